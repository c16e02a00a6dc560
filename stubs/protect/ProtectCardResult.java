// Stand-in for protect.ProtectCardResult of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package protect;

/** Card number and CVV as handed in (not encrypted); the integrity value is empty. */
public class ProtectCardResult {
    private final String pan;
    private final String cvv;

    public ProtectCardResult(String pan, String cvv) {
        this.pan = pan;
        this.cvv = cvv;
    }

    public String getPan() {
        return pan;
    }

    public String getCvv() {
        return cvv;
    }

    public String getIntegrity() {
        return "";
    }
}
