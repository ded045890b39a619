// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.filamat;

import com.google.android.filament.Engine;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Compiles nothing: the package holds the material's name only. */
public class MaterialBuilder {
    public enum Platform { MOBILE }
    public enum BlendingMode { TRANSPARENT }
    public enum Shading { LIT }
    public enum UniformType { FLOAT4 }
    public enum Optimization { NONE }

    private String name = "";

    public static void init() {}
    public static void shutdown() {}

    public MaterialBuilder platform(Platform platform) { return this; }
    public MaterialBuilder blending(BlendingMode mode) { return this; }
    public MaterialBuilder name(String name) { this.name = name; return this; }
    public MaterialBuilder shading(Shading shading) { return this; }
    public MaterialBuilder uniformParameter(UniformType type, String name) { return this; }
    public MaterialBuilder material(String code) { return this; }
    public MaterialBuilder optimization(Optimization optimization) { return this; }

    public MaterialPackage build(Engine engine) {
        return new MaterialPackage(ByteBuffer.wrap(name.getBytes(StandardCharsets.UTF_8)));
    }
}
