package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response.component.ComponentTileResponse;
import callforward.model.ForwardingDetailsResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.call_forwarding.SetUpCallForwardModel;

/**
 * SetUpCallForwardMapper is used to create the model of the screen where the number to forward to
 * is typed: its labels, the line and the chosen option (autoFwd, fwdBusy).
 */
public class SetUpCallForwardMapper extends AbstractModelMapper {

    /**
     * Returns null when the page has no UI container.
     */
    private SetUpCallForwardModel mapSetUp(ComponentTileResponse page) {
        ForwardingDetailsResponse container = page.getContainer();
        if (container == null) {
            return null;
        }
        SetUpCallForwardModel model = new SetUpCallForwardModel();
        applyHeader(container, model);
        applyButtons(container, model);
        if (page.getUiHeaderTitle() != null) {
            model.setActionBarTitle(page.getUiHeaderTitle().getTitle());
        }
        model.setUserId(container.getUserId2());
        model.setAccountNo(container.getAccountNo());
        model.setMtn(container.getMtn());
        model.setPhNoLbl(container.getPhNoLbl());
        model.setArLbl(container.getArLbl());
        model.setExLbL(container.getExLbl());
        model.setAutoFwd(container.getAutoFwd());
        model.setFwdBusy(container.getFwdBusy());
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        ComponentTileResponse page = GsonUtils.fromJson(ComponentTileResponse.class, json);
        return page == null ? null : mapSetUp(page);
    }
}
