/*
 * Downloads a 3D model from a URL, caches it per URL, loads it as a Sceneform renderable and lets
 * the user place one copy on a tapped AR plane. launch puts the URL and optional ModelParameter in
 * the intent. onCreate adds the ArFragment, reads those extras and starts downloadGlb.
 * onAttachFragment registers this activity for the fragment's callbacks. The async load in
 * loadModels fills model, which onTapPlane reads. After the one placement, plane finding is turned
 * off and the per-material overrides from ModelParameter are applied to the placed instance.
 */
package com.bravarix.model.android.business.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.google.android.filament.Colors;
import com.google.android.filament.MaterialInstance;
import com.google.ar.core.Anchor;
import com.google.ar.core.Config;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.SceneView;
import com.google.ar.sceneform.Sceneform;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.RenderableInstance;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.google.ar.sceneform.ux.TransformableNode;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.business.product.moudle.Material;
import com.bravarix.model.android.business.product.moudle.ModelParameter;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.bravarix.model.android.ui.dialog.MessageDialog;
import com.bravarix.model.android.utils.ModelCacheManager;
import com.xq.android.utils.FileUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class ArCoreActivity extends AppCompatActivity
        implements FragmentOnAttachListener, BaseArFragment.OnTapArPlaneListener,
        BaseArFragment.OnSessionConfigurationListener,
        ArFragment.OnViewCreatedListener, ArFragment.OnArUnavailableListener {

    /**
     * Set only in onAttachFragment. It stays null when Sceneform is unsupported, because the
     * fragment is then never added.
     */
    private ArFragment arFragment;
    /**
     * Null until the async load in loadModels succeeds. onTapPlane refuses to place anything while
     * it is null.
     */
    private Renderable model;
    private String modelUrl;
    private ImageView ivClose;
    /**
     * Once true, every later plane tap is ignored, so at most one model is placed per activity.
     */
    private boolean hasPlaceModel = false;
    /**
     * Null when the activity was started through the URL-only launch; updateAvailableMaterial then
     * applies no overrides.
     */
    private ModelParameter modelParameter;


    /**
     * The URL-only variant, with no material parameters; the model keeps the materials it was
     * built with.
     */
    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, ArCoreActivity.class);
        intent.putExtra("key_model_url", url);
        context.startActivity(intent);
    }

    public static void launch(Context context, String url, ModelParameter modelParameter) {
        Intent intent = new Intent(context, ArCoreActivity.class);
        intent.putExtra("key_model_url", url);
        intent.putExtra("key_data", modelParameter);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ar_activity_main);
        getSupportFragmentManager().addFragmentOnAttachListener(this);
        ivClose = findViewById(R.id.iv_close);
        // On recreation the FragmentManager restores the fragment itself, so adding it again here
        // would create a second ArFragment.
        if (savedInstanceState == null) {
            if (Sceneform.isSupported(this)) {
                // 加载ArFragment
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.arFragment, ArFragment.class, null)
                        .commit();
            }
        }
        // getSerializableExtra returns null when "key_data" is absent. Any exception here, such as
        // a failed cast, is logged and leaves the fields as they were.
        try {
            if (getIntent() == null) {
                return;
            }
            modelUrl = getIntent().getStringExtra("key_model_url");
            modelParameter = (ModelParameter) getIntent().getSerializableExtra("key_data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The model download starts right away, alongside AR session setup, so the model may be
        // ready before or after the first plane tap.
        downloadGlb(modelUrl);
        bindEvent();
    }

    private void bindEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onAttachFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
        // Only the fragment in the R.id.arFragment container gets the AR listeners; any other
        // attached fragment is ignored.
        if (fragment.getId() == R.id.arFragment) {
            arFragment = (ArFragment) fragment;
            arFragment.setOnSessionConfigurationListener(this);
            arFragment.setOnViewCreatedListener(this);
            arFragment.setOnTapArPlaneListener(this);
            arFragment.setOnArUnavailableListener(this);
        }
    }

    @Override
    public void onSessionConfiguration(Session session, Config config) {
        // 设备支持时开启自动深度模式
        if (session.isDepthModeSupported(Config.DepthMode.AUTOMATIC)) {
            config.setDepthMode(Config.DepthMode.AUTOMATIC);
        }
    }

    @Override
    public void onViewCreated(ArSceneView arSceneView) {
        // Unregistering makes this setup run only for the first view the fragment creates.
        arFragment.setOnViewCreatedListener(null);
        loadLight(arSceneView);
        // 设置FrameRate因子
        arSceneView.setFrameRateFactor(SceneView.FrameRate.FULL);
    }

    /**
     * fullUri is a file Uri from downloadGlb, either the cache file or the temp download file. The
     * build runs asynchronously. The weak reference lets a finished activity be collected, and a
     * result that arrives after that is dropped.
     */
    public void loadModels(Uri fullUri) { // file:///
        WeakReference<ArCoreActivity> weakActivity = new WeakReference<>(this);
        ModelRenderable.builder()
                .setSource(this, fullUri)
                .setIsFilamentGltf(true)
                .setAsyncLoadEnabled(true)
                .build()
                .thenAccept(modelRenderable -> {
                    ArCoreActivity activity = weakActivity.get();
                    if (activity != null) {
                        activity.model = modelRenderable;
                    }
                })
                .exceptionally(
                        throwable -> {
                            // On failure model stays null, so every later tap only shows the
                            // loading toast.
                            ToastUtils.show("模型加载失败");
                            return null;
                        });
    }

    @Override
    public void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        Log.i("", "11111111111onTapPlane");
        // Taps on a plane only show the toast until the async load has set model.
        if (model == null) {
            ToastUtils.show("正在加载模型");
            return;
        }
        if (hasPlaceModel) return;
        // 制作锚点并将结点附加到锚点
        Anchor anchor = hitResult.createAnchor();
        AnchorNode anchorNode = new AnchorNode(anchor);
        anchorNode.setParent(arFragment.getArSceneView().getScene());
        // Scale is capped to 0.01–0.05 and starts at 0.02. For example, a model 1 unit wide first
        // shows 0.02 units wide and can be pinched between 0.01 and 0.05 units.
        TransformableNode transformableNode = new TransformableNode(arFragment.getTransformationSystem());
        // 限制 transformableNode 的缩放范围
        transformableNode.getScaleController().setMaxScale(0.05f);
        transformableNode.getScaleController().setMinScale(0.01f);
        transformableNode.setLocalScale(new Vector3(0.02f, 0.02f, 0.02f));

        transformableNode.setParent(anchorNode);
        // The renderable must be set before getRenderableInstance is read below, because the
        // material overrides act on this instance.
        transformableNode.setRenderable(model)
                .animate(true).start();
        // Selecting the node lets the transformation gestures act on it without an extra tap.
        transformableNode.select();
        // The session config is read, changed and written back, so its other settings, such as the
        // depth mode chosen in onSessionConfiguration, are kept.
        Config config = this.arFragment.getArSceneView().getSessionConfig();
        // 禁用平面检测
        config.setPlaneFindingMode(Config.PlaneFindingMode.DISABLED);
        this.arFragment.getArSceneView().setSessionConfig(config, true);
        hasPlaceModel = true;
        updateAvailableMaterial(transformableNode.getRenderableInstance());
    }

    /**
     * Each material is applied on its own, so an exception on one is logged and the rest are still
     * applied.
     */
    private void updateAvailableMaterial(RenderableInstance renderableInstance) {
        if (modelParameter == null) {
            return;
        }
        List<Material> availableMaterials = modelParameter.getAvailable();
        if (availableMaterials == null || availableMaterials.size() == 0) {
            return;
        }
        for (Material material : availableMaterials) {
            try {
                updateMaterial(renderableInstance, material);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateMaterial(RenderableInstance renderableInstance, Material material) {
        if (material == null) {
            return;
        }
        if (renderableInstance == null) {
            return;
        }

        float roughness = material.getRoughness();  // 粗糙度
        float metalness = material.getMetalness();  // 金属度
        float[] emissiveRgb = material.getEmissiveRgbFloat(); // 自发光颜色
        float emissiveIntensity = material.getEmissiveIntensity(); // 自发光强度

        // Overrides go to every material instance whose name equals the material's name. If no
        // name matches, nothing changes. A null material name throws here, which
        // updateAvailableMaterial catches.
        for (MaterialInstance materialInstance : renderableInstance.getFilamentAsset().getMaterialInstances()) {
            String materialInstanceName = materialInstance.getName();
            Log.i("", "transformableNode.name:" + materialInstanceName);

            if (!material.getName().equals(materialInstanceName)) {
                continue;
            }
            materialInstance.setParameter("roughnessFactor", roughness); // 设置粗糙度
            materialInstance.setParameter("metallicFactor", metalness);  // 设置金属度
            // emissiveRgb needs at least three entries. The emissive intensity is passed in the
            // fourth, alpha, slot of the RGBA parameter.
            materialInstance.setParameter(
                    "emissiveFactor",
                    Colors.RgbaType.SRGB,
                    emissiveRgb[0],
                    emissiveRgb[1],
                    emissiveRgb[2],
                    emissiveIntensity
            ); // 设置自发光
            // Transparent materials overwrite the roughness and metalness set just above: a
            // configured roughness of 0.3 ends up as 0.65. The base color becomes black with alpha
            // 0.2.
            if (material.isTransparent()) {
                Log.i("", "---transformableNode.name" + materialInstance.getName());
                materialInstance.setParameter("roughnessFactor", 0.65f);
                materialInstance.setParameter("metallicFactor", 1.0f);
                materialInstance.setParameter(
                        "baseColorFactor",
                        Colors.RgbaType.SRGB,
                        0f,
                        0f,
                        0f,
                        0.2f
                );
            }
        }
    }

    private void changeGlassMaterial(Material material, RenderableInstance renderableInstance) {
        renderableInstance.getFilamentAsset().getMaterialInstances();
    }

    private com.google.android.filament.Material buildGlassMaterial(String filamatFile) {
        return null;
    }

    private void loadLight(ArSceneView arSceneView) {
    }

    /**
     * Shown when AR cannot run on this device. Closing the dialog ends the activity.
     */
    @Override
    public void onArUnavailableException(UnavailableException e) {
        showMsgDialog("提 示", "设备不支持AR");
    }

    /**
     * Outside touches and the back key do not close the dialog. Only a listener callback closes
     * it, and that also finishes the activity.
     */
    private void showMsgDialog(String title, String msg) {
        new MessageDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                // 确定按钮文本
                .setConfirm("返      回")
                // 设置取消按钮为空则不显示
                .setCancel(null) /* 不触摸消失dialog */
                .setAutoDismiss(false).setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        finish();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Each URL maps to one cache file. If that file exists, the model loads from disk with no
     * network call. Otherwise the download goes to a ".tmp" sibling and is renamed on completion,
     * so a partial download is never taken as cached. If the temp file cannot be created, the
     * method returns and no model is loaded.
     */
    private void downloadGlb(String url) {
        File file = ModelCacheManager.getInstance().getFile(this, url);
        if (FileUtils.isFileExists(file)) {
            loadModels(Uri.fromFile(file));
            return;
        }
        File tempFile = new File(file.getPath() + ".tmp");
        if (!FileUtils.createOrExistsFile(tempFile)) {
            return;
        }

        // 1.创建下载监听
        OnDownloadListener onDownloadListener = new OnDownloadListener() {
            @Override
            public void onStart(File file) {
                // 2.开始下载
                ProgresssDialogUtils.show(getApplicationContext());
                System.out.print("onGltfStart");
            }

            @Override
            public void onProgress(File file, int progress) {
            }

            @Override
            public void onComplete(File file) {
                // 3.下载完成
                File target = ModelCacheManager.getInstance().getFile(ArCoreActivity.this, url);
                // If the rename fails, the model still loads from the temp file. The cache file
                // stays missing, so the next launch downloads again.
                if (file.renameTo(target)) {
                    loadModels(Uri.fromFile(target));
                } else {
                    loadModels(Uri.fromFile(file));
                }
            }

            @Override
            public void onError(File file, Exception e) {
                // 4.下载失败
                System.out.print("onGltfError");
                e.printStackTrace();
                // After a failed download model stays null, and plane taps keep showing the
                // loading toast.
                ToastUtils.show("模型下载失败");
            }

            @Override
            public void onEnd(File file) {
                // 5.下载结束
                System.out.print("onGltfEnd");
                // Closes, after a delay, the progress dialog opened in onStart.
                ProgresssDialogUtils.dismissDelay(500);
            }
        };
        EasyHttp.download(this)
                .file(tempFile)
                .url(url)
                .listener(onDownloadListener)
                .start();
    }
}
