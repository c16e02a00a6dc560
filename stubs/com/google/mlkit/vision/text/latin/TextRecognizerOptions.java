// Stand-in for ML Kit's Latin-script TextRecognizerOptions (com.google.mlkit.vision.text.latin).
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {

    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }

    public static class Builder {

        public TextRecognizerOptions build() {
            return new TextRecognizerOptions();
        }
    }
}
