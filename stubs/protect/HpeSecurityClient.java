// Stand-in for protect.HpeSecurityClient of the card-encryption (HPE protect) SDK, which no registry serves.
// The tree names the one SDK under four packages (hpe, encryption, pie, protect); each holds the
// same small set of names. Nothing is encrypted: results carry the caller's input unchanged.
package protect;

/**
 * See hpe.HpeSecurityClient: nothing is encrypted, the input comes back unchanged. No server is
 * called, so the host and merchant id are not kept.
 */
public class HpeSecurityClient extends pie.HpeSecurityClient {
    public HpeSecurityClient(String serverHost, String merchantId) {
    }
}
