// Stand-in for pie.HpeSecurityClient of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package pie;

/** See hpe.HpeSecurityClient: nothing is encrypted, the input comes back unchanged. */
public class HpeSecurityClient extends encryption.HpeSecurityClient {

    public HpeSecurityClient() {
    }

    public void protectCard(String pan, String cvv, HpeProtectCallback callback) {
        callback.protectCardUsingEmbeddedModeSucceeded(new ProtectCardResult(pan, cvv), nextUid());
    }

    public void protectString(String text, String tweak, HpeProtectCallback callback) {
        callback.protectStringSucceeded(new ProtectStringResult(text), nextUid());
    }
}
