/*
 * Fetches the app's index items from the API and pushes them to Firebase App Indexing. run queues
 * a Volley GET to the app index endpoint with the shared request headers. On success it records
 * the fetch time, parses the "items" array, passes the list to the manager's removeStaleItems,
 * then updates each item in the index and saves the list in preferences. On a 401 it removes the
 * stored auth token and resubmits itself as an APP_INDEX_UPDATE task. Other HTTP errors stop
 * without touching lastIndexDate, while non-HTTP failures other than timeouts or lost connections
 * record the time as if a fetch had run.
 */
package app.engage;

import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppIndexUpdater implements Runnable {

    public final AppIndexManager manager;

    public AppIndexUpdater(AppIndexManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The URL is the API base plus the app id, so run needs the manager's context to resolve
        // the id.
        String url = EngageUtil.getApiBaseUrl() + "/app/index/v1/" + EngageUtil.getAppId(manager.context);
        Log.i("ENGAGE-AppIndexService", "Updating app index");

        ApiHelper.getInstance(manager.context).getRequestQueue().add(
                new com.android.volley.toolbox.JsonObjectRequest(0, url, (JSONObject) null, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        JSONObject json = (JSONObject) response;
                        String.format(Locale.US, "App Index Items: Response=%s", json);
                        // The fetch time is stored before parsing, so even a malformed response
                        // counts as a completed update.
                        EngagePreferences.getInstance(manager.context).prefs.edit()
                                .putLong("lastIndexDate", new Date().getTime()).apply();

                        try {
                            JSONArray items = json.getJSONArray("items");
                            ArrayList<AppIndexItem> list = new ArrayList<>();
                            for (int i = 0; i < items.length(); i++) {
                                list.add(AppIndexItem.fromJson(items.getJSONObject(i)));
                            }
                            // Receives the full fresh list before any index update is sent,
                            // including when the list is empty.
                            manager.removeStaleItems(list);

                            // An empty list sends no updates and leaves the saved item list in
                            // preferences as it was.
                            if (list.size() > 0) {
                                for (AppIndexItem item : list) {
                                    Indexable indexable = AppIndexingHelper.buildIndexable(item);
                                    // Each item goes in its own update call, with a listener keyed
                                    // by the item's indexId and the "Index_Update" tag.
                                    FirebaseAppIndex.getInstance(manager.context).update(new Indexable[]{indexable})
                                            .addOnCompleteListener(new AppIndexManager.AppIndexTaskListener(item.indexId, "Index_Update"));
                                }
                                EngagePreferences.getInstance(manager.context).setAppIndexItems(list);
                            }
                        } catch (Exception e) {
                            Log.e("ENGAGE-AppIndexService", "Failed to process app index items", e);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.w("ENGAGE-AppIndexService", "Error retrieving App Index Items", error);

                        // Timeouts and lost connections skip everything below, so lastIndexDate
                        // keeps its old value.
                        if (!(error instanceof TimeoutError) &&
                                !(error instanceof NoConnectionError)) {

                            if (error != null && error.networkResponse != null) {
                                switch (error.networkResponse.statusCode) {
                                    case 401:
                                        // The token is removed before resubmitting, so it is
                                        // already gone when this same runnable runs again.
                                        EngagePreferences.getInstance(manager.context).prefs.edit().remove("authToken").apply();
                                        Engage.EngageTask task = new Engage.EngageTask();
                                        task.work = AppIndexUpdater.this;
                                        task.taskType = Endpoints.RequestType.APP_INDEX_UPDATE;
                                        Engage.submitTask(task, true);
                                        break;
                                }
                                // Any HTTP error response, 401 or not, returns here without
                                // recording the fetch time.
                                return;
                            }

                            // Reached only for errors that have no network response and are
                            // neither timeouts nor connection failures.
                            EngagePreferences.getInstance(manager.context).prefs.edit()
                                    .putLong("lastIndexDate", new Date().getTime()).apply();
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        // Each attempt, including a resubmitted one, reads its headers from
                        // ApiHelper when the request is sent.
                        return ApiHelper.getInstance(manager.context).getHeaders();
                    }
                });
    }
}
