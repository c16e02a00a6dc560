// Stand-in for Adobe Experience Platform Mobile's UserProfile extension (com.adobe.marketing.mobile).
// Nothing is registered or recorded.
package com.adobe.marketing.mobile;

public final class UserProfile {

    private UserProfile() {
    }

    public static void registerExtension() {
    }
}
