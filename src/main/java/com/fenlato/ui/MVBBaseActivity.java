package com.fenlato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.BaseLibBuildConfig;
import app.event.ScreenSwitcherEvent;

import event.ProgressDialogEvent;

import eventbus.AppEventBus;
import eventbus.Subscribe;

/**
 * Base of the app's activities. It injects itself, sets its layout, binds its views and, from
 * creation on, takes the ScreenSwitcherEvents posted on the event bus: a fragment goes into the
 * container (on the back stack under the model's resourceId unless the event marks it as one not
 * kept, as splash, SPC auth, upgrade and launch do), an
 * activity class is started with the model as "EXTRA_PARAMS". Progress events show the progress
 * dialog.
 */
public abstract class MVBBaseActivity extends AppCompatActivity {

    private static final String TAG = MVBBaseActivity.class.getSimpleName();

    AppEventBus eventBus;

    BaseLibBuildConfig baseLibBuildConfig;

    /**
     * Fills the injected members from the application's component; subclasses override it.
     */
    protected void injectForDI() {
    }

    /**
     * Layout resource set as the content view.
     */
    protected abstract int getLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectForDI();
        setContentView(getLayout());
        ButterKnife.bind(this, getWindow().getDecorView());
        // Registered before initialiseView, which may already post the first screen.
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        initialiseView();
    }

    /**
     * Sets up the screen once the content view is bound. Subclasses call super first.
     */
    protected void initialiseView() {
        Logger.d(TAG, "initialiseView " + getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        VESMobile.getInstance().setTopActivity(getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void onScreenSwitcherEvent(ScreenSwitcherEvent event) {
        if (event == null) {
            return;
        }
        if (event.isClassNavigation()) {
            switchActivity(event);
        } else if (event.getFragment() != null) {
            // Switched once the poster has returned: screens post the next screen and then pop
            // their flow (popBackStack(name, ...)), which must not pop the screen just posted.
            new Handler(Looper.getMainLooper()).post(() -> switchFragment(event));
        }
    }

    /**
     * Puts the event's fragment into the container. Unless the event's addToStack marks a screen
     * not to keep, the entry is named after the model's resourceId, the name that popBackStack looks for.
     */
    private void switchFragment(ScreenSwitcherEvent event) {
        Fragment fragment = event.getFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        if (!event.isAddToStack()) {
            BaseModel model = event.getModel();
            transaction.addToBackStack(model != null ? model.getResourceId() : null);
        }
        transaction.commit();
    }

    /**
     * Starts the event's activity with the model as "EXTRA_PARAMS".
     */
    protected void switchActivity(ScreenSwitcherEvent event) {
        Intent intent = new Intent(this, event.getTargetClass());
        intent.putExtra("EXTRA_PARAMS", event.getModel());
        startActivity(intent);
    }

    @Subscribe(sticky = true)
    public void onDiaplayProgressReceived(ProgressDialogEvent event) {
        eventBus.removeStickyEvent(event);
        Utility.progressDialogBox(this, "", "", event);
    }
}
