package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.component.ComponentBlockResponse;
import callforward.model.CallForwardResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.call_forwarding.CallForwardingInitModel;

/**
 * CallForwardingInitMapper is used to create the model of the first call forwarding screen from
 * its page: the forwarding choices (callList), their label, the line, and the cancel forwarding
 * action beside the page's own buttons.
 */
public class CallForwardingInitMapper extends AbstractModelMapper {

    /**
     * Returns null when the page has no UI container.
     */
    private CallForwardingInitModel mapInit(ComponentBlockResponse page) {
        CallForwardResponse container = page.getContainer();
        if (container == null) {
            return null;
        }
        CallForwardingInitModel model = new CallForwardingInitModel();
        applyHeader(container, model);
        applyButtons(container, model);
        if (page.getUiHeaderTitle() != null) {
            model.setActionBarTitle(page.getUiHeaderTitle().getTitle());
        }
        model.setUserId(container.getUserId2());
        model.setAccountNo(container.getAccountNo());
        model.setMtn(container.getMtn());
        model.setCallFwdLbl(container.getCallFwdLbl());
        model.setCallForwardingOptions(container.getCallList());
        model.setCanCallFwdButton(findAction(container, "canCallFwdButton"));
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        ComponentBlockResponse page = GsonUtils.fromJson(ComponentBlockResponse.class, json);
        return page == null ? null : mapInit(page);
    }
}
