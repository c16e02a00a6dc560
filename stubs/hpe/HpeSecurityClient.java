// Stand-in for hpe.HpeSecurityClient of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package hpe;

/**
 * Client that "protects" card data and strings. Nothing is encrypted: each request answers at once
 * on the caller's thread with the input unchanged, so the caller sends plain values.
 * com.fenlato.data.common.HPESecurity hands out a protect.HpeSecurityClient and callers hold it
 * under their own package's name, so the clients extend one another (hpe, encryption, pie,
 * protect); each adds the requests taking its own package's callback.
 */
public class HpeSecurityClient {
    private int lastUid;

    public HpeSecurityClient() {
    }

    protected int nextUid() {
        return ++lastUid;
    }

    /** Nothing to load: the stand-in holds no keys. */
    public void prepare() {
    }

    public void initialize() {
        prepare();
    }

    /** A plain Luhn check of 12 to 19 digits; no card is verified with anyone. */
    public boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.length() < 12 || cardNumber.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            char c = cardNumber.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public void protectCard(String pan, String cvv, HpeProtectCallback callback) {
        callback.protectCardUsingEmbeddedModeSucceeded(new ProtectCardResult(pan, cvv), nextUid());
    }

    public void protectString(String text, String tweak, HpeProtectCallback callback) {
        callback.protectStringSucceeded(new ProtectStringResult(text), nextUid());
    }
}
