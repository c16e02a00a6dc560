// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties a DrawerLayout to a Toolbar's navigation button: the button toggles the drawer while the
 * drawer indicator is enabled; otherwise the toolbar shows the home-as-up icon set here.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final DrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    private final int mOpenDrawerContentDescRes;
    private final int mCloseDrawerContentDescRes;
    private boolean mDrawerIndicatorEnabled = true;
    private Drawable mHomeAsUpIndicator;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDrawerIndicatorEnabled) {
                        toggle();
                    }
                }
            });
        }
    }

    /**
     * This stub ignores the drawer's lock mode, which AppCompat's toggle checks before it opens or
     * closes the drawer.
     */
    private void toggle() {
        if (mDrawerLayout.isDrawerOpen(android.view.Gravity.START)) {
            mDrawerLayout.closeDrawer(android.view.Gravity.START);
        } else {
            mDrawerLayout.openDrawer(android.view.Gravity.START);
        }
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        mDrawerIndicatorEnabled = enable;
        syncState();
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        mHomeAsUpIndicator = indicator;
        if (!mDrawerIndicatorEnabled && mToolbar != null) {
            mToolbar.setNavigationIcon(indicator);
        }
    }

    /**
     * Unlike AppCompat, this stub sets no drawer-arrow icon while the indicator is enabled, so
     * only the content description follows the drawer.
     */
    public void syncState() {
        if (mToolbar == null) {
            return;
        }
        if (!mDrawerIndicatorEnabled) {
            mToolbar.setNavigationIcon(mHomeAsUpIndicator);
        }
        boolean open = mDrawerLayout.isDrawerOpen(android.view.Gravity.START);
        int descRes = open ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes;
        if (descRes != 0) {
            mToolbar.setNavigationContentDescription(descRes);
        }
    }

    /**
     * Empty in this stub, unlike AppCompat, whose toggle turns its drawer-arrow icon between menu
     * and arrow as the drawer slides.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (mDrawerIndicatorEnabled && mToolbar != null && mCloseDrawerContentDescRes != 0) {
            mToolbar.setNavigationContentDescription(mCloseDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (mDrawerIndicatorEnabled && mToolbar != null && mOpenDrawerContentDescRes != 0) {
            mToolbar.setNavigationContentDescription(mOpenDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
