// Stand-in for engine.Resource of the image-loading library the tree's app.image.file classes are
// built on (no registry serves it under these names): a loaded resource that hands out its value.
// It is the project's resource.Resource under the library's name.
package engine;

public interface Resource<T> extends resource.Resource<T> {
}
