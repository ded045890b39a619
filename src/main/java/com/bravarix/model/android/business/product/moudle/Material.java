/*
 * Holds per-material render values bound from JSON, with only getters. getEmissiveRgbFloat returns
 * the stored array itself, so a caller that changes it changes this material's colour for every
 * later reader.
 */
package com.bravarix.model.android.business.product.moudle;

import java.io.Serializable;

/**
 * Render settings for the model material named name; emissiveRgbFloat holds r, g, b (0..1).
 */
public class Material implements Serializable {
    private String name;
    private float roughness;
    private float metalness;
    private float[] emissiveRgbFloat;
    private float emissiveIntensity;
    private float opacity;
    private boolean transparent;

    public String getName() { return name; }
    public float getRoughness() { return roughness; }
    public float getMetalness() { return metalness; }
    public float[] getEmissiveRgbFloat() { return emissiveRgbFloat; }
    public float getEmissiveIntensity() { return emissiveIntensity; }
    public float getOpacity() { return opacity; }
    public boolean isTransparent() { return transparent; }
}
