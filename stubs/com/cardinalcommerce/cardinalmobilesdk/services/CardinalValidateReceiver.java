// Stand-in for the Cardinal Commerce SDK's CardinalValidateReceiver (com.cardinalcommerce.cardinalmobilesdk.services):
// receives the outcome of a challenge: the context, the response and the server JWT.
package com.cardinalcommerce.cardinalmobilesdk.services;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalValidateReceiver {

    void onValidated(Context context, ValidateResponse validateResponse, String serverJwt);
}
