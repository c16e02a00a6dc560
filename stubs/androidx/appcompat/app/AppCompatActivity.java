// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** A FragmentActivity with a support action bar, which a Toolbar of the layout can stand for. */
public class AppCompatActivity extends FragmentActivity {

    private ActionBar mSupportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        mSupportActionBar = new ActionBar(this, toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getTitle());
        }
    }

    public ActionBar getSupportActionBar() {
        if (mSupportActionBar == null && getActionBar() != null) {
            mSupportActionBar = new ActionBar(this, null);
        }
        return mSupportActionBar;
    }
}
