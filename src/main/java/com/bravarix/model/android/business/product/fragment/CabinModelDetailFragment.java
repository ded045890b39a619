/*
 * Shows one order's 3D model in a Filament ModelViewer, drawn on a transparent SurfaceView over a
 * background picture the user can switch. The model comes from a local cache or is downloaded as a
 * GLB file. initView builds the engine, lights, per-frame render callback and background picker.
 * initData reads the order, restores the saved background and starting rotation, and starts the
 * download, which ends in loadGlb. loadGlb reveals the surface and starts an endless turn made of
 * synthetic drags fed to the shared orbit Manipulator; rendering and turning are started in
 * onResume and stopped in onPause.
 */
package com.bravarix.model.android.business.product.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.filament.Colors;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.LightManager;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.Skybox;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.filamat.MaterialBuilder;
import com.google.android.filament.filamat.MaterialPackage;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.KTXLoader;
import com.google.android.filament.utils.Manipulator;
import com.google.android.filament.utils.ModelViewer;
import com.google.android.filament.utils.Utils;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.camera.moudle.ImageStyleCategory;
import com.bravarix.model.android.business.order.moudle.CabinOrder;
import com.bravarix.model.android.business.product.adapter.BackgroundSelectAdapter;
import com.bravarix.model.android.business.product.moudle.Material;
import com.bravarix.model.android.business.product.moudle.ModelBackground;
import com.bravarix.model.android.databinding.FragmentCabinModelDetailBinding;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.utils.ModelCacheManager;
import com.xq.android.utils.FileUtils;
import com.xq.android.utils.MMKVUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class CabinModelDetailFragment extends TitleBarFragment<AppActivity> {

    public static CabinModelDetailFragment newInstance() {
        return new CabinModelDetailFragment();
    }

    FragmentCabinModelDetailBinding binding;
    CabinOrder cabinOrder;

    private SurfaceView mSurfaceView;
    private Choreographer mChoreographer;
    private ModelViewer mModelViewer;
    private Choreographer.FrameCallback mFrameCallback;

    private ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
    private Manipulator manip = null;
    private int touchx = -10;
    private int roundSpeed = 1;//大于0，方向一致，小于0则相反
    private boolean hasAnimatorStart = false;
    private BackgroundSelectAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        // Loads Filament's native libraries, which must happen before Engine.create in initView,
        // so it is done while the layout id is fetched.
        Utils.INSTANCE.init();
        return R.layout.fragment_cabin_model_detail;
    }

    @Override
    protected void initView() {
        binding = FragmentCabinModelDetailBinding.bind(getView());
        mSurfaceView = binding.ivModelFace;
        // The orbit target (0, 0, -4) is the same point transformToUnitCube centres the model on,
        // so drags turn the model in place.
        manip = new Manipulator.Builder().targetPosition(0f, 0, -4f).viewport(mSurfaceView.getWidth(), mSurfaceView.getHeight()).build(Manipulator.Mode.ORBIT);

        mChoreographer = Choreographer.getInstance();
        UiHelper uiHelper = new UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK);
        // A non-opaque surface is one of the steps, with makeTransparentBackground, that let the
        // container's background picture show behind the model.
        uiHelper.setOpaque(false);
        mModelViewer = new ModelViewer(mSurfaceView, Engine.create(), uiHelper, manip);
        initAnimation();

        // A shadow-casting sun light, added to the scene next to the image-based light loaded
        // below.
        mLight2 = EntityManager.get().create();
        new LightManager.Builder(LightManager.Type.SUN)
                .color(1.0F, 1.0F, 1.0F)
                .intensity(1000 * 100)
                .direction(0, -0.2f, 1f)
                .castShadows(true)
                .build(mModelViewer.getEngine(), mLight2);
        mModelViewer.getScene().addEntity(mLight2);

        try {
            // If the asset fails to load, the error is only logged and the scene is lit by the sun
            // light alone.
            loadIndirectLight(null);
        } catch (IOException e) {
            e.printStackTrace();
        }

        mFrameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // Re-posting before rendering gives one render per display frame. The loop stops
                // only when onPause or onDestroy removes the callback.
                mChoreographer.postFrameCallback(this);
                mModelViewer.render(frameTimeNanos);
            }
        };

        mAdapter = new BackgroundSelectAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Applies the chosen background and stores its name under the order id, which
                // initData reads back the next time this order is opened. With a null cabinOrder
                // the store throws and is only logged, after the background has already changed.
                try {
                    ModelBackground data = mAdapter.getItem(position);
                    if (data == null || TextUtils.isEmpty(data.getName())) {
                        return;
                    }
                    String styleName = data.getName();
                    updateBg(styleName);
                    if (!TextUtils.isEmpty(styleName)) {
                        MMKVUtils.putString(String.valueOf(cabinOrder.getId()), styleName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.rvSelectBg.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        try {
            // Any exception in this block, a null order included, is swallowed silently and skips
            // the remaining steps of the block.
            cabinOrder = (CabinOrder) getSerializable("key_product_task");
            if (cabinOrder.getModel_parameter() != null && cabinOrder.getModel_parameter().getModelInfo() != null) {
                rotationInitPosition(cabinOrder.getModel_parameter().getModelInfo().getRotation());
            }
            mAdapter.setData(getBackgroundImageStyleList());
            String styleName = MMKVUtils.getString(String.valueOf(cabinOrder.getId()));
            if (!TextUtils.isEmpty(styleName)) {
                updateBg(styleName);
            }
        } catch (Exception e) {
        }
        try {
            // This has its own try so that a failure above does not stop the model load. With no
            // order this call throws and is only logged.
            downloadGlb(cabinOrder.getFix_model_url());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //画面背景设置为透明色
        makeTransparentBackground();

    }

    @Override
    public boolean isStatusBarEnabled() {
        //使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        finish();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        mChoreographer.postFrameCallback(mFrameCallback);
        // The turn restarts only once loadGlb has started it, so the model never spins before it
        // loads. Restarting keeps the current orientation, because the turn is driven by touchx
        // and not by the animated value.
        if (hasAnimatorStart)
            animator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping both here leaves the renderer and the drag simulation idle while the fragment
        // is not in front.
        animator.cancel();
        mChoreographer.removeFrameCallback(mFrameCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        animator.cancel();
        mChoreographer.removeFrameCallback(mFrameCallback);
    }

    /**
     * Names that match no branch, the default style among them, fall back to the default picture,
     * list position 0 and dark icons. The car and nature pictures get a white back icon and light
     * status-bar text. Example: CAR selects position 1, its place in getBackgroundImageStyleList.
     */
    private void updateBg(String imageStyleName) {
        if (TextUtils.isEmpty(imageStyleName)) return;
        int selectPosition = 0;
        int res = R.drawable.cabin_model_bg;
        boolean isBlackFont = true;
        if (imageStyleName.equals(ImageStyleCategory.CAR.name)) {
            isBlackFont = false;
            res = R.drawable.model_bg_car;
            selectPosition = 1;
        } else if (imageStyleName.equals(ImageStyleCategory.FAMILY.name)) {
            isBlackFont = true;
            res = R.drawable.model_bg_family;
            selectPosition = 2;
        } else if (imageStyleName.equals(ImageStyleCategory.NATURE.name)) {
            isBlackFont = false;
            res = R.drawable.model_bg_nature;
            selectPosition = 3;
        }
        binding.rlModelContainer.setBackgroundResource(res);
        if (mAdapter != null) {
            mAdapter.setSelectPosition(selectPosition);
        }
        if (isBlackFont) {
            binding.titleBar.setLeftIcon(R.drawable.ic_back_black);
            getStatusBarConfig().statusBarDarkFont(true).init();
        } else {
            binding.titleBar.setLeftIcon(R.drawable.ic_back_white);
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }

    /**
     * The list order must match the positions updateBg selects, or the highlighted item will
     * differ from the applied background.
     */
    private List<ModelBackground> getBackgroundImageStyleList() {
        List<ModelBackground> result = new ArrayList<>();
        result.add(new ModelBackground(ImageStyleCategory.DEFAULT.name, R.drawable.model_bg_icon_default));
        result.add(new ModelBackground(ImageStyleCategory.CAR.name, R.drawable.model_bg_icon_car));
        result.add(new ModelBackground(ImageStyleCategory.FAMILY.name, R.drawable.model_bg_icon_family));
        result.add(new ModelBackground(ImageStyleCategory.NATURE.name, R.drawable.model_bg_icon_nature));
        return result;
    }


    private void rotationInitPosition(List<Float> rotation) {
        if (rotation == null) return;
        try {
            // The second rotation value times 100 becomes a horizontal drag in pixels; a value of
            // 1.2 drags 120 pixels. A list with fewer than two entries throws and is only logged.
            int x = (int) (rotation.get(1) * 100);
            manip.grabBegin(0, 0, false);
            manip.grabUpdate(x, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadGlb(String modelType, String modelName) throws IOException {
        // Reads from the app's assets; type car and name a give models/car/a.glb.
        ByteBuffer buffer = readAsset(String.format("models/%s/%s.glb", modelType, modelName));
        mModelViewer.loadModelGlb(buffer);
        Float3 center = new Float3(0, 0, -4);
        mModelViewer.transformToUnitCube(center);
    }

    private void loadGlb(File file) {
        // A missing file is ignored, and both the surface visibility and the turn are left
        // untouched.
        if (file == null || !file.exists()) {
            return;
        }
        byte[] bytes = FileUtils.readFile2Bytes(file);
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        mModelViewer.loadModelGlb(buffer);
        Float3 center = new Float3(0, 0, -4);
        mModelViewer.transformToUnitCube(center);
        updateAvailableMaterial();
        // The surface is shown 300 ms after loading and the turn starts at 1000 ms. Setting
        // hasAnimatorStart lets onResume start the turn again after a pause.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mSurfaceView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 300);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                hasAnimatorStart = true;
                animator.start();
            }
        }, 1000);

    }

    private ByteBuffer readAsset(String assetName) throws IOException {
        InputStream input = getAttachActivity().getAssets().open(assetName);
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads 1 KB at a time until read returns -1. The stream is closed in finally even
            // when reading fails.
            int length = input.read(buffer);
            while (length != -1) {
                output.write(buffer, 0, length);
                length = input.read(buffer);
            }
            return ByteBuffer.wrap(output.toByteArray());
        } finally {
            input.close();
        }
    }

    private int mLight2;

    private void loadIndirectLight(String iblName) throws IOException {
        String baseName = "venetian_crossroads_2k";
        // The lighting always comes from
        // environments/venetian_crossroads_2k/venetian_crossroads_2k_ibl.ktx in the assets, at
        // intensity 10000.
        String TEST_IBL = String.format("environments/%s/%s_ibl.ktx", baseName, baseName);
        ByteBuffer buffer = readAsset(TEST_IBL);
        IndirectLight indirectLight = KTXLoader.INSTANCE.createIndirectLight(mModelViewer.getEngine(), buffer, new KTXLoader.Options());
        indirectLight.setIntensity(1000 * 10);
        mModelViewer.getScene().setIndirectLight(indirectLight);
    }

    private void loadEnviromentSkybox() throws IOException {
        //关于Skybox
        Skybox skybox = new Skybox.Builder().color(0.1F, 0.2F, 0.4F, 1.0F).build(mModelViewer.getEngine());
        mModelViewer.getScene().setSkybox(skybox);
    }

    /**
     * Several steps together let the model float over the container's picture. The surface is
     * drawn on top with a transparent pixel format, and the Filament view blends translucently
     * with no skybox. Clearing every frame stops earlier frames from showing where the model is
     * not drawn.
     */
    private void makeTransparentBackground() {
        mSurfaceView.setZOrderOnTop(true);    // 设置surfaceView放在顶层
        mSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        mSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        mModelViewer.getView().setBlendMode(com.google.android.filament.View.BlendMode.TRANSLUCENT);
        mModelViewer.getScene().setSkybox(null);
        Renderer.ClearOptions clearOptions = mModelViewer.getRenderer().getClearOptions();
        clearOptions.clear = true;
        mModelViewer.getRenderer().setClearOptions(clearOptions);
    }

    /**
     * The animated value is never read. Each update moves a simulated drag by roundSpeed pixels,
     * so speed depends on how often updates arrive, not on the 6000 ms duration. With roundSpeed
     * 1, touchx goes -10, -11, -12 and so on; a negative roundSpeed turns the other way.
     */
    private void initAnimation() {
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(6000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (manip == null) {
                    return;
                }
                // Each update is a fresh one-step drag from the old touchx to the new one. touchx
                // is a field, so it keeps falling across restarts.
                manip.grabBegin(touchx, 0, false);
                touchx -= roundSpeed;
                manip.grabUpdate(touchx, 0);
            }
        });
    }

    private void downloadGlb(String url) {
        ModelCacheManager cacheManager = ModelCacheManager.getInstance();
        File cacheFile = cacheManager.getFile(getAttachActivity(), url);
        // A cached file loads at once with no network request. If the temporary file cannot be
        // created, nothing is loaded.
        if (FileUtils.isFileExists(cacheFile)) {
            loadGlb(cacheFile);
            return;
        }
        // The download goes to a temporary file that is moved into the cache only when complete.
        File tmpFile = new File(cacheFile.getPath() + ".tmp");
        if (!FileUtils.createOrExistsFile(tmpFile)) {
            return;
        }
        EasyHttp.download(this)
                .file(tmpFile)
                .url(url)
                .listener(new OnDownloadListener() {

                    @Override
                    public void onStart(File file) {
                        // The progress dialog shown here is dismissed in onEnd after a 1000 ms
                        // delay.
                        ProgresssDialogUtils.show(CabinModelDetailFragment.this.getContext());
                        System.out.print("onGltfStart");
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        Log.i("", "onGltfProgress:" + progress);
                    }

                    @Override
                    public void onComplete(File file) {
                        // On success the finished download becomes the cached file and loads from
                        // there.
                        if (file.renameTo(cacheFile)) {
                            // Reached only when the rename succeeds; if the rename fails, nothing
                            // is loaded.
                            loadGlb(cacheFile);
                        }
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        // A failed download is only logged, and no model is loaded.
                        System.out.print("onGltfError");
                        e.printStackTrace();
                    }

                    @Override
                    public void onEnd(File file) {
                        ProgresssDialogUtils.dismissDelay(1000);
                        System.out.print("onGltfEnd");
                    }
                }).start();

    }

    /**
     * Finds every material instance whose name equals the given material's name and sets its
     * roughness, metalness and emissive colour, with the intensity as the fourth component. An
     * emissive array shorter than three throws for that instance, and the error is only logged.
     */
    private void updateMaterial(Material materialParam) {
        if (materialParam == null || TextUtils.isEmpty(materialParam.getName())) {
            return;
        }
        float roughness = materialParam.getRoughness();
        float metalness = materialParam.getMetalness();
        float[] emissiveRgbFloat = materialParam.getEmissiveRgbFloat();
        float emissiveIntensity = materialParam.getEmissiveIntensity();
        FilamentAsset filamentAsset = mModelViewer.getAsset();
        if (filamentAsset == null) {
            return;
        }
        MaterialInstance[] materialInstances = filamentAsset.getMaterialInstances();
        if (mModelViewer == null) {
            return;
        }

        for (MaterialInstance mi : materialInstances) {
            if (mi != null && !TextUtils.isEmpty(mi.getName()) && materialParam.getName().equals(mi.getName())) {
                try {
                    mi.setParameter("roughnessFactor", roughness);
                    mi.setParameter("metallicFactor", metalness);
                    mi.setParameter("emissiveFactor", Colors.RgbaType.SRGB, emissiveRgbFloat[0], emissiveRgbFloat[1], emissiveRgbFloat[2], emissiveIntensity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * For each entity, looks only at the material of its first primitive. When that name matches
     * and the given material is marked transparent, a newly compiled glass material replaces it,
     * with a black base colour whose alpha is the opacity. A separate material is built for every
     * matching entity.
     */
    private void changeGlassMaterial(Material materialParam) {
        if (mModelViewer == null) {
            return;
        }

        int[] entities = mModelViewer.getAsset().getEntities();
        float opacity = materialParam.getOpacity();
        RenderableManager rm = mModelViewer.getEngine().getRenderableManager();
        for (int entity : entities) {
            int renderableInstance = rm.getInstance(entity);
            // An instance of 0 means the entity has no renderable component.
            if (renderableInstance != 0) {
                MaterialInstance materialinstance = rm.getMaterialInstanceAt(renderableInstance, 0);
                if (materialParam.getName().equals(materialinstance.getName()) && materialParam.isTransparent()) {
                    Log.i("", "materialinstance.22222:" + materialinstance.getName());
                    com.google.android.filament.Material buildGlassMaterial = buildGlassMaterial(materialParam.getName());
                    if (buildGlassMaterial != null) {
                        MaterialInstance glassMaterialInstance = buildGlassMaterial.createInstance();
                        glassMaterialInstance.setParameter("baseColor", 0.0F, 0.0F, 0.0F, opacity);
                        mModelViewer.getEngine().getRenderableManager().setMaterialInstanceAt(renderableInstance, 0, glassMaterialInstance);
                    }
                }
            }
        }

    }

    /**
     * Compiles a transparent, lit material at runtime with fixed roughness 0.65, full metallic and
     * clear coat, and one baseColor parameter. The filamat compiler is started and shut down
     * inside each call, and null is returned when compilation fails.
     */
    private com.google.android.filament.Material buildGlassMaterial(String name) {
        MaterialBuilder.init();
        MaterialBuilder materialBuilder = new MaterialBuilder().platform(MaterialBuilder.Platform.MOBILE).blending(MaterialBuilder.BlendingMode.TRANSPARENT).name(name).shading(MaterialBuilder.Shading.LIT).uniformParameter(MaterialBuilder.UniformType.FLOAT4, "baseColor").material("void material(inout MaterialInputs material) {\n" + "    prepareMaterial(material);\n" + "    material.baseColor = materialParams.baseColor;\n" + "    material.roughness = 0.65;\n" + "    material.metallic = 1.0;\n" + "    material.clearCoat = 1.0;\n" + "}\n").optimization(MaterialBuilder.Optimization.NONE);
        MaterialPackage materialPackage = materialBuilder.build(mModelViewer.getEngine());
        com.google.android.filament.Material material = null;
        if (materialPackage.isValid()) {
            ByteBuffer buffer = materialPackage.getBuffer();
            com.google.android.filament.Material.Builder materialBuilder1 = new com.google.android.filament.Material.Builder();
            materialBuilder1.payload(buffer, buffer.remaining());
            material = materialBuilder1.build(mModelViewer.getEngine());
        }
        MaterialBuilder.shutdown();
        return material;
    }

    private void updateAvailableMaterial() {
    }
}
