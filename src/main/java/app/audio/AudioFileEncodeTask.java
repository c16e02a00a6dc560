/*
 * Encodes the file at a given path to a Base64 string in doInBackground, then passes that string
 * to the supplied callback in onPostExecute.
 */
package app.audio;

import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.FilePathUtility;
import com.fenlato.ui.util.Logger;

import java.io.IOException;

public class AudioFileEncodeTask extends CoroutinesAsyncTask<Void, Void, String> {

   private static final String TAG = "e";
   private String filePath;
   private AudioFileEncodeCallback callback;

   public AudioFileEncodeTask(String filePath, AudioFileEncodeCallback callback) {
      super("ProcessAudioFileTask");
      this.filePath = filePath;
      this.callback = callback;
   }

   @Override
   protected String doInBackground(Void... params) {
      // Starts empty, so if reading throws an IOException the callback receives an empty string
      // rather than an exception.
      String encodedFile = "";
      try {
         encodedFile = FilePathUtility.encodeFileToBase64Binary(filePath);
      }
      catch (IOException e) {
         Logger.e(TAG, "Error in loading a file: " + e.getMessage());
      }
      return encodedFile;
   }

   @Override
   protected void onPostExecute(String encodedAudioFile) {
      super.onPostExecute(encodedAudioFile);
      // The callback is dereferenced without a null check, so a null callback passed to the
      // constructor throws here.
      callback.onEncoded(encodedAudioFile);
   }
}
