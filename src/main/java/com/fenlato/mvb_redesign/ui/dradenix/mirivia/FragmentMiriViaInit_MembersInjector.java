/*
 * Static setters that put an EventBus, a MiriViaSubmitPresenter and SharedPreferences into the
 * matching fields of a FragmentMiriViaInit; each one writes a field directly, so those fields
 * cannot be private.
 */
package com.fenlato.mvb_redesign.ui.dradenix.mirivia;

import android.content.SharedPreferences;

import eventbus.AppEventBus;

import app.mirivia.MiriViaSubmitPresenter;

import injection.InstanceInjector;

public final class FragmentMiriViaInit_MembersInjector implements InstanceInjector<FragmentMiriViaInit> {

    public static void injectRepository(FragmentMiriViaInit fragment, org.greenrobot.eventbus.EventBus repository){
        fragment.eventBus = repository;
    }

    public static void injectService(FragmentMiriViaInit fragment, MiriViaSubmitPresenter mohpPresenter){
        fragment.presenter = mohpPresenter;
    }

    public static void injectPreferences(FragmentMiriViaInit fragment, SharedPreferences preferences){
        fragment.preferences = preferences;
    }
}
