/*
 * Handles the dialog button that sends the user to the Play Store when a SmartLink cannot be
 * opened by the installed app. A click first reports the click to the SmartLinkProcessor, then
 * opens the store URL and saves the link as pending, and then finishes the host activity. If any
 * step throws, the error handler receives an INCOMPATIBLE_VERSION result that carries the original
 * uri.
 */
package app.engage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Redirects the user to the Google Play listing should the SmartLink require a newer app version than the one currently installed.
 */
@Instrumented
public class PlayStoreRedirectListener implements DialogInterface.OnClickListener{

    public final SmartLinkProcessor host;
    public final SmartLink payload;
    public final SmartLinkListener errorHandler;
    public final Uri uri;

    public PlayStoreRedirectListener(SmartLinkProcessor host, SmartLink payload, SmartLinkListener errorHandler, Uri uri){
        this.host = host;
        this.payload = payload;
        this.errorHandler = errorHandler;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This runs before the try block, so the click is recorded even if the redirect then
        // fails.
        host.handleClick(payload, 2, 2);

        // The later cast of host.context to Activity throws if the context is not an activity. By
        // then the store has already been launched and the link saved, and the catch block still
        // reports an error.
        try{
            //Launch Play Store
            Intent redirect = new Intent(Intent.ACTION_VIEW);
            redirect.setData(Uri.parse(payload.getStoreUrl()));
            host.context.startActivity(redirect);

            //Save smart link as pending unless one is already saved
            EngagePreferences preferences = EngagePreferences.getInstance(host.context);
            JSONObject smartLinkJson = payload.toJson();
            String smartLinkText = JSONObjectInstrumentation.toString(smartLinkJson);
            // A link that is already pending is kept, so a second redirect does not overwrite it.
            if (!preferences.prefs.contains("pendingSmartLink")) {
                preferences.prefs.edit().putString("pendingSmartLink", smartLinkText).apply();
            }

            //Try to finish the activity
            ((Activity)host.context).finish();

        }catch (Exception e) {
            String errorMessage = "Incompatible version";
            Log.e("ENGAGE-SmartLinkImpl", String.format(Locale.US, "Error redirecting user to Google Play. TransactionId=%s, URL=%s", payload.getTransactionId(), payload.getStoreUrl()), e);
            // The same result type is reported for any exception, not only for a failed store
            // launch.
            errorHandler.onResult(payload, new SmartLinkResult(SmartLinkResult.ResultType.INCOMPATIBLE_VERSION, errorMessage, this.uri));
        }
    }
}
