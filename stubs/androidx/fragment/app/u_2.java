// Stand-in for androidx.fragment.app.FragmentTransaction under its obfuscated name u_2 (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.fragment.app;

/** The transaction type FragmentManager.m() hands out; all of its work is FragmentTransaction's. */
public class u_2 extends FragmentTransaction {

    u_2(FragmentManager manager) {
        super(manager);
    }
}
