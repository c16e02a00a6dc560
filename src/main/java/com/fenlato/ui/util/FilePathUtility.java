package com.fenlato.ui.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * File helpers for uploads.
 */
public class FilePathUtility {

    private FilePathUtility() {
    }

    /**
     * Reads the whole file and returns it Base64-encoded without line breaks (null for no path);
     * an IOException tells that the file cannot be read.
     */
    public static String encodeFileToBase64Binary(String filePath) throws IOException {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < bytes.length && (read = in.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += read;
            }
            return Base64.encodeToString(bytes, 0, offset, Base64.NO_WRAP);
        }
    }
}
