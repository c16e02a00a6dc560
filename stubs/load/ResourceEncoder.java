// Stand-in for load.ResourceEncoder of the image-loading library the tree's app.image.file classes
// are built on (no registry serves it under these names). The callers only hand it around, so it
// declares no members.
package load;

public interface ResourceEncoder<T> {
}
