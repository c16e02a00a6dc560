/*
 * Turns a screen JSON string into an XupDeviceProtectionScreenModel: parseModel reads it into a
 * ScreenContainer with GsonUtils, and buildScreenModel copies header, buttons, cart, user and
 * protection codes, payment options and popups out of its ProtectionPlanResponse. The model under
 * construction lives in the screenModel field, which the private helpers write into, so
 * buildScreenModel must assign it before calling any of them. Each plan becomes a
 * XupDeviceProtectionPaymentOptionItem whose specification list starts with the plan's marketing
 * text, if any, followed by copies of its own specifications. A missing container or UI container
 * yields null instead of a model.
 */
package app.screen.converter;

import android.text.TextUtils;

import app.protection.ContainerHolder;
import app.protection.ProtectionPlan;
import app.protection.ProtectionPlanResponse;
import app.protection.SpecificationItem;
import app.ui.ScreenContainer;
import app.converter.GsonUtils;
import app.util.StringUtils;
import app.base3.AbstractModelMapper;
import util.ListUtils;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.DeclinePopup;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionPaymentOptionItem;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupTechTeamPopupModel;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.ui.util.Utility;

import java.util.List;

/**
 * Uses the inherited applyHeader, applyButtons, applyCartIcon and findAction helpers; parseModel
 * overrides the mapper's entry point.
 */
public class XupDeviceProtectionLoader extends AbstractModelMapper {
    /**
     * Model of the current build; replaced at the start of each buildScreenModel and written by
     * addPaymentOptions and every popup builder, so the instance holds the result of its latest
     * parse.
     */
    private XupDeviceProtectionScreenModel screenModel;

    /**
     * Returns null when either the container or its UI container is null; otherwise returns the
     * fresh model assigned to screenModel.
     */
    private XupDeviceProtectionScreenModel buildScreenModel(ScreenContainer container) {
        if (container == null) {
            return null;
        }
        ProtectionPlanResponse response = container.getUiContainer();
        if (response == null) {
            return null;
        }
        // The title comes from the container header, not from the ProtectionPlanResponse, and is
        // null without a header. Assigning the field here, before any helper runs, is what lets
        // the popup builders write into it without a null check.
        this.screenModel = new XupDeviceProtectionScreenModel(container.getHeader() == null ? null : container.getHeader().getTitle());
        // Header then buttons are applied from the response itself; the tech-team popup below
        // applies the same two helpers in the opposite order.
        applyHeader(response, this.screenModel);
        applyButtons(response, this.screenModel);
        // applyCartIcon runs on both paths, with null whenever the header or its cart is missing.
        if (!(container.getHeader() == null || container.getHeader().getCart() == null)) {
            applyCartIcon(container.getHeader().getCart(), this.screenModel);
        } else {
            applyCartIcon(null, this.screenModel);
        }
        this.screenModel.setPreLogin(response.isPreLogin());
        // A user id or protection code that isNotEmpty rejects is stored as "" instead of the raw
        // value.
        if (StringUtils.isNotEmpty(response.getUserId2())) {
            this.screenModel.setUserId(response.getUserId2());
        } else {
            this.screenModel.setUserId("");
        }
        if (StringUtils.isNotEmpty(response.getProtectionCode())) {
            this.screenModel.setProtectionCode(response.getProtectionCode());
        } else {
            this.screenModel.setProtectionCode("");
        }
        // An empty plan list leaves the model without payment option items.
        if (!ListUtils.isEmpty(response.getDeviceProtectionPlans())) {
            addPaymentOptions(response.getDeviceProtectionPlans());
        }
        // Each popup is built only when its holder is present; the three builders differ only in
        // which setter receives the result.
        if (response.getDeclinePopup() != null) {
            buildDeclinePopup(response.getDeclinePopup());
        }
        if (response.getTmpMdPopup() != null) {
            buildTmpMdPopup(response.getTmpMdPopup());
        }
        if (response.getAcctTmpMdPopup() != null) {
            buildAcctTmpMdPopup(response.getAcctTmpMdPopup());
        }
        // Copied field by field from the holder's container, which is taken to be present whenever
        // the holder is.
        if (response.getTechTeamPopup() != null) {
            XupTechTeamPopupModel techTeamModel = new XupTechTeamPopupModel();
            techTeamModel.setDetailsPageLink(response.getTechTeamPopup().getContainer().getDetailsPageLink());
            techTeamModel.setDetailsString(response.getTechTeamPopup().getContainer().getDetailsString());
            techTeamModel.setMarketingText(response.getTechTeamPopup().getContainer().getMarketingText());
            techTeamModel.setMonthlyPaymentPlan(response.getTechTeamPopup().getContainer().getMonthlyPaymentPlan());
            techTeamModel.setProtectionCode(response.getTechTeamPopup().getContainer().getProtectionCode());
            techTeamModel.setSpecificationList(response.getTechTeamPopup().getContainer().getSpecificationList());
            techTeamModel.setHeader(response.getTechTeamPopup().getContainer().getTitle());
            // Marked not cancellable; the other popups set no such flag here.
            techTeamModel.setCancellable(false);
            applyButtons(response.getTechTeamPopup().getContainer(), techTeamModel);
            applyHeader(response.getTechTeamPopup().getContainer(), techTeamModel);
            this.screenModel.setXupTechTeamPopupModel(techTeamModel);
        }
        this.screenModel.setTransType(Utility.getValue(response.getTransType()));
        this.screenModel.setJSessionIdMobileApp(Utility.getValue(response.getSessionId()));
        return this.screenModel;
    }

    /**
     * Converts each ProtectionPlan, in list order, into a new payment option item and appends it
     * to screenModel. The item's specification list gets the marketing-text entry first and the
     * plan's specifications after it: marketing text "M" with specifications s1, s2 gives ("",
     * "M"), then copies of s1 and s2.
     */
    private void addPaymentOptions(List<ProtectionPlan> paymentOptions) {
        for (ProtectionPlan paymentOption : paymentOptions) {
            XupDeviceProtectionPaymentOptionItem protectionPaymentOption = new XupDeviceProtectionPaymentOptionItem();
            protectionPaymentOption.setUiTitle(paymentOption.getTitle());
            protectionPaymentOption.setUiSubtitle(paymentOption.getSubtitle());
            protectionPaymentOption.setMonthlyPaymentPlan(paymentOption.getMonthlyPaymentPlan());
            protectionPaymentOption.setMonthsAndInterest(paymentOption.getMonthsAndInterest());
            protectionPaymentOption.setDeviceType(paymentOption.getDeviceType());
            protectionPaymentOption.setRetailPrice(paymentOption.getRetailPrice());
            protectionPaymentOption.setImageLinkURL(paymentOption.getImageLinkUrl());
            protectionPaymentOption.setDetailsString(paymentOption.getDetailsString());
            protectionPaymentOption.setDetailsPageLink(paymentOption.getDetailsPageLink());
            // The popup show flags are copied per plan, so each option can ask for the TmpMd,
            // AcctTmpMd or tech-team popup on its own.
            protectionPaymentOption.setShowTmpMdPopup(paymentOption.isShowTmpMdPopup());
            protectionPaymentOption.setShowAcctTmpMdPopup(paymentOption.isShowAcctTmpMdPopup());
            protectionPaymentOption.setShowTechTeamPopup(paymentOption.isShowTechTeamPopup());
            // TextUtils.isEmpty treats null and "" alike, so only real text adds the entry; its
            // specification is "" and the text goes in the detail.
            if (!TextUtils.isEmpty(paymentOption.getMarketingText())) {
                SpecificationItem specificationItem = new SpecificationItem();
                specificationItem.setSpecificationDetail(paymentOption.getMarketingText());
                specificationItem.setSpecification("");
                protectionPaymentOption.getSpecificationList().add(specificationItem);
            }
            protectionPaymentOption.setProtectionCode(paymentOption.getProtectionCode());
            if (ListUtils.isNotEmpty(paymentOption.getSpecificationList())) {
                addSpecifications(paymentOption.getSpecificationList(), protectionPaymentOption);
            }
            // Always true here, since buildScreenModel assigns the field before calling this
            // method.
            if (this.screenModel != null) {
                this.screenModel.addPaymentOptionItems(protectionPaymentOption);
            }
        }
    }

    /**
     * Appends a fresh SpecificationItem per source item, so the model shares no specification
     * objects with the parsed response; a null or empty specification or detail is stored as "".
     * Example: ("Screen", null) becomes ("Screen", "").
     */
    private void addSpecifications(List<SpecificationItem> specItems, XupDeviceProtectionPaymentOptionItem paymentOption) {
        if (ListUtils.isNotEmpty(specItems)) {
            for (SpecificationItem item : specItems) {
                SpecificationItem specItem = new SpecificationItem();
                if (!TextUtils.isEmpty(item.getSpecification())) {
                    specItem.setSpecification(item.getSpecification());
                } else {
                    specItem.setSpecification("");
                }
                if (!TextUtils.isEmpty(item.getSpecificationDetail())) {
                    specItem.setSpecificationDetail(item.getSpecificationDetail());
                } else {
                    specItem.setSpecificationDetail("");
                }
                paymentOption.getSpecificationList().add(specItem);
            }
        }
    }

    /**
     * Builds the TmpMd popup from the holder's container: title and subtitle are copied, and each
     * button is resolved by findAction from that container with its own primary or secondary key.
     * Needs screenModel already assigned.
     */
    private void buildTmpMdPopup(ContainerHolder declinePopup) {
        BasePageResponse container = declinePopup.getContainer();
        DeclinePopup modelPopup = new DeclinePopup();
        modelPopup.setUiTitle(container.getUiTitle());
        modelPopup.setUiSubTitle(container.getUiSubTitle());
        modelPopup.setPrimaryButton(findAction(container, container.getPrimaryKey()));
        modelPopup.setSecondaryButton(findAction(container, container.getSecondaryKey()));
        this.screenModel.setTmpMdPopup(modelPopup);
    }

    /**
     * Same steps as buildTmpMdPopup, with the result stored through setAcctTmpMdPopup.
     */
    private void buildAcctTmpMdPopup(ContainerHolder declinePopup) {
        BasePageResponse container = declinePopup.getContainer();
        DeclinePopup modelPopup = new DeclinePopup();
        modelPopup.setUiTitle(container.getUiTitle());
        modelPopup.setUiSubTitle(container.getUiSubTitle());
        modelPopup.setPrimaryButton(findAction(container, container.getPrimaryKey()));
        modelPopup.setSecondaryButton(findAction(container, container.getSecondaryKey()));
        this.screenModel.setAcctTmpMdPopup(modelPopup);
    }

    /**
     * Same steps again, stored through setDeclinePopUp.
     */
    private void buildDeclinePopup(ContainerHolder declinePopup) {
        BasePageResponse container = declinePopup.getContainer();
        DeclinePopup modelPopup = new DeclinePopup();
        modelPopup.setUiTitle(container.getUiTitle());
        modelPopup.setUiSubTitle(container.getUiSubTitle());
        modelPopup.setPrimaryButton(findAction(container, container.getPrimaryKey()));
        modelPopup.setSecondaryButton(findAction(container, container.getSecondaryKey()));
        this.screenModel.setDeclinePopUp(modelPopup);
    }

    /**
     * Whatever GsonUtils returns is passed straight to buildScreenModel, which yields null for a
     * null container.
     */
    @Override
    public XupDeviceProtectionScreenModel parseModel(String json) {
        return buildScreenModel(GsonUtils.fromJson(ScreenContainer.class, json));
    }
}
