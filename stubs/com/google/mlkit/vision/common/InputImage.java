// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common): an image handed to a recognizer.
package com.google.mlkit.vision.common;

import java.nio.ByteBuffer;

public class InputImage {

    /** The NV21 camera frame format. */
    public static final int IMAGE_FORMAT_NV21 = 17;

    private ByteBuffer buffer;
    private int width;
    private int height;
    private int rotationDegrees;
    private int format;

    public InputImage() {
    }

    /** An image over a camera frame of the given size, rotation and format. */
    public static InputImage fromByteBuffer(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        InputImage image = new InputImage();
        image.buffer = buffer;
        image.width = width;
        image.height = height;
        image.rotationDegrees = rotationDegrees;
        image.format = format;
        return image;
    }
}
