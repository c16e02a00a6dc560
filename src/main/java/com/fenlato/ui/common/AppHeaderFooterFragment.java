/*
 * Supplies header/footer fragments with the injection component held by the application singleton,
 * for subclasses to use.
 */
package com.fenlato.ui.common;

import com.fenlato.ui.MVBApplication;

import app.injection.FragmentComponent;

public abstract class AppHeaderFooterFragment extends HeaderFooterFragment {
    protected FragmentComponent getApplicationComponent() {
        return MVBApplication.getInstance().getApplicationComponent();
    }

}
