/*
 * Turns a JSON string into an upgrade order detail summary screen model. parseModel deserializes
 * it with GsonUtils into a UiContainerFour, toModel returns null when that result is null, and
 * createSummaryModel copies the title, resource id and container fields into the model. A missing
 * inner container also yields null, so callers must handle a null BaseModel.
 */
package app.orders.mapper2;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.order.detail.OrderListInfo;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenModel;
import ralvania.UiContainerFour;

public class UpgradeOrderDetailSummaryMapper extends AbstractModelMapper {


    @Override
    public BaseModel parseModel(String jsonBaseModel) {

        return toModel(GsonUtils.fromJson(UiContainerFour.class, jsonBaseModel));
    }

    private BaseModel toModel(UiContainerFour uiSummaryDetail) {

        if (uiSummaryDetail == null)
            return null;

        return createSummaryModel(uiSummaryDetail);
    }

    public UpgradeOrderDetailSummaryScreenModel createSummaryModel(UiContainerFour uiSummaryDetail) {

        OrderListInfo uiContainer = uiSummaryDetail.getUiContainer();

        if (uiContainer == null)
            return null;

        UpgradeOrderDetailSummaryScreenModel summaryScreenModel;

        // The title constructor is used only when a header object exists and its title is
        // non-empty. The resource id is passed only when it is also non-empty; otherwise the
        // no-argument constructor is used.
        if (uiSummaryDetail.getUiHeaderTitle() != null && !TextUtils.isEmpty(uiSummaryDetail.getUiHeaderTitle().getTitle())) {
            if (!TextUtils.isEmpty(uiSummaryDetail.getResourceId()))
                summaryScreenModel = new UpgradeOrderDetailSummaryScreenModel(uiSummaryDetail.getUiHeaderTitle().getTitle(), uiSummaryDetail.getResourceId());
            else
                summaryScreenModel = new UpgradeOrderDetailSummaryScreenModel(uiSummaryDetail.getUiHeaderTitle().getTitle());

        } else {
            summaryScreenModel = new UpgradeOrderDetailSummaryScreenModel();
        }

        // applyHeader from the base mapper runs before the field copies, and the container values
        // below are passed as returned, null included.
        applyHeader(uiContainer, summaryScreenModel);

        summaryScreenModel.setOrderInfoList(uiContainer.getOrderInfoList());

        summaryScreenModel.setSectionDetails(uiContainer.getSectionDetails());

        summaryScreenModel.setRequestInfo(uiContainer.getRequestInfo());

        summaryScreenModel.setUserId(uiContainer.getUserId());

        return summaryScreenModel;
    }
}
