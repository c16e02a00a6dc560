// Stand-in for an internal settings holder of the Cardinal Commerce mobile SDK (obfuscated as
// com.cardinalcommerce.a.setShadowLayer); a is the environment the SDK was set up for.
package com.cardinalcommerce.a;

public final class setShadowLayer {

    public static String a = "PRODUCTION";

    private setShadowLayer() {
    }
}
