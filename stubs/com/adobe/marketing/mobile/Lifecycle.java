// Stand-in for Adobe Experience Platform Mobile's Lifecycle extension (com.adobe.marketing.mobile).
// Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class Lifecycle {

    private Lifecycle() {
    }

    public static void registerExtension() {
    }
}
