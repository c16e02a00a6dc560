/*
 * Writes each dependency straight into the matching FragmentGroupInfo field through three static
 * setters that check nothing for null and return nothing. Each setter stands alone, so callers may
 * invoke them in any order, and calling one again simply replaces the earlier value.
 */
package com.fenlato.mvb_redesign.ui.dradenix.enrollment;

import android.content.SharedPreferences;

import app.selravan.DradeNixActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

/**
 * Assigns the fragment's fields directly, so eventBus, actionDispatcher and preferences must
 * stay visible outside the fragment class.
 */
public final class FragmentGroupInfo_MembersInjector implements MembersInjector<FragmentGroupInfo> {

  public static void injectEventBus(FragmentGroupInfo fragmentGroupInfo, EventBus eventBus){
    fragmentGroupInfo.eventBus = eventBus;
  }

  public static void injectActionDispatcher(FragmentGroupInfo fragmentGroupInfo, DradeNixActionDispatcher dradenixPresenter){
    fragmentGroupInfo.actionDispatcher = dradenixPresenter;
  }

  public static void injectSharedPreferences(FragmentGroupInfo fragmentGroupInfo, SharedPreferences sharedPreferences){
    fragmentGroupInfo.preferences = sharedPreferences;
  }
}
