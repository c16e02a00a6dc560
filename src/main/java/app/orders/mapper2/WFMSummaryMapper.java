/*
 * Maps a JSON order detail response into the order summary model. parseModel deserializes a
 * UiContainerEight, and toModel returns null if the response or its container is missing.
 * createSummaryModel builds the model from the outer title and resource id, then copies the inner
 * container's fields one by one. No base mapper helper is called, and no copied field is checked.
 */
package app.orders.mapper2;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.order.detail.OrderDetailInfo;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.wfm.WFMOrderDetailsSummaryModel;
import ralvania.UiContainerEight;

public class WFMSummaryMapper extends AbstractModelMapper {

    /**
     * Reassigned on each call to createSummaryModel and returned from it.
     */
    WFMOrderDetailsSummaryModel summaryModel;

    @Override
    public BaseModel parseModel(String jsonBaseModel) {
        return toModel(GsonUtils.fromJson(UiContainerEight.class, jsonBaseModel));
    }

    private BaseModel toModel(UiContainerEight uiSummaryDetail) {

        if (uiSummaryDetail == null || uiSummaryDetail.getUiContainer() == null)
            return null;

        return createSummaryModel(uiSummaryDetail.getUiContainer(), uiSummaryDetail);
    }

    private WFMOrderDetailsSummaryModel createSummaryModel(OrderDetailInfo uiSummaryDetail, UiContainerEight uiSummary) {

        // A null header or an empty title gives an empty title string. The resource id is passed
        // in both branches, even when empty or null.
        if (uiSummary.getUiHeaderTitle() != null && !TextUtils.isEmpty(uiSummary.getUiHeaderTitle().getTitle())) {
            summaryModel = new WFMOrderDetailsSummaryModel(uiSummary.getUiHeaderTitle().getTitle(), uiSummary.getResourceId());
        } else {
            summaryModel = new WFMOrderDetailsSummaryModel("", uiSummary.getResourceId());
        }

        // The header, subheader and header title come from the inner container, separate from the
        // outer header title used in the constructor.
        summaryModel.setHeader(uiSummaryDetail.getUiTitle());
        summaryModel.setSubHeader(uiSummaryDetail.getUiSubTitle());
        summaryModel.setUiHeaderTitle(uiSummaryDetail.getUiHeaderTitle());

        summaryModel.setOrderStatusIcon(uiSummaryDetail.getOrderStatusIcon());
        summaryModel.setOrderStatus(uiSummaryDetail.getOrderStatus());

        summaryModel.setShipToLbl(uiSummaryDetail.getShipToLbl());
        summaryModel.setShippingAddress(uiSummaryDetail.getShippingAddress());

        // The tracking label, tracking number, courier name and courier URL are copied as a group,
        // so a value missing from the response reaches the model as null.
        summaryModel.setShipTrackingLbl(uiSummaryDetail.getShipTrackingLbl());
        summaryModel.setShipTrackingNo(uiSummaryDetail.getShipTrackingNo());
        summaryModel.setCourierName(uiSummaryDetail.getCourierName());
        summaryModel.setCourierURL(uiSummaryDetail.getCourierUrl());

        // Each label below is copied next to its value, so the two stay paired in the model.
        summaryModel.setCreatedByLbl(uiSummaryDetail.getCreatedByLbl());
        summaryModel.setCreatedBy(uiSummaryDetail.getCreatedBy());

        summaryModel.setOrderDateLbl(uiSummaryDetail.getOrderDateLbl());
        summaryModel.setOrderDate(uiSummaryDetail.getOrderDate());

        summaryModel.setContactPhoneLbl(uiSummaryDetail.getContactPhoneLbl());
        summaryModel.setContactPhone(uiSummaryDetail.getContactPhone());

        summaryModel.setSectionDetails(uiSummaryDetail.getSectionDetails());

        return summaryModel;
    }
}
