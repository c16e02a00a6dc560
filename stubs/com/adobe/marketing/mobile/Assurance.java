// Stand-in for Adobe Experience Platform Mobile's Assurance extension (com.adobe.marketing.mobile).
// Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class Assurance {

    private Assurance() {
    }

    public static void registerExtension() {
    }
}
