// Stand-in for androidx.fragment.app.FragmentPagerAdapter under its obfuscated name s_2 (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.fragment.app;

/** The pager adapter base the app's tab adapters extend; all of its work is FragmentPagerAdapter's. */
public abstract class s_2 extends FragmentPagerAdapter {

    public s_2(FragmentManager fm) {
        super(fm);
    }
}
