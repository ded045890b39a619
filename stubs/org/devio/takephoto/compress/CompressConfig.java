// Stand-in for TakePhoto's CompressConfig, written for this project: the longest side at most maxPixel, the JPEG at most maxSize bytes.
package org.devio.takephoto.compress;

import java.io.Serializable;

public class CompressConfig implements Serializable {

    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int bytes) { config.maxSize = bytes; return this; }
        public Builder setMaxPixel(int pixels) { config.maxPixel = pixels; return this; }

        public CompressConfig create() {
            return config;
        }
    }
}
