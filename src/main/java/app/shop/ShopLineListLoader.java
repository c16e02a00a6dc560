/*
 * Turns an upgrade JSON reply into the shop line list screen model. buildScreen needs both the
 * reply and its line list container, creates the model with the header title and resource id, then
 * fills header, buttons, cart state, pagination, search, user id, the existing-upgrade popup and
 * the line rows. All helpers write into the shared screenModel field. Cart handling follows the
 * shop landing loader, but an empty cart also hides the icon on the model itself.
 */
package app.shop;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.cart5.UpgradeResponse;
import app.converter.GsonUtils;
import app.model.shop.LineInfo;
import app.model.shop.LineListResponse;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListScreenRowItem;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioExistingUpgradeScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Logger;

import java.util.List;

import strings.StringUtils;
import util.ListUtils;

public class ShopLineListLoader extends AbstractModelMapper {

    private static final String TAG = "c";
    /**
     * Replaced on every buildScreen call and written by the helper methods, so they only work
     * after it has been created there.
     */
    private ShopLineListScreenModel screenModel;

    @Override
    public ShopLineListScreenModel parseModel(String json) {
        return buildScreen(GsonUtils.fromJson(UpgradeResponse.class, json));
    }

    private ShopLineListScreenModel buildScreen(UpgradeResponse response) {

        // A null reply or a missing container gives null, before any model or shared state is
        // touched.
        if (response == null || response.getUiContainer() == null) {
            return null;
        }

        LineListResponse lineListResponse = response.getUiContainer();
        // The title is null when the header is absent, and the resource id is passed as is.
        screenModel = new ShopLineListScreenModel(
                response.getUiHeaderTitle() != null ? response.getUiHeaderTitle().getTitle() : null,
                response.getResourceId());

        // The inherited applyHeader and applyButtons are also reused for the upgrade error popup,
        // there with the popup as source and a separate model as target.
        applyHeader(lineListResponse, screenModel);

        applyButtons(lineListResponse, screenModel);

        if (response.getUiHeaderTitle() != null && response.getUiHeaderTitle().getActionPopUp() != null) {
            // The raw count is stored first, even when empty or null, and only then checked for
            // zero.
            screenModel.setCartCount(response.getUiHeaderTitle().getActionPopUp().getActionPopUp());

            // Only a count that parses to 0 hides the icon and sets the global count and showCart
            // flag; "5", "" or null go to applyCartIcon instead. A non-numeric count makes
            // parseInt throw NumberFormatException.
            if (StringUtils.isNotEmpty(response.getUiHeaderTitle().getActionPopUp().getActionPopUp())
                    && Integer.parseInt(response.getUiHeaderTitle().getActionPopUp().getActionPopUp()) == 0) {
                Logger.d(TAG, "Empty cart from xup cart review page, cart count is 0");
                screenModel.setShowCartIcon(false);
                Constants.cartCount = response.getUiHeaderTitle().getActionPopUp().getActionPopUp();
                Constants.showCart = false;
            } else {
                applyCartIcon(response.getUiHeaderTitle().getActionPopUp(), screenModel);
            }
        } else {
            applyCartIcon(null, screenModel);
        }

        // Pagination is always set, with whatever ActionMapper returns for the reply's pagination
        // info, including when that info is absent.
        Action paginationAction = ActionMapper.createAction(lineListResponse.getPaginationInfo());
        screenModel.setPaginationInfo(paginationAction);

        // With no search info the hint and link are left untouched; with it, an empty label
        // becomes "" and an empty link null.
        applySearchInfo(lineListResponse);

        if (!TextUtils.isEmpty(lineListResponse.getUserId())) {
            screenModel.setUserId(lineListResponse.getUserId());
        } else {
            screenModel.setUserId("");
        }

        // Runs before the rows are added, and sets the popup model to null when the reply has
        // none, so the model always matches this reply.
        buildExistingUpgradeScreen(response);

        // Every row links to the container's one page link, each through its own new Action, or
        // null when the link is empty.
        addLineItems(lineListResponse.getLineList(), lineListResponse.getPageLink());

        screenModel.setJsessionidMobileapp(lineListResponse.getSessionId());
        screenModel.setTransType(lineListResponse.getTransType());

        return screenModel;
    }

    private void buildExistingUpgradeScreen(UpgradeResponse uiResponse) {
        if (uiResponse.getUpgradeErrorPopup() != null) {
            TorneRioExistingUpgradeScreenModel existingUpgradeViewModel = new TorneRioExistingUpgradeScreenModel();
            applyHeader(uiResponse.getUpgradeErrorPopup(), existingUpgradeViewModel);
            applyButtons(uiResponse.getUpgradeErrorPopup(), existingUpgradeViewModel);
            screenModel.setExistingUpgradeScreenModel(existingUpgradeViewModel);
        } else {
            screenModel.setExistingUpgradeScreenModel(null);
        }
    }

    private void applySearchInfo(LineListResponse uiResponse) {
        if (uiResponse.getSearchInfo() != null) {
            if (!TextUtils.isEmpty(uiResponse.getSearchInfo().getSrchByTextLabel())) {
                screenModel.setSearchHint(uiResponse.getSearchInfo().getSrchByTextLabel());
            } else {
                screenModel.setSearchHint("");
            }
            if (!TextUtils.isEmpty(uiResponse.getSearchInfo().getPageLink())) {
                Action action = new Action();
                action.setResourceUrl(uiResponse.getSearchInfo().getPageLink());
                screenModel.setSearchLink(action);
            } else {
                screenModel.setSearchLink(null);
            }
        }
    }

    /**
     * Gives a new JSON-typed action per call, so no two rows share one Action object; an empty or
     * null link gives null.
     */
    private Action buildAction(String link) {
        if (!TextUtils.isEmpty(link)) {
            Action action = new Action();
            action.setResourceUrl(link);
            action.setContentType("application/json");
            return action;
        }
        return null;
    }

    /**
     * A null or empty list adds no rows; otherwise each line's fields are copied as is, in reply
     * order, with the same link on every row.
     */
    private void addLineItems(List<LineInfo> lineList, String link) {
        if (ListUtils.isEmpty(lineList)) {
            return;
        }
        for (LineInfo lineInfo : lineList) {
            ShopLineListScreenRowItem rowItem = new ShopLineListScreenRowItem();
            rowItem.setAccountNumber(lineInfo.getAccountNumber());
            rowItem.setMtn(lineInfo.getMtn());
            rowItem.setEcpdId(lineInfo.getEcpdId());
            rowItem.setFirstName(lineInfo.getFirstName());
            rowItem.setLastName(lineInfo.getLastName());
            rowItem.setStatusCode(lineInfo.getStatusCode());
            rowItem.setStatusDesc(lineInfo.getStatusDesc());
            rowItem.setUpgEligDate(lineInfo.getUpgEligDate());
            rowItem.setUpgEligIndicator(lineInfo.getUpgEligIndicator());
            rowItem.setCostCenter(lineInfo.getCostCenter());
            rowItem.setDeviceUrlMicroImage(lineInfo.getDeviceUrlMicroImage());
            rowItem.setEquipmentModel(lineInfo.getEquipmentModel());
            rowItem.setUpgradeLabel(lineInfo.getUpgradeLabel());
            rowItem.setAction(buildAction(link));
            screenModel.addItemsToLineUserDetails(rowItem);
        }
    }
}
