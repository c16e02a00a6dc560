/*
 * Static setters, one per dependency, that write eight objects straight into fields of
 * LoginSimplificationFragment. None checks for null or depends on another, so they may run in any
 * order. Go by the assignment, not the method or parameter name, to know which field a call fills.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.content.SharedPreferences;

import action.ActionPresenter;
import app.launcher.presenter.LauncherPresenter;
import chat.db.ChatDatabase;
import eventbus.AppEventBus;
import feed.card.FeedCardHandler;
import forgotpassword.ForgotPasswordPresenter;
import forgotusername.ForgotUserNamePresenter;
import injection.FieldInjector;

public final class LoginSimplificationFragmentMembersInjector implements
    FieldInjector<LoginSimplificationFragment> {
  /**
   * A ChatDatabase goes into screenHelper here, and injectNavigationController below puts an
   * ActionPresenter into generalLinkHandler.
   */
  public static void injectDeviceRegistrationStore(
      LoginSimplificationFragment instance, ChatDatabase deviceRegistrationStore) {
    instance.screenHelper = deviceRegistrationStore;
  }

  public static void injectNavigationController(
      LoginSimplificationFragment instance, ActionPresenter actionPresenter) {
    instance.generalLinkHandler = actionPresenter;
  }

  public static void injectViewModelFactory(
      LoginSimplificationFragment instance, org.greenrobot.eventbus.EventBus viewModelFactory) {
    instance.eventBus = viewModelFactory;
  }

  /**
   * The FeedCardHandler becomes webViewHandler, and the next two setters fill the forgot-password
   * and forgot-user-id navigators.
   */
  public static void injectAnalyticsTracker(
      LoginSimplificationFragment instance, FeedCardHandler analyticsTracker) {
    instance.webViewHandler = analyticsTracker;
  }

  public static void injectSessionManager(
      LoginSimplificationFragment instance, ForgotPasswordPresenter sessionManager) {
    instance.forgotPasswordNavigator = sessionManager;
  }

  public static void injectErrorReporter(
      LoginSimplificationFragment instance, ForgotUserNamePresenter errorReporter) {
    instance.forgotUserIdNavigator = errorReporter;
  }

  /**
   * The LauncherPresenter becomes the fragment's navigator field; the parameter name
   * passwordCryptoOperations has no bearing on what is stored.
   */
  public static void injectValidationHelper(
      LoginSimplificationFragment instance, LauncherPresenter passwordCryptoOperations) {
    instance.navigator = passwordCryptoOperations;
  }

  public static void injectPreferences(
      LoginSimplificationFragment instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
