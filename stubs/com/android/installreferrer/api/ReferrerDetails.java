// Stand-in for the Play Install Referrer library's ReferrerDetails (com.android.installreferrer.api):
// getInstallReferrer() is the referrer string.
package com.android.installreferrer.api;

public class ReferrerDetails {

    private final String installReferrer;

    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
