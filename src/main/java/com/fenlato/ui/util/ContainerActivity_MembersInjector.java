/*
 * Injects dependencies into a ContainerActivity by pulling one value from each of seven
 * PresenterFactory providers and writing it into the activity's fields. injectMembers runs in
 * order: first the MVBBaseActivity fields, then the ContainerBaseActivity event bus, then this
 * class's own fields, so each level of the class chain gets its values. The event bus provider's
 * get is called three times and the build config provider's twice, once per assignment. The static
 * inject methods set one field alone, and create builds an injector from the same seven providers.
 */
package com.fenlato.ui.util;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import com.fenlato.ui.MVBBaseActivity_MembersInjector;

import eventbus.EventBus;

import app.BaseLibBuildConfig;

import app.accessories.presenter.CommerceActionPresenter;

import app.chatbot.ChatBotController;

import feed.FeedLandingPresenter;

import push.IdmPushLoginHandler;

import factory.PresenterFactory;

public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  /**
   * Each provider is stored as given and only asked for a value inside injectMembers, not when the
   * injector is made.
   */
  private final PresenterFactory<EventBus> eventBusProvider;

  private final PresenterFactory<BaseLibBuildConfig> baseLibBuildConfigProvider;

  private final PresenterFactory<ChatBotController> chatBotPresenterProvider;

  private final PresenterFactory<CommerceActionPresenter> accessoriesPresenterProvider;

  private final PresenterFactory<FeedLandingPresenter> feedLandingPresenterProvider;

  private final PresenterFactory<IdmPushLoginHandler> idmPushNotificationLoginPresenterProvider;

  private final PresenterFactory<SharedPreferences> sharedPreferencesProvider;

  public ContainerActivity_MembersInjector(
      PresenterFactory<EventBus> eventBusProvider,
      PresenterFactory<BaseLibBuildConfig> baseLibBuildConfigProvider,
      PresenterFactory<ChatBotController> chatBotPresenterProvider,
      PresenterFactory<CommerceActionPresenter> accessoriesPresenterProvider,
      PresenterFactory<FeedLandingPresenter> feedLandingPresenterProvider,
      PresenterFactory<IdmPushLoginHandler> idmPushNotificationLoginPresenterProvider,
      PresenterFactory<SharedPreferences> sharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.baseLibBuildConfigProvider = baseLibBuildConfigProvider;
    this.chatBotPresenterProvider = chatBotPresenterProvider;
    this.accessoriesPresenterProvider = accessoriesPresenterProvider;
    this.feedLandingPresenterProvider = feedLandingPresenterProvider;
    this.idmPushNotificationLoginPresenterProvider = idmPushNotificationLoginPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory returning the injector through the MembersInjector interface; the providers are
   * passed through in the same order as the constructor takes them.
   */
  public static MembersInjector<ContainerActivity> create(
      PresenterFactory<EventBus> eventBusProvider,
      PresenterFactory<BaseLibBuildConfig> baseLibBuildConfigProvider,
      PresenterFactory<ChatBotController> chatBotPresenterProvider,
      PresenterFactory<CommerceActionPresenter> accessoriesPresenterProvider,
      PresenterFactory<FeedLandingPresenter> feedLandingPresenterProvider,
      PresenterFactory<IdmPushLoginHandler> idmPushNotificationLoginPresenterProvider,
      PresenterFactory<SharedPreferences> sharedPreferencesProvider) {
    return new ContainerActivity_MembersInjector(eventBusProvider, baseLibBuildConfigProvider,
        chatBotPresenterProvider, accessoriesPresenterProvider, feedLandingPresenterProvider,
        idmPushNotificationLoginPresenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    // Base class fields are set before this class's own, through the base injectors' static
    // methods.
    MVBBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    MVBBaseActivity_MembersInjector.injectBaseLibBuildConfig(instance, baseLibBuildConfigProvider.get());
    ContainerBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // These direct field writes from another class mean the activity fields must not be private.
    instance.chatBotPresenter = chatBotPresenterProvider.get();
    instance.accessoriesPresenter = accessoriesPresenterProvider.get();
    instance.feedLandingPresenter = feedLandingPresenterProvider.get();
    instance.idmPushNotificationLoginPresenter = idmPushNotificationLoginPresenterProvider.get();
    // eventBus and baseLibBuildConfig are written again here with fresh get calls, after the base
    // injectors already set theirs.
    instance.eventBus = eventBusProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.baseLibBuildConfig = baseLibBuildConfigProvider.get();
  }

  /**
   * Sets just one field without touching the providers; the other static inject methods work the
   * same way.
   */
  public static void injectEventBus(ContainerActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectChatBotPresenter(ContainerActivity instance,
      ChatBotController chatBotPresenter) {
    instance.chatBotPresenter = chatBotPresenter;
  }

  public static void injectAccessoriesPresenter(ContainerActivity instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectFeedLandingPresenter(ContainerActivity instance,
      FeedLandingPresenter feedLandingPresenter) {
    instance.feedLandingPresenter = feedLandingPresenter;
  }

  public static void injectIdmPushNotificationLoginPresenter(ContainerActivity instance,
      IdmPushLoginHandler idmPushNotificationLoginPresenter) {
    instance.idmPushNotificationLoginPresenter = idmPushNotificationLoginPresenter;
  }

  public static void injectSharedPreferences(ContainerActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectBaseLibBuildConfig(ContainerActivity instance,
      BaseLibBuildConfig baseLibBuildConfig) {
    instance.baseLibBuildConfig = baseLibBuildConfig;
  }
}
