// Stand-in for pie.ProtectError of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package pie;

/** A failed protect request. The stand-in never reports one. */
public class ProtectError {
}
