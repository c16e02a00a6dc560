/*
 * Builds the upgrade-eligible lines screen from a JSON response whose container holds the line
 * search data. parseModel deserialises an UpgradeErrorResponse. buildScreenModel creates the model
 * in the screenModel field, then applies header, buttons, cart state, pagination action, search
 * info, no-results label, an optional error popup, user id and finally the rows. setSearchInfo,
 * buildExistingUpgradeScreenModel and addItemsToLineUserDetails all write into screenModel, so
 * they must run only after buildScreenModel has created it. A zero cart count also updates the
 * shared Constants cart fields.
 */
package app.tornerio;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioExistingUpgradeScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesListScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Logger;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.model.line.LineSearchResponse;
import app.model.line.SubscriberLine;
import app.response.page.UpgradeErrorResponse;
import textutil.StringUtils;
import util.ListUtils;

/**
 * This class parse the json received form the screen.
 */
public class TorneRioLinesScreenHandler extends AbstractModelMapper {
    /**
     * Holds the model under construction for the current parse. The private helpers write into it,
     * and each parse replaces it.
     */
    private TorneRioLinesListScreenModel screenModel;
    /**
     * Log tag passed to Logger.d.
     */
    private static final String TAG = "c";

    private TorneRioLinesListScreenModel buildScreenModel(UpgradeErrorResponse upgradeErrorResponse) {
        // Both the response and its container are required. When either is null the whole parse
        // yields null.
        if (upgradeErrorResponse != null && upgradeErrorResponse.getContainer() != null) {
            LineSearchResponse lineSearchResponse = upgradeErrorResponse.getContainer();


            //for header and button
            screenModel = new TorneRioLinesListScreenModel(upgradeErrorResponse.getUiHeaderTitle() != null ? upgradeErrorResponse.getUiHeaderTitle().getTitle() : null);
            // Header and buttons are taken from the container. The screen title passed to the
            // constructor comes from the UI header and is null when that header is absent.
            applyHeader(lineSearchResponse, screenModel);
            applyButtons(lineSearchResponse, screenModel);

            if (upgradeErrorResponse.getUiHeaderTitle() != null && upgradeErrorResponse.getUiHeaderTitle().getCart() != null) {
                screenModel.setCartCount(upgradeErrorResponse.getUiHeaderTitle().getCart().getCount());
                // The count is a string. "0" hides the cart icon and records the count in
                // Constants, while "3" or an empty count goes to applyCartIcon. A non-numeric
                // count such as "abc" makes Integer.parseInt throw NumberFormatException.
                if (StringUtils.isNotEmpty(upgradeErrorResponse.getUiHeaderTitle().getCart().getCount()) && Integer.parseInt(upgradeErrorResponse.getUiHeaderTitle().getCart().getCount()) == 0) {
                    Logger.d(TAG, "Empty cart from xup cart review page, cart count is 0");
                    screenModel.setShowCartIcon(false);
                    // Constants holds static, app-wide cart state, and this handler updates it
                    // only in the zero-count case.
                    Constants.cartCount = upgradeErrorResponse.getUiHeaderTitle().getCart().getCount();
                    Constants.showCart = false;
                } else {
                    applyCartIcon(upgradeErrorResponse.getUiHeaderTitle().getCart(), screenModel);
                }
            } else {
                // With no UI header or no cart data, applyCartIcon receives null.
                applyCartIcon(null, screenModel);
            }
            //for pagination info
            Action paginationinfo = ActionMapper.createAction(lineSearchResponse.getPaginationInfo());
            // The pagination action is set without first checking that pagination info exists,
            // unlike the search handler.
            screenModel.setPaginationInfo(paginationinfo);
            //for setting search info
            setSearchInfo(lineSearchResponse);
            //for setting no result
            if (StringUtils.isNotEmpty(lineSearchResponse.getNoResultsLabel())) {
                // A missing label is stored as "" so the screen never receives the empty response
                // value.
                screenModel.setNoResultsLbl(lineSearchResponse.getNoResultsLabel());
            } else {
                screenModel.setNoResultsLbl("");
            }
            //for setting error popup
            buildExistingUpgradeScreenModel(upgradeErrorResponse);

            //for user ID
            screenModel.setUserId(lineSearchResponse.getUserId());

            //for adding item in the list
            addItemsToLineUserDetails(lineSearchResponse.getLineList(), lineSearchResponse.getPageLink());

            return screenModel;
        }
        return null;
    }

    /**
     * This function used for builing the error pop up
     */
    private void buildExistingUpgradeScreenModel(UpgradeErrorResponse upgradeErrorResponse) {
        // When the popup is present, its header and buttons are applied to a separate model. When
        // it is absent, the field is set to null explicitly.
        if (upgradeErrorResponse.getUpgradeErrorPopup() != null) {
            TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel = new TorneRioExistingUpgradeScreenModel();
            applyHeader(upgradeErrorResponse.getUpgradeErrorPopup(), existingUpgradeScreenModel);
            applyButtons(upgradeErrorResponse.getUpgradeErrorPopup(), existingUpgradeScreenModel);
            screenModel.setExistingUpgradeScreenModel(existingUpgradeScreenModel);
        } else {
            screenModel.setExistingUpgradeScreenModel(null);
        }

    }

    /**
     * this function used for setting the search info
     */
    private void setSearchInfo(LineSearchResponse lineSearchResponse) {
        // Without search info, the search hint and the search link are both left unset.
        if (lineSearchResponse.getSearchInfo() != null) {
            if (!TextUtils.isEmpty(lineSearchResponse.getSearchInfo().getSearchHint())) {
                screenModel.setSearchHint(lineSearchResponse.getSearchInfo().getSearchHint());
            } else {
                screenModel.setSearchHint("");
            }
            if (!TextUtils.isEmpty(lineSearchResponse.getSearchInfo().getPageLink())) {
                // The search link carries only its URL, without the JSON content type that
                // buildAction adds.
                Action searchLink = new Action();
                searchLink.setResourceUrl(lineSearchResponse.getSearchInfo().getPageLink());
                screenModel.setSearchLink(searchLink);
            } else {
                screenModel.setSearchLink(null);
            }
        }
    }

    /**
     * For building the action
     */
    private Action buildAction(String uri) {
        // An empty URI yields null, so rows built from it have no action.
        if (!TextUtils.isEmpty(uri)) {
            Action continueAction = new Action();
            continueAction.setResourceUrl(uri);
            continueAction.setContentType("application/json");
            return continueAction;
        }
        return null;
    }

    /**
     * parse the json to fetch the row and set it the list row model
     */
    private void addItemsToLineUserDetails(List<SubscriberLine> body, String uri) {
        // An empty line list leaves the screen with no rows, and its no-results label applies.
        if (ListUtils.isEmpty(body)) {
            return;
        }


        for (SubscriberLine subscriderLine : body) {

            TorneRioLinesRowItem torneRioLinesRowItem = new TorneRioLinesRowItem();

            torneRioLinesRowItem.setAccountNumber(subscriderLine.getAccountNumber());
            torneRioLinesRowItem.setMtn(subscriderLine.getMtn());
            torneRioLinesRowItem.setEcpdId(subscriderLine.getEcpdId());
            torneRioLinesRowItem.setFirstName(subscriderLine.getFirstName());
            torneRioLinesRowItem.setLastName(subscriderLine.getLastName());
            torneRioLinesRowItem.setStatusCode(subscriderLine.getStatusCode());
            torneRioLinesRowItem.setStatusDesc(subscriderLine.getStatusDesc());
            torneRioLinesRowItem.setUpgEligDate(subscriderLine.getUpgEligDate());
            torneRioLinesRowItem.setUpgEligIndicator(subscriderLine.getUpgEligIndicator());
            torneRioLinesRowItem.setCostCenter(subscriderLine.getCostCenter());
            torneRioLinesRowItem.setDeviceUrlMicroImage(subscriderLine.getDeviceUrlMicroImage());
            torneRioLinesRowItem.setEquipmentModel(subscriderLine.getEquipmentModel());

            // Each row gets its own Action built from the same page link, and that Action is null
            // when the link is empty.
            torneRioLinesRowItem.setAction(buildAction(uri));

            // Rows are appended to the field model in response order.
            screenModel.addItemsToLineUserDetails(torneRioLinesRowItem);
        }


    }

    @Override
    public TorneRioLinesListScreenModel parseModel(String json) {


        return buildScreenModel(GsonUtils.fromJson(UpgradeErrorResponse.class, json));
    }
}
