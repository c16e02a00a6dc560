/*
 * Builds the chatbot start screen from a JSON list-screen response. parseModel deserializes the
 * text into a ListScreenResponse, and convertInitScreen takes its ChatWidgetConfig container.
 * buildScreenModel copies the widget texts and resolves the send and connect-to-agent buttons by
 * id through the inherited findAction. It then seeds the chat rows with a greeting. The
 * screenModel field is shared between buildScreenModel and addGreetingRow, so it must be assigned
 * before addGreetingRow runs.
 */
package app.chatbot2;

import android.text.TextUtils;

import com.fenlato.data.chatbot.ChatBotInitScreenModel;
import com.fenlato.data.chatbot.ChatRow;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.livechat.ListScreenResponse;
import livechat.ChatWidgetConfig;

public class ChatBotInitScreenConverter extends AbstractModelMapper {

    ChatBotInitScreenModel screenModel;

    private ChatBotInitScreenModel buildScreenModel(ChatWidgetConfig model, ListScreenResponse topLevelWrapper) {
        // The title falls back to "" when either the header or its title is missing.
        if (topLevelWrapper.getHeader() != null && topLevelWrapper.getHeader().getTitle() != null) {
            screenModel = new ChatBotInitScreenModel(topLevelWrapper.getHeader().getTitle());
        } else {
            screenModel = new ChatBotInitScreenModel("");
        }
        screenModel.setUserId(model.getUserId());
        screenModel.setInputTxtboxMsg(model.getInputTextboxMessage());
        screenModel.setGreetingLbl(model.getGreetingLabel());
        screenModel.setGreetingMsg(model.getGreetingMessage());
        screenModel.setFromResourceId(model.getFromResourceId());
        screenModel.setUserLbl(model.getUserLabel());
        screenModel.setVzLogoLbl(model.getLogoLabel());
        screenModel.setResumeChatTitle(model.getResumeChatTitle());
        screenModel.setConnectToAgent(model.getConnectToAgent());
        Action sendButton = (findAction(model, "sendButton"));
        screenModel.setSendButton(sendButton);
        Action connectToAgentButton = (findAction(model, "connectToAgentButton"));
        screenModel.setConnectToAgentButton(connectToAgentButton);
        // Runs last, so the greeting row is added to the model just created for this parse.
        addGreetingRow(model);

        return screenModel;
    }

    /**
     * If Greeting Message and Label is Available then add to the ChatRow Item list within Screen Converter Model.
     * Otherwise, do nothing
     *
     * @param model - ChatWidgetConfig Object containing the Greeting Message and Label
     */
    private void addGreetingRow(ChatWidgetConfig model) {
        // Both parts must be non-empty: label "Hi" with a null message adds no row. An added row
        // is tagged with source "GreetingMsg" and query number 0.
        if (!TextUtils.isEmpty(model.getGreetingLabel()) && !TextUtils.isEmpty(model.getGreetingMessage())) {
            ChatRow row = new ChatRow();
            row.setLabel(model.getGreetingLabel());
            row.setChatTxt(model.getGreetingMessage());
            row.setChatSrc("GreetingMsg");
            row.setQueryNum(0);
            screenModel.addChatRowItems(row);
        }
    }

    private BaseModel convertInitScreen(ListScreenResponse topLevelWrapper) {
        // A null container gives null rather than an empty screen.
        if (topLevelWrapper.getUiContainer() == null) {
            return null;
        }

        ChatWidgetConfig model = topLevelWrapper.getUiContainer();
        return buildScreenModel(model, topLevelWrapper);
    }

    @Override
    public BaseModel parseModel(String data) {
        ListScreenResponse topLevelWrapper = GsonUtils.fromJson(ListScreenResponse.class, data);
        return convertInitScreen(topLevelWrapper);
    }

}
