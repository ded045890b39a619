// Plain stand-in for the Filament renderer, written for this project: the calls succeed, nothing is drawn.
package com.google.android.filament.utils;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;

import java.nio.Buffer;

public class KTXLoader {
    public static final KTXLoader INSTANCE = new KTXLoader();

    public IndirectLight createIndirectLight(Engine engine, Buffer buffer, Options options) {
        return new IndirectLight();
    }

    public static class Options {}
}
