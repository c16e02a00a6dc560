// Stand-in for the Cardinal Commerce SDK's init callback under its other obfuscated name; see
// cardinalservice.CardinalCallback.
package cardinalcallback;

import cardinalresponse.CardinalValidateResponse;

public interface CardinalCallback {
    void onSetupCompleted(String consumerSessionId);

    void onValidated(CardinalValidateResponse validateResponse, String serverJwt);
}
