// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common): an image handed to a recognizer.
package com.google.mlkit.vision.common;

public class InputImage {
}
