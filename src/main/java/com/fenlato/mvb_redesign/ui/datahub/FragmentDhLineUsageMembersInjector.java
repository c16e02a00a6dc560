/*
 * Stores the given AlertsTracker in a FragmentDhLineUsage instance's navigator field through one
 * static method.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import app.boost.AlertsTracker;

public final class FragmentDhLineUsageMembersInjector implements injection.MembersInjector<FragmentDhLineUsage> {
  public static void injectNavigator(FragmentDhLineUsage instance, AlertsTracker navigator) {
    instance.navigator = navigator;
  }
}
