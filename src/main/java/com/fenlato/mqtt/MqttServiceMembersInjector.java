/*
 * Writes a ChatDatabase into MqttMessageService's package-visible dbHelper field, which
 * messageArrived reads.
 */
package com.fenlato.mqtt;

import chat.db.ChatDatabase;
import injection.MembersInjector;

public final class MqttServiceMembersInjector implements MembersInjector<MqttMessageService> {
  public static void injectDbHelper(MqttMessageService instance, ChatDatabase dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
