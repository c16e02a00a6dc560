package com.fenlato.ui.common;

import com.fenlato.ui.MVBApplication;

import app.injection.FragmentNavigator;

public abstract class AppHeaderFooterFragment extends HeaderFooterFragment {
    /**
     * Every subclass shares the one component held by the application singleton.
     */
    protected FragmentNavigator getApplicationComponent() {
        return MVBApplication.getInstance().getApplicationComponent();
    }

}
