// Stand-in for the Cardinal Commerce 3-D Secure SDK's entry point under the app's obfuscated name
// (app.resources.CardinalClient): init hands on to the Cardinal stand-in, which verifies nothing and
// answers through onValidated; validate does no challenge and answers NOACTION, not validated.
package app.resources;

import android.app.Activity;
import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;

import cardinalmodel.CardinalActionCode;

public final class CardinalClient {

    /** Receives the outcome of a challenge: the context, the response and the server JWT. */
    public interface ValidateListener {
        void onValidated(Context context, cardinalmodel.CardinalValidateResponse validateResponse, String serverJwt);
    }

    private static final CardinalClient INSTANCE = new CardinalClient();

    private static final String NOT_AVAILABLE = "3-D Secure is not available";

    private CardinalClient() {
    }

    public static CardinalClient getInstance() {
        return INSTANCE;
    }

    public void init(String serverJwt, final cardinalservice.CardinalCallback callback) {
        Cardinal.getInstance().init(serverJwt, new CardinalInitService() {
            @Override
            public void onSetupCompleted(String consumerSessionId) {
                callback.onSetupCompleted(consumerSessionId);
            }

            @Override
            public void onValidated(ValidateResponse response, String jwt) {
                callback.onValidated(new cardinalmodel.CardinalValidateResponse(response.isValidated(),
                        actionCode(response), response.getErrorDescription()), jwt);
            }
        });
    }

    public void init(String serverJwt, final cardinalcallback.CardinalCallback callback) {
        Cardinal.getInstance().init(serverJwt, new CardinalInitService() {
            @Override
            public void onSetupCompleted(String consumerSessionId) {
                callback.onSetupCompleted(consumerSessionId);
            }

            @Override
            public void onValidated(ValidateResponse response, String jwt) {
                callback.onValidated(new cardinalresponse.CardinalValidateResponse(response.isValidated(),
                        actionCode(response), response.getErrorDescription()), jwt);
            }
        });
    }

    public void validate(String transactionId, String payload, Activity activity, ValidateListener listener) {
        listener.onValidated(activity,
                new cardinalmodel.CardinalValidateResponse(false, CardinalActionCode.NOACTION, NOT_AVAILABLE), null);
    }

    private static CardinalActionCode actionCode(ValidateResponse response) {
        try {
            return CardinalActionCode.valueOf(response.getActionCode());
        } catch (IllegalArgumentException | NullPointerException e) {
            return CardinalActionCode.ERROR;
        }
    }
}
