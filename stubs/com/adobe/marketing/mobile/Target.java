// Stand-in for Adobe Experience Platform Mobile's Target extension (com.adobe.marketing.mobile).
// Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class Target {

    private Target() {
    }

    public static void registerExtension() {
    }
}
