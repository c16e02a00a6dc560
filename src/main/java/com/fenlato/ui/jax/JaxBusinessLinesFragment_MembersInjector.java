/*
 * Sets the lines fragment's presenter and event bus fields directly, with one static setter per
 * field, so both fields must stay non-private; the order of the two setters does not matter.
 */
package com.fenlato.ui.jax;

import injection.MembersInjector;

import businessline.BusinessLineLoader;

import eventbus.EventBus;

public final class JaxBusinessLinesFragment_MembersInjector implements MembersInjector<JaxBusinessLinesFragment> {

  public static void injectJaxPresenter(JaxBusinessLinesFragment instance, BusinessLineLoader jaxPresenter) {
    instance.jaxPresenter = jaxPresenter;
  }

  public static void injectEventBus(JaxBusinessLinesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
