// Stand-in for the Cardinal Commerce SDK's CardinalInitService (com.cardinalcommerce.cardinalmobilesdk.services).
package com.cardinalcommerce.cardinalmobilesdk.services;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalInitService {

    void onSetupCompleted(String consumerSessionId);

    void onValidated(ValidateResponse validateResponse, String serverJwt);
}
