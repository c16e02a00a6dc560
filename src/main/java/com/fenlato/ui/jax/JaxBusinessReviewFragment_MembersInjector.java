/*
 * Sets the review fragment's event bus and presenter fields directly, with one static setter per
 * field, so both fields must stay non-private; the order of the two setters does not matter.
 */
package com.fenlato.ui.jax;

import injection.MembersInjector;

import businessline.BusinessLineLoader;

import eventbus.EventBus;

public final class JaxBusinessReviewFragment_MembersInjector implements MembersInjector<JaxBusinessReviewFragment> {

  public static void injectEventBus(JaxBusinessReviewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectJaxPresenter(JaxBusinessReviewFragment instance, BusinessLineLoader jaxPresenter) {
    instance.jaxPresenter = jaxPresenter;
  }
}
