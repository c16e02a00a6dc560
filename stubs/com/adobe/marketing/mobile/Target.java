// Stand-in for Adobe Experience Platform Mobile's Target extension (com.adobe.marketing.mobile); b() is its
// registerExtension. Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class Target {

    private Target() {
    }

    /** registerExtension. */
    public static void b() {
    }
}
