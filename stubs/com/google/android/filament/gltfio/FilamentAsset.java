// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.gltfio;

import com.google.android.filament.EntityManager;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Builds entities and material instances from the GLB's JSON chunk alone, loading no geometry,
 * textures or transforms, whereas Filament creates assets through its AssetLoader rather than a
 * constructor.
 */
public class FilamentAsset {
    private int[] entities;
    private MaterialInstance[] materialInstances;

    /**
     * Stand-in loader: reads the JSON chunk of a GLB. One material instance per glTF material, one
     * entity per node; a node with a mesh is a renderable (in rm, if given) with its primitives' materials.
     */
    public FilamentAsset(Buffer glb, RenderableManager rm) {
        ByteBuffer b = ((ByteBuffer) glb).duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int p = b.position();
        if (b.remaining() < 20 || b.getInt(p) != 0x46546C67 || b.getInt(p + 16) != 0x4E4F534A) {
            throw new IllegalArgumentException("not a GLB");
        }
        byte[] json = new byte[b.getInt(p + 12)];
        b.position(p + 20);
        b.get(json);
        try {
            JSONObject gltf = new JSONObject(new String(json, StandardCharsets.UTF_8));
            JSONArray mats = gltf.optJSONArray("materials");
            JSONArray nodes = gltf.optJSONArray("nodes");
            JSONArray meshes = gltf.optJSONArray("meshes");
            materialInstances = new MaterialInstance[mats == null ? 0 : mats.length()];
            for (int i = 0; i < materialInstances.length; i++) {
                materialInstances[i] = new MaterialInstance(mats.getJSONObject(i).optString("name", null));
            }
            entities = new int[nodes == null ? 0 : nodes.length()];
            for (int i = 0; i < entities.length; i++) {
                entities[i] = EntityManager.get().create();
                int mesh = nodes.getJSONObject(i).optInt("mesh", -1);
                if (mesh < 0 || rm == null) continue;
                JSONArray prims = meshes.getJSONObject(mesh).getJSONArray("primitives");
                MaterialInstance[] mi = new MaterialInstance[prims.length()];
                for (int j = 0; j < mi.length; j++) {
                    int m = prims.getJSONObject(j).optInt("material", -1);
                    // A primitive without a material gets its own unnamed instance, not a shared
                    // default material as in Filament.
                    mi[j] = m >= 0 ? materialInstances[m] : new MaterialInstance(null);
                }
                rm.add(entities[i], mi);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int[] getEntities() {
        return entities;
    }

    public MaterialInstance[] getMaterialInstances() {
        return materialInstances;
    }
}
