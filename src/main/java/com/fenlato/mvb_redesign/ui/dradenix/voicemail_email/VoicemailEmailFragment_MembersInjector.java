/*
 * Static setters that a dependency-injection component calls to fill a VoicemailEmailFragment's
 * presenter, preferences and event bus. Each one assigns the passed value straight to the field,
 * so those fields must stay reachable from this package.
 */
package com.fenlato.mvb_redesign.ui.dradenix.voicemail_email;

import android.content.SharedPreferences;

import actions.ActionHandler;

import eventbus.EventBus;

import injection.MembersInjector;

public final class VoicemailEmailFragment_MembersInjector implements MembersInjector<VoicemailEmailFragment> {

    public static void injectPresenter(VoicemailEmailFragment fragment, ActionHandler presenter) {
        fragment.presenter = presenter;
    }

    public static void injectPreferences(VoicemailEmailFragment veicFrag, SharedPreferences preferences) {
        veicFrag.preferences = preferences;
    }


    public static void injectEventBus(VoicemailEmailFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
