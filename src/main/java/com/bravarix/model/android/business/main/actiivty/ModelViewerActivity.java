/*
 * Shows a glTF binary model on a transparent SurfaceView through Filament's ModelViewer. initView
 * builds the viewer, forwards touches to it, sets up a self-reposting Choreographer frame callback
 * and adds a directional light. initData reads the model URL and an optional ModelParameter from
 * the launch extras, then downloadGlb either loads a cached file or downloads it first. Loading a
 * file fits the model into a unit cube, applies material overrides, adds image-based lighting and
 * slides the surface into view. onResume and onPause start and stop the frame loop, and onDestroy
 * also releases the model.
 */
package com.bravarix.model.android.business.main.actiivty;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.LightManager;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.KTXLoader;
import com.google.android.filament.utils.ModelViewer;
import com.google.android.filament.utils.Utils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.business.product.moudle.Material;
import com.bravarix.model.android.business.product.moudle.ModelParameter;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.utils.ModelCacheManager;
import com.xq.android.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class ModelViewerActivity extends AppActivity {
    private SurfaceView mSurfaceView;

    private ModelViewer mModelViewer;

    private Choreographer mChoreographer;

    private ModelParameter modelParameter;

    private Choreographer.FrameCallback mFrameCallback;
    /**
     * Runs from 0 to 360 over each 6000 ms cycle once startAnimation has configured it; onResume
     * and onPause start and cancel it along with the frame loop.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    /**
     * Entity id of the directional light built in initView and added to the scene.
     */
    private int mLight;
    private int renderable = 0;

    private String modelUrl = null;

    /**
     * The URL goes under "key_model_url", which initData reads back; an empty URL means nothing is
     * downloaded or shown.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        intent.putExtra("key_model_url", url);
        context.startActivity(intent);
    }

    /**
     * The parameter goes under "key_data" and must be serializable, because initData reads it back
     * with getSerializable and a cast.
     */
    public static void launch(Context context, String url, ModelParameter parameter) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        intent.putExtra("key_model_url", url);
        intent.putExtra("key_data", parameter);
        context.startActivity(intent);
    }

    /**
     * The bundle should use the same "key_model_url" and "key_data" keys for initData to find a
     * model and its material overrides.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Loads Filament's native libraries, which the Engine and ModelViewer created in initView
        // rely on.
        Utils.INSTANCE.init();
        return R.layout.model_layout_activity;
    }

    @Override
    protected void initView() {
        mSurfaceView = findViewById(R.id.surface_view);
        mChoreographer = Choreographer.getInstance();
        UiHelper uiHelper = new UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK);
        // A non-opaque UiHelper lets the surface stay translucent, matching the setup in
        // makeTransparentBackground.
        uiHelper.setOpaque(false);
        mModelViewer = new ModelViewer(mSurfaceView, Engine.create(), uiHelper, null);
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mModelViewer.onTouchEvent(event);
                // Returning true consumes every event, so the viewer receives the whole gesture
                // sequence from down through move to up.
                return true;
            }
        });
        mFrameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // Re-posting before rendering keeps one frame per vsync until onPause or onDestroy
                // removes the callback.
                mChoreographer.postFrameCallback(this);
                mModelViewer.render(frameTimeNanos);
            }
        };

        mLight = EntityManager.get().create();
        LightManager.Builder builder = new LightManager.Builder(LightManager.Type.DIRECTIONAL);
        // White light of 100000 lux aimed mostly down and away from the camera along (0, -0.54,
        // -0.89), casting shadows.
        builder.color(1.0f, 1.0f, 1.0f)
                .intensity(100_000.0f)
                .direction(0.0f, -0.54f, -0.89f)
                .castShadows(true)
                .build(mModelViewer.getEngine(), mLight);
        mModelViewer.getScene().addEntity(mLight);

        makeTransparentBackground();
        startAnimation();
    }

    @Override
    protected void initData() {
        modelUrl = getString("key_model_url");
        try {
            // A missing or wrong-typed extra is only logged; modelParameter stays null and
            // updateAvailableMaterial then skips all overrides.
            modelParameter = (ModelParameter) getSerializable("key_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(modelUrl)) {
            downloadGlb(modelUrl);
        }
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted on every resume and removed on every pause, so nothing renders while the activity
        // is in the background.
        mChoreographer.postFrameCallback(mFrameCallback);
        animator.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mChoreographer.removeFrameCallback(mFrameCallback);
        animator.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChoreographer.removeFrameCallback(mFrameCallback);
        animator.cancel();
        // 释放模型资源
        mModelViewer.destroyModel();
    }

    /**
     * Builds the asset path from both parts, so name "car" with extend "body" reads
     * models/car/body.glb; the unit cube is centred at z = -4 to sit in front of the camera.
     */
    private void loadGlb(String name, String extend) throws IOException {
        ByteBuffer buffer = readAsset(String.format("models/%s/%s.glb", name, extend));
        mModelViewer.loadModelGlb(buffer);
        Float3 center = new Float3(0.0f, 0.0f, -4.0f);
        mModelViewer.transformToUnitCube(center);
    }

    /**
     * Copies the asset in 1024-byte chunks until read returns -1, then wraps the bytes in a heap
     * ByteBuffer; the finally block closes the stream even when a read throws.
     */
    private ByteBuffer readAsset(String assetName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream input = assetManager.open(assetName);
        try {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] temp = new byte[1024];
        while (true) {
            int length = input.read(temp);
            if (length != -1) {
                output.write(temp, 0, length);
            } else {
                break;
            }
        }
        return ByteBuffer.wrap(output.toByteArray());
        } finally {
            input.close();
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; no URL
        // extra is set, so initData loads nothing.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * Reads a fixed IBL KTX at environments/<n>/<n>_ibl.ktx, builds an IndirectLight at intensity
     * 10000 and installs it on the scene.
     */
    private void loadIndirectLight(String environment) throws IOException {
        String eviroment_name = "venetian_crossroads_2k";
        String name = String.format("environments/%s/%s_ibl.ktx", eviroment_name, eviroment_name);

        ByteBuffer buffer = readAsset(name);
        KTXLoader kTXLoader = KTXLoader.INSTANCE;
        KTXLoader.Options option = new KTXLoader.Options();

        IndirectLight light = kTXLoader.createIndirectLight(mModelViewer.getEngine(), buffer, option);

        light.setIntensity(10_000.0f);

        mModelViewer.getScene().setIndirectLight(light);
    }

    private void makeTransparentBackground() {
        // set up front window
        mSurfaceView.setZOrderOnTop(true);
        mSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        mSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // set up Filament view
        mModelViewer.getView().setBlendMode(com.google.android.filament.View.BlendMode.TRANSLUCENT);
        // Without a skybox nothing paints the background, so only the model is drawn.
        mModelViewer.getScene().setSkybox(null);

        // set up Filament renderer
        Renderer.ClearOptions clearOptions =  mModelViewer.getRenderer().getClearOptions();
        // Clearing each frame to transparent keeps earlier frames from leaving trails behind the
        // rotating or moving model.
        clearOptions.clear = true;
        mModelViewer.getRenderer().setClearOptions(clearOptions);
    }


    /**
     * Linear timing with RESTART and INFINITE repeats the 0 to 360 sweep at a constant rate
     * without reversing.
     */
    private void startAnimation() {
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(6000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
            }
        });
        animator.start();
    }

    private void loadGlb(File file) {
        // A null or missing file returns silently, leaving the surface as it was.
        if(file == null || !file.exists()) return;
        byte[] array = FileUtils.readFile2Bytes(file);
        mModelViewer.loadModelGlb(ByteBuffer.wrap(array));
        Float3 center = new Float3(0.0f, 0.0f, -4.0f);
        mModelViewer.transformToUnitCube(center);
        // A 38 mm focal length sets the field of view used to frame the unit-cube-sized model.
        mModelViewer.setCameraFocalLength(38.0f);

        // Must follow loadModelGlb, because the overrides walk the entities of the asset just
        // loaded.
        updateAvailableMaterial();
        try {
            // An IOException here is only logged; the model is still shown, just without
            // image-based lighting.
            loadIndirectLight(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a 500 ms delay the surface slides from 200 px above its place down to 0
                // over 1000 ms and becomes visible.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mSurfaceView, "translationY", -200f, 0);
                animator.setDuration(1000);
                animator.start();
                mSurfaceView.setVisibility(View.VISIBLE);
            }
        }, 500);

    }

    private void downloadGlb(String url) {
        File file = ModelCacheManager.getInstance().getFile(this, url);
        // The cache file is keyed by URL; a length of 0 marks an empty placeholder, so it is
        // downloaded again instead of loaded.
        if(FileUtils.isFileExists(file) && file.length() > 0) {
            loadGlb(file);
            return;
        }
        // If the cache file cannot be created, nothing is downloaded and no dialog appears.
        if (!FileUtils.createOrExistsFile(file)) return;
        EasyHttp.download(this).file(file).url(url).listener(new OnDownloadListener() {

            @Override
            public void onStart(File file) {
                ProgresssDialogUtils.show(getContext());
                System.out.print("onGltfStart");
            }

            @Override
            public void onProgress(File file, int progress) {
            }

            @Override
            public void onComplete(File file) {
                loadGlb(file);
            }

            @Override
            public void onError(File file, Exception e) {
                System.out.print("onGltfError");
                // Deleting the file stops a partial download from being taken for a cached model
                // next time.
                file.delete();
                e.printStackTrace();
            }

            @Override
            public void onEnd(File file) {
                System.out.print("onGltfEnd");
                // The dialog closes 500 ms after the download ends, whether it succeeded or
                // failed.
                ProgresssDialogUtils.dismissDelay(500);
            }

        }).start();

    }


    private void updateAvailableMaterial() {
        if(modelParameter == null) return;
        List<Material> data = modelParameter.getAvailable();
        if(data == null || data.size() == 0) return;
        for (Material item:data) {
            updateMaterial(item);
        }
    }


    /**
     * Checks each entity that has a renderable instance (0 means none) and compares only the
     * material of its first primitive; a Material named "Paint" with roughness 0.3 and metalness
     * 1.0 sets roughnessFactor 0.3 and metallicFactor 1.0 on every match.
     */
    private void updateMaterial(Material data) {
        if(data == null || TextUtils.isEmpty(data.getName())) return;
        float roughnessFactor = data.getRoughness();
        float metallicFactor = data.getMetalness();

        int[] entities = mModelViewer.getAsset().getEntities();
        RenderableManager renderableManager = mModelViewer.getEngine().getRenderableManager();
        for (int entity:entities
        ) {
            int instance = renderableManager.getInstance(entity);
            if(instance != 0) {
                MaterialInstance mi = renderableManager.getMaterialInstanceAt(instance, 0);
                // 只修改与名称匹配的材质
                if(!data.getName().equals(mi.getName())) continue;
                try {
                    mi.setParameter("roughnessFactor", roughnessFactor);
                    mi.setParameter("metallicFactor", metallicFactor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
