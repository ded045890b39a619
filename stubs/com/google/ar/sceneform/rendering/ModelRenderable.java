// Plain stand-in for the Sceneform renderer, written for this project: nodes are kept, nothing is drawn.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import com.google.android.filament.gltfio.FilamentAsset;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    ModelRenderable(FilamentAsset asset) {
        super(asset);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private Uri source;

        public Builder setSource(Context context, Uri source) {
            this.context = context;
            this.source = source;
            return this;
        }

        /**
         * Both flags are ignored in this stub, whereas Sceneform's builder uses them to treat the
         * source as a Filament glTF or GLB and to load its resources asynchronously.
         */
        public Builder setIsFilamentGltf(boolean isFilamentGltf) { return this; }
        public Builder setAsyncLoadEnabled(boolean asyncLoadEnabled) { return this; }

        /** Reads the GLB at once; the future is completed (or failed) before it is returned. */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            try (InputStream in = "file".equals(source.getScheme()) ? new FileInputStream(source.getPath())
                    : context.getContentResolver().openInputStream(source)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                future.complete(new ModelRenderable(new FilamentAsset(ByteBuffer.wrap(out.toByteArray()), null)));
            } catch (Exception e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }
}
