/*
 * Turns a filter reply for a line search into a search screen model: pagination action, session
 * id, user id, a no-results label and one row per matching line. buildScreen makes a fresh model
 * in the shared field and fills it, and addRowItems appends to that model, so it relies on
 * buildScreen having created it first. Rows are built only when the reply has results and a text
 * link with a page link.
 */
package app.shop;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.cart5.FilterResponse;
import app.converter.GsonUtils;
import app.model.shop.LineInfo;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListScreenRowItem;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopMtnSearchScreenModel;
import com.fenlato.data.common.Action;

import java.util.List;

import strings.StringUtils;
import util.ListUtils;

public class ShopMtnSearchLoader extends AbstractModelMapper {

    private ShopMtnSearchScreenModel screenModel;

    @Override
    public ShopMtnSearchScreenModel parseModel(String json) {
        return buildScreen(GsonUtils.fromJson(FilterResponse.class, json));
    }

    private ShopMtnSearchScreenModel buildScreen(FilterResponse filterResponse) {

        // A null parse result gives null rather than an empty model.
        if (filterResponse == null) {
            return null;
        }

        screenModel = new ShopMtnSearchScreenModel();

        // Pagination is set only when present, so without it the model keeps whatever default it
        // starts with, unlike the line list loader, which always sets it.
        if (filterResponse.getPaginationInfo() != null) {
            Action action = ActionMapper.createAction(filterResponse.getPaginationInfo());
            screenModel.setPaginationInfo(action);
        }

        // The session id, user id and no-results label each default to "" when null or empty, so
        // none of them is null in the model.
        if (StringUtils.isNotEmpty(filterResponse.getMobileAppSessionId())) {
            screenModel.setJSessionIdMobileApp(filterResponse.getMobileAppSessionId());
        } else {
            screenModel.setJSessionIdMobileApp("");
        }

        if (StringUtils.isNotEmpty(filterResponse.getUserId())) {
            screenModel.setUserId(filterResponse.getUserId());
        } else {
            screenModel.setUserId("");
        }

        if (StringUtils.isNotEmpty(filterResponse.getNoResultsLabel())) {
            screenModel.setNoResultsLbl(filterResponse.getNoResultsLabel());
        } else {
            screenModel.setNoResultsLbl("");
        }

        // Results without a usable text link add no rows; for example, five results with an empty
        // page link leave the model with zero rows.
        if (ListUtils.isNotEmpty(filterResponse.getFilterResults())) {
            if (filterResponse.getTextLink() != null && !TextUtils.isEmpty(filterResponse.getTextLink().getPageLink())) {
                addRowItems(filterResponse.getFilterResults(), filterResponse.getTextLink().getPageLink());
            }
        }

        return screenModel;
    }

    /**
     * Gives a new JSON-typed action per call, or null for an empty or null link.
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
     * buildScreen has already checked the list, so this check only matters for other callers.
     * Every row gets its own Action for the same link and keeps reply order.
     */
    private void addRowItems(List<LineInfo> filterResultsList, String link) {
        if (ListUtils.isEmpty(filterResultsList)) {
            return;
        }
        for (LineInfo lineInfo : filterResultsList) {
            ShopLineListScreenRowItem row = new ShopLineListScreenRowItem();
            row.setAccountNumber(lineInfo.getAccountNumber());
            row.setMtn(lineInfo.getMtn());
            row.setEcpdId(lineInfo.getEcpdId());
            row.setFirstName(lineInfo.getFirstName());
            row.setLastName(lineInfo.getLastName());
            row.setStatusCode(lineInfo.getStatusCode());
            row.setStatusDesc(lineInfo.getStatusDesc());
            row.setUpgEligDate(lineInfo.getUpgEligDate());
            row.setUpgEligIndicator(lineInfo.getUpgEligIndicator());
            row.setCostCenter(lineInfo.getCostCenter());
            row.setDeviceUrlMicroImage(lineInfo.getDeviceUrlMicroImage());
            row.setEquipmentModel(lineInfo.getEquipmentModel());
            row.setUpgradeLabel(lineInfo.getUpgradeLabel());
            Action action = buildAction(link);
            row.setAction(action);
            screenModel.addRowItems(row);
        }
    }
}
