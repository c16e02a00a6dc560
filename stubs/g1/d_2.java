// Stand-in for the Play Install Referrer library's ReferrerDetails (obfuscated as g1.d_2): a() is the
// referrer string (getInstallReferrer).
package g1;

public class d_2 {

    private final String installReferrer;

    public d_2(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String a() {
        return installReferrer;
    }
}
