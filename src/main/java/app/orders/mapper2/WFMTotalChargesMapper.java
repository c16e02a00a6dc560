/*
 * Maps a JSON charge summary into the order details total charges model. parseModel deserializes a
 * UiContainerNine, and toModel returns null when its container is missing. createTotalChargesModel
 * then sets the header title and copies the tax, subtotal and total labels and amounts unchecked.
 */
package app.orders.mapper2;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.order.detail.ChargeSummaryInfo;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.WFMOrderDetailsTotalChargesModel;
import ralvania.UiContainerNine;

public class WFMTotalChargesMapper extends AbstractModelMapper {

    /**
     * Reassigned on each call to createTotalChargesModel and returned from it.
     */
    WFMOrderDetailsTotalChargesModel totalChargesModel;

    @Override
    public BaseModel parseModel(String jsonBaseModel) {

        return toModel(GsonUtils.fromJson(UiContainerNine.class, jsonBaseModel));
    }

    private BaseModel toModel(UiContainerNine uiTotalCharges) {

        if (uiTotalCharges.getUiContainer() == null)
            return null;

        return createTotalChargesModel(uiTotalCharges.getUiContainer(), uiTotalCharges);

    }

    private WFMOrderDetailsTotalChargesModel createTotalChargesModel(ChargeSummaryInfo uiTotalCharge, UiContainerNine uiTotalCharges) {

        // A present header object supplies its title unchanged; only a missing header falls back
        // to an empty string.
        if (uiTotalCharges.getUiHeaderTitle() != null) {
            totalChargesModel = new WFMOrderDetailsTotalChargesModel(uiTotalCharges.getUiHeaderTitle().getTitle());
        } else {
            totalChargesModel = new WFMOrderDetailsTotalChargesModel("");
        }

        // Labels and tax information are copied first.
        totalChargesModel.setTaxFeeLbl(uiTotalCharge.getTaxFeeLbl());
        totalChargesModel.setOneTimeLbl(uiTotalCharge.getOneTimeLbl());
        totalChargesModel.setMonthlyLbl(uiTotalCharge.getMonthlyLbl());
        totalChargesModel.setTaxInformation(uiTotalCharge.getTaxInformation());

        // No amount is computed here; the subtotal, one-time total and monthly values are taken as
        // the response gives them.
        totalChargesModel.setSubTotalLbl(uiTotalCharge.getSubTotalLbl());
        totalChargesModel.setSubTotal(uiTotalCharge.getSubTotal());
        totalChargesModel.setTotalLbl(uiTotalCharge.getTotalLbl());
        totalChargesModel.setOneTimeTotal(uiTotalCharge.getOneTimeTotal());
        totalChargesModel.setMonthly(uiTotalCharge.getMonthly());

        return totalChargesModel;

    }
}
