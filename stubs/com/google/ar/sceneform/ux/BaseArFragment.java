// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;

/**
 * The view is an ArSceneView (a plain FrameLayout). The session always starts, so the
 * unavailable listener is never called; a click on the view is a tap on a plane at its centre.
 */
public class BaseArFragment extends Fragment {
    public interface OnTapArPlaneListener { void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent); }
    public interface OnSessionConfigurationListener { void onSessionConfiguration(Session session, Config config); }
    public interface OnViewCreatedListener { void onViewCreated(ArSceneView arSceneView); }
    public interface OnArUnavailableListener { void onArUnavailableException(UnavailableException e); }

    /**
     * It has no gesture handling here, while Sceneform's turns drags, pinches and twists on the
     * view into moves of the selected TransformableNode.
     */
    private final TransformationSystem transformationSystem = new TransformationSystem();
    private ArSceneView arSceneView;
    private OnTapArPlaneListener onTapArPlaneListener;
    private OnSessionConfigurationListener onSessionConfigurationListener;
    private OnViewCreatedListener onViewCreatedListener;

    public void setOnTapArPlaneListener(OnTapArPlaneListener l) { onTapArPlaneListener = l; }
    public void setOnSessionConfigurationListener(OnSessionConfigurationListener l) { onSessionConfigurationListener = l; }
    public void setOnViewCreatedListener(OnViewCreatedListener l) { onViewCreatedListener = l; }
    public void setOnArUnavailableListener(OnArUnavailableListener l) {}

    public ArSceneView getArSceneView() { return arSceneView; }
    public TransformationSystem getTransformationSystem() { return transformationSystem; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(requireContext());
        arSceneView.setOnClickListener(v -> {
            if (onTapArPlaneListener == null) return;
            long now = SystemClock.uptimeMillis();
            // Each click gets a new HitResult and Plane built with no arguments, whereas Sceneform
            // passes the result of a hit test against a tracked plane.
            onTapArPlaneListener.onTapPlane(new HitResult(), new Plane(),
                    MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        });
        return arSceneView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Config config = new Config();
        if (onSessionConfigurationListener != null) onSessionConfigurationListener.onSessionConfiguration(new Session(), config);
        arSceneView.setSessionConfig(config, false);
        if (onViewCreatedListener != null) onViewCreatedListener.onViewCreated(arSceneView);
    }
}
