// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

import java.util.HashMap;
import java.util.Map;

public class RenderableManager {
    /** Renderable entity -> material instance of each primitive; the instance id is the entity. */
    private final Map<Integer, MaterialInstance[]> primitives = new HashMap<>();

    /** Stand-in hook for the glTF loader: makes the entity a renderable. */
    public void add(int entity, MaterialInstance[] materials) {
        primitives.put(entity, materials);
    }

    public int getInstance(int entity) {
        return primitives.containsKey(entity) ? entity : 0;
    }

    public MaterialInstance getMaterialInstanceAt(int instance, int primitiveIndex) {
        return primitives.get(instance)[primitiveIndex];
    }

    public void setMaterialInstanceAt(int instance, int primitiveIndex, MaterialInstance materialInstance) {
        primitives.get(instance)[primitiveIndex] = materialInstance;
    }
}
