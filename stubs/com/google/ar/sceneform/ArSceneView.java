// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform;

import android.content.Context;

import com.google.ar.core.Config;

public class ArSceneView extends SceneView {
    private Config config = new Config();

    public ArSceneView(Context context) {
        super(context);
    }

    public Config getSessionConfig() {
        return config;
    }

    public void setSessionConfig(Config config, boolean enable) {
        this.config = config;
    }
}
