// Stand-in for hpe.HpeProtectCallback of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package hpe;

/** Receives the outcome of a protect request; uid is the number of the request. */
public interface HpeProtectCallback {

    void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult result, int uid);

    void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult result, int uid);

    void protectFailed(ProtectError error, int uid);

    void protectStringSucceeded(ProtectStringResult result, int uid);
}
