// Stand-in for protect.ProtectStringResult of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package protect;

/**
 * The "cipher text" is the caller's input unchanged; key id and phase are 0 (no key was used).
 * The key id is a long, since callers box it to Long.
 */
public class ProtectStringResult {
    private final String cipherText;

    public ProtectStringResult(String cipherText) {
        this.cipherText = cipherText;
    }

    public String getCipherText() {
        return cipherText;
    }

    public long getKeyId() {
        return 0L;
    }

    public int getPhase() {
        return 0;
    }
}
