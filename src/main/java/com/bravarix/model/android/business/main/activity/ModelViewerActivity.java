/*
 * Shows one GLB model with Filament on a SurfaceView whose background is transparent and which is
 * drawn above the window content. initView builds the orbit manipulator, the ModelViewer, touch
 * forwarding, the per-frame render callback and a directional light. initData then reads the
 * intent extras and, when a model URL is present, loads the model from the cache, downloading it
 * first when it is absent. After the bytes load, the model is fitted into a unit cube, material
 * overrides from the optional ModelParameter are applied by material name, image-based lighting is
 * added and the surface slides into view. The frame loop and the animator run from onResume until
 * onPause, and onDestroy also releases the model.
 */
package com.bravarix.model.android.business.main.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.filament.Colors;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.LightManager;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.filamat.MaterialBuilder;
import com.google.android.filament.filamat.MaterialPackage;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.KTXLoader;
import com.google.android.filament.utils.Manipulator;
import com.google.android.filament.utils.ModelViewer;
import com.google.android.filament.utils.Utils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.business.model.GestureDetector;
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
    /**
     * Entity id of the directional light that initView creates and adds to the scene.
     */
    private int mLight;

    /**
     * Optional material overrides read from "key_data"; this stays null when that extra is absent
     * or the cast fails, and then updateAvailableMaterial changes nothing.
     */
    private ModelParameter modelParameter;

    /**
     * Swept from 0 to 360 with the timing set in startAnimation; onResume starts it again and
     * onPause and onDestroy cancel it.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0F,360F);

    private SurfaceView mSurfaceView;
    private ModelViewer mModelViewer;
    private Choreographer.FrameCallback mFrameCallback;
    private Choreographer mChoreographer;
    private GestureDetector mGestureDetector;
    /**
     * One orbit controller shared by the gesture detector and the ModelViewer, so touch input
     * moves the camera that renders.
     */
    Manipulator manip = null;

    private int renderable = 0;
    private String modelUrl = null;

    /**
     * Passes no ModelParameter, so the model keeps the materials stored in its file.
     */
    public static void launch(Context context, String modelUrl) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        intent.putExtra("key_model_url" , modelUrl);
        context.startActivity(intent);
    }

    public static void launch(Context context, String modelUrl , ModelParameter parameter) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        intent.putExtra("key_model_url" , modelUrl);
        intent.putExtra("key_data" , parameter);
        context.startActivity(intent);
    }

    /**
     * The bundle must use the keys that initData reads, "key_model_url" and "key_data", or nothing
     * is loaded.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Loads the Filament utils native code, which must happen before any Filament object, such
        // as the Engine created in initView, is built.
        Utils.INSTANCE.init();
        return R.layout.model_layout_activity;
    }

    @Override
    protected void initView() {
        mSurfaceView = findViewById(R.id.surface_view);
        // The orbit target (0, 0, -4) is the same point that transformToUnitCube centres the model
        // on, so orbiting turns around the model.
        manip = new Manipulator.Builder()
                .targetPosition(0f, 0f, -4f)
                .viewport(mSurfaceView.getWidth(), mSurfaceView.getHeight())
                .build(Manipulator.Mode.ORBIT);
        mChoreographer = Choreographer.getInstance();
        mGestureDetector = new GestureDetector(mSurfaceView, manip);
        UiHelper uiHelper = new UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK);
        // A non-opaque surface keeps an alpha channel, which makeTransparentBackground relies on.
        uiHelper.setOpaque(false);
        mModelViewer = new ModelViewer(mSurfaceView, Engine.create(), uiHelper, manip);
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                ModelViewerActivity.this.mGestureDetector.onTouchEvent(event);
                // Returning true consumes every event, so the detector receives whole gestures
                // rather than only their first touch.
                return true;
            }
        });

        mFrameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // Reposting before rendering asks for the next vsync; onPause removes the
                // callback, which ends the loop.
                ModelViewerActivity.this.mChoreographer.postFrameCallback(this);
                ModelViewerActivity.this.mModelViewer.render(frameTimeNanos);
            }
        };

        mLight = EntityManager.get().create();

        // White light pointing mostly along +z with a slight downward tilt; it is added to the
        // same scene the model is loaded into.
        new LightManager.Builder(LightManager.Type.DIRECTIONAL)
                .color(1.0f, 1.0f, 1.0f)
                .intensity(100_000.0f)
                .direction(0.0f, -0.2f, 1.0f)
                .castShadows(true)
                .build(mModelViewer.getEngine(), mLight);
        mModelViewer.getScene().addEntity(mLight);
        //清空背景色
        makeTransparentBackground();
        //执行动画
        startAnimation();
    }

    @Override
    protected void initData() {
        // Launches through start() carry no URL, so no model is downloaded or loaded.
        modelUrl = getString("key_model_url");
        try {
            // A failed read or cast is only logged and leaves modelParameter null.
            modelParameter = (ModelParameter)getSerializable("key_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(modelUrl)) {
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
        // Paired with the removal in onPause, so the render loop only runs while the activity is
        // in the foreground.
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
        // Runs after the frame callback is removed, so no frame renders against the released
        // asset.
        mModelViewer.destroyModel();
    }

    private void loadGlb(String folder, String name) throws IOException {
        // Builds the asset path from the two parts, e.g. folder "car" and name "body" give
        // "models/car/body.glb".
        ByteBuffer buffer = readAsset(String.format("models/%s/%s.glb", folder, name));
        mModelViewer.loadModelGlb(buffer);
        Float3 position = new Float3(0f, 0f, -4f);
        // Scales the model to fit a unit cube centred at (0, 0, -4), the manipulator's target.
        mModelViewer.transformToUnitCube(position);
    }

    private ByteBuffer readAsset(String assetName) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Copies the stream in 1 KB chunks until read returns -1; try-with-resources closes the
        // stream even when a read throws.
        try (InputStream input = getAssets().open(assetName)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = input.read(buffer);
                if (bytesRead == -1) break;
                output.write(buffer, 0, bytesRead);
            }
        }
        // The wrapped buffer starts at position 0 with its limit at the byte count, ready for
        // Filament to read.
        return ByteBuffer.wrap(output.toByteArray());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; no extras
        // are added, so no model loads.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    private void loadIndirectLight() throws IOException {
        ByteBuffer buffer = readAsset("environments/venetian_crossroads_2k/venetian_crossroads_2k_ibl.ktx");
        KTXLoader ktxLoader = KTXLoader.INSTANCE;
        // Builds the image-based light from the KTX cubemap read out of the app assets and sets it
        // on the current scene.
        IndirectLight indirectLight = ktxLoader.createIndirectLight(mModelViewer.getEngine(), buffer, new KTXLoader.Options());
        indirectLight.setIntensity(10_000.0f);
        mModelViewer.getScene().setIndirectLight(indirectLight);
    }


    private void makeTransparentBackground() {
        // Placing the surface above the window lets the content beneath show through wherever the
        // rendered pixels are transparent.
        mSurfaceView.setZOrderOnTop(true);
        mSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        mSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        // Translucent blending, no skybox and clearing enabled together make every frame begin
        // from a transparent clear instead of a drawn background.
        mModelViewer.getView().setBlendMode(com.google.android.filament.View.BlendMode.TRANSLUCENT);
        mModelViewer.getScene().setSkybox(null);
        Renderer.ClearOptions clearOptions = mModelViewer.getRenderer().getClearOptions();
        clearOptions.clear = true;
        mModelViewer.getRenderer().setClearOptions(clearOptions);
    }

    private void startAnimation() {

        animator.setInterpolator(new LinearInterpolator());//不停顿
        // One sweep of 6000 ms covers 0 to 360, i.e. 60 units per second, restarting from 0
        // without end.
        animator.setDuration(6000);
        animator.setRepeatMode(ValueAnimator.RESTART);//循环播放
        animator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        animator.start();
    }

    private void loadGlb(File file) {
        // A null or missing file returns without loading anything.
        if (file == null || !file.exists()) return;
        byte[] bytes = FileUtils.readFile2Bytes(file);
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        mModelViewer.loadModelGlb(byteBuffer);
        Float3 position = new Float3(0f, 0f, -4f);
        mModelViewer.transformToUnitCube(position);
        // Focal length in millimetres, applied after fitting so the fitted model is framed at that
        // lens.
        mModelViewer.setCameraFocalLength(38);
        // Overrides run after loadModelGlb because material instances exist only once an asset is
        // loaded.
        updateAvailableMaterial();
        try {
            // A failed read of the lighting data is only logged, and the model still appears, lit
            // by the directional light.
            loadIndirectLight();
            loadSkybox();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After 500 ms the surface moves from 200 px above its place down to it over 1000 ms.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator mAnimator = ObjectAnimator.ofFloat(mSurfaceView, "translationY", -200f , 0);
                mAnimator.setDuration(1000);
                mAnimator.start();
                mSurfaceView.setVisibility(View.VISIBLE);
            }
        },500L);
    }

    /**
     * Loads the model from the local cache, downloading it into the cache first when it is missing.
     */
    private void downloadGlb(String modelUrl) {
        // A cached file is loaded at once, with no progress dialog and no network request.
        File cacheFile = ModelCacheManager.getInstance().getFile(this, modelUrl);
        if (FileUtils.isFileExists(cacheFile)) {
            loadGlb(cacheFile);
            return;
        }
        // The download goes to a temporary file that is moved into the cache only when complete.
        File file = new File(cacheFile.getPath() + ".tmp");
        // If the temporary file can't be created, nothing is downloaded and no model appears.
        if (!FileUtils.createOrExistsFile(file)) return;
        EasyHttp.download(this)
                .file(file)
                .url(modelUrl)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onStart(File file) {
                        // Shown when the transfer starts; onEnd dismisses it after a 500 ms delay.
                        ProgresssDialogUtils.show(getContext());
                        System.out.print("onGltfStart");
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        Log.i("","onGltfProgress:" + progress);
                    }

                    @Override
                    public void onComplete(File file) {
                        // The model is loaded only from the cache path; if the rename fails,
                        // nothing loads and the temporary file stays.
                        if (file.renameTo(cacheFile)) {
                            loadGlb(cacheFile);
                        }
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        System.out.print("onGltfError");
                        try {
                            // Removing the failed temporary file; the cache file is only created by
                            // a complete download, so the next launch downloads again.
                            file.delete();
                            System.out.print("模型下载失败、删除缓存");
                        } catch (Exception e1) {}
                        e.printStackTrace();
                    }

                    @Override
                    public void onEnd(File file) {
                        System.out.print("onGltfEnd");
                        ProgresssDialogUtils.dismissDelay(500);
                    }
                })
                .start();
    }

    private void updateAvailableMaterial() {
        if(modelParameter == null) return;
        List<Material> materials = modelParameter.getAvailable();
        if (materials == null || materials.size() == 0) {
            return;
        }
        // Each entry is first applied as a parameter override and then checked for glass
        // replacement; an exception from one entry is logged and the loop moves on.
        for (Material material: materials) {
            try {
                updateMaterial(material);
                changeGlassMaterial(material) ;
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateMaterial(Material curMaterial) {
        // Matching is by exact name, so every material instance whose name equals the entry's name
        // receives the same values.
        if (curMaterial == null || TextUtils.isEmpty(curMaterial.getName())) return;
        float roughness = curMaterial.getRoughness();
        float metalness = curMaterial.getMetalness();
        float[] emissiveRgbFloat = curMaterial.getEmissiveRgbFloat();
        float emissiveIntensity = curMaterial.getEmissiveIntensity();
        FilamentAsset filamentAsset = mModelViewer.getAsset();
        if (filamentAsset == null) return;
        MaterialInstance[] instances = filamentAsset.getMaterialInstances();
        if(mModelViewer == null) return;
        for (MaterialInstance materialinstance : instances) {
            Log.i("","11materialinstance.name:"+materialinstance.getName());
            if (materialinstance == null || TextUtils.isEmpty(materialinstance.getName())
                    || !curMaterial.getName().equals(materialinstance.getName())) continue;
            try {
                materialinstance.setParameter("roughnessFactor", roughness);
                materialinstance.setParameter("metallicFactor", metalness);
                // Sets the emissive colour as sRGB from the first three array values with the
                // intensity as the fourth component.
                materialinstance.setParameter("emissiveFactor", Colors.RgbaType.SRGB, emissiveRgbFloat[0], emissiveRgbFloat[1], emissiveRgbFloat[2], emissiveIntensity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void changeGlassMaterial(Material curMaterial) {
        if(mModelViewer == null) return;
        FilamentAsset filamentAsset = mModelViewer.getAsset();
        // Walks every entity of the loaded asset, not only those with a material named in the
        // parameter.
        int[] entities = filamentAsset.getEntities();
        RenderableManager renderableManager = mModelViewer.getEngine().getRenderableManager();
        for (int i : entities) {
            // An entity without a renderable component, such as a bare transform node, yields 0
            // and is skipped.
            int renderable = renderableManager.getInstance(i);
            if (renderable == 0)continue;
            // Only primitive 0 of each renderable is checked and replaced.
            MaterialInstance materialinstance = renderableManager.getMaterialInstanceAt(renderable, 0);

            // Only entries marked transparent whose name matches this primitive's material are
            // replaced.
            if (!curMaterial.getName().equals(materialinstance.getName())
                    || !curMaterial.isTransparent()) continue;
            Log.i("", "materialinstance.22222:" + materialinstance.getName());
            replaceMaterial(curMaterial, renderable);
        }
    }

    private void replaceMaterial(Material curMaterial, int renderable) {
        // Builds and compiles a new glass material for each renderable that is replaced.
        com.google.android.filament.Material glassMaterial = buildGlassMaterial(curMaterial.getName());
        float opacity = curMaterial.getOpacity();
        if (glassMaterial == null) return;
        MaterialInstance mInstance = glassMaterial.createInstance();
        // Colour is black, with alpha taken from opacity; e.g. 0.3 lets transparent blending draw
        // the surface at 30% coverage.
        mInstance.setParameter("baseColor",0.0f, 0.0f,0.0f,opacity);
        mModelViewer.getEngine().getRenderableManager().setMaterialInstanceAt(renderable,0,mInstance);
    }

    private com.google.android.filament.Material buildGlassMaterial(String materialName) {
            // init and shutdown bracket the builder; both branches below call shutdown before
            // returning.
            MaterialBuilder.init();
            MaterialBuilder builder = new MaterialBuilder();
            builder.platform(MaterialBuilder.Platform.MOBILE);
            builder.blending(MaterialBuilder.BlendingMode.TRANSPARENT);
            builder.name(materialName);
            builder.shading(MaterialBuilder.Shading.LIT);
            builder.uniformParameter(MaterialBuilder.UniformType.FLOAT4,"baseColor");
            // Lit shader: base colour from the parameter, with roughness fixed at 0.65, metallic
            // at 1.0 and clear coat at 1.0.
            builder.material(
                    "void material(inout MaterialInputs material) {\n" +
                    "    prepareMaterial(material);\n" +
                    "    material.baseColor = materialParams.baseColor;\n" +
                    "    material.roughness = 0.65;\n" +
                    "    material.metallic = 1.0;\n" +
                    "    material.clearCoat = 1.0;\n" +
                    "}\n");
            builder.optimization(MaterialBuilder.Optimization.NONE);
            MaterialPackage mp = builder.build(mModelViewer.getEngine());
            // An invalid package returns null, and replaceMaterial then leaves the original
            // material in place.
            if (mp.isValid()) {
                ByteBuffer bytebuffer = mp.getBuffer();
                com.google.android.filament.Material.Builder materialBuilder = new com.google.android.filament.Material.Builder();
                com.google.android.filament.Material material = materialBuilder.payload(
                        bytebuffer, bytebuffer.remaining()
                ).build(mModelViewer.getEngine());
                MaterialBuilder.shutdown();
                return material;
            }else {
                MaterialBuilder.shutdown();
                return null;
            }
    }

    private void loadSkybox() throws IOException {
    }
}
