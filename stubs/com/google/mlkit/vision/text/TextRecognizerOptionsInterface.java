// Stand-in for ML Kit's TextRecognizerOptionsInterface (com.google.mlkit.vision.text).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
