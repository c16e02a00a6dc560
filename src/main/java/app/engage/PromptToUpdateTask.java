/*
 * Shows a prompt-to-update dialog when run. If show throws, it reports PROMPT_TO_UPDATE_FAILED
 * with the link's Uri to the listener and logs the failure instead of propagating the exception,
 * so the caller learns that no prompt appeared.
 */
package app.engage;

import android.app.AlertDialog;
import android.net.Uri;
import android.util.Log;

public class PromptToUpdateTask implements Runnable {
    public final AlertDialog.Builder builder;
    public final SmartLinkListener listener;
    public final SmartLink smartLink;
    public final Uri uri;

    public PromptToUpdateTask(SmartLinkProcessor smartLinkHandler, AlertDialog.Builder builder, SmartLinkListener listener, SmartLink smartLink, Uri uri) {
        this.builder = builder;
        this.listener = listener;
        this.smartLink = smartLink;
        this.uri = uri;
    }

    @Override
    public void run() {
        try {
            this.builder.show();
        } catch (Exception ex) {
            this.listener.onResult(this.smartLink, new SmartLinkResult(SmartLinkResult.ResultType.PROMPT_TO_UPDATE_FAILED, "Prompt to updated failed", this.uri));
            Log.i("ENGAGE-SmartLinkImpl", "Error showing prompt to update dialog");
        }
    }
}
