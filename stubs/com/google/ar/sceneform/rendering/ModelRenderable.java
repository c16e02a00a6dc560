// Stand-in for Sceneform's ModelRenderable (com.google.ar.sceneform.rendering): a model named by a raw
// resource; there is no renderer, so nothing is loaded or drawn. build() completes at once.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public class ModelRenderable {

    private final int sourceResourceId;

    private ModelRenderable(int sourceResourceId) {
        this.sourceResourceId = sourceResourceId;
    }

    public int getSourceResourceId() {
        return sourceResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private int sourceResourceId;

        public Builder setSource(Context context, int resourceId) {
            sourceResourceId = resourceId;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            return CompletableFuture.completedFuture(new ModelRenderable(sourceResourceId));
        }
    }
}
