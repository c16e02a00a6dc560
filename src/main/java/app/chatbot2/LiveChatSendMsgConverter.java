/*
 * Turns a JSON menu-screen response into a LiveChatSendMsgResponseModel that holds only the
 * message text. parseModel deserializes the text, and convertSendMsg returns null when there is no
 * MessageText container. Otherwise buildSendMsgResponse wraps the text in a model with an empty
 * title. The sendMsgResponse field keeps the latest result.
 */
package app.chatbot2;

import com.fenlato.data.chatbot.LiveChatSendMsgResponseModel;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.livechat.MenuScreenResponse;
import livechat.MessageText;

public class LiveChatSendMsgConverter extends AbstractModelMapper {

    LiveChatSendMsgResponseModel sendMsgResponse;


    private LiveChatSendMsgResponseModel buildSendMsgResponse(MessageText model) {
        sendMsgResponse = new LiveChatSendMsgResponseModel("");
        sendMsgResponse.setMsgTxt(model.getMessageText());
        return sendMsgResponse;
    }

    private BaseModel convertSendMsg(MenuScreenResponse topLevelWrapper) {
        if (topLevelWrapper.getUiContainer() == null) {
            return null;
        }

        MessageText model = topLevelWrapper.getUiContainer();
        sendMsgResponse = buildSendMsgResponse(model);
        return sendMsgResponse;
    }

    @Override
    public BaseModel parseModel(String data) {
        MenuScreenResponse topLevelWrapper = GsonUtils.fromJson(MenuScreenResponse.class, data);
        return convertSendMsg(topLevelWrapper);
    }

}
