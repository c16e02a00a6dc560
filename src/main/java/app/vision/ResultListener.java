/*
 * Callback that receives string-keyed result maps and a separate completion signal.
 */
package app.vision;

import java.util.Map;

public interface ResultListener {

    void onResultsReady(Map<String, String> results);

    void onCompleted();
}
