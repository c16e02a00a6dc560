/*
 * Carries no data; only its type distinguishes this event object.
 */
package com.fenlato.data.common;

public final class ReloadFeedEvent {

  public ReloadFeedEvent() {
  }
}
