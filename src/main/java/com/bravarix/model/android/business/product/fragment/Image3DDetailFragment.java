/*
 * Shows a product task's 3D model in a transparent Filament view that turns on its own, and lets
 * the user rate the model. initView builds the viewer, light and frame callback; initData reads
 * the task, asks the server for its rating and loads the model file from cache or downloads it.
 * loadGlb(File) applies the task's material overrides, then shows the surface and starts the
 * rotation animator. The frame callback and animator are started in onResume and stopped in
 * onPause, while EventBus messages and the rating dialog share the hasComment flag that locks the
 * rating bar once a score exists.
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
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.toast.ToastUtils;
import com.hjq.widget.view.SimpleRatingBar;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbAppraise;
import com.bravarix.model.android.business.EventMessageMoudle.EventBusEmptyMessage;
import com.bravarix.model.android.business.main.activity.ArCoreActivity;
import com.bravarix.model.android.business.main.activity.ModelViewerActivity;
import com.bravarix.model.android.business.main.moudle.ProductTask;
import com.bravarix.model.android.business.order.fragment.CreateOrderAndPayFragment;
import com.bravarix.model.android.business.product.dialog.AppraiseDialog;
import com.bravarix.model.android.business.product.moudle.Appraise;
import com.bravarix.model.android.business.product.moudle.Material;
import com.bravarix.model.android.business.product.moudle.ModelParameter;
import com.bravarix.model.android.business.product.moudle.ModelTaskDetail;
import com.bravarix.model.android.business.product.moudle.ProductCategoryEnum;
import com.bravarix.model.android.databinding.FragmentImageModelDetailBinding;
import com.bravarix.model.android.http.api.GetTaskDetailApi;
import com.bravarix.model.android.http.api.SubmitCommentApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;
import com.bravarix.model.android.ui.activity.FragmentContainerTransparentActivity;
import com.bravarix.model.android.utils.ArAvailabilityUtil;
import com.bravarix.model.android.utils.ModelCacheManager;
import com.xq.android.utils.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Image3DDetailFragment extends TitleBarFragment<AppActivity> {


    /**
     * Bound in initView from the fragment's root view; every UI method below relies on it, so none
     * may run before initView.
     */
    FragmentImageModelDetailBinding binding;

    private SurfaceView mSurfaceView;
    private ModelViewer mModelViewer;

    private Choreographer mChoreographer;
    private Choreographer.FrameCallback mFrameCallback;

    /**
     * Runs from 0 to 360, but the listener never reads that value; each update only drives the
     * manipulator, so the animator acts as a repeating tick.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
    private Manipulator manip = null;
    /**
     * Fake touch x coordinate fed to the orbit manipulator; it starts at -10 and falls by
     * roundSpeed on each animator tick, so the model keeps orbiting in one direction.
     */
    private int touchx = -10;
    private int roundSpeed = 1;
    /**
     * Entity id of the sun light created in initView and added to the scene.
     */
    private int mLight2;
    /**
     * Set only once the model has loaded, so onResume restarts the rotation only if a model was
     * actually shown.
     */
    private boolean hasAnimatorStart = false;
    ProductTask mProductTask;
    /**
     * True once a score exists, from the server, a local submit or an EbAppraise event; while
     * true, rating-bar changes open no dialog.
     */
    private boolean hasComment = false;

    public static Image3DDetailFragment newInstance() {
        return new Image3DDetailFragment();
    }

    @Override
    protected int getLayoutId() {
        // Loads Filament's native libraries, which must be in place before initView calls
        // Engine.create().
        Utils.INSTANCE.init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_image_model_detail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppraise(EbAppraise ebAttestationPassEbAppraise) {
        hasComment = true;
        binding.ratingBar.setGrade(ebAttestationPassEbAppraise.getGradle());
        binding.ratingBar.setEnabled(false);
        binding.vRatingBarContainer.setEnabled(false);
        binding.appraiseLabel.setVisibility(View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusEmptyMessage eventBusEmptyMessage) {
        // Only CANCEL_COMMENT is handled: the bar goes back to 0 and hasComment is cleared so the
        // user can rate again.
        if (eventBusEmptyMessage.getEventCode() == EventBusEmptyMessage.EventCode.CANCEL_COMMENT) {
            binding.ratingBar.setGrade(0);
            hasComment = false;
        }

    }

    @Override
    protected void initView() {
        binding = FragmentImageModelDetailBinding.bind(getView());
        setOnClickListener(
                binding.btnPrint,
                binding.btn3d,
                binding.btnAr
        );


        // The AR button is shown only where AR is available, so ArCoreActivity is launched only
        // from such devices.
        if (ArAvailabilityUtil.isArAvailability()) {
            binding.btnAr.setVisibility(View.VISIBLE);
        } else {
            binding.btnAr.setVisibility(View.GONE);
        }

        binding.ratingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean b) {
                // Rounds partial stars up, so 2.5 becomes 3 and 0.2 becomes 1; only an exact 0
                // maps to 0.
                int convertRating = (int) Math.ceil(rating);
                // A zero rating, such as the reset to 0 after a cancelled comment, never opens the
                // dialog.
                if (convertRating == 0) return;

                if (hasComment) return;
                showAppraiseDialog(convertRating);
            }
        });


        mSurfaceView = binding.ivModelFace;


        // Orbit camera aimed at (0, 0, -4), the same point loadGlb centres the model on, so the
        // model stays in the middle while it turns.
        manip = new Manipulator.Builder()
                .targetPosition(0, 0, -4)
                .viewport(mSurfaceView.getWidth(), mSurfaceView.getHeight())
                .build(Manipulator.Mode.ORBIT);

        mChoreographer = Choreographer.getInstance();

        // initialize view
        UiHelper uiHelper = new UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK);
        // A non-opaque UiHelper is one part of the transparent background finished in
        // makeTransparentBackground.
        uiHelper.setOpaque(false);
        // The viewer owns its Engine; the light, indirect light and any glass materials below are
        // all built on this engine.
        mModelViewer = new ModelViewer(mSurfaceView, Engine.create(), uiHelper, manip);

        initAnimation();

        //5.创建光源
        mLight2 = EntityManager.get().create();
        // White directional light at 100000 lux, shining mostly along +z with a slight downward
        // tilt, with shadows enabled.
        new LightManager.Builder(LightManager.Type.SUN)
                .color(1.0f, 1.0f, 1.0f)
                .intensity(100000f)
                .direction(0.0f, -0.2f, 1.0f)
                .castShadows(true)
                .build(mModelViewer.getEngine(), mLight2);

        mModelViewer.getScene().addEntity(mLight2);

        try {
            // The argument is unused; loadIndirectLight always loads the same bundled KTX
            // environment. A read failure only logs and leaves the scene without image-based
            // light.
            loadIndirectLight(null);
        } catch (IOException e) {
            e.printStackTrace();
        }

        //6.创建回调
        mFrameCallback = new Choreographer.FrameCallback() {
            public void doFrame(long frameTimeNanos) {
                // Posting again before rendering keeps the callback firing every vsync; onPause
                // and onDestroy stop the loop by removing it.
                mChoreographer.postFrameCallback(this);
                mModelViewer.render(frameTimeNanos);
            }
        };

    }

    @Override
    protected void initData() {
        try {
            // Any exception in this block, such as a missing task, skips the rating request and
            // leaves the rating bar in its layout state.
            mProductTask = (ProductTask) getSerializable("key_product_task");
            binding.btnPrint.setVisibility(View.VISIBLE);
            getModelTaskDetail(mProductTask.getId());
        } catch (Exception e) {

        }

        data2UI(mProductTask);
        try {
            // A null task or URL throws here and is only logged, so the view stays without a
            // model.
            downloadGlb(mProductTask.getModel_url());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called after downloadGlb, so on a cache hit the model is already loaded when the surface
        // becomes transparent.
        makeTransparentBackground();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns the opposite of the base class setting.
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
        // The bundle is built first, but nothing opens when the task has no product; product types
        // other than MODEL and IMAGE also open nothing.
        if (mProductTask.getMagic_product() == null) return;
        if (mProductTask.getMagic_product().getProduct_type() == ProductCategoryEnum.MODEL.getId()) {
            FragmentContainerTransparentActivity.launch(getAttachActivity(), ShareModelFragment.class, bundle);
        } else if (mProductTask.getMagic_product().getProduct_type() == ProductCategoryEnum.IMAGE.getId()) {
            FragmentContainerTransparentActivity.launch(getAttachActivity(), ShareImageFragment.class, bundle);
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.btnPrint) {
            // A product status of -1 shows a toast instead of opening the order and pay screen; a
            // task without a product goes straight to checkout.
            if (mProductTask.getMagic_product() != null && mProductTask.getMagic_product().getStatus() == -1) {
                ToastUtils.show("产品已下架");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_product_task", mProductTask);
                FragmentContainerActivity.launch(getAttachActivity(), CreateOrderAndPayFragment.class, bundle);
            }
        } else if (view == binding.btn3d) {
            // The 3D and AR screens get the same model URL and parameters this fragment used.
            ModelViewerActivity.launch(getAttachActivity(), mProductTask.getModel_url(), mProductTask.getParameter());
        } else if (view == binding.btnAr) {
            ArCoreActivity.launch(getAttachActivity(), mProductTask.getModel_url(), mProductTask.getParameter());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mChoreographer.postFrameCallback(mFrameCallback);
        // The animator is only restarted when loadGlb has already started it once.
        if (hasAnimatorStart) animator.start();
    }


    @Override
    public void onPause() {
        super.onPause();
        animator.cancel();
        mChoreographer.removeFrameCallback(mFrameCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        animator.cancel();
        mChoreographer.removeFrameCallback(mFrameCallback);
    }


    private void loadGlb(String styleName, String name) throws IOException {
        // Builds the asset path models/<styleName>/<name>.glb and reads the whole file into memory
        // before handing it to the viewer.
        ByteBuffer buffer = readAsset(String.format("models/%s/%s.glb", styleName, name));
        mModelViewer.loadModelGlb(buffer);
        Float3 center = new Float3(0, 0, -4);
        mModelViewer.transformToUnitCube(center);
    }

    private void loadGlb(File file) {
        // A null or missing file returns quietly, leaving the surface hidden and the animator
        // stopped.
        if (file == null) return;
        if (!file.exists()) return;
        byte[] bytes = FileUtils.readFile2Bytes(file);

        // The whole GLB is read into one byte array and wrapped; transformToUnitCube then scales
        // and moves the model to fit a unit cube at (0, 0, -4).
        mModelViewer.loadModelGlb(ByteBuffer.wrap(bytes));
        Float3 center = new Float3(0, 0, -4);
        mModelViewer.transformToUnitCube(center);
        // Must come after loadModelGlb, because the overrides look up the loaded asset's material
        // instances and renderables.
        updateAvailableMaterial();

        // The surface is shown 300 ms after loading; a failure, for example once the view is gone,
        // is only logged.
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


        // Rotation begins one second after loading, and the flag lets onResume restart it after a
        // pause.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                hasAnimatorStart = true;
                animator.start();
            }
        }, 1000);

    }

    //读取资源文件夹
    private ByteBuffer readAsset(String assetName) throws IOException {
        // Reads the asset stream in 1 KB chunks into memory; the finally block closes the stream
        // even when reading throws.
        InputStream input = getAttachActivity().getAssets().open(assetName);
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;

            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }

            return ByteBuffer.wrap(output.toByteArray());
        } finally {
            input.close();
        }
    }

    //读取环境文件夹
    private void loadIndirectLight(String archName) throws IOException {
        // Loads a prefiltered image-based-light KTX and scales it to 10000 so it lights the model
        // next to the sun.
        ByteBuffer buffer = readAsset("environments/venetian_crossroads_2k/venetian_crossroads_2k_ibl.ktx");
        IndirectLight mIndirectLight = KTXLoader.INSTANCE.createIndirectLight(mModelViewer.getEngine(), buffer, new KTXLoader.Options());
        mIndirectLight.setIntensity(10000f);
        mModelViewer.getScene().setIndirectLight(mIndirectLight);
    }

    //创建天空盒子
    private void loadEnviromentSkybox() throws IOException {
        // Builds an opaque dark blue skybox; makeTransparentBackground sets the skybox to null, so
        // it must not be called after that.
        Skybox skybox = new Skybox.Builder().color(0.1f, 0.2f, 0.4f, 1.0f).build(mModelViewer.getEngine());
        mModelViewer.getScene().setSkybox(skybox);
    }

    private void makeTransparentBackground() {

        // A transparent view needs all of these steps together. The surface is drawn above the
        // window, uses a translucent pixel format, blends translucently and has no skybox.
        mSurfaceView.setZOrderOnTop(true);
        // Each of these settings is needed: leave one out and the window behind the model is
        // hidden or the image shows old frames.
        mSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        mSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        mModelViewer.getView().setBlendMode(com.google.android.filament.View.BlendMode.TRANSLUCENT);
        mModelViewer.getScene().setSkybox(null);
        Renderer.ClearOptions clearOptions = mModelViewer.getRenderer().getClearOptions();
        // Clearing each frame to transparent stops the previous rotation frames from staying
        // visible behind the model.
        clearOptions.clear = true;
        mModelViewer.getRenderer().setClearOptions(clearOptions);


    }

    private void initAnimation() {
        animator.setInterpolator(new LinearInterpolator());
        // Linear, six-second, endlessly restarting run; since ticks come about once per frame, one
        // full orbit takes as many pixels of fake drag as frames drawn.
        animator.setDuration(6 * 1000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each tick starts a one-pixel drag at touchx and updates it one pixel to the
                // left; with roundSpeed 1 the first tick drags from -10 to -11.
                if (manip == null) return;
                manip.grabBegin(touchx, 0, false);
                touchx = touchx - roundSpeed;
                manip.grabUpdate(touchx, 0);
            }
        });
    }

    private void downloadGlb(String glbUrl) {
        // The cache manager maps the URL to a local file; an existing file is loaded at once and
        // nothing is downloaded.
        File glbFile = ModelCacheManager.getInstance().getFile(getAttachActivity(), glbUrl);

        if (FileUtils.isFileExists(glbFile)) {
            loadGlb(glbFile);
            return;
        }

        // Downloading into a .tmp sibling and renaming on completion means the cache path only
        // ever holds a finished file.
        File tmpFile = new File(glbFile.getPath() + ".tmp");
        // If the temp file cannot be created, the method returns without loading anything.
        if (!FileUtils.createOrExistsFile(tmpFile)) {
            return;
        }

        //文件不存在
        EasyHttp.download(this)
                .file(tmpFile)
                .url(glbUrl)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onStart(File file) {
                        // The progress dialog opens when the download starts and closes one second
                        // after it ends, whether it succeeded or failed.
                        ProgresssDialogUtils.show(getContext());
                        System.out.print("onGltfStart");
                    }

                    @Override
                    public void onProgress(File file, int progress) {
                        Log.i("", "onGltfProgress:" + progress);
                    }

                    @Override
                    public void onComplete(File file) {
                        // If the rename fails, the model is not loaded and the finished temp file
                        // stays where it is.
                        if (file.renameTo(glbFile)) loadGlb(glbFile);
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

    private void getModelTaskDetail(long taskId) {
        EasyHttp.get(this).api(new GetTaskDetailApi(taskId))
                .request(new HttpCallback<HttpData<ModelTaskDetail>>(this) {

                    @Override
                    public void onSucceed(HttpData<ModelTaskDetail> modelTaskDetailHttpData) {
                        super.onSucceed(modelTaskDetailHttpData);
                        // A response marked as failed leaves the rating bar in its layout state;
                        // only a successful one shows it through setAppraise.
                        if (!modelTaskDetailHttpData.isSucceed()) return;
                        ModelTaskDetail modelTaskDetail = modelTaskDetailHttpData.getData();
                        setAppraise(modelTaskDetail.getEvaluate());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On a network failure the rating area is hidden but still takes up its
                        // space.
                        binding.vRatingBarContainer.setVisibility(View.INVISIBLE);
                    }
                });
    }

    private void setAppraise(Appraise appraise) {
        // The rating area becomes visible even without a score; a null appraise leaves the bar
        // enabled for a first rating.
        binding.vRatingBarContainer.setVisibility(View.VISIBLE);
        if (appraise == null) return;
        // Only a positive score counts as an existing rating; it locks the bar the same way
        // onAppraise does.
        if (appraise.getScore() > 0) {
            hasComment = true;
            binding.ratingBar.setGrade(appraise.getScore());
            binding.ratingBar.setEnabled(false);
            binding.vRatingBarContainer.setEnabled(false);
            binding.appraiseLabel.setVisibility(View.GONE);
        }
    }

    private void showAppraiseDialog(int gradle) {
        // The confirm button always opens the detailed comment page; the cancel button either does
        // the same or submits the score directly.
        new AppraiseDialog.Builder(getContext())
                .setTitle("确认给模型评分吗？")
                .setTitleColor(R.color.black)
                .setCloseVisible(View.VISIBLE)
                .setGradle(gradle)
                .setConfirm("详情评价")
                .setCancel("  确  定  ")
                .setCanceledOnTouchOutside(false)
                .setListener(new AppraiseDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, int gradle) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key_product_task", mProductTask);
                        // The grade goes in as a float so the comment page can start from the
                        // chosen stars.
                        bundle.putFloat("key_grade", gradle);
                        FragmentContainerActivity.launch(getAttachActivity(), ModelCommentFragment.class, bundle);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog, int gradle) {
                        // Scores below 4 need a written comment, so 3 stars opens the comment
                        // page; 4 or 5 stars is posted at once through submitComment.
                        if (gradle < 4) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("key_product_task", mProductTask);
                            bundle.putFloat("key_grade", gradle);
                            FragmentContainerActivity.launch(getAttachActivity(), ModelCommentFragment.class, bundle);
                        } else {
                            submitComment(gradle);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void submitComment(int gradle) {
        EasyHttp.post(this)
                .api(new SubmitCommentApi(gradle, mProductTask.getId()))
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> voidHttpData) {
                        super.onSucceed(voidHttpData);
                        // The server message is shown whether or not the submit worked; a toast
                        // failure is only logged.
                        try {
                            ToastUtils.show(voidHttpData.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (voidHttpData.isSucceed()) {
                            hasComment = true;
                            // Posting EbAppraise reaches this fragment's own onAppraise, which
                            // shows the score and locks the bar.
                            EventBus.getDefault().post(new EbAppraise(gradle));
                        }


                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    private void updateAvailableMaterial() {
        // Skipped when the task, its parameters or its list of changeable materials is missing or
        // empty.
        if (mProductTask == null) return;
        ModelParameter modelParameter = mProductTask.getParameter();
        if (modelParameter == null) return;
        //渲染可变问题颜色等
        List<Material> availableMaterial = modelParameter.getAvailable();
        if (availableMaterial == null || availableMaterial.size() == 0)
            return;
        // Each entry first gets its PBR values set on the matching asset materials, then may
        // replace matching renderables with a glass material.
        for (Material material : availableMaterial) {
            updateMaterial(material);
            changeGlassMaterial(material);
        }
    }

    private void updateMaterial(Material material) {
        // Entries without a name are skipped, because matching to the model's materials is done by
        // name only.
        if (material == null || TextUtils.isEmpty(material.getName())) return;
        float roughness = material.getRoughness();// 粗糙度
        float metalness = material.getMetalness();//金属度
        float[] emissiveRgbFloat = material.getEmissiveRgbFloat();//自发光颜色值
        float emissiveIntensity = material.getEmissiveIntensity();//亮度
        FilamentAsset asset = mModelViewer.getAsset();
        if (asset == null) return;
        MaterialInstance[] materialinstances = asset.getMaterialInstances();
        if (mModelViewer == null) return;
        for (MaterialInstance materialinstance : materialinstances) {
            if (materialinstance != null
                    && !TextUtils.isEmpty(materialinstance.getName())
                    && material.getName().equals(materialinstance.getName())) {
                try {
                    materialinstance.setParameter("roughnessFactor", roughness);
                    materialinstance.setParameter("metallicFactor", metalness);
                    // The emissive value uses the first three floats as an sRGB colour and the
                    // intensity as the fourth component, so the array needs at least three
                    // entries.
                    materialinstance.setParameter("emissiveFactor", Colors.RgbaType.SRGB,
                            emissiveRgbFloat[0], emissiveRgbFloat[1], emissiveRgbFloat[2], emissiveIntensity);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void changeGlassMaterial(Material material) {
        if (mModelViewer == null) {
            return;
        }
        int[] entities = mModelViewer.getAsset().getEntities();
        float opacity = material.getOpacity();
        RenderableManager rm = mModelViewer.getEngine().getRenderableManager();
        for (int entity : entities) {
            // Filament returns instance 0 for entities without a renderable component, such as
            // transforms or lights, so those are skipped.
            int index = rm.getInstance(entity);
            if (index == 0) {
                continue;
            }
            // Only the first primitive of each renderable is checked and replaced.
            MaterialInstance materialinstance = rm.getMaterialInstanceAt(index, 0);
            if (material.getName().equals(materialinstance.getName()) && material.isTransparent()) {
                Log.i("", "materialinstance.22222:" + materialinstance.getName());
                // A new glass material is compiled for every matching renderable, not shared
                // between them.
                com.google.android.filament.Material mat = buildGlassMaterial(material.getName());
                if (mat != null) {
                    MaterialInstance mi = mat.createInstance();
                    // Black base colour with the material's opacity as alpha; with the transparent
                    // blending below, alpha sets how see-through the glass is.
                    mi.setParameter("baseColor", 0.0F, 0.0F, 0.0F, opacity);
                    mModelViewer.getEngine().getRenderableManager().setMaterialInstanceAt(index, 0, mi);
                }
            }
        }
    }

    private com.google.android.filament.Material buildGlassMaterial(String name) {
        // init and shutdown bracket the single build, so each call starts and stops the material
        // compiler.
        MaterialBuilder.init();
        com.google.android.filament.Material mat = null;
        MaterialPackage result = (new MaterialBuilder())
                .platform(MaterialBuilder.Platform.MOBILE)
                .blending(MaterialBuilder.BlendingMode.TRANSPARENT)
                .name(name)
                .shading(MaterialBuilder.Shading.LIT)
                .uniformParameter(MaterialBuilder.UniformType.FLOAT4, "baseColor")
                .material("void material(inout MaterialInputs material) {\n" +
                        "    prepareMaterial(material);\n" +
                        "    material.baseColor = materialParams.baseColor;\n" +
                        "    material.roughness = 0.65;\n" +
                        "    material.metallic = 1.0;\n" +
                        "    material.clearCoat = 1.0;\n" +
                        "}\n")
                .optimization(MaterialBuilder.Optimization.NONE)
                .build(mModelViewer.getEngine());
        // An invalid package leaves mat null, and changeGlassMaterial then keeps the original
        // material.
        if (result.isValid()) {
            ByteBuffer buffer = result.getBuffer();
            mat = (new com.google.android.filament.Material.Builder())
                    .payload(buffer, buffer.remaining())
                    .build(mModelViewer.getEngine());
        }
        MaterialBuilder.shutdown();
        return mat;
    }


    private void data2UI(ProductTask productTask) {
    }

}
