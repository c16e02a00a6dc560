// Stand-in for the Cardinal Commerce SDK's validate response under its other obfuscated name; see
// cardinalmodel.CardinalValidateResponse.
package cardinalresponse;

import cardinalmodel.CardinalActionCode;

public class CardinalValidateResponse extends cardinalmodel.CardinalValidateResponse {
    public CardinalValidateResponse(boolean validated, CardinalActionCode actionCode, String errorDescription) {
        super(validated, actionCode, errorDescription);
    }
}
