package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.component.ComponentBannerResponse;
import callforward.model.CallForwardListResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.call_forwarding.CallForwardingOptionsModel;

/**
 * CallForwardingOptionsMapper is used to create the model of the call forwarding options screen
 * (forward always or when busy) from its page: the choices (callList), their label and the line.
 */
public class CallForwardingOptionsMapper extends AbstractModelMapper {

    /**
     * Returns null when the page has no UI container.
     */
    private CallForwardingOptionsModel mapOptions(ComponentBannerResponse page) {
        CallForwardListResponse container = page.getContainer();
        if (container == null) {
            return null;
        }
        CallForwardingOptionsModel model = new CallForwardingOptionsModel();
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
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        ComponentBannerResponse page = GsonUtils.fromJson(ComponentBannerResponse.class, json);
        return page == null ? null : mapOptions(page);
    }
}
