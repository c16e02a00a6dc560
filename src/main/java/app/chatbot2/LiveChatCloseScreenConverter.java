/*
 * Turns a JSON summary-screen response into a LiveChatCloseScreenModel. parseModel deserializes
 * the text, and convertCloseScreen returns null when there is no GetMessageResponse container.
 * Otherwise buildCloseScreen copies the message text and the stop-get-message flag into a model
 * with an empty title. The closeScreenModel field is overwritten on each parse.
 */
package app.chatbot2;

import com.fenlato.data.chatbot.LiveChatCloseScreenModel;
import com.fenlato.data.common.BaseModel;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.livechat.SummaryScreenResponse;
import livechat.GetMessageResponse;

public class LiveChatCloseScreenConverter extends AbstractModelMapper {

    LiveChatCloseScreenModel closeScreenModel;

    private LiveChatCloseScreenModel buildCloseScreen(GetMessageResponse model) {
        closeScreenModel = new LiveChatCloseScreenModel("");
        closeScreenModel.setMsgTxt(model.getMessageText());
        closeScreenModel.setStopGetMessage(model.getStopGetMessage());
        return closeScreenModel;
    }

    private BaseModel convertCloseScreen(SummaryScreenResponse topLevelWrapper) {
        if (topLevelWrapper.getUiContainer() == null) {
            return null;
        }

        GetMessageResponse model = topLevelWrapper.getUiContainer();
        closeScreenModel = buildCloseScreen(model);
        return closeScreenModel;
    }

    @Override
    public BaseModel parseModel(String data) {
        SummaryScreenResponse topLevelWrapper = GsonUtils.fromJson(SummaryScreenResponse.class, data);
        return convertCloseScreen(topLevelWrapper);
    }

}
