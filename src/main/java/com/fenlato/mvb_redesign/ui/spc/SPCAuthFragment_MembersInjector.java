/*
 * Static setters that write SPCAuthFragment's presenter and eventBus directly, which only works
 * because those fields are package-private and this class shares their package; no null check is
 * made.
 */
package com.fenlato.mvb_redesign.ui.spc;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

import eventbus.EventBus;

public final class SPCAuthFragment_MembersInjector  implements MembersInjector<SPCAuthFragment> {

    public static void setEventBus(SPCAuthFragment injectionTarget, EventBus object) {
        injectionTarget.eventBus = object;
    }

    public static void setPresenter(SPCAuthFragment injectionTarget, LauncherPresenter object) {
        injectionTarget.presenter = object;
    }
}
