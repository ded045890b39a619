// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class Material {
    private final String name;

    Material(String name) {
        this.name = name;
    }

    public MaterialInstance createInstance() {
        return new MaterialInstance(name);
    }

    public static class Builder {
        private String name;

        /** The stand-in package (see filamat.MaterialBuilder) holds only the material's name. */
        public Builder payload(Buffer buffer, int size) {
            byte[] bytes = new byte[size];
            ((ByteBuffer) buffer).duplicate().get(bytes);
            name = new String(bytes, StandardCharsets.UTF_8);
            return this;
        }

        public Material build(Engine engine) {
            return new Material(name);
        }
    }
}
