// Stand-in for the Cardinal Commerce SDK's init callback (an obfuscated name in the app): told when the
// session is set up, or with the validate response when it is not.
package cardinalservice;

import cardinalmodel.CardinalValidateResponse;

public interface CardinalCallback {
    void onSetupCompleted(String consumerSessionId);

    void onValidated(CardinalValidateResponse validateResponse, String serverJwt);
}
