// Stand-in for androidx.multidex.MultiDex (an AAR, not served as a jar). On the JVM every class comes
// from one class path, so there are no secondary dex files to install and install does nothing.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
