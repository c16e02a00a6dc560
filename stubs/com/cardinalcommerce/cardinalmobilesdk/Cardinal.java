// Stand-in for the Cardinal Commerce 3-D Secure SDK (com.cardinalcommerce.cardinalmobilesdk.Cardinal): no
// device data is collected and nothing is verified, so init answers at once through onValidated with a
// response that is not validated.
package com.cardinalcommerce.cardinalmobilesdk;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;

public final class Cardinal {

    public static final String NO_ACTION = "NOACTION";

    private static final Cardinal INSTANCE = new Cardinal();

    private Cardinal() {
    }

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void init(String serverJwt, CardinalInitService service) {
        service.onValidated(new ValidateResponse(false, NO_ACTION, "3-D Secure is not available"), null);
    }
}
