// Stand-in for Adobe Experience Platform Mobile's MobileServices extension (com.adobe.marketing.mobile).
// Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class MobileServices {

    private MobileServices() {
    }

    public static void registerExtension() {
    }
}
