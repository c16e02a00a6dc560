// Stand-in for the Cardinal Commerce SDK's ValidateResponse (com.cardinalcommerce.cardinalmobilesdk.models).
package com.cardinalcommerce.cardinalmobilesdk.models;

public class ValidateResponse {

    private final boolean validated;
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(boolean validated, CardinalActionCode actionCode, String errorDescription) {
        this.validated = validated;
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public boolean isValidated() {
        return validated;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        return "ValidateResponse{validated=" + validated + ", actionCode=" + actionCode
                + ", errorDescription=" + errorDescription + "}";
    }
}
