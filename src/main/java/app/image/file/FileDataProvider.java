/*
 * Supplies the encoders and loaders the image pipeline uses for File models whose source data
 * arrives as InputStreams. Files are loaded by FileModelLoaderFactory, which wraps each File in a
 * FileFetcher. Source streams are written with ByteStreamEncoder, and results use the shared
 * default file encoder. Decoding a File from a stream is not supported, so the shared decoder
 * throws an Error on every build call.
 */
package app.image.file;

import java.io.File;
import java.io.InputStream;

import provider.DataProvider;

import load.ModelLoaderFactory;
import load.ResourceEncoder;
import load.StreamEncoder;

import engine.Resource;

import encoder.ByteStreamEncoder;

import resource.DefaultEncoders;

public class FileDataProvider implements DataProvider<InputStream, File> {
    /**
     * Holds no state, so one static instance serves every provider.
     */
    private static final InputStreamFileDecoder fileDecoder = new InputStreamFileDecoder();
    private final ModelLoaderFactory<File, File> fileLoader = new FileModelLoaderFactory();
    private final StreamEncoder<InputStream> streamEncoder = new ByteStreamEncoder();

    private static class InputStreamFileDecoder implements ModelLoaderFactory<InputStream, File> {
        private InputStreamFileDecoder() {
        }

        @Override // load.ModelLoaderFactory
        public Resource<File> build(InputStream model, int width, int height) {
            throw new Error("You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
        }

        @Override // load.ModelLoaderFactory
        public String getId() {
            return "";
        }
    }

    @Override // provider.DataProvider
    public StreamEncoder<InputStream> getStreamEncoder() {
        return this.streamEncoder;
    }

    @Override // provider.DataProvider
    public ModelLoaderFactory<InputStream, File> getFileDecoder() {
        return fileDecoder;
    }

    @Override // provider.DataProvider
    public ModelLoaderFactory<File, File> getFileLoader() {
        return this.fileLoader;
    }

    @Override // provider.DataProvider
    public ResourceEncoder<File> getEncoder() {
        // Comes from the shared DefaultEncoders on each call rather than from a field.
        return DefaultEncoders.getFileEncoder();
    }
}
