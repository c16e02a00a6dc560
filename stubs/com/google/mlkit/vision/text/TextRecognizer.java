// Stand-in for ML Kit's TextRecognizer (com.google.mlkit.vision.text): there is no recognition model here,
// so every image gives empty text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

public class TextRecognizer implements Closeable {

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Task.forResult(Text.empty());
    }

    @Override
    public void close() {
    }
}
