/*
 * Shows a product's 3D model with Filament's ModelViewer on a transparent SurfaceView, over a
 * background image the user can pick. initView builds the orbit manipulator, the viewer and its
 * engine, a sun light, image-based lighting, the per-frame render callback and the background
 * picker. initData reads the ProductTask argument, restores the background saved for that task,
 * loads the model (cached or downloaded) and makes the surface transparent; it uses objects built
 * in initView, so it relies on initView running first. After the model loads, material overrides
 * from the task are applied and a turntable animation starts, which the lifecycle callbacks pause
 * and resume. EventBus events lock or reset the rating bar.
 */
package com.bravarix.model.android.business.product.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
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
import com.hjq.widget.view.SimpleRatingBar;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbAppraise;
import com.bravarix.model.android.business.EventMessageMoudle.EventBusEmptyMessage;
import com.bravarix.model.android.business.camera.moudle.ImageStyleCategory;
import com.bravarix.model.android.business.main.activity.ArCoreActivity;
import com.bravarix.model.android.business.main.activity.ModelViewerActivity;
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.business.product.adapter.BackgroundSelectAdapter;
import com.bravarix.model.android.business.product.moudle.Material;
import com.bravarix.model.android.business.product.moudle.ModelBackground;
import com.bravarix.model.android.business.product.moudle.ModelParameter;
import com.bravarix.model.android.business.product.moudle.ProductCategoryEnum;
import com.bravarix.model.android.databinding.FragmentModelDetailBinding;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.FragmentContainerTransparentActivity;
import com.bravarix.model.android.utils.ArAvailabilityUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 样品展示
 */
public class ModelDetailFragment extends TitleBarFragment<AppActivity> {
    /**
     * Filled from the "key_product_task" argument in initData and null before that; onRightClick
     * and onClick use it without a null check.
     */
    ProductTask mProductTask;
    /**
     * Bound to the fragment's root view in initView, so it cannot be used before initView has run.
     */
    FragmentModelDetailBinding binding;

    public static ModelDetailFragment newInstance() {
        return new ModelDetailFragment();
    }


    /**
     * Owns the Engine created in initView; model loading, lighting, material edits and per-frame
     * rendering all go through this viewer.
     */
    private ModelViewer mModelViewer;
    private Choreographer mChoreographer;
    /**
     * Reposts itself on every frame once posted; onResume posts it and onPause and onDestroy
     * remove it, so rendering runs only while the fragment is resumed.
     */
    private Choreographer.FrameCallback mFrameCallback;
    /**
     * Entity id of the sun light added to the scene in initView.
     */
    private int mLight2;
    private BackgroundSelectAdapter mAdapter;
    private SurfaceView mSurfaceView;

    //<editor-fold default-state="collapsed" desc="动画代码">
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
    /**
     * The same manipulator is handed to the ModelViewer and driven by the animator's update
     * listener, so the synthetic drags in initAnimation turn the viewer's camera.
     */
    private Manipulator manip = null;

    /**
     * Synthetic drag x-coordinate, only lowered and never reset; the first update grabs at -10 and
     * moves to -11, the next grabs at -11 and moves to -12.
     */
    private int touchx = -10;
    private int roundSpeed = 1;
    /**
     * Set only by the delayed task in loadGlb(File), so onResume restarts the rotation only after
     * a model has been loaded.
     */
    private boolean hasAnimatorStart = false;
    //</editor-fold>

    @Override
    protected int getLayoutId() {
        // Loads Filament's native libraries, which must happen before Engine.create in initView.
        // The isRegistered guard prevents a second EventBus registration if this method runs
        // again.
        Utils.INSTANCE.init();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return R.layout.fragment_model_detail;
    }

    /**
     * When a rating is submitted, shows its grade, disables both the bar and its container, and
     * hides the label so the rating cannot be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppraise(EbAppraise ebAppraise) {
        hasComment = true;
        binding.ratingBar.setGrade(ebAppraise.getGradle());
        binding.ratingBar.setEnabled(false);
        binding.vRatingBarContainer.setEnabled(false);
        binding.appraiseLabel.setVisibility(View.GONE);
    }

    /**
     * A cancelled comment resets the shown grade to 0 and clears hasComment; the enabled states
     * set in onAppraise are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusEmptyMessage eventBusEmptyMessage) {
        if (eventBusEmptyMessage.getEventCode() == EventBusEmptyMessage.EventCode.CANCEL_COMMENT) {
            binding.ratingBar.setGrade(0);
            hasComment = false;
        }
    }

    /**
     * Records whether a rating has been submitted; set by onAppraise and cleared by a
     * CANCEL_COMMENT event.
     */
    private boolean hasComment = false;

    @Override
    protected void initView() {
        binding = FragmentModelDetailBinding.bind(getView());
        setOnClickListener(binding.btn3d, binding.btnAr);
        // The AR entry is offered only when ArAvailabilityUtil reports AR support on this device.
        if (ArAvailabilityUtil.isArAvailability())
            binding.btnAr.setVisibility(View.VISIBLE);
        else
            binding.btnAr.setVisibility(View.GONE);

        binding.ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean isFromUser) {
                if ((int) Math.ceil(rating) == 0)
                    return;
            }
        });

        // The manipulator orbits (0, 0, -4), the same point loadGlb centres the model on with
        // transformToUnitCube, so the rotation spins the model in place.
        mSurfaceView = binding.ivModelFace;
        //<editor-fold default-state="collapsed" desc="动画代码">
        manip = new Manipulator.Builder()
                .targetPosition(0.0f, 0.0f, -4.0f)
                .viewport(mSurfaceView.getWidth(), mSurfaceView.getHeight())
                .build(Manipulator.Mode.ORBIT);
        //</editor-fold>
        mChoreographer = Choreographer.getInstance();
        // A non-opaque UiHelper lets the surface carry alpha, which makeTransparentBackground
        // needs for the background image to show through.
        UiHelper uiHelper = new UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK);
        uiHelper.setOpaque(false);
        // The viewer gets a newly created Engine and the shared manipulator, so its camera follows
        // the manipulator.
        mModelViewer = new ModelViewer(mSurfaceView, Engine.create(), uiHelper, manip);

        // Only configures the animator; it is started after a model has loaded.
        initAnimation();

        // Directional light of intensity 100000 that points mostly along +z and slightly downward
        // and casts shadows; it must be added to the scene to have any effect.
        mLight2 = EntityManager.get().create();
        new LightManager.Builder(LightManager.Type.SUN)
                .color(1f, 1f, 1f)
                .intensity(100_000.0f)
                .direction(0.0f, -0.2f, 1.0f)
                .castShadows(true)
                .build(mModelViewer.getEngine(), mLight2);
        mModelViewer.getScene().addEntity(mLight2);

        // The IBL asset is loaded from a fixed path; an IOException is only logged and leaves the
        // scene without indirect light.
        try {
            loadIndirectLight(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Posting the next callback before rendering keeps the loop going on every frame until the
        // callback is removed.
        mFrameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                mChoreographer.postFrameCallback(this);
                mModelViewer.render(frameTimeNanos);
            }
        };

        mAdapter = new BackgroundSelectAdapter(getAttachActivity());
        // A tap applies the chosen background and saves its name in MMKV under the task id, which
        // initData reads back on the next visit; any exception, such as a null task, is only
        // logged.
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                try {
                    ModelBackground model = mAdapter.getItem(position);
                    if (model == null || TextUtils.isEmpty(model.getName())) return;
                    String category = model.getName();
                    updateBg(category);
                    if (!TextUtils.isEmpty(category))
                        MMKVUtils.putString(String.valueOf(mProductTask.getId()), category);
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
            // Every exception in this block is swallowed. If the argument is missing, mProductTask
            // stays null, downloadGlb then fails inside the next try and only logs, and the
            // surface is still made transparent.
            mProductTask = (ProductTask) getSerializable("key_product_task");
            mAdapter.setData(getBackgroundImageStyleList());
            // A saved background name overrides the layout's default; an empty value leaves the
            // default in place.
            String category = MMKVUtils.getString(String.valueOf(mProductTask.getId()));
            if (!TextUtils.isEmpty(category))
                updateBg(category);
        } catch (Exception e) {
        }
        data2UI(mProductTask);
        try {
            downloadGlb(mProductTask.getModel_url());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after downloadGlb, so a cached model has already been loaded by then, while a
        // downloaded model loads later in onComplete.
        makeTransparentBackground();
    }

    private void data2UI(ProductTask info) {
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class's status-bar setting.
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        finish();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_product_task", mProductTask);
        // The share screen depends on the product type: MODEL opens ShareModelFragment, IMAGE
        // opens ShareImageFragment, and any other type does nothing.
        if (mProductTask.getMagic_product().getProduct_type() == ProductCategoryEnum.MODEL.getId()) {
            FragmentContainerTransparentActivity.launch(getAttachActivity(), ShareModelFragment.class, bundle);
        } else if (mProductTask.getMagic_product().getProduct_type() == ProductCategoryEnum.IMAGE.getId()) {
            FragmentContainerTransparentActivity.launch(getAttachActivity(), ShareImageFragment.class, bundle);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both buttons pass the same model URL and parameters, either to the full 3D viewer or to
        // the AR screen.
        if (view == binding.btn3d) {
            ModelViewerActivity.launch(getAttachActivity(), mProductTask.getModel_url(), mProductTask.getParameter());
        } else if (view == binding.btnAr) {
            ArCoreActivity.launch(getAttachActivity(), mProductTask.getModel_url(), mProductTask.getParameter());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rendering resumes at once; rotation resumes only if the model-load path has already
        // started it.
        mChoreographer.postFrameCallback(mFrameCallback);
        if (hasAnimatorStart)
            animator.start();
    }

    @Override
    public void onPause() {
        // Cancelling the animator leaves touchx where it is, so the rotation continues from the
        // current angle when it restarts.
        super.onPause();

        //<editor-fold default-state="collapsed" desc="动画代码">
        animator.cancel();
        //</editor-fold>

        mChoreographer.removeFrameCallback(mFrameCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and stops the animator and the frame loop; removing a callback
        // that is not posted has no effect.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        //<editor-fold default-state="collapsed" desc="动画代码">
        animator.cancel();
        //</editor-fold>

        mChoreographer.removeFrameCallback(mFrameCallback);

    }

    /**
     * Maps a background name to a drawable, an adapter selection index and a light or dark
     * title-bar theme; an unknown name falls back to the default drawable, index 0 and dark icons.
     * For example, CAR gives model_bg_car, index 1, white icons and light status-bar text, while
     * FAMILY sets its own image but keeps isDefault true, so it gets black icons and dark text.
     */
    private void updateBg(String category) {
        if (TextUtils.isEmpty(category)) return;
        int selectPosition = 0;
        int bg = R.drawable.model_detail_bg;
        boolean isDefault = true;
        if (category.equals(ImageStyleCategory.DEFAULT.name)) {
            isDefault = true;
        } else if (category.equals(ImageStyleCategory.CAR.name)) {
            bg = R.drawable.model_bg_car;
            isDefault = false;
            selectPosition = 1;
        } else if (category.equals(ImageStyleCategory.FAMILY.name)) {
            bg = R.drawable.model_bg_family;
            selectPosition = 2;
        } else if (category.equals(ImageStyleCategory.NATURE.name)) {
            bg = R.drawable.model_bg_nature;
            isDefault = false;
            selectPosition = 3;
        }
        binding.rlModelContainer.setBackgroundResource(bg);
        // Guards the case where updateBg runs before the adapter exists.
        if (null != mAdapter) {
            mAdapter.setSelectPosition(selectPosition);
        }
        if (isDefault) {
            binding.titleBar.setLeftIcon(R.drawable.ic_back_black);
            binding.titleBar.setRightIcon(R.drawable.ic_share_default);
            getStatusBarConfig().statusBarDarkFont(true).init();
        } else {
            binding.titleBar.setLeftIcon(R.drawable.ic_back_white);
            binding.titleBar.setRightIcon(R.drawable.ic_share_white);
            getStatusBarConfig().statusBarDarkFont(false).init();
        }
    }

    /**
     * The list order must match the indices in updateBg: DEFAULT 0, CAR 1, FAMILY 2, NATURE 3.
     * Reordering one without the other highlights the wrong item.
     */
    private List<ModelBackground> getBackgroundImageStyleList() {
        List<ModelBackground> list = new ArrayList<>();
        list.add(new ModelBackground(ImageStyleCategory.DEFAULT.name, R.drawable.model_bg_icon_default));
        list.add(new ModelBackground(ImageStyleCategory.CAR.name, R.drawable.model_bg_icon_car));
        list.add(new ModelBackground(ImageStyleCategory.FAMILY.name, R.drawable.model_bg_icon_family));
        list.add(new ModelBackground(ImageStyleCategory.NATURE.name, R.drawable.model_bg_icon_nature));
        return list;
    }

    /**
     * Loads models/<path>/<fileName>.glb from the app assets; for example, path "a" and fileName
     * "b" read models/a/b.glb.
     */
    private void loadGlb(String path, String fileName) throws IOException {
        ByteBuffer buffer = readAsset(String.format("models/%s/%s.glb", path, fileName));
        mModelViewer.loadModelGlb(buffer);
        Float3 center = new Float3(0.0f, 0.0f, -4.0f);

        // Scales and moves the model to fit a unit cube centred on the point the manipulator
        // orbits.
        mModelViewer.transformToUnitCube(center);
    }

    /**
     * A null or missing file is ignored. Otherwise the whole file is read into memory, the model
     * is loaded and centred, material overrides are applied (they need the loaded asset), the
     * surface is shown 300 ms later and the rotation starts after 1000 ms.
     */
    private void loadGlb(File file) {
        if (null == file || !file.exists()) return;
        byte[] bytes = FileUtils.readFile2Bytes(file);
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        mModelViewer.loadModelGlb(buffer);
        Float3 center = new Float3(0.0f, 0.0f, -4.0f);
        mModelViewer.transformToUnitCube(center);
        updateAvailableMaterial();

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

    /**
     * Reads the whole asset into memory in 1024-byte chunks and wraps the bytes; the stream is
     * closed in finally, even when a read throws.
     */
    private ByteBuffer readAsset(String assetName) throws IOException {
        InputStream input = getAttachActivity().getAssets().open(assetName);
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            return ByteBuffer.wrap(os.toByteArray());
        } finally {
            input.close();
        }
    }

    /**
     * The path comes from the fixed name in di, so this always reads
     * environments/venetian_crossroads_2k/venetian_crossroads_2k_ibl.ktx, and the light is set to
     * an intensity of 10000.
     */
    private void loadIndirectLight(String ibl) throws IOException {
        String di = "venetian_crossroads_2k";
        ByteBuffer buffer = readAsset(String.format("environments/%s/%s_ibl.ktx", di, di));
        IndirectLight indirectLight = KTXLoader.INSTANCE.createIndirectLight(mModelViewer.getEngine(), buffer, new KTXLoader.Options());

        indirectLight.setIntensity(10_000);
        mModelViewer.getScene().setIndirectLight(indirectLight);
    }

    /**
     * Builds a solid-colour skybox and sets it on the scene; makeTransparentBackground sets the
     * skybox to null.
     */
    private void loadEnviromentSkybox() throws IOException {
        Skybox mSkybox = new Skybox.Builder()
                .color(0.1f, 0.2f, 0.4f, 1.0f)
                .build(mModelViewer.getEngine());
        mModelViewer.getScene().setSkybox(mSkybox);
    }

    //<editor-fold default-state="collapsed" desc="透明渲染">
    private void makeTransparentBackground() {
        //透明渲染设置
        mSurfaceView.setZOrderOnTop(true);//把该SurfaceView置于所在window之上
        // Transparency needs all of these steps together: the surface is placed above the window,
        // transparent colour and pixel format, translucent blending, no skybox and clearing every
        // frame, so the container's background image shows through the empty pixels.
        mSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        mSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);

        mModelViewer.getView().setBlendMode(com.google.android.filament.View.BlendMode.TRANSLUCENT);
        mModelViewer.getScene().setSkybox(null);//关闭天空盒渲染
        // Turning clear on makes each frame start from the clear colour, so earlier frames do not
        // remain visible in the transparent areas.
        Renderer.ClearOptions options = mModelViewer.getRenderer().getClearOptions();
        options.clear = true;//重新设置渲染选项
        mModelViewer.getRenderer().setClearOptions(options);
    }
    //</editor-fold>

    private void initAnimation() {
        // The listener ignores the 0 to 360 value, so the 6 s linear, endlessly repeating cycle
        // only keeps updates coming; the rotation speed depends on how often updates arrive.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(6_000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each update fakes a horizontal drag of roundSpeed pixels, one pixel here, by
                // grabbing at touchx and moving to touchx - roundSpeed, which the ORBIT
                // manipulator turns into a small rotation.
                if (null == manip) return;
                manip.grabBegin(touchx, 0, false);
                touchx = touchx - roundSpeed;
                manip.grabUpdate(touchx, 0);
            }
        });
    }

    private void downloadGlb(String url) {
        // A cached file is loaded directly. Otherwise the download is written into a temporary
        // file, which is renamed to the cached file only once the download completes.
        File file = ModelCacheManager.getInstance().getFile(getAttachActivity(), url);
        if (FileUtils.isFileExists(file)) {
            loadGlb(file);
            return;
        }
        final File cacheFile = file;
        // The temporary path is the cache path plus ".tmp"; if it cannot be created, the method
        // returns without loading anything or showing a dialog.
        File tmpFile = new File(file.getPath() + ".tmp");
        boolean createOrExistsFile = FileUtils.createOrExistsFile(tmpFile);
        if (!createOrExistsFile) {
            return;
        }
        EasyHttp.download(this)
                .file(tmpFile)
                .url(url)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onStart(File file) {
                        // A progress dialog is shown when the download starts and dismissed with a
                        // 1 s delay in onEnd.
                        ProgresssDialogUtils.show(getContext());
                        System.out.print("onGltfStart");
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        Log.i("", "onGltfProgress:" + progress);
                    }

                    @Override
                    public void onComplete(File file) {
                        // The model loads only if the rename succeeds; if it fails, the .tmp file
                        // remains and the next visit finds no cache, so it downloads again.
                        if (file.renameTo(cacheFile))
                            loadGlb(cacheFile);
                    }

                    @Override
                    public void onError(File file, Exception e) {
                        System.out.print("onGltfError");
                        e.printStackTrace();
                    }

                    @Override
                    public void onEnd(File file) {
                        ProgresssDialogUtils.dismissDelay(1000);
                        System.out.print("onGltfEnd");
                    }
                })
                .start();
    }

    /**
     * Each material in the task's available list is matched by name: its PBR factors are updated,
     * then it may be swapped for a glass material. This must run after the model has been loaded.
     */
    private void updateAvailableMaterial() {
        if (null == mProductTask) return;
        ModelParameter parameter = mProductTask.getParameter();
        if (null == parameter) return;
        List<Material> listMaterial = parameter.getAvailable();
        if (null == listMaterial || listMaterial.size() == 0) return;
        for (Material material : listMaterial) {
            updateMaterial(material);
            changeGlassMaterial(material);
        }
    }

    /**
     * Applies roughness, metalness and emissive values to every material instance whose name
     * equals the material's name. The emissive array must have at least three entries, and the
     * intensity is passed as the fourth component. Errors are caught per instance, so one failure
     * does not stop the others.
     */
    private void updateMaterial(Material material) {
        if (null == material || TextUtils.isEmpty(material.getName())) return;

        float roughness = material.getRoughness();
        float metallic = material.getMetalness();
        float[] emissive = material.getEmissiveRgbFloat();
        float emissiveIntensity = material.getEmissiveIntensity();
        FilamentAsset asset = mModelViewer.getAsset();
        if (null == asset) return;
        MaterialInstance[] materialInstances = asset.getMaterialInstances();
        if (null == mModelViewer) return;
        for (MaterialInstance materialInstance : materialInstances) {
            if (null == materialInstance || TextUtils.isEmpty(materialInstance.getName()))
                continue;

            if (!material.getName().equals(materialInstance.getName())) continue;
            try {
                materialInstance.setParameter("roughnessFactor", roughness);
                materialInstance.setParameter("metallicFactor", metallic);
                materialInstance.setParameter("emissiveFactor", Colors.RgbaType.SRGB, emissive[0], emissive[1], emissive[2], emissiveIntensity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For each entity of the asset, checks only the material on primitive 0. When its name matches
     * and the material is marked transparent, it replaces that material with a newly compiled
     * glass material whose base colour is black with the material's opacity as alpha.
     */
    private void changeGlassMaterial(Material material) {
        if (null == mModelViewer) return;
        FilamentAsset asset = mModelViewer.getAsset();
        int[] entities = asset.getEntities();
        float opacity = material.getOpacity();

        RenderableManager rm = mModelViewer.getEngine().getRenderableManager();
        for (int entity : entities) {

            int renderableInstance = rm.getInstance(entity);
            // An instance of 0 means the entity has no renderable component, such as a
            // transform-only node, so there is nothing to replace.
            if (renderableInstance == 0)
                continue;
            MaterialInstance materialinstance = rm.getMaterialInstanceAt(renderableInstance, 0);
            if (!material.getName().equals(materialinstance.getName())) continue;
            if (!material.isTransparent()) continue;//如果不是透明的，不执行后面代码
            Log.i("", "materialinstance.22222:" + materialinstance.getName());
            com.google.android.filament.Material glassMaterial = buildGlassMaterial(material.getName());
            if (null == glassMaterial) continue;
            MaterialInstance instance = glassMaterial.createInstance();
            instance.setParameter("baseColor", 0.0f, 0.0f, 0.0f, opacity);
            mModelViewer.getEngine().getRenderableManager().setMaterialInstanceAt(renderableInstance, 0, instance);
        }
    }

    /**
     * Compiles a lit, transparent mobile material at runtime with one float4 baseColor parameter
     * and fixed roughness 0.65, metallic 1 and clear coat 1. Filamat is initialised and shut down
     * on every call, so each matching entity pays for a full compile.
     */
    private com.google.android.filament.Material buildGlassMaterial(String name) {
        com.google.android.filament.Material glassMaterial = null;
        /* 初始化 Filamat 库
         */
        MaterialBuilder.init();
        // 构建材质
        MaterialBuilder materialBuilder = new MaterialBuilder();
        String content = "" +
                "void material(inout MaterialInputs material) {\n" +
                "    prepareMaterial(material);\n" +
                "    material.baseColor = materialParams.baseColor;\n" +
                "    material.roughness = 0.65;\n" +
                "    material.metallic = 1.0;\n" +
                "    material.clearCoat = 1.0;\n" +
                "}\n";
        MaterialPackage materialPackage = materialBuilder
                .platform(MaterialBuilder.Platform.MOBILE)
                .blending(MaterialBuilder.BlendingMode.TRANSPARENT)
                .name(name)
                .shading(MaterialBuilder.Shading.LIT)
                .uniformParameter(MaterialBuilder.UniformType.FLOAT4, "baseColor")
                .material(content)
                .optimization(MaterialBuilder.Optimization.NONE)
                .build(mModelViewer.getEngine());

        // An invalid package gives null, and changeGlassMaterial skips that entity.
        if (materialPackage.isValid()) {
            ByteBuffer nativeBuffer = materialPackage.getBuffer();
            glassMaterial = new com.google.android.filament.Material.Builder().payload(nativeBuffer, nativeBuffer.remaining())
                    .build(mModelViewer.getEngine());
        }
        /* 构建材质后，关闭 Filamat 库
         */
        MaterialBuilder.shutdown();
        return glassMaterial;
    }
}
