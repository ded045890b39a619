// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.filamat;

import java.nio.ByteBuffer;

public class MaterialPackage {
    private final ByteBuffer buffer;

    MaterialPackage(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public boolean isValid() {
        return true;
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }
}
