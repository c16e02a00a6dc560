/*
 * Hands out one file encoder, created when the class loads, so every getFileEncoder call returns
 * the same instance.
 */
package resource;

import java.io.File;

import load.ResourceEncoder;

/**
 * Shared encoder instances; they hold no state.
 */
public final class DefaultEncoders {
    private static final ResourceEncoder<File> FILE_ENCODER = new ResourceEncoder<File>() {
    };

    private DefaultEncoders() {
    }

    public static ResourceEncoder<File> getFileEncoder() {
        return FILE_ENCODER;
    }
}
