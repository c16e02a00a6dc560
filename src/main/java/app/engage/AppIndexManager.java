package app.engage;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.FirebaseAppIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helper class that removes stale app index items.
 */
public class AppIndexManager {

    //region Static Classes

    /**
     * This class is invoked when the asynchronous task to update an app index item completes.
     * It checks the status of the task and logs the result.
     */
    public static class AppIndexTaskListener implements OnCompleteListener<Void> {

        public final String url;
        public final String eventName;

        public AppIndexTaskListener(String url, String eventName){
            this.url = url;
            this.eventName = eventName;
        }

        @Override
        public void onComplete(Task<Void> task) {
            // Success is logged at info level. A failure is logged with the task's exception, and
            // nothing is retried.
            if (task.isSuccessful()) {
                if(Log.isLoggable("ENGAGE-AppIndexListener", Log.DEBUG)) {
                    String.format(Locale.US,"App Index Task: Status=Success, Url=%s, Event=%s",
                            url, eventName);
                }
                Log.i("ENGAGE-AppIndexListener", String.format(Locale.US,
                "App Index Task: Status=Success, Url=%s, Event=%s",
                url, eventName));
            }

            else {
                Log.e("ENGAGE-AppIndexListener", String.format(Locale.US,
                        "App Index Task: Status=Failed, Url=%s, Event=%s", url, eventName), task.getException());
            }
        }
    }
    //endregion

    //region Private Variables

    public final Context context;
    //endregion

    //region Constructor
    public AppIndexManager(Context context){
        this.context = context;
    }
    //endregion

    //region Public Methods

    public final void removeStaleItems(List<AppIndexItem> payload){
        // An empty payload returns before anything is touched, so an empty list never clears the
        // index.
        if(payload.size() == 0){
            return;
        }
        //Find existing index items not in the payload and remove from app index
        List<AppIndexItem> stale = EngagePreferences.getInstance(context).getAppIndexItems();
        // Stored items whose indexId is absent from the payload are removed from the Firebase
        // index by their smartLinkUrl. The stored list itself is not changed here.
        if(stale.size() > 0){
            List<String > toDelete = new ArrayList<>();
            for (AppIndexItem item : stale) {
                String indexId = item.indexId;
                AppIndexItem update = null;

                if (payload.size() > 0) {
                    for (AppIndexItem temp : payload) {
                        // Each stored item needs a non-null indexId, or equals throws and the loop
                        // stops part-way.
                        if (indexId.equals(temp.indexId)) {
                            update = temp;
                            break;
                        }
                    }
                }
                //If the index item is not in the payload then remove it
                if(update == null) {
                    // Removals complete asynchronously, and each reports through its own listener.
                    // toDelete only serves the count.
                    toDelete.add(item.smartLinkUrl);
                    FirebaseAppIndex.getInstance(context).remove(item.smartLinkUrl).addOnCompleteListener(
                            new AppIndexTaskListener(item.smartLinkUrl, "Index_Delete"));
                }
            }

            String.format(Locale.US, "Removing Count=%d App Index Items", toDelete.size());
        }
    }

    //endregion
}
