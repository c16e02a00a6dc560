/*
 * Dialog click handler for a smart link whose minimum client version the app does not meet. It
 * records the click through SmartLinkProcessor.handleClick, reports an INCOMPATIBLE_VERSION result
 * carrying the original Uri to the listener, and logs the event. The which argument is ignored, so
 * every button on the dialog has the same effect.
 */
package app.engage;

import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import java.util.Locale;

public class IncompatibleVersionClickListener implements DialogInterface.OnClickListener {
    public final SmartLinkProcessor smartLinkHandler;
    public final SmartLink smartLink;
    public final SmartLinkListener listener;
    public final Uri uri;

    public IncompatibleVersionClickListener(SmartLinkProcessor smartLinkHandler, SmartLink smartLink, SmartLinkListener listener, Uri uri) {
        this.smartLinkHandler = smartLinkHandler;
        this.smartLink = smartLink;
        this.listener = listener;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.smartLinkHandler.handleClick(this.smartLink, 3, 2);
        this.listener.onResult(this.smartLink, new SmartLinkResult(SmartLinkResult.ResultType.INCOMPATIBLE_VERSION, "Incompatible version", this.uri));
        String.format(Locale.US, "Incompatible version - Client Version: %s, SmartLink Minimum Client Version: %s", new Object[]{EngageUtil.getAppVersion(this.smartLinkHandler.context), this.smartLink.getMinimumClientVersion()});
        Log.i("ENGAGE-SmartLinkImpl", "Incompatible version");
    }
}
