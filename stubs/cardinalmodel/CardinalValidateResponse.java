// Stand-in for the Cardinal Commerce SDK's validate response (an obfuscated name in the app): whether
// the step was validated, its action code and an error description.
package cardinalmodel;

public class CardinalValidateResponse {
    private final boolean validated;
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public CardinalValidateResponse(boolean validated, CardinalActionCode actionCode, String errorDescription) {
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
        return "CardinalValidateResponse{validated=" + validated + ", actionCode=" + actionCode
                + ", errorDescription=" + errorDescription + "}";
    }
}
