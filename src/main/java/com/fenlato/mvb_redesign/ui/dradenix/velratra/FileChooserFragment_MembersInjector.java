package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import ww.c_2;

/**
 * Writes FileChooserFragment.eventBus directly, so that field must stay non-private. The value is
 * stored with no null check.
 */
public final class FileChooserFragment_MembersInjector implements MembersInjector<FileChooserFragment> {
  public static void injectEventBus(FileChooserFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
