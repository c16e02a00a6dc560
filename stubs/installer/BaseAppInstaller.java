// Stand-in for androidx.multidex.MultiDex (an AAR, not served as a jar), under the name the app
// calls it by. On the JVM every class comes from one class path, so there are no secondary dex
// files to install and install does nothing.
package installer;

import android.content.Context;

public final class BaseAppInstaller {

    private BaseAppInstaller() {
    }

    public static void install(Context context) {
    }
}
