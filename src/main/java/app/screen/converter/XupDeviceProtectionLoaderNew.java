/*
 * Turns a screen JSON string into an XupDeviceProtectionScreenModelNew much as
 * XupDeviceProtectionLoader does, but plans are not converted into items: the response's own
 * ProtectionPlan objects go into a combined list headed by a title and subtitle pair, with one
 * plan expanded and its position recorded. parseModel reads the JSON into a ScreenContainer, and
 * buildScreenModel fills the screenModel field, which every popup builder and buildCombinedList
 * write into, so the field is assigned before any of them runs.
 */
package app.screen.converter;

import android.text.TextUtils;

import app.protection.ContainerHolder;
import app.protection.ProtectionPlanResponse;
import app.ui.ScreenContainer;
import app.converter.GsonUtils;
import app.util.StringUtils;
import app.base3.AbstractModelMapper;
import util.ListUtils;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.DeclinePopup;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionScreenModelNew;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupTechTeamPopupModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

public class XupDeviceProtectionLoaderNew extends AbstractModelMapper {
    /**
     * Model of the current build; each buildScreenModel replaces it before the helpers use it.
     */
    private XupDeviceProtectionScreenModelNew screenModel;

    /**
     * Returns null for a null container or a null UI container; otherwise returns the model after
     * the popups and the combined list are filled.
     */
    private XupDeviceProtectionScreenModelNew buildScreenModel(ScreenContainer container){
        if (container == null)
            return null;

        ProtectionPlanResponse protectionPlans = container.getUiContainer();

        if(protectionPlans == null)
            return null;

        // The title comes from the container header and is null without one.
        screenModel = new XupDeviceProtectionScreenModelNew(container.getHeader() != null ? container.getHeader().getTitle() : null);

        //set header
        applyHeader(protectionPlans, screenModel);
        applyButtons(protectionPlans, screenModel);

        //set cart if present in header
        if ((container.getHeader() != null) && (container.getHeader().getCart() != null)) {
            applyCartIcon(container.getHeader().getCart(), screenModel);
        } else {
            applyCartIcon(null, screenModel);
        }

        screenModel.setPreLogin(protectionPlans.isPreLogin());
        // A rejected user id or protection code is stored as "", while buildCombinedList still
        // compares plans against the raw response code.
        if(StringUtils.isNotEmpty(protectionPlans.getUserId2())){
            screenModel.setUserId(protectionPlans.getUserId2());
        }else{
            screenModel.setUserId("");
        }
        if(StringUtils.isNotEmpty(protectionPlans.getProtectionCode())){
            screenModel.setProtectionCode(protectionPlans.getProtectionCode());
        }else{
            screenModel.setProtectionCode("");
        }
        //DeclinePopup
        if(protectionPlans.getDeclinePopup()!=null){
            // Popups are built only when their holders exist; the three builders share the same
            // steps and differ only in the setter they call.
            buildDeclinePopup(protectionPlans.getDeclinePopup());
        }

        //MDDeclinePopup
        if(protectionPlans.getTmpMdPopup()!=null){
            buildTmpMdPopup(protectionPlans.getTmpMdPopup());
        }

        //AccoutTempPopup
        if(protectionPlans.getAcctTmpMdPopup()!=null){
            buildAcctTmpMdPopup(protectionPlans.getAcctTmpMdPopup());
        }

        //TechTeamPopup
        buildTechTeamPopup(protectionPlans);


        //Build combinedList
        buildCombinedList(protectionPlans);

        screenModel.setTransType(Utility.getValue(protectionPlans.getTransType()));
        screenModel.setJSessionIdMobileApp(Utility.getValue(protectionPlans.getSessionId()));

        return screenModel;
    }

    /**
     * Does nothing when the plan list is empty, leaving the combined list unset. Otherwise it
     * expands the first plan whose non-empty protection code equals the response's and records
     * position i+1, because index 0 of the combined list holds the header array. Example: plan
     * codes A, B, C with response code B expand B and set position 2, giving [headers, A, B, C].
     */
    private void buildCombinedList(ProtectionPlanResponse protectionPlans) {
        List<Object> combinedList = new ArrayList<>();
        combinedList.clear();
        if(ListUtils.isNotEmpty(protectionPlans.getDeviceProtectionPlans())){
            boolean matchFound = false;
            // The loop stops at the first match, so with duplicate codes only the earliest plan is
            // expanded.
            for(int i = 0; i<protectionPlans.getDeviceProtectionPlans().size(); i++){
                if(!TextUtils.isEmpty(protectionPlans.getDeviceProtectionPlans().get(i).getProtectionCode())&&
                        !TextUtils.isEmpty(protectionPlans.getProtectionCode())){
                    if(protectionPlans.getDeviceProtectionPlans().get(i).getProtectionCode().equals(protectionPlans.getProtectionCode())){
                        // setExpanded changes the response's own ProtectionPlan objects, which are
                        // then placed into the list as they are rather than copied.
                        protectionPlans.getDeviceProtectionPlans().get(i).setExpanded(true);
                        matchFound = true;
                        screenModel.setSelectedPosition(i+1);
                        break;
                    }
                }
            }

            // With no match, including when the response code is empty, the first plan is expanded
            // and position 1 selected, so a non-empty list always has one expanded plan.
            if(!matchFound){
                screenModel.setSelectedPosition(1);
                protectionPlans.getDeviceProtectionPlans().get(0).setExpanded(true);
            }

            // Element 0 is a two-string array of the response title and subtitle, so the list
            // mixes a String[] with ProtectionPlan entries and readers must check each element's
            // type.
            String[] headers = new String[2];
            headers[0] = protectionPlans.getUiTitle();
            headers[1] = protectionPlans.getUiSubTitle();
            combinedList.add(headers);
            combinedList.addAll(protectionPlans.getDeviceProtectionPlans());
            screenModel.setCombinedList(combinedList);
        }
    }

    /**
     * Skipped when there is no popup holder; otherwise it copies the popup fields from the
     * holder's container, marks it not cancellable and applies buttons, then header, from that
     * container.
     */
    private void buildTechTeamPopup(ProtectionPlanResponse plans) {
        if (plans.getTechTeamPopup() != null) {
            XupTechTeamPopupModel techTeamModel = new XupTechTeamPopupModel();
            techTeamModel.setDetailsPageLink(plans.getTechTeamPopup().getContainer().getDetailsPageLink());
            techTeamModel.setDetailsString(plans.getTechTeamPopup().getContainer().getDetailsString());
            techTeamModel.setMarketingText(plans.getTechTeamPopup().getContainer().getMarketingText());
            techTeamModel.setMonthlyPaymentPlan(plans.getTechTeamPopup().getContainer().getMonthlyPaymentPlan());
            techTeamModel.setProtectionCode(plans.getTechTeamPopup().getContainer().getProtectionCode());
            techTeamModel.setSpecificationList(plans.getTechTeamPopup().getContainer().getSpecificationList());
            techTeamModel.setHeader(plans.getTechTeamPopup().getContainer().getTitle());
            techTeamModel.setCancellable(false);
            applyButtons(plans.getTechTeamPopup().getContainer(), techTeamModel);
            applyHeader(plans.getTechTeamPopup().getContainer(), techTeamModel);
            this.screenModel.setXupTechTeamPopupModel(techTeamModel);
        }
    }

    /**
     * Fills setAcctTmpMdPopup from the holder's container: title and subtitle are copied, and the
     * buttons are resolved by findAction with the container's primary and secondary keys.
     */
    private void buildAcctTmpMdPopup(ContainerHolder declinePopup) {
        BasePageResponse declineFragment = declinePopup.getContainer();
        DeclinePopup declinePopupModel = new DeclinePopup();
        declinePopupModel.setUiTitle(declineFragment.getUiTitle());
        declinePopupModel.setUiSubTitle(declineFragment.getUiSubTitle());
        declinePopupModel.setPrimaryButton(findAction(declineFragment, declineFragment.getPrimaryKey()));
        declinePopupModel.setSecondaryButton(findAction(declineFragment, declineFragment.getSecondaryKey()));
        this.screenModel.setAcctTmpMdPopup(declinePopupModel);

    }

    /**
     * Same steps as above, stored through setDeclinePopUp.
     */
    private void buildDeclinePopup(ContainerHolder declinePopup) {
        BasePageResponse declineFragment = declinePopup.getContainer();
        DeclinePopup declinePopupModel = new DeclinePopup();
        declinePopupModel.setUiTitle(declineFragment.getUiTitle());
        declinePopupModel.setUiSubTitle(declineFragment.getUiSubTitle());
        declinePopupModel.setPrimaryButton(findAction(declineFragment, declineFragment.getPrimaryKey()));
        declinePopupModel.setSecondaryButton(findAction(declineFragment, declineFragment.getSecondaryKey()));
        this.screenModel.setDeclinePopUp(declinePopupModel);

    }

    /**
     * Same steps again, stored through setTmpMdPopup.
     */
    private void buildTmpMdPopup(ContainerHolder declinePopup) {
        BasePageResponse declineFragment = declinePopup.getContainer();
        DeclinePopup declinePopupModel = new DeclinePopup();
        declinePopupModel.setUiTitle(declineFragment.getUiTitle());
        declinePopupModel.setUiSubTitle(declineFragment.getUiSubTitle());
        declinePopupModel.setPrimaryButton(findAction(declineFragment, declineFragment.getPrimaryKey()));
        declinePopupModel.setSecondaryButton(findAction(declineFragment, declineFragment.getSecondaryKey()));
        this.screenModel.setTmpMdPopup(declinePopupModel);
    }

    /**
     * A null from either check in buildScreenModel is returned to the caller unchanged.
     */
    @Override
    public XupDeviceProtectionScreenModelNew parseModel(String modelJSONString) {
        ScreenContainer container = GsonUtils.fromJson(ScreenContainer.class, modelJSONString);
        return buildScreenModel(container);
    }
}
