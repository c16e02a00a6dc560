// Stand-in for Adobe Experience Platform Mobile's Identity extension (com.adobe.marketing.mobile).
// Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class Identity {

    private Identity() {
    }

    public static void registerExtension() {
    }
}
