/*
 * Builds a LineDetailsModel for one line's details page from a JSON PopupResponse. buildModel
 * creates the model in the lineDetailsModel field and then fills in the header, the buttons, an
 * optional sales-rep dialog, the cart icon, the upgrade texts and date, one row per upgrade line
 * item and an optional existing-upgrade screen. applyUpgradeScreen and addRowItems write into that
 * field, so they must run after it is assigned. When the response carries a view-cart link, an
 * Action for it is also stored in the shared AccountsMaintCache instance, which is a side effect
 * beyond the returned model.
 */
package app.lineDetails;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.meta.UiContainer;
import app.popup.PopupResponse;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.LineDetailsListRowItems;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.LineDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioExistingUpgradeScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomEditTextDialogModel;

import java.util.List;

import strings.StringUtils;
import upgrade.eligibility.UpgradeEligibilityResponse;
import upgrade.eligibility.UpgradeLineItem;
import util.ListUtils;

public class LineDetailsMapper extends AbstractModelMapper {
    /**
     * Replaced on every buildModel call that gets past the null checks. The private helpers read
     * and write this field instead of taking the model as a parameter, so two overlapping builds
     * on one instance would share it.
     */
    private LineDetailsModel lineDetailsModel;

    private LineDetailsModel buildModel(PopupResponse rawContext) {
        if (rawContext == null) {
            return null;
        }

        UpgradeEligibilityResponse page = rawContext.getUiContainer();
        if (page == null) {
            return null;
        }

        // Must come before addRowItems and applyUpgradeScreen, which both use the field. Each row
        // copies the MTN, account number and user id from this model as they stand at that point.
        lineDetailsModel = new LineDetailsModel("", rawContext.getMtn());
        applyHeader(page, lineDetailsModel);
        applyButtons(page, lineDetailsModel);

        // The dialog's header, message and label come from the popup's dialog content. Both
        // buttons are looked up in its action map by the primary and secondary keys. Without a
        // sales-rep popup the model's dialog is left unset.
        if (rawContext.getSalesRepPopup() != null) {
            CustomEditTextDialogModel editTextDialogModel = new CustomEditTextDialogModel();
            UiContainer salesRep = rawContext.getSalesRepPopup().getDialogContent();
            editTextDialogModel.setHeader(salesRep.getUiTitle());
            editTextDialogModel.setMessage(salesRep.getUiSubTitle());
            editTextDialogModel.setLabel(salesRep.getZipCodeLbl());
            editTextDialogModel.setPrimaryButton(createAction(salesRep.getActionMap(), salesRep.getPrimaryKey()));
            editTextDialogModel.setSecondaryButton(createAction(salesRep.getActionMap(), salesRep.getSecondaryKey()));
            lineDetailsModel.setSalesRepPopup(editTextDialogModel);
        }

        if (rawContext.getHeaderInfo() != null && rawContext.getHeaderInfo().getCart() != null) {
            applyCartIcon(rawContext.getHeaderInfo().getCart(), lineDetailsModel);
        } else {
            applyCartIcon(null, lineDetailsModel);
        }

        lineDetailsModel.setUiTitle(page.getUiTitle());
        lineDetailsModel.setUiSubTitle(page.getUiSubTitle());
        lineDetailsModel.setDeviceUrlMicroImage(page.getDeviceUrlMicroImage());
        lineDetailsModel.setUpgTitle(page.getUpgradeTitle());
        lineDetailsModel.setUpgSubTitle(page.getUpgradeSubTitle());
        lineDetailsModel.setUpgEligDate(page.getUpgradeEligibilityDate());
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty link replaces the cached
        // view-cart action. Otherwise whatever the cache already holds stays.
        if (!TextUtils.isEmpty(page.getViewCartPageLink())) {
            String viewCartPageLink = page.getViewCartPageLink();
            Action action = new Action();
            action.setResourceUrl(viewCartPageLink);
            AccountsMaintCache.getAccountsMaintCacheInstance().setViewCartAction(action);
        }
        addRowItems(page.getLineDetailList(), page.getUpgradeEligibilityDate());
        // applying upgradescreen model on linedetails page
        applyUpgradeScreen(rawContext);

        lineDetailsModel.setJSessionIdMobileApp(page.getSessionId());
        // When StringUtils.isNotEmpty rejects the transaction type, the literal "NA" is stored in
        // its place.
        if (StringUtils.isNotEmpty(page.getTransType())) {
            lineDetailsModel.setTransType(page.getTransType());
        } else {
            lineDetailsModel.setTransType("NA");
        }
        return lineDetailsModel;
    }

    /**
     * Explicitly sets null when there is no upgrade error popup, so the model carries an
     * existing-upgrade screen only when the response includes one. That screen's header and
     * buttons come from the popup.
     */
    private void applyUpgradeScreen(PopupResponse rawContext) {
        if (rawContext.getUpgradeErrorPopup() != null) {
            TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel = new TorneRioExistingUpgradeScreenModel();
            applyHeader(rawContext.getUpgradeErrorPopup(), existingUpgradeScreenModel);
            applyButtons(rawContext.getUpgradeErrorPopup(), existingUpgradeScreenModel);
            lineDetailsModel.setExistingUpgradeScreenModel(existingUpgradeScreenModel);
        } else {
            lineDetailsModel.setExistingUpgradeScreenModel(null);
        }
    }

    /**
     * Every row action points at the item's page link and declares its content type as
     * application/json. A null link is passed through as is.
     */
    private Action buildAction(String link) {

        Action action = new Action();
        action.setResourceUrl(link);
        action.setContentType("application/json");
        return action;
    }

    /**
     * A null or empty list adds nothing, as judged by ListUtils.isEmpty. Each item gives one row,
     * appended in list order, so three items give three rows. Every row gets the same page-level
     * eligibility date passed in, not a per-item value.
     */
    private void addRowItems(List<UpgradeLineItem> lineDetailList, String upgradeEligibilityDate) {

        if (ListUtils.isEmpty(lineDetailList)) {
            return;
        }

        for (UpgradeLineItem upgradeLineItem : lineDetailList) {
            Action action = buildAction(upgradeLineItem.getPageLink());
            LineDetailsListRowItems lineDetailsListRowItems =
                    new LineDetailsListRowItems();
            lineDetailsListRowItems.setMtn(lineDetailsModel.getMtn());
            lineDetailsListRowItems.setAccountNo(lineDetailsModel.getAccountNo());
            lineDetailsListRowItems.setUserId(lineDetailsModel.getUserId());
            lineDetailsListRowItems.setTitle(upgradeLineItem.getTitle());
            lineDetailsListRowItems.setSubTitle(upgradeLineItem.getSubTitle());
            lineDetailsListRowItems.setIconId(upgradeLineItem.getIconId());
            lineDetailsListRowItems.setUpgEligDate(upgradeEligibilityDate);
            lineDetailsListRowItems.setAction(action);
            lineDetailsModel.addItemsToLineDetailsItemList(lineDetailsListRowItems);
        }
    }

    @Override
    public LineDetailsModel parseModel(String rawContext) {
        return buildModel(GsonUtils.fromJson(PopupResponse.class, rawContext));
    }
}
