/*
 * Turns a device-list JSON page into an XupListProductsScreenPaginationModel. parseModel has Gson
 * build a DeviceListResponse. buildPaginationModel then creates a fresh model, stores it in the
 * paginationModel field and copies the page-level strings, and mapItems adds one row item per
 * DeviceProduct. Each per-field helper receives the product list and an index and reads element i
 * itself, so all helper calls for one row share that index. Missing strings mostly become "", and
 * the exceptions are noted on their helpers.
 */
package app.xup;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductDeviceItem;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenPaginationModel;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.filters.model.DeviceProduct;
import text.StringUtils;
import response.DeviceListResponse;
import util.ListUtils;

public class XupProductsMapper extends AbstractModelMapper {
    /**
     * Holds the model being built. buildPaginationModel replaces it on each call and mapItems
     * appends rows to it. As instance state it keeps only the most recently built model, and
     * parseModel returns this same reference.
     */
    private XupListProductsScreenPaginationModel paginationModel;

    /**
     * Checks for null, not emptiness, so an empty price string is copied as is while a missing one
     * becomes "". The retail-price label, yearly price and label, monthly plan,
     * months-and-interest, capacity, critical inventory level, payment contract and display name
     * helpers follow the same pattern.
     */
    private void mapFinalRetailPrice(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getFinalRetailPrice() != null) {
            xupListProductDeviceItem.setFinalRetailPrice(deviceListResponse.get(i).getFinalRetailPrice());
        } else {
            xupListProductDeviceItem.setFinalRetailPrice("");
        }
    }

    /**
     * Uses StringUtils.isNotEmpty, so null and empty links both end up as "". Device id, sku,
     * model, color and the strike-off plan work the same way, as do the page-level step, user id,
     * months label, session id and CurUnabLbl helpers.
     */
    private void mapImageLink(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getImageLink())) {
            xupListProductDeviceItem.setImageLink(deviceListResponse.get(i).getImageLink());
        } else {
            xupListProductDeviceItem.setImageLink("");
        }

    }

    /**
     * Page-level helpers like this one take the whole DeviceListResponse and write to the model
     * passed in, which at its only call site is the paginationModel field.
     */
    private void mapJSessionId(DeviceListResponse deviceListResponse, XupListProductsScreenPaginationModel xupListProductsScreenPaginationModel) {
        if (StringUtils.isNotEmpty(deviceListResponse.getJsessionidMobileapp())) {
            xupListProductsScreenPaginationModel.setJSessionIdMobileApp(deviceListResponse.getJsessionidMobileapp());
        } else {
            xupListProductsScreenPaginationModel.setJSessionIdMobileApp("");
        }
    }

    private void mapModel(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getModel())) {
            xupListProductDeviceItem.setModel(deviceListResponse.get(i).getModel());
        } else {
            xupListProductDeviceItem.setModel("");
        }
    }

    private void mapMonthlyPaymentPlan(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getMonthlyPaymentPlan() != null) {
            xupListProductDeviceItem.setMonthlyPaymentPlan(deviceListResponse.get(i).getMonthlyPaymentPlan());
        } else {
            xupListProductDeviceItem.setMonthlyPaymentPlan("");
        }
    }

    private void mapMonthsAndInterest(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getMonthsAndInterest() != null) {
            xupListProductDeviceItem.setMonthsAndInterest(deviceListResponse.get(i).getMonthsAndInterest());
        } else {
            xupListProductDeviceItem.setMonthsAndInterest("");
        }
    }

    private void mapMonthsLabel(DeviceListResponse deviceListResponse, XupListProductsScreenPaginationModel xupListProductsScreenPaginationModel) {
        if (StringUtils.isNotEmpty(deviceListResponse.getMonthsLabel())) {
            xupListProductsScreenPaginationModel.setMonthsLabel(deviceListResponse.getMonthsLabel());
        } else {
            xupListProductsScreenPaginationModel.setMonthsLabel("");
        }
    }

    /**
     * Unlike the text helpers, missing offer details stay null instead of getting an empty
     * default, so readers of the item must handle null here.
     */
    private void mapOfferDetails(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getOfferDetails() != null) {
            xupListProductDeviceItem.setOfferDetails(deviceListResponse.get(i).getOfferDetails());
        } else {
            xupListProductDeviceItem.setOfferDetails(null);
        }
    }

    private void mapPaymentContract(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getPaymentContract() != null) {
            xupListProductDeviceItem.setPaymentContract(deviceListResponse.get(i).getPaymentContract());
        } else {
            xupListProductDeviceItem.setPaymentContract("");
        }
    }

    /**
     * Copied straight through with no fallback, as is the review count. The item gets exactly what
     * the product holds.
     */
    private void mapOverallRating(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        xupListProductDeviceItem.setOverallRating(deviceListResponse.get(i).getOverallRating());

    }

    private void mapRetailPriceLabel(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getRetailPriceLabel() != null) {
            xupListProductDeviceItem.setRetailPriceLbl(deviceListResponse.get(i).getRetailPriceLabel());
        } else {
            xupListProductDeviceItem.setRetailPriceLbl("");
        }
    }

    private void mapReviewCount(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        xupListProductDeviceItem.setReviewCount(deviceListResponse.get(i).getReviewCount());
    }

    /**
     * Fills three related fields. Label and link default to "" when null or empty. The linked
     * offer UI is converted with the inherited toKnowMoreModel only when present; otherwise the
     * item's know-more field keeps the value it was created with.
     */
    private void mapSeeOfferDetails(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {

        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getSeeOfferDetailsLabel())) {
            xupListProductDeviceItem.setSeeOfferDetailsLbl(deviceListResponse.get(i).getSeeOfferDetailsLabel());
        } else {
            xupListProductDeviceItem.setSeeOfferDetailsLbl("");
        }
        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getSeeOfferDetailsLink())) {
            xupListProductDeviceItem.setSeeOfferDetailsLink(deviceListResponse.get(i).getSeeOfferDetailsLink());
        } else {
            xupListProductDeviceItem.setSeeOfferDetailsLink("");
        }
        if (deviceListResponse.get(i).getOfferDetailsLinkedUi() != null) {
            xupListProductDeviceItem.setSeeOfferDetailsKM(toKnowMoreModel(deviceListResponse.get(i).getOfferDetailsLinkedUi()));
        }
    }

    private void mapSku(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getSkuId())) {
            xupListProductDeviceItem.setSku(deviceListResponse.get(i).getSkuId());
        } else {
            xupListProductDeviceItem.setSku("");
        }
    }

    private void mapStep(DeviceListResponse deviceListResponse, XupListProductsScreenPaginationModel xupListProductsScreenPaginationModel) {
        if (StringUtils.isNotEmpty(deviceListResponse.getStep())) {
            xupListProductsScreenPaginationModel.setStep(deviceListResponse.getStep());
        } else {
            xupListProductsScreenPaginationModel.setStep("");
        }
    }

    private void mapStrikeOffMonthlyPmtPlan(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getStrikedOffMonthlyPaymentPlan())) {
            xupListProductDeviceItem.setStrikeOffMonthlyPmtPlan(deviceListResponse.get(i).getStrikedOffMonthlyPaymentPlan());
        } else {
            xupListProductDeviceItem.setStrikeOffMonthlyPmtPlan("");
        }
    }

    private void mapUserId(DeviceListResponse deviceListResponse, XupListProductsScreenPaginationModel xupListProductsScreenPaginationModel) {
        if (StringUtils.isNotEmpty(deviceListResponse.getUserId())) {
            xupListProductsScreenPaginationModel.setUserId(deviceListResponse.getUserId());
        } else {
            xupListProductsScreenPaginationModel.setUserId("");
        }
    }

    private void mapYrLabel(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getYearlyLabel() != null) {
            xupListProductDeviceItem.setYrLbl(deviceListResponse.get(i).getYearlyLabel());
        } else {
            xupListProductDeviceItem.setYrLbl("");
        }
    }

    private void mapYrRetailPrice(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getYearlyRetailPrice() != null) {
            xupListProductDeviceItem.setYrRetailPrice(deviceListResponse.get(i).getYearlyRetailPrice());
        } else {
            xupListProductDeviceItem.setYrRetailPrice("");
        }
    }

    /**
     * Builds one row per product in list order, and an empty list returns before any item is made.
     * For a two-product list, i runs 0 then 1. Each pass creates a new item, runs every field
     * helper with the same i, attaches the action and appends the item. Each helper dereferences
     * the element at i, so list elements must be non-null.
     */
    private void mapItems(Action action, List<DeviceProduct> deviceProducts) {
        if (ListUtils.isEmpty(deviceProducts)) return;
        int i = 0;
        // The loop is index-based because every helper takes the list and an index rather than the
        // element.
        while (i < deviceProducts.size()) {
            XupListProductDeviceItem xupListProductDeviceItem = new XupListProductDeviceItem();
            mapDeviceId(deviceProducts, xupListProductDeviceItem, i);
            mapImageLink(deviceProducts, xupListProductDeviceItem, i);
            mapMonthlyPaymentPlan(deviceProducts, xupListProductDeviceItem, i);
            mapMonthsAndInterest(deviceProducts, xupListProductDeviceItem, i);
            mapFinalRetailPrice(deviceProducts, xupListProductDeviceItem, i);
            mapRetailPriceLabel(deviceProducts, xupListProductDeviceItem, i);
            mapDisplayProdName(deviceProducts, xupListProductDeviceItem, i);
            mapYrRetailPrice(deviceProducts, xupListProductDeviceItem, i);
            mapYrLabel(deviceProducts, xupListProductDeviceItem, i);
            mapOfferDetails(deviceProducts, xupListProductDeviceItem, i);
            mapSku(deviceProducts, xupListProductDeviceItem, i);
            mapModel(deviceProducts, xupListProductDeviceItem, i);
            mapColor(deviceProducts, xupListProductDeviceItem, i);
            mapColorCssStyle(deviceProducts, xupListProductDeviceItem, i);
            mapCriticalInventoryLevel(deviceProducts, xupListProductDeviceItem, i);
            mapCapacity(deviceProducts, xupListProductDeviceItem, i);
            mapPaymentContract(deviceProducts, xupListProductDeviceItem, i);
            // The same Action reference is passed to every row's setAction.
            xupListProductDeviceItem.setAction(action);
            mapOverallRating(deviceProducts, xupListProductDeviceItem, i);
            mapReviewCount(deviceProducts, xupListProductDeviceItem, i);
            mapStrikeOffMonthlyPmtPlan(deviceProducts, xupListProductDeviceItem, i);
            mapSeeOfferDetails(deviceProducts, xupListProductDeviceItem, i);
            // Appends to the field rather than a local, so this method depends on
            // buildPaginationModel having assigned the model first.
            paginationModel.addRowItems(xupListProductDeviceItem);
            i++;
        }
    }

    /**
     * Returns null for a null response and otherwise a new model. The field must be assigned
     * before mapItems runs; the page-level string helpers do not depend on one another.
     */
    private XupListProductsScreenPaginationModel buildPaginationModel(DeviceListResponse deviceListResponse) {
        if (deviceListResponse == null) {
            return null;
        }
        paginationModel = new XupListProductsScreenPaginationModel();
        mapStep(deviceListResponse, paginationModel);
        mapUserId(deviceListResponse, paginationModel);
        mapMonthsLabel(deviceListResponse, paginationModel);
        mapJSessionId(deviceListResponse, paginationModel);
        mapCurUnabLbl(deviceListResponse, paginationModel);
        // The quick-view action comes from the AccountsMaintCache singleton, not from the
        // response. It is read even when there are no devices to attach it to.
        Action xupQuickViewAction = AccountsMaintCache.getAccountsMaintCacheInstance().getXupQuickViewAction();
        // When the device list is empty, the model has no rows but still carries the page-level
        // strings and flags.
        if (ListUtils.isNotEmpty(deviceListResponse.getDeviceList())) {
            mapItems(xupQuickViewAction, deviceListResponse.getDeviceList());
        }
        // These two booleans are copied after the rows, straight from the response with no
        // defaults.
        paginationModel.setBusinessMarketCustomer(deviceListResponse.isBusinessMarketCustomer());
        paginationModel.setDpContractSupressed(deviceListResponse.isDpContractSupressed());
        return paginationModel;
    }

    /**
     * Follows the same null-or-empty to "" rule as the other page-level helpers.
     */
    private void mapCurUnabLbl(DeviceListResponse deviceListResponse, XupListProductsScreenPaginationModel xupListProductsScreenPaginationModel) {
        if (StringUtils.isNotEmpty(deviceListResponse.getCurUnabLbl())) {
            xupListProductsScreenPaginationModel.setCurUnabLbl(deviceListResponse.getCurUnabLbl());
        } else {
            xupListProductsScreenPaginationModel.setCurUnabLbl("");
        }

    }


    private void mapCapacity(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getCapacity() != null) {
            xupListProductDeviceItem.setCapacity(deviceListResponse.get(i).getCapacity());
        } else {
            xupListProductDeviceItem.setCapacity("");
        }
    }

    private void mapColor(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getColor())) {
            xupListProductDeviceItem.setColor(deviceListResponse.get(i).getColor());
        } else {
            xupListProductDeviceItem.setColor("");
        }
    }

    /**
     * Takes the CSS style only if it is non-empty and Utility.isValidColorCode returns non-null.
     * It stores that returned value, not the raw input. A missing style, or one the validator maps
     * to null, ends as "".
     */
    private void mapColorCssStyle(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getColorCssStyle())) {
            String colorCss = Utility.isValidColorCode(deviceListResponse.get(i).getColorCssStyle());
            if (colorCss != null) {
                xupListProductDeviceItem.setColorCssStyle(colorCss);
            } else {
                xupListProductDeviceItem.setColorCssStyle("");
            }
        } else {
            xupListProductDeviceItem.setColorCssStyle("");
        }
    }

    private void mapCriticalInventoryLevel(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getCriticalInventoryLevel() != null) {
            xupListProductDeviceItem.setCriticalInventoryLevel(deviceListResponse.get(i).getCriticalInventoryLevel());
        } else {
            xupListProductDeviceItem.setCriticalInventoryLevel("");
        }
    }

    private void mapDeviceId(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (StringUtils.isNotEmpty(deviceListResponse.get(i).getDeviceId())) {
            xupListProductDeviceItem.setDeviceId(deviceListResponse.get(i).getDeviceId());
        } else {
            xupListProductDeviceItem.setDeviceId("");
        }
    }

    private void mapDisplayProdName(List<DeviceProduct> deviceListResponse, XupListProductDeviceItem xupListProductDeviceItem, int i) {
        if (deviceListResponse.get(i).getDisplayProductName() != null) {
            xupListProductDeviceItem.setDisplayProdName(deviceListResponse.get(i).getDisplayProductName());
        } else {
            xupListProductDeviceItem.setDisplayProdName("");
        }
    }

    /**
     * Parses str with GsonUtils into DeviceListResponse and delegates, so a null parse result
     * gives a null model.
     */
    @Override
    public XupListProductsScreenPaginationModel parseModel(String str) {
        return buildPaginationModel(GsonUtils.fromJson(DeviceListResponse.class, str));
    }
}
