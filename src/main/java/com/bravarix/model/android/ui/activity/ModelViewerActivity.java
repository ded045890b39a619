/*
 * Shows a bundled glTF model in a transparent Filament surface on top of the activity's layout,
 * with a directional light and a KTX image-based light. onCreate builds the ModelViewer with an
 * orbit Manipulator, then adds the lights, loads the model and sets up transparency. A
 * Choreographer frame callback re-posts itself each vsync to render. onResume registers it and
 * onPause and onDestroy remove it. The button and model loading both call parseMaterial, which
 * logs the loaded asset's entity ids and names.
 */
package com.bravarix.model.android.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.LightManager;
import com.google.android.filament.Renderer;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.KTXLoader;
import com.google.android.filament.utils.Manipulator;
import com.google.android.filament.utils.ModelViewer;
import com.google.android.filament.utils.Utils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.business.model.GestureDetector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ModelViewerActivity extends Activity implements View.OnClickListener {
    private SurfaceView mSurfaceView;
    private ModelViewer mModelViewer;
    private Choreographer mChoreographer;
    private Choreographer.FrameCallback mFrameCallback;
    private GestureDetector mGestureDetector;
    /**
     * Runs from 0 to 360; the animated value itself is never read, only its update ticks drive the
     * camera in initAnimation.
     */
    private ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
    private Button parseMteriaBtn;
    private int renderable = 0;
    private int mLight;
    Manipulator manip = null;
    /**
     * Horizontal grab coordinate fed to the manipulator; it only ever decreases, by 3 per
     * animation update.
     */
    private int touchx = -10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.model_layout_activity_test);

        mSurfaceView = findViewById(R.id.surface_view);
        parseMteriaBtn = findViewById(R.id.btn_3d);
        parseMteriaBtn.setOnClickListener(this);

        Utils.INSTANCE.init();
        mChoreographer = Choreographer.getInstance();


        // 创建 ModelViewer 引擎
        manip = new Manipulator.Builder()
                .targetPosition(0, 0, -4)
                .viewport(mSurfaceView.getWidth(), mSurfaceView.getHeight())
                .build(Manipulator.Mode.ORBIT);
        UiHelper uiHelper = new UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK);
        uiHelper.setOpaque(false);
        // The same Manipulator instance is used by the viewer and by the animator listener, so
        // both move one camera.
        mModelViewer = new ModelViewer(mSurfaceView, Engine.create(), uiHelper, manip);
        // 创建手势检测器
        mGestureDetector = new GestureDetector(mSurfaceView, manip);
        mSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hands every touch to the viewer's own gesture handling; returning true consumes
                // the event so the later move and up events of the gesture keep arriving here.
                mModelViewer.onTouchEvent(event);
                return true;
            }
        });


        // 设置渲染回调
        mFrameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // Re-posting before rendering keeps a render on every vsync until onPause or
                // onDestroy removes the callback.
                mChoreographer.postFrameCallback(this);
                mModelViewer.render(frameTimeNanos);


            }
        };

        //添加光源
        mLight = EntityManager.get().create();
        // Sun-style light pointing down and away along negative z; the direction is a vector, not
        // a position.
        new LightManager.Builder(LightManager.Type.DIRECTIONAL)
                .color(1.0f, 1.0f, 1.0f)
                .intensity(100000.0f)
                .direction( 0.0f, -0.54f, -0.89f)
                .castShadows(true)
                .build(mModelViewer.getEngine(), mLight);
        mModelViewer.getScene().addEntity(mLight);




        //创建实体
        renderable = EntityManager.get().create();
        mModelViewer.getScene().addEntity(renderable);
        //渲染模型

        try {
            // Resolves to the asset path models/grogu/xc.glb, read in full before the viewer
            // parses it.
            loadGlb("grogu","xc");
            loadIndirectLight(null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        makeTransparentBackground();

        initAnimation();
        startAnimation();

    }

    @Override
    public void onClick(View v) {
        parseMaterial();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rendering restarts only here, so frames are drawn from the first resume onward.
        mChoreographer.postFrameCallback(mFrameCallback);
        startAnimation();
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
    }

    private void loadGlb(String name, String version) throws IOException {
        ByteBuffer buffer = readAsset(String.format("models/%s/%s.glb",name,version));
        mModelViewer.loadModelGlb(buffer);

        Float3 test = new Float3(0,0,-4);
        parseMaterial();
        // Scales and moves the model to fit a unit cube centred at (0, 0, -4), the same point the
        // manipulator orbits.
        mModelViewer.transformToUnitCube(test);


    }


    private  ByteBuffer readAsset(String assetName) throws IOException {
        // try-with-resources closes the asset stream even if a read throws.
        try (InputStream input = getAssets().open(assetName)) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            // Reads at most 1024 bytes at a time; for a 2500-byte asset the reads return 1024,
            // 1024, 452, then -1 ends the loop.
            int bytesRead = input.read(buffer);
            if (bytesRead == -1) {
                break;
            }
            output.write(buffer, 0, bytesRead);
        }
        // Wraps the collected bytes in a heap buffer positioned at 0 and sized to the whole file.
        return ByteBuffer.wrap(output.toByteArray());
        }
    }
    public static void start(Context context) {
        Intent intent = new Intent(context, ModelViewerActivity.class);
        // A non-Activity context has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void loadIndirectLight(String host) throws IOException {
        ByteBuffer ibl = readAsset("environments/venetian_crossroads_2k/venetian_crossroads_2k_ibl.ktx");
        IndirectLight indirectLight = KTXLoader.INSTANCE.createIndirectLight(mModelViewer.getEngine(), ibl, new KTXLoader.Options());
        // Sets the strength of the environment lighting on the model.
        indirectLight.setIntensity(10000.0f);
        mModelViewer.getScene().setIndirectLight(indirectLight);
    }

    private void makeTransparentBackground() {
        // 对 SurfaceView 进行配置
        mSurfaceView.setZOrderOnTop(true);
        // The surface sits above the window, so a translucent pixel format and clear background
        // are needed for the layout to show through transparent pixels.
        mSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        mSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // 对 Skybox、Renderer 和 View 进行配置
        mModelViewer.getView().setBlendMode(com.google.android.filament.View.BlendMode.TRANSLUCENT);
        // With no skybox the uncovered pixels stay at the clear colour's alpha instead of being
        // filled.
        mModelViewer.getScene().setSkybox(null);
        Renderer.ClearOptions options = mModelViewer.getRenderer().getClearOptions();
        // Clearing before every frame stops earlier frames from remaining in the translucent
        // buffer.
        options.clear = true;
        mModelViewer.getRenderer().setClearOptions(options);
    }


    private void initAnimation(){
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(6000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // With RESTART and INFINITE the 6-second cycle repeats until onPause or onDestroy cancels
        // it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each update starts a grab at touchx and moves it 3 units left. The first tick
                // goes from -10 to -13, which turns the orbit camera a small fixed step.
                manip.grabBegin(touchx,0,false);
                touchx -= 3;
                manip.grabUpdate(touchx,0);

            }

        });

    }


    private void parseMaterial(){
        // Lists every entity of the loaded asset, so the asset must be loaded before this is
        // called.
        int []entities =  mModelViewer.getAsset().getEntities();
        mModelViewer.getEngine().getRenderableManager();
        for (int entity: entities) {

            Log.i("","Material_name:"+entity);
            // Entity 0 is skipped, so a name is looked up only for non-zero ids.
            if(entity !=0){
                String name = mModelViewer.getAsset().getName(entity);
                Log.i("","Material_name:"+name);
             }

        }
    }

    public void startAnimation(){
    }

}
