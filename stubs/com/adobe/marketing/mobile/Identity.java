// Stand-in for Adobe Experience Platform Mobile's Identity extension (com.adobe.marketing.mobile); b() is its
// registerExtension. Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class Identity {

    private Identity() {
    }

    /** registerExtension. */
    public static void b() {
    }
}
