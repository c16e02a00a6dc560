/*
 * Declares one callback that receives a BaseModel to refresh a screen with.
 */
package com.fenlato.data.common;

public interface ScreenRefresher {

  void refreshScreen(BaseModel baseModel);

}
