/*
 * Describes the outcome of processing a smart link as a result type, a message and a uri.
 */
package app.engage;

import android.net.Uri;

public class SmartLinkResult {
    public ResultType type;
    public String message;
    public Uri uri;

    /**
     * Stores its arguments as given, without null checks.
     */
    public SmartLinkResult(ResultType type, String message, Uri uri) {
        this.type = type;
        this.message = message;
        this.uri = uri;
    }

    public String getMessage() {
        return message;
    }

    /**
     * toString returns the label rather than the constant name, e.g. NO_CONNECTION prints as
     * NoConnection.
     */
    public enum ResultType {
        APP_NOT_UPDATED("AppNotUpdated"),
        INCOMPATIBLE_VERSION("IncompatibleVersion"),
        NO_CONNECTION("NoConnection"),
        NETWORK_ERROR("NetworkError"),
        SERVER_ERROR("ServerError"),
        PROMPT_TO_UPDATE_FAILED("PromptToUpdateFailed"),
        REDIRECTED_TO_WEB("RedirectedToWeb"),
        MISSING_SMARTLINK("MissingSmartLink"),
        NONE("None");

        public String label;

        ResultType(String label) {
            this.label = label;
        }

        public String toString() {
            return label;
        }
    }
}
