/*
 * Static setters that dependency injection uses to assign a VoicemailLinesListFragment's presenter
 * and eventBus directly, so those fields must stay package-visible.
 */
package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import actions.ActionHandler;

import eventbus.EventBus;

import injection.MembersInjector;

public final class VoicemailLinesListFragment_MembersInjector implements MembersInjector<VoicemailLinesListFragment> {

    public static void injectPresenter(VoicemailLinesListFragment fragment, ActionHandler presenter) {
        fragment.presenter = presenter;
    }

    public static void injectEventBus(VoicemailLinesListFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
