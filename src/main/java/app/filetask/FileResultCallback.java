/*
 * Receives the file a load task produced, which can be null when there was nothing to write.
 */
package app.filetask;

import java.io.File;

public interface FileResultCallback {
    void onFileReady(File file);
}
