// Stand-in for encryption.HpeSecurityClient of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package encryption;

/** See hpe.HpeSecurityClient: nothing is encrypted, the input comes back unchanged. */
public class HpeSecurityClient extends hpe.HpeSecurityClient {

    public HpeSecurityClient() {
    }

    public void init() {
        prepare();
    }

    public void protect(String text, String tweak, HpeProtectCallback callback) {
        protectString(text, tweak, callback);
    }

    public void protectString(String text, String tweak, HpeProtectCallback callback) {
        callback.protectStringSucceeded(new ProtectStringResult(text), nextUid());
    }
}
