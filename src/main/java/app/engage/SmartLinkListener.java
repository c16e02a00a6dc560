package app.engage;

import java.io.Serializable;

/**
 * Listener for retrieving the results of the smart link workflow.
 */
public interface SmartLinkListener extends Serializable {
    /**
     * Receives the processed link together with the outcome type, message and URI.
     */
    void onResult(SmartLink smartLink, SmartLinkResult result);
}
