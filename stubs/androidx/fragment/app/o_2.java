// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter under its obfuscated name o_2 (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.fragment.app;

/** The pager adapter base the app's tab adapters extend; all of its work is FragmentStatePagerAdapter's. */
public abstract class o_2 extends FragmentStatePagerAdapter {

    public o_2(FragmentManager fm) {
        super(fm);
    }
}
