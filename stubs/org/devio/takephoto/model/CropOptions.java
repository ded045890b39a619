// Stand-in for TakePhoto's CropOptions, written for this project: aspect ratio and output size of the crop (the crop is always done in-process).
package org.devio.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {

    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int v) { options.aspectX = v; return this; }
        public Builder setAspectY(int v) { options.aspectY = v; return this; }
        public Builder setOutputX(int v) { options.outputX = v; return this; }
        public Builder setOutputY(int v) { options.outputY = v; return this; }
        /** Accepted; this stand-in always crops by itself. */
        public Builder setWithOwnCrop(boolean v) { return this; }

        public CropOptions create() {
            return options;
        }
    }
}
