package app.engage;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cybemex.engage.AppIndexJobIntentService;

import java.util.Locale;

/**
 * This class is invoked when the asynchronous task to purge all app index items completes.
 * It checks the status of the task and logs the result.
 * On success it stores the purged flag and enqueues an app index update.
 */
public class AppIndexPurgeListener implements OnCompleteListener<Void> {

    public final AppIndexManager manager;

    public AppIndexPurgeListener(AppIndexManager manager){
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // The purged flag is stored and the index update enqueued only on success. A failed purge
        // only logs, leaving the flag as it was.
        if (task.isSuccessful()) {
            Log.i("ENGAGE-AppIndexService", String.format(Locale.US,
                    "App Index Task: Status=Success, Event=%s", "Index_Purge"));
            EngagePreferences.getInstance(manager.context).prefs.edit().putBoolean("appIndexPurged", true).apply();
            //Update App Index
            AppIndexJobIntentService.enqueueUpdate(manager.context);
        } else {
            Log.e("ENGAGE-AppIndexService", String.format(Locale.US,
                    "App Index Task: Status=Failed, Event=%s", "Index_Purge"), task.getException());
        }
    }
}
