/*
 * Maps a JSON chatbot answer into a ChatBotAnswerModel. parseModel deserializes the text into a
 * DetailScreenResponse, and convertAnswer reads its ChatSettings container. buildAnswer starts the
 * model from the nested chatbot response info. The settings then add the agent group, sales
 * header, optional buttons, engagement list and text colour. The answerModel field is replaced on
 * every parse and holds the latest result.
 */
package app.chatbot2;

import com.fenlato.data.chatbot.ChatBotAnswerModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;

import app.base3.ActionMapper;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.livechat.DetailScreenResponse;
import livechat.ChatSettings;
import livechat.ChatbotResponseInfo;
import util.ListUtils;

public class ChatBotAnswerConverter extends AbstractModelMapper {

    ChatBotAnswerModel answerModel;

    /**
     * Creates the model with an empty title and copies the answer, query, query number, source
     * resource id and user id unchanged.
     */
    private ChatBotAnswerModel buildAnswer(ChatbotResponseInfo model) {
        answerModel = new ChatBotAnswerModel("");
        answerModel.setAnswer(model.getAnswer());
        answerModel.setQuery(model.getQuery());
        answerModel.setQueryNum(model.getQueryNum());
        answerModel.setFromResourceId(model.getFromResourceId());
        answerModel.setUserId(model.getUserId());
        return answerModel;
    }

    private BaseModel convertAnswer(DetailScreenResponse topLevelWrapper) {
        // A missing container yields null instead of a model.
        if (topLevelWrapper.getUiContainer() == null) {
            return null;
        }

        ChatSettings model = topLevelWrapper.getUiContainer();
        answerModel = buildAnswer(model.getChatbotResponseInfo());
        answerModel.setAgentGroupID(model.getAgentGroupId());
        answerModel.setSalesChatHeader(model.getSalesChatHeader());
        // Each of the four buttons takes its key from the settings and looks that key up in the
        // action map. A button is set only when both the map and its key are non-null; otherwise
        // it keeps the model's default.
        if (model.getActionMap() != null) {
            if (model.getLiveChatKey() != null) {
                Action liveChatButton = (ActionMapper.createAction(model.getActionMap().get(
                        model.getLiveChatKey())));
                answerModel.setLiveChatButton(liveChatButton);
            }
            if (model.getSalesChatKey() != null) {
                Action salesChatButton = (ActionMapper.createAction(model.getActionMap().get(
                        model.getSalesChatKey())));
                answerModel.setSalesChatButton(salesChatButton);
            }
            if (model.getCloseChatKey() != null) {
                Action closeChatButton = (ActionMapper.createAction(model.getActionMap().get(
                        model.getCloseChatKey())));
                answerModel.setCloseChatButton(closeChatButton);
            }
            if (model.getReturnToAppKey() != null) {
                Action returnToAppButton = (ActionMapper.createAction(model.getActionMap().get(
                        model.getReturnToAppKey())));
                answerModel.setReturnToAppButton(returnToAppButton);
            }

        }
        // An empty or absent engagement list is skipped rather than copied, leaving the model's
        // own list untouched.
        if (ListUtils.isNotEmpty(model.getUserEngagementList())) {
            answerModel.setUserEngagementList(model.getUserEngagementList());
        }
        answerModel.setTextColorCode(model.getTextColorCode());
        return answerModel;
    }

    @Override
    public BaseModel parseModel(String data) {
        DetailScreenResponse topLevelWrapper = GsonUtils.fromJson(DetailScreenResponse.class, data);
        return convertAnswer(topLevelWrapper);

    }

}
