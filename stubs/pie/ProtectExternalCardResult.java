// Stand-in for pie.ProtectExternalCardResult of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package pie;

/** External-mode card result; the stand-in client never produces one. */
public class ProtectExternalCardResult extends ProtectCardResult {

    public ProtectExternalCardResult(String pan, String cvv) {
        super(pan, cvv);
    }

    public long getKeyId() {
        return 0L;
    }

    public int getPhase() {
        return 0;
    }
}
