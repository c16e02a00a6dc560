/*
 * Turns a JSON banner-screen response into a LiveChatGetMessageResponseModel that carries the
 * agent's messages. parseModel deserializes the text and convertGetMessage checks it.
 * buildGetMessage then copies the engagement id, agent name, message text, stop flag, agent action
 * and message list from the AgentMessageResponse container.
 */
package app.chatbot2;

import com.fenlato.data.chatbot.LiveChatGetMessageResponseModel;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.livechat.BannerScreenResponse;
import livechat.AgentMessageResponse;
import livechat.EngagementRequest;

public class LiveChatGetMessageConverter extends AbstractModelMapper {

    private LiveChatGetMessageResponseModel buildGetMessage(AgentMessageResponse model) {
        LiveChatGetMessageResponseModel response = new LiveChatGetMessageResponseModel("");
        response.setEngagementID(model.getEngagementId());
        response.setAgentName(model.getAgentName());
        response.setMessageText(model.getMessageText());
        response.setStopGetMessage(model.getStopGetMessage());
        response.setAgentAction(model.getAgentAction());
        response.setAgentMessageList(model.getAgentMessageList());
        // Substitutes a new EngagementRequest when request info is absent, so the returned model
        // never carries null request info.
        if (model.getRequestInfo() != null) {
            response.setRequestInfo(model.getRequestInfo());
        } else {
            response.setRequestInfo(new EngagementRequest());
        }
        return response;
    }

    private BaseModel convertGetMessage(BannerScreenResponse topLevelWrapper) {
        // Both a null wrapper and a missing container yield null.
        if (topLevelWrapper == null || topLevelWrapper.getUiContainer() == null) {
            return null;
        }

        AgentMessageResponse model = topLevelWrapper.getUiContainer();
        return buildGetMessage(model);
    }

    @Override
    public BaseModel parseModel(String data) {
        BannerScreenResponse topLevelWrapper = GsonUtils.fromJson(BannerScreenResponse.class, data);
        return convertGetMessage(topLevelWrapper);
    }

}
