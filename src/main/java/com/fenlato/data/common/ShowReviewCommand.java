/*
 * A deprecated Command holding an AlertCommandExecutor; executing it only logs an error when that
 * executor is null.
 */
package com.fenlato.data.common;

import com.fenlato.ui.util.Logger;

@Deprecated
public class ShowReviewCommand implements Command {

  private final ShowAlertCommand.AlertCommandExecutor callback;

  public ShowReviewCommand(ShowAlertCommand.AlertCommandExecutor callback) {
    this.callback = callback;
  }

  @Override
  public void executeCommand() {
    if (callback == null) {
      Logger.e("ShowReviewCommand", "callback is null");
    }
  }
}
