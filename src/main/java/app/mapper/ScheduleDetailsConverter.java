/*
 * Builds a PayBillSettingMenuModel from a JSON response for the schedule details screen.
 * parseModel logs a debug line, deserialises a PaybillToggleAlertContainer with GsonUtils and
 * returns null if the container or its inner PopupDetails is missing. The model is created locally
 * from the header title and resource id, filled from PopupDetails, passed through inherited header
 * and button mapping, and then given optional toggle-off popup text and actions.
 */
package app.mapper;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillToggleAlertContainer;
import app.paybill.model.PayBillSettingMenuModel;
import com.fenlato.data.common.Action;
import com.fenlato.mvb_redesign.net.tos.paybill.PopupDetails;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Logger;

public class ScheduleDetailsConverter extends AbstractModelMapper {

    private static final String TAG = "s";

    @Override
    public PayBillSettingMenuModel parseModel(String json) {
        Logger.d(TAG, "get Schedule Details Screen model convert.");
        PaybillToggleAlertContainer container = GsonUtils.fromJson(PaybillToggleAlertContainer.class, json);
        return convertSchedule(container);
    }

    private PayBillSettingMenuModel convertSchedule(PaybillToggleAlertContainer container) {
        if (container == null) {
            return null;
        }
        PopupDetails billInfo = container.getUiContainer();
        // The toggle-off popup is optional and handled separately from the main details.
        BasePageResponse toggleOffResp = container.getToggleOffPopUp();

        if (billInfo == null) {
            return null;
        }
        // Missing header title yields an empty heading.
        String headerText = "";
        if (container.getUiHeaderTitle() != null) {
            headerText = container.getUiHeaderTitle().getTitle();
        }
        PayBillSettingMenuModel payBillSetting = new PayBillSettingMenuModel(headerText, container.getResourceId());
        // Status description and user id both fall back to an empty string, never null.
        if (!TextUtils.isEmpty(billInfo.getStatusDesc())) {
            payBillSetting.setStatusDesc(billInfo.getStatusDesc());
        } else {
            payBillSetting.setStatusDesc("");
        }

        if (!TextUtils.isEmpty(billInfo.getUserId2())) {
            payBillSetting.setUserId(billInfo.getUserId2());
        } else {
            payBillSetting.setUserId("");
        }

        payBillSetting.setBills(billInfo.getActionList());
        payBillSetting.setDescription(billInfo.getActive());
        payBillSetting.setTitle(billInfo.getManagePaperFreeLbl());
        payBillSetting.setSubtitle(billInfo.getSetupPaperFreeLbl());
        payBillSetting.setAccountNo(billInfo.getAccountNo());

        payBillSetting.setFooter(billInfo.getSettlementDay());
        payBillSetting.setRemark(billInfo.getPaperFreeBillSubmitPageLink());
        payBillSetting.setNote(billInfo.getNotSetupPaperFreeLbl());

        // Applied after the label fields and before the toggle-off actions.
        applyHeader(billInfo, payBillSetting);
        applyButtons(billInfo, payBillSetting);
        // All four popup texts are copied only when the toggle-off response exists.
        if(toggleOffResp != null){
            payBillSetting.setHint(toggleOffResp.getUiTitle());
            payBillSetting.setInfoText(toggleOffResp.getUiSubTitle());
            payBillSetting.setExtraInfo(toggleOffResp.getPrimaryKey());
            payBillSetting.setReference(toggleOffResp.getSecondaryKey());

            // cancelButton becomes the secondary action and okButton the primary, each only when
            // the map exists and holds that key; request info is set to null on both. Because
            // these run after applyButtons, they are the last writes to those actions.
            if(toggleOffResp.getActionMap() != null && toggleOffResp.getActionMap().get("cancelButton") != null) {
                PromoAction act = toggleOffResp.getActionMap().get("cancelButton");
                Action secondaryActions = new Action();
                secondaryActions.setTitle(act.getTitle());
                secondaryActions.setResourceUrl(act.getPageLink());
                secondaryActions.setRequestInfo(null);
                payBillSetting.setSecondaryAction(secondaryActions);
            }

            if(toggleOffResp.getActionMap() != null && toggleOffResp.getActionMap().get("okButton") != null) {
                PromoAction act = toggleOffResp.getActionMap().get("okButton");
                Action primaryActions = new Action();
                primaryActions.setTitle(act.getTitle());
                primaryActions.setResourceUrl(act.getPageLink());
                primaryActions.setRequestInfo(null);
                payBillSetting.setPrimaryAction(primaryActions);
            }
        }

        return payBillSetting;
    }

}
