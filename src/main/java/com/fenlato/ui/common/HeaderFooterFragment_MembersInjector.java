/*
 * Sets a HeaderFooterFragment's package-private eventBus field, which its banner link handling
 * posts to.
 */
package com.fenlato.ui.common;

import injection.MembersInjector;

import eventbus.EventBus;

public final class HeaderFooterFragment_MembersInjector implements MembersInjector<HeaderFooterFragment> {
  public static void injectEventBus(HeaderFooterFragment instance, EventBus eventBus){
      instance.eventBus = eventBus;
  }
}
