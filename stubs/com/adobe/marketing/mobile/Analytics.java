// Stand-in for Adobe Experience Platform Mobile's Analytics extension (com.adobe.marketing.mobile).
// Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class Analytics {

    private Analytics() {
    }

    public static void registerExtension() {
    }
}
