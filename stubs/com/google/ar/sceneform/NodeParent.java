// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class NodeParent {
    final List<Node> children = new ArrayList<>();

    /** The nodes placed under this one (shows that a tap placed the model). */
    public List<Node> getChildren() {
        return children;
    }
}
