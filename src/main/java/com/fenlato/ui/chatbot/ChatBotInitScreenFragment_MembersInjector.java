/*
 * Sets the fragment's three dependency fields directly, one static method per field, so the caller
 * supplies each value and the order of the calls does not matter.
 */
package com.fenlato.ui.chatbot;

import injection.MembersInjector;

import app.chatbot.ChatBotController;
import chat.db.ChatDatabase;

public final class ChatBotInitScreenFragment_MembersInjector implements MembersInjector<ChatBotInitScreenFragment> {
  public static void injectChatBotPresenter(ChatBotInitScreenFragment instance,
       ChatBotController chatBotPresenter) {
    instance.chatBotPresenter = chatBotPresenter;
  }

  public static void injectDatabaseHelper(ChatBotInitScreenFragment instance,
       ChatDatabase databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectEventBus(ChatBotInitScreenFragment instance,
       org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
