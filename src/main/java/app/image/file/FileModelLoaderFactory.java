/*
 * Turns a File model into a FileFetcher for that same file, ignoring width and height; the id is
 * empty.
 */
package app.image.file;

import java.io.File;

import load.ModelLoaderFactory;

import engine.Resource;

public class FileModelLoaderFactory implements ModelLoaderFactory<File, File> {
    @Override // load.ModelLoaderFactory
    public Resource<File> build(File model, int width, int height) {
        return new FileFetcher(model);
    }

    @Override // load.ModelLoaderFactory
    public String getId() {
        return "";
    }
}
