package com.bravarix.model.android.business.product.moudle;

import java.io.Serializable;
import java.util.List;

/**
 * Model settings: its materials and its initial rotation (index 1 turns it sideways).
 */
public class ModelInfo implements Serializable {
    private List<Material> materialList;
    private List<Float> rotation;

    public List<Material> getMaterialList() { return materialList; }
    public List<Float> getRotation() { return rotation; }
}
