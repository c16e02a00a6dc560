// Stand-in for the Cardinal Commerce 3-D Secure SDK (com.cardinalcommerce.cardinalmobilesdk.Cardinal): no
// device data is collected and nothing is verified, so init answers at once through onValidated with a
// response that is not validated; cca_continue does no challenge and answers NOACTION, not validated.
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public final class Cardinal {

    private static final Cardinal INSTANCE = new Cardinal();

    private static final String NOT_AVAILABLE = "3-D Secure is not available";

    private Cardinal() {
    }

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void init(String serverJwt, CardinalInitService service) {
        service.onValidated(new ValidateResponse(false, CardinalActionCode.NOACTION, NOT_AVAILABLE), null);
    }

    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        receiver.onValidated(activity, new ValidateResponse(false, CardinalActionCode.NOACTION, NOT_AVAILABLE), null);
    }
}
