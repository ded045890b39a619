// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}
