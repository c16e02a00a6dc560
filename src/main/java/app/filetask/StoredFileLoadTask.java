/*
 * Loads a file already saved under the app's files directory and writes its bytes out again
 * through bytesToFile, off the main thread while a progress dialog shows. onPreExecute opens the
 * dialog, doInBackground does the file work, and onPostExecute posts ProgressHideEvent and passes
 * the result, which may be null, to the callback.
 */
package app.filetask;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.fenlato.ui.util.CoroutinesAsyncTask;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.ViewBillUtil;

import app.event.ParcelableValue;
import app.event.ProgressHideEvent;
import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class StoredFileLoadTask extends CoroutinesAsyncTask<Void, Void, File> {

    private static final String progressTitle = "d";
    private FileResultCallback callback;
    private EventBus eventBus;
    private Activity activity;
    private String fileName;

    public StoredFileLoadTask(FragmentActivity activity, String fileName, FileResultCallback callback, EventBus eventBus) {
        super("ByteToFileAsyncTask");
        this.eventBus = eventBus;
        this.fileName = fileName;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    protected File doInBackground(Void... params) {

        // Reads a previously stored file from the app's files directory and writes it out again
        File f= new File(activity.getFilesDir().getAbsolutePath() + "/Account Documents" + fileName);
        // The path adds no separator before fileName, so "/bill.pdf" gives ".../Account
        // Documents/bill.pdf" but "bill.pdf" gives ".../Account Documentsbill.pdf". A missing file
        // returns null.
        if(f.exists()) {
            byte bytes[] = ViewBillUtil.fileToByte(f);
            // A null or empty read also yields null.
            if (bytes != null && bytes.length > 0) {
                return ViewBillUtil.bytesToFile(bytes, fileName);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        eventBus.post(new ProgressHideEvent());
        this.callback.onFileReady(file);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Utility.progressDialogBox(activity, progressTitle, "Please wait...", new ParcelableValue());
    }
}
