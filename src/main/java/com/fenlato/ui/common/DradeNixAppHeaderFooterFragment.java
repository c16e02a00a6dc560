/*
 * Gives subclass fragments the ScreenNavigator held by the AppContainer singleton, looked up again
 * on every call.
 */
package com.fenlato.ui.common;

import app.di2.ScreenNavigator;
import app.di2.AppContainer;

public abstract class DradeNixAppHeaderFooterFragment extends HeaderFooterFragment {
    protected ScreenNavigator getApplicationComponent() {
        ScreenNavigator mapComponent = AppContainer.getInstance().getComponent();
        return mapComponent;
    }
}
