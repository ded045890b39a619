// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.RenderableInstance;

public class Node extends NodeParent {
    private RenderableInstance renderableInstance;

    public void setParent(NodeParent parent) {
        if (parent != null) parent.children.add(this);
    }

    public void setLocalScale(Vector3 scale) {}

    public RenderableInstance setRenderable(Renderable renderable) {
        renderableInstance = renderable == null ? null : new RenderableInstance(renderable);
        return renderableInstance;
    }

    public RenderableInstance getRenderableInstance() {
        return renderableInstance;
    }
}
