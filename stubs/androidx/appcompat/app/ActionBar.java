// Stand-in for androidx.appcompat.app.ActionBar (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The support action bar of an AppCompatActivity: the Toolbar set with setSupportActionBar, or
 * the window's own action bar when there is no Toolbar.
 */
public class ActionBar {

    private final AppCompatActivity mActivity;
    private final Toolbar mToolbar;

    ActionBar(AppCompatActivity activity, Toolbar toolbar) {
        mActivity = activity;
        mToolbar = toolbar;
    }

    public void show() {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.VISIBLE);
        } else if (mActivity.getActionBar() != null) {
            mActivity.getActionBar().show();
        }
    }

    public void hide() {
        if (mToolbar != null) {
            mToolbar.setVisibility(View.GONE);
        } else if (mActivity.getActionBar() != null) {
            mActivity.getActionBar().hide();
        }
    }

    public boolean isShowing() {
        if (mToolbar != null) {
            return mToolbar.getVisibility() == View.VISIBLE;
        }
        return mActivity.getActionBar() != null && mActivity.getActionBar().isShowing();
    }
}
