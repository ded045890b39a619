/*
 * Wraps a ModelInfo and offers its materials with null entries removed.
 */
package com.bravarix.model.android.business.product.moudle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelParameter implements Serializable {
    private ModelInfo modelInfo;

    public ModelInfo getModelInfo() {
        return modelInfo;
    }

    public void setModelInfo(ModelInfo modelInfo) {
        this.modelInfo = modelInfo;
    }

    /**
     * Returns null when there is no ModelInfo or its list is null or empty, and otherwise a new
     * list that may be empty; e.g. [m1, null, m2] gives [m1, m2] and [null] gives an empty list.
     */
    public List<Material> getAvailable() {
        ModelInfo parameterModelInfo = getModelInfo();
        if (parameterModelInfo == null) {
            return null;
        }

        List<Material> materialList = getModelInfo().getMaterialList();
        if (materialList == null || materialList.size() == 0) {
            return null;
        }
        List<Material> showList = new ArrayList<Material>();
        for (Material material : materialList) {
            if (material == null) {
                continue;
            }
            showList.add(material);
        }
        return showList;
    }
}
