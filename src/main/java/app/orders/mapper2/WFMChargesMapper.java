/*
 * Maps a JSON one-time charges response into an order details charges model. parseModel
 * deserializes a UiContainerSeven, and toModel returns null when its container is missing.
 * createChargesModel then sets the title, runs applyHeader, and copies the one-time and monthly
 * labels and amounts plus the section details.
 */
package app.orders.mapper2;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.order.detail.OneTimeChargeInfo;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.WFMOrderDetailsChargesModel;
import ralvania.UiContainerSeven;

public class WFMChargesMapper extends AbstractModelMapper {

    /**
     * Reassigned on each call to createChargesModel and returned from it.
     */
    WFMOrderDetailsChargesModel chargesModel;

    @Override
    public BaseModel parseModel(String jsonBaseModel) {
        return toModel(GsonUtils.fromJson(UiContainerSeven.class, jsonBaseModel));
    }

    private BaseModel toModel(UiContainerSeven uiCharges) {

        if (uiCharges.getUiContainer() == null)
            return null;

        return createChargesModel(uiCharges.getUiContainer(), uiCharges);
    }

    private WFMOrderDetailsChargesModel createChargesModel(OneTimeChargeInfo uiCharge, UiContainerSeven uiCharges) {

        // A present header object supplies its title unchanged, empty or not; only a missing
        // header gives an empty string.
        if (uiCharges.getUiHeaderTitle() != null) {
            chargesModel = new WFMOrderDetailsChargesModel(uiCharges.getUiHeaderTitle().getTitle());
        } else {
            chargesModel = new WFMOrderDetailsChargesModel("");
        }

        // applyHeader runs on the container before the charge fields are copied.
        applyHeader(uiCharge, chargesModel);

        chargesModel.setOneTimeCharges(uiCharge.getOneTimeCharges());
        chargesModel.setOneTimeLbl(uiCharge.getOneTimeLbl());
        chargesModel.setMonthlyLbl(uiCharge.getMonthlyLbl());
        chargesModel.setMonthlyCharges(uiCharge.getMonthlyCharges());

        chargesModel.setSectionDetails(uiCharge.getSectionDetails());

        return chargesModel;
    }
}
