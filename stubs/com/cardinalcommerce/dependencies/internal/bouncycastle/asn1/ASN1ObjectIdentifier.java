// Stand-in for the Bouncy Castle ASN1ObjectIdentifier that the Cardinal Commerce SDK bundles
// (com.cardinalcommerce.dependencies.internal.bouncycastle.asn1): a dotted object identifier and its branches.
package com.cardinalcommerce.dependencies.internal.bouncycastle.asn1;

public class ASN1ObjectIdentifier {

    private final String identifier;

    public ASN1ObjectIdentifier(String identifier) {
        // Any non-empty run of digits and single inner dots passes here, so "5" and "3.7" are
        // accepted, while Bouncy Castle requires a first arc of 0, 1 or 2 followed by a dot.
        if (!isValid(identifier)) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    public ASN1ObjectIdentifier(ASN1ObjectIdentifier base, String branch) {
        if (!isValid(branch)) {
            throw new IllegalArgumentException("string " + branch + " not a valid OID branch");
        }
        this.identifier = base.getId() + "." + branch;
    }

    public String getId() {
        return identifier;
    }

    private static boolean isValid(String id) {
        if (id == null || id.isEmpty() || id.startsWith(".") || id.endsWith(".") || id.contains("..")) {
            return false;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ASN1ObjectIdentifier && identifier.equals(((ASN1ObjectIdentifier) o).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
