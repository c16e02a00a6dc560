/*
 * Callback that receives the string value of a clicked store item.
 */
package com.fenlato.ui.ispu;

public interface ISPUStoreInterface {
    void onStoreItemClicked(String value);
}
