// Stand-in for load.ModelLoaderFactory of the image-loading library the tree's app.image.file
// classes are built on (no registry serves it under these names): turns a model into a loaded
// resource of the given size.
package load;

import java.io.IOException;

import engine.Resource;

public interface ModelLoaderFactory<T, Z> {

    Resource<Z> build(T model, int width, int height) throws IOException;

    String getId();
}
