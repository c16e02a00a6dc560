package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.component.ComponentCardResponse;
import callforward.model.ForwardConfirmationResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.call_forwarding.CallForwardingSuccessModel;

/**
 * CallForwardingSuccessMapper is used to create the model of the call forwarding confirmation:
 * its title, the confirmation number, the number forwarded to and the feedback link.
 */
public class CallForwardingSuccessMapper extends AbstractModelMapper {

    /**
     * Returns null when the page has no UI container.
     */
    private CallForwardingSuccessModel mapSuccess(ComponentCardResponse page) {
        ForwardConfirmationResponse container = page.getContainer();
        if (container == null) {
            return null;
        }
        CallForwardingSuccessModel model = new CallForwardingSuccessModel();
        applyButtons(container, model);
        if (page.getUiHeaderTitle() != null) {
            model.setActionBarTitle(page.getUiHeaderTitle().getTitle());
        }
        model.setUserId(container.getUserId2());
        model.setUiTitle(container.getUiTitle());
        model.setUiSubTitle(container.getUiSubTitle());
        model.setConfmLbl(container.getConfmLbl());
        model.setConfirmationNumber(container.getConfirmationNumber());
        model.setEnteredMtn(container.getEnteredMtn());
        model.setAccountNo(container.getAccountNo());
        model.setFeedBackButton(findAction(container, "feedBackButton"));
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        ComponentCardResponse page = GsonUtils.fromJson(ComponentCardResponse.class, json);
        return page == null ? null : mapSuccess(page);
    }
}
