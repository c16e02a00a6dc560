/*
 * A Command that forwards execution to an AlertCommandExecutor's showAlert.
 */
package com.fenlato.data.common;

import android.content.Context;

public class ShowAlertCommand implements Command {

  public interface AlertCommandExecutor {

    void showAlert();

    Context provideContext();

  }

  private final AlertCommandExecutor callback;

  public ShowAlertCommand(AlertCommandExecutor callback) {
    this.callback = callback;
  }

  @Override
  public void executeCommand() {
    // A null callback makes execution a silent no-op; provideContext is never called here.
    if (callback == null) {
      return;
    }
    callback.showAlert();
  }
}
