/*
 * Adapts a stream-based loader to File models. build opens the file, passes the stream and
 * requested size to the wrapped loader, and then closes the stream. The public constructor uses a
 * shared opener that creates a FileInputStream. The package-private one accepts any FileOpener.
 */
package app.image.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import load.ModelLoaderFactory;

import engine.Resource;

public class StreamFileLoader<T> implements ModelLoaderFactory<File, T> {
    /**
     * Holds no state and is shared by every instance.
     */
    private static final FileOpener defaultOpener = new FileOpener();
    private ModelLoaderFactory<InputStream, T> streamLoader;
    private final FileOpener opener;

    public StreamFileLoader(ModelLoaderFactory<InputStream, T> streamLoader) {
        this(streamLoader, defaultOpener);
    }

    @Override // load.ModelLoaderFactory
    public String getId() {
        return "";
    }

    @Override // load.ModelLoaderFactory
    public Resource<T> build(File file, int width, int height) throws IOException {
        Resource<T> result = null;
        InputStream inputStream = null;
        try {
            inputStream = this.opener.open(file);
            result = this.streamLoader.build(inputStream, width, height);
            return result;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    StreamFileLoader(ModelLoaderFactory<InputStream, T> streamLoader, FileOpener opener) {
        this.streamLoader = streamLoader;
        this.opener = opener;
    }

    static class FileOpener {
        FileOpener() {
        }

        public InputStream open(File file) throws FileNotFoundException {
            return new FileInputStream(file);
        }
    }
}
