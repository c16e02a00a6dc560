/*
 * Declares three no-argument callbacks with no return value; each implementer supplies all the
 * behavior.
 */
package com.fenlato.ui.chatbot;

public interface LiveChatEndInterface {
    void endLiveChat();
    void emailLiveChat();
    void resumeLPTag();
}
