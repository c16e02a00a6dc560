/*
 * Writes a byte array to a file off the main thread while a progress dialog shows. onPreExecute
 * opens the dialog, doInBackground writes the bytes, and onPostExecute posts a ProgressHideEvent
 * to close it before handing the file to the callback.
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

public class ByteArrayToFileTask extends CoroutinesAsyncTask<Void, Void, File> {

    private static final String progressTitle = "c";
    private FileResultCallback callback;
    private EventBus eventBus;
    private Activity activity;
    private String fileName;
    private byte[] bytes;

    public ByteArrayToFileTask(FragmentActivity activity, String fileName, byte bytes[], FileResultCallback callback, EventBus eventBus) {
        super("ByteArrayToFileAsyncTask");
        this.eventBus = eventBus;
        this.fileName = fileName;
        this.bytes = bytes;
        this.callback = callback;
        this.activity = activity;
    }


    @Override
    protected File doInBackground(Void... params) {
        // Null or empty input skips the write and yields null, and that null still reaches the
        // callback.
        if (bytes != null && bytes.length > 0) {
            return ViewBillUtil.bytesToFile(bytes, fileName);
        }
        return null;

    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // Posted before the callback, so the dialog is asked to close even if the callback throws.
        eventBus.post(new ProgressHideEvent());
        this.callback.onFileReady(file);


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Utility.progressDialogBox(activity, progressTitle, "Please wait...", new ParcelableValue());
    }
}
