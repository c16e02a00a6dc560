/*
 * Turns a JSON search response into the line-search screen model. parseModel deserializes the
 * body, and buildSearchModel creates the model in the screenModel field. buildSearchModel then
 * fills the header, identity, label, pagination and filter fields, and buildGridRows appends one
 * grid row per line. applySearchLabels and buildGridRows write into that field rather than taking
 * the model as a parameter, so they only work after buildSearchModel has assigned it. Most missing
 * text values are stored as empty strings instead of null.
 */
package app.shop.search;

import android.text.TextUtils;

import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductSearchScreenRowItem;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductsSearchScreenModel;
import com.fenlato.data.common.Action;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.line.search.LineItem;
import app.line.search.LineSearchResult;
import text.StringUtils;
import ui.container2.ScreenContainer;
import util.ListUtils;

import java.util.List;

/**
 * Transforms a {@link ScreenContainer} DTO into a {@link ShopListProductsSearchScreenModel}
 * populated with grid row items, search labels, pagination info, and other search-screen fields.
 */
public class ShopProductSearchLoader extends AbstractModelMapper {

    /**
     * Model built by the current parse. Each call to buildSearchModel replaces it, and the helper
     * methods read it instead of a parameter, so one instance holds only the most recently built
     * model.
     */
    private ShopListProductsSearchScreenModel screenModel;

    @Override
    public ShopListProductsSearchScreenModel parseModel(String json) {
        // GsonUtils does the deserialization; if it yields null, the null check in
        // buildSearchModel turns that into a null model.
        ScreenContainer responseBean = GsonUtils.fromJson(ScreenContainer.class, json);
        return buildSearchModel(responseBean);
    }

    /**
     * Returns null when either the outer container or its inner search result is missing, so
     * callers must handle a null model. Otherwise screenModel is created first and every other
     * field is filled after it.
     */
    private ShopListProductsSearchScreenModel buildSearchModel(ScreenContainer uiContainer) {
        if (uiContainer == null) {
            return null;
        }

        LineSearchResult searchResult = uiContainer.getContainer();
        if (searchResult == null) {
            return null;
        }

        // The header title is a constructor argument, so the header is read before anything else.
        // Without a header the title is an empty string, and the inherited applyCartIcon is still
        // called, with a null cart.
        if (uiContainer.getUiHeaderTitle() != null) {
            screenModel = new ShopListProductsSearchScreenModel(uiContainer.getUiHeaderTitle().getTitle());
            applyCartIcon(uiContainer.getUiHeaderTitle().getCart(), screenModel);
        } else {
            screenModel = new ShopListProductsSearchScreenModel("");
            applyCartIcon(null, screenModel);
        }

        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either case
        // stores "" here.
        if (!TextUtils.isEmpty(searchResult.getUserId())) {
            screenModel.setUserId(searchResult.getUserId());
        } else {
            screenModel.setUserId("");
        }

        if (!TextUtils.isEmpty(searchResult.getSessionId())) {
            screenModel.setJSessionIdMobileApp(searchResult.getSessionId());
        } else {
            screenModel.setJSessionIdMobileApp("");
        }

        // Must run after screenModel is assigned above, because applySearchLabels writes into the
        // field directly.
        applySearchLabels(searchResult);

        // The response's pagination info goes to ActionMapper.createAction as it is, with no null
        // check in this method.
        Action paginationInfo = ActionMapper.createAction(searchResult.getPaginationInfo());
        screenModel.setPaginationInfo(paginationInfo);

        // A missing text link and a text link with an empty filter action both end up as an empty
        // filter-by-device action.
        if (searchResult.getTextLink() != null) {
            if (!TextUtils.isEmpty(searchResult.getTextLink().getFilterByDeviceAction())) {
                screenModel.setFilterByDeviceAction(searchResult.getTextLink().getFilterByDeviceAction());
            } else {
                screenModel.setFilterByDeviceAction("");
            }
        } else {
            screenModel.setFilterByDeviceAction("");
        }

        // Rows are appended last. A null or empty line list leaves the model with no grid rows,
        // but the model is still returned.
        buildGridRows(searchResult.getLineList());

        return screenModel;
    }

    /**
     * Builds one row item per LineItem, in list order, and adds it to screenModel. Nothing is
     * skipped or deduplicated, so three lines with the same mobile number give three rows.
     */
    private void buildGridRows(List<LineItem> lineList) {
        if (ListUtils.isEmpty(lineList)) {
            return;
        }
        ShopListProductSearchScreenRowItem rowItem;
        for (LineItem line : lineList) {
            rowItem = new ShopListProductSearchScreenRowItem();

            if (StringUtils.isNotEmpty(line.getMobileNumber())) {
                rowItem.setMtn(line.getMobileNumber());
            } else {
                rowItem.setMtn("");
            }

            if (StringUtils.isNotEmpty(line.getEcpdId())) {
                rowItem.setEcpdId(line.getEcpdId());
            } else {
                rowItem.setEcpdId("");
            }

            if (StringUtils.isNotEmpty(line.getAccountNumber())) {
                rowItem.setAccountNumber(line.getAccountNumber());
            } else {
                rowItem.setAccountNumber("");
            }

            if (StringUtils.isNotEmpty(line.getFirstName())) {
                rowItem.setFirstName(line.getFirstName());
            } else {
                rowItem.setFirstName("");
            }

            // The remaining fields use the small helpers below. Each returns the line's value, or
            // "" when the value fails the non-empty check.
            rowItem.setLastName(lastName(line));
            rowItem.setStatusCode(statusCode(line));
            rowItem.setStatusDesc(statusDesc(line));
            rowItem.setUpgEligIndicator(upgEligIndicator(line));
            rowItem.setCostCenter(costCenter(line));
            rowItem.setDeviceUrlMicroImage(deviceMicroImageUrl(line));
            rowItem.setEquipmentModel(equipmentModel(line));
            screenModel.addGridRowItem(rowItem);
        }
    }

    /**
     * Copies the no-results label and the search field value, defaulting each to "". The
     * search-by-text label and search link are only set when searchInfo is present; without it
     * they keep whatever the model constructor gave them.
     */
    private void applySearchLabels(LineSearchResult searchResult) {
        if (!TextUtils.isEmpty(searchResult.getNoResultsLabel())) {
            screenModel.setNoResultsLbl(searchResult.getNoResultsLabel());
        } else {
            screenModel.setNoResultsLbl("");
        }
        if (!TextUtils.isEmpty(searchResult.getSearchFieldValue())) {
            screenModel.setSearchFieldValue(searchResult.getSearchFieldValue());
        } else {
            screenModel.setSearchFieldValue("");
        }
        if (searchResult.getSearchInfo() != null) {
            if (!TextUtils.isEmpty(searchResult.getSearchInfo().getSrchByTextLabel())) {
                screenModel.setSrchByTextLbl(searchResult.getSearchInfo().getSrchByTextLabel());
            } else {
                screenModel.setSrchByTextLbl("");
            }
            if (!TextUtils.isEmpty(searchResult.getSearchInfo().getPageLink())) {
                screenModel.setSearchLink(searchResult.getSearchInfo().getPageLink());
            } else {
                screenModel.setSearchLink("");
            }
        }
    }

    /**
     * Same value-or-empty pattern as the other per-field helpers that follow; none of them trim or
     * otherwise change the text.
     */
    private String upgEligIndicator(LineItem line) {
        if (StringUtils.isNotEmpty(line.getUpgradeEligibilityIndicator())) {
            return line.getUpgradeEligibilityIndicator();
        }
        return "";
    }

    private String costCenter(LineItem line) {
        if (StringUtils.isNotEmpty(line.getCostCenter())) {
            return line.getCostCenter();
        }
        return "";
    }

    private String deviceMicroImageUrl(LineItem line) {
        if (StringUtils.isNotEmpty(line.getDeviceImageUrl())) {
            return line.getDeviceImageUrl();
        }
        return "";
    }

    private String equipmentModel(LineItem line) {
        if (StringUtils.isNotEmpty(line.getEquipmentModel())) {
            return line.getEquipmentModel();
        }
        return "";
    }

    private String lastName(LineItem line) {
        if (StringUtils.isNotEmpty(line.getLastName())) {
            return line.getLastName();
        }
        return "";
    }

    private String statusCode(LineItem line) {
        if (StringUtils.isNotEmpty(line.getStatusCode())) {
            return line.getStatusCode();
        }
        return "";
    }

    private String statusDesc(LineItem line) {
        if (StringUtils.isNotEmpty(line.getStatusDescription())) {
            return line.getStatusDescription();
        }
        return "";
    }
}
