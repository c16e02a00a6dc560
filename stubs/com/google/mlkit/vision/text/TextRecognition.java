// Stand-in for ML Kit's TextRecognition entry point (com.google.mlkit.vision.text); see TextRecognizer.
package com.google.mlkit.vision.text;

public final class TextRecognition {

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer();
    }
}
