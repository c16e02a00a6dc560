package com.fenlato.ui.util;

import com.fenlato.data.chatbot.LiveChatInitAnswerModel;

/**
 * Process-wide cache of what outlives one screen: the live chat session's init answer, kept while
 * a live agent chat is open.
 */
public class MVBAppCache {

    private static final MVBAppCache INSTANCE = new MVBAppCache();

    private LiveChatInitAnswerModel liveChatInitAnswerModel;

    private MVBAppCache() {
    }

    public static MVBAppCache getInstance() {
        return INSTANCE;
    }

    public LiveChatInitAnswerModel getLiveChatInitAnswerModel() {
        return liveChatInitAnswerModel;
    }

    public void setLiveChatInitAnswerModel(LiveChatInitAnswerModel liveChatInitAnswerModel) {
        this.liveChatInitAnswerModel = liveChatInitAnswerModel;
    }
}
