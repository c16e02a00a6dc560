/*
 * Turns a JSON content-screen response into a LiveChatSendEmailResponseModel. parseModel
 * deserializes the text, and convertSendEmail returns null when there is no BasePageResponse
 * container. Otherwise buildSendEmailResponse copies the title and resolves two buttons from the
 * page's action map through the inherited createAction: editEmailButton as primary and
 * backToChatButton as secondary. The sendEmailResponse field is overwritten on each parse.
 */
package app.chatbot2;

import com.fenlato.data.chatbot.LiveChatSendEmailResponseModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.net.tos.common.BasePageResponse;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.livechat.ContentScreenResponse;

public class LiveChatSendEmailConverter extends AbstractModelMapper {

    LiveChatSendEmailResponseModel sendEmailResponse;


    private LiveChatSendEmailResponseModel buildSendEmailResponse(BasePageResponse model) {
        sendEmailResponse = new LiveChatSendEmailResponseModel("");
        sendEmailResponse.setUiTitle(model.getUiTitle());
        sendEmailResponse.setPrimaryButton(createAction(model.getActionMap(), "editEmailButton"));
        sendEmailResponse.setSecondaryButton(createAction(model.getActionMap(), "backToChatButton"));
        return sendEmailResponse;
    }

    private BaseModel convertSendEmail(ContentScreenResponse topLevelWrapper) {
        if (topLevelWrapper.getUiContainer() == null) {
            return null;
        }

        BasePageResponse model = topLevelWrapper.getUiContainer();
        sendEmailResponse = buildSendEmailResponse(model);
        return sendEmailResponse;
    }

    @Override
    public BaseModel parseModel(String data) {
        ContentScreenResponse topLevelWrapper =
                GsonUtils.fromJson(ContentScreenResponse.class, data);
        return convertSendEmail(topLevelWrapper);
    }

}
