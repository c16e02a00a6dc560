/*
 * Parses JSON with Gson into a UiContainerModel and turns its engagement message into a
 * MessageModel. The MessageModel carries only the message text and the engagement id. A response
 * without a container maps to null.
 */
package app.message;

import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import chat.MessageModel;
import livechat.EngagementMessage;
import uimodel.UiContainerModel;

public class MessageMapper extends AbstractModelMapper {
    /**
     * Overwritten on every successful parse; it keeps the most recent result.
     */
    MessageModel message;

    private MessageModel buildMessage(EngagementMessage engagementMessage) {

        // Built with an empty string; only the text and engagement id are filled in below.
        message = new MessageModel("");
        message.setMsgTxt(engagementMessage.getMessageText());
        message.setEngagementID(engagementMessage.getEngagementId());

        return message;
    }

    private BaseModel mapMessage(UiContainerModel messageData) {
        EngagementMessage engagementMessage;

        if(messageData.getUiContainer()==null){
            return null;
        }
        else{
            engagementMessage = messageData.getUiContainer();
        }

        message = buildMessage(engagementMessage);
        return message;

    }

    @Override
    public BaseModel parseModel(String content) {


        UiContainerModel jsonResponseModel = GsonUtils.fromJson(UiContainerModel.class, content);

        return mapMessage(jsonResponseModel);

    }
}
