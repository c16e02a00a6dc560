// Stand-in for Adobe Experience Platform Mobile's Lifecycle extension (com.adobe.marketing.mobile); b() is its
// registerExtension. Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class Lifecycle {

    private Lifecycle() {
    }

    /** registerExtension. */
    public static void b() {
    }
}
