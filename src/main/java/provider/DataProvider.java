package provider;

import java.io.File;

import load.ModelLoaderFactory;
import load.ResourceEncoder;
import load.StreamEncoder;

/**
 * The loaders and encoders for one kind of data: T is the source data, Z the loaded resource.
 */
public interface DataProvider<T, Z> {

    StreamEncoder<T> getStreamEncoder();

    ModelLoaderFactory<T, Z> getFileDecoder();

    ModelLoaderFactory<File, Z> getFileLoader();

    ResourceEncoder<Z> getEncoder();
}
