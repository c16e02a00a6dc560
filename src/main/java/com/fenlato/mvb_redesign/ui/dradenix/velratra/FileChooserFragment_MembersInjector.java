/*
 * Sets the eventBus field of FileChooserFragment by direct assignment, with no check on the value
 * passed in.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import injection.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class FileChooserFragment_MembersInjector implements MembersInjector<FileChooserFragment> {
  public static void injectEventBus(FileChooserFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
