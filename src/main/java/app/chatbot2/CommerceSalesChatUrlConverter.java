/*
 * Maps a JSON form-screen response into a CommerceSalesChatUrlModel for the sales chat page.
 * parseModel deserializes the text, and convertSalesChatUrl takes the SalesChatInfo container.
 * buildSalesChatUrl copies the tag page link, the header passed through Utility.getValue, and the
 * close and return-to-app buttons. The salesChatUrlModel field is replaced on each parse.
 */
package app.chatbot2;

import com.fenlato.data.chatbot.CommerceSalesChatUrlModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.Utility;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.response.livechat.FormScreenResponse;
import livechat.SalesChatInfo;
import textutil.StringUtils;
import util.MapUtils;

public class CommerceSalesChatUrlConverter extends AbstractModelMapper {

    CommerceSalesChatUrlModel salesChatUrlModel;

    private CommerceSalesChatUrlModel buildSalesChatUrl(SalesChatInfo model) {
        salesChatUrlModel = new CommerceSalesChatUrlModel("");
        // An empty link is not copied, so the model keeps its default link.
        if (StringUtils.isNotEmpty(model.getSalesChatTagPageLink())) {
            salesChatUrlModel.setSalesChatTagPageLink(model.getSalesChatTagPageLink());
        }
        salesChatUrlModel.setSalesChatHeader(Utility.getValue(model.getSalesChatHeader()));
        // A button is built only when the action map is non-empty, its key is non-empty and the
        // map contains that key. For example, a close key missing from the map leaves the close
        // button unset.
        if (MapUtils.isNotEmpty(model.getActionMap())) {
            if (StringUtils.isNotEmpty(model.getCloseChatKey()) && model.getActionMap().containsKey
                    (model.getCloseChatKey())) {
                Action closeChatButton = (ActionMapper.createAction(model.getActionMap().get(
                        model.getCloseChatKey())));
                salesChatUrlModel.setCloseChatButton(closeChatButton);
            }
            if (StringUtils.isNotEmpty(model.getReturnToAppKey()) && model.getActionMap().containsKey
                    (model.getReturnToAppKey())) {
                Action returnToAppButton = (ActionMapper.createAction(model.getActionMap().get(
                        model.getReturnToAppKey())));
                salesChatUrlModel.setReturnToAppButton(returnToAppButton);
            }
        }
        return salesChatUrlModel;
    }

    private BaseModel convertSalesChatUrl(FormScreenResponse topLevelWrapper) {
        if (topLevelWrapper.getUiContainer() == null) {
            return null;
        }

        SalesChatInfo model = topLevelWrapper.getUiContainer();
        salesChatUrlModel = buildSalesChatUrl(model);
        return salesChatUrlModel;
    }

    @Override
    public BaseModel parseModel(String data) {
        FormScreenResponse topLevelWrapper = GsonUtils.fromJson(FormScreenResponse.class, data);
        return convertSalesChatUrl(topLevelWrapper);
    }

}
