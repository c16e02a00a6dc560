/*
 * Converts a JSON sales-rep response into a product list screen model. parseModel deserializes a
 * SalesRepResponse with Gson, and buildScreenModel creates a fresh model in the productsModel
 * field and copies page-level values from the device search container. It then groups the device
 * list into rows of two, or three on tablets, each row a map from column position to a filled
 * device item. buildRowItems and applySalesRepPopup write to productsModel directly, so they only
 * work after buildScreenModel has assigned it. The selected promo action, when present, is cached
 * and attached to every item, and most missing text values become empty strings.
 */
package app.xup;

import app.model.meta.UiContainer;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductDeviceItem;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.filters.model.DeviceProduct;
import app.filters.model.DeviceSearchResponse;
import app.filters.model.PackageDetails;
import text.StringUtils;
import response.SalesRepResponse;
import util.ListUtils;

public class XupProductsLoader extends AbstractModelMapper {

    /**
     * Model under construction. Each buildScreenModel call replaces it, and buildRowItems and
     * applySalesRepPopup add to it.
     */
    private XupListProductsScreenModel productsModel;

    /**
     * Like most per-device copy helpers here, reads the device at index i of the current row list
     * and writes an empty string in place of null.
     */
    private void copyDisplayProdName(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (deviceList.get(i).getDisplayProductName() != null)
            model.setDisplayProdName(deviceList.get(i).getDisplayProductName());
        else
            model.setDisplayProdName("");
    }

    private void copyFinalRetailPrice(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // A null check only, so an empty price string is copied as is rather than defaulted.
        if (deviceList.get(i).getFinalRetailPrice() != null)

            model.setFinalRetailPrice(deviceList.get(i).getFinalRetailPrice());
        else
            model.setFinalRetailPrice("");
    }

    /**
     * Collects devices into a buffer and flushes it as a row when it is full or the last device is
     * reached. With 5 devices on a phone the rows are [0,1], [2,3] and [4]; on a tablet they are
     * [0,1,2] and [3,4]. An empty device list adds no rows.
     */
    private void buildRows(DeviceSearchResponse payload, Action action) {

        if (ListUtils.isNotEmpty(payload.getDeviceList())) {

            List<DeviceProduct> deviceList = new ArrayList<>();

            for (int i = 0; i < payload.getDeviceList().size(); ++i) {

                // Elements are cast to DeviceProduct, so an element of another type throws
                // ClassCastException here.
                deviceList.add((DeviceProduct) payload.getDeviceList().get(i));

                // The tablet check runs on every pass and decides the row width for the device
                // just added.
                if (UIUtils.isTablet(MVBApplication.getAppContext())) {
                    flushRowOfThree(deviceList, payload, action, i);
                } else {
                    flushRowOfTwo(deviceList, payload, action, i);
                }
            }
        }
    }

    private void copyImageLink(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // Uses isNotEmpty, so both null and empty links end up as an empty string.
        if (StringUtils.isNotEmpty(deviceList.get(i).getImageLink()))
            model.setImageLink(deviceList.get(i).getImageLink());
        else
            model.setImageLink("");
    }

    private void copyIsPackageSku(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // The package flag is kept as a string, with "" when the device has none.
        if (deviceList.get(i).getPackageSku() != null) {
            model.setIsPackageSku(deviceList.get(i).getPackageSku());
        } else {
            model.setIsPackageSku("");
        }
    }

    private void copySessionId(SalesRepResponse salesRepResponse, DeviceSearchResponse payload, XupListProductsScreenModel model) {
        // The session id from the outer response wins over the one in the container; if both are
        // empty the model gets "".
        if (StringUtils.isNotEmpty(salesRepResponse.getJsessionidMobileapp())) {
            model.setJSessionIdMobileApp(salesRepResponse.getJsessionidMobileapp());
        } else if (StringUtils.isNotEmpty(payload.getJsessionId())) {
            model.setJSessionIdMobileApp(payload.getJsessionId());
        } else {
            model.setJSessionIdMobileApp("");
        }

    }

    private void copyModel(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (StringUtils.isNotEmpty(deviceList.get(i).getModel()))
            model.setModel(deviceList.get(i).getModel());
        else
            model.setModel("");
    }

    private void copyMonthlyPaymentPlan(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (deviceList.get(i).getMonthlyPaymentPlan() != null)
            model.setMonthlyPaymentPlan(deviceList.get(i).getMonthlyPaymentPlan());
        else
            model.setMonthlyPaymentPlan("");
    }

    private void copyMonthsAndInterest(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (deviceList.get(i).getMonthsAndInterest() != null)
            model.setMonthsAndInterest(deviceList.get(i).getMonthsAndInterest());
        else
            model.setMonthsAndInterest("");
    }

    private void copyNoResultsLabel(DeviceSearchResponse payload, XupListProductsScreenModel model) {
        // An empty label and a missing label both become "".
        if (StringUtils.isNotEmpty(payload.getNoResultsLabel()))
            model.setNoResultsLbl(payload.getNoResultsLabel());
        else
            model.setNoResultsLbl("");
    }

    private void copyOfferDetails(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // Unlike the other helpers, a missing value stays null instead of becoming an empty
        // string.
        if (deviceList.get(i).getOfferDetails() != null)
            model.setOfferDetails(deviceList.get(i).getOfferDetails());
        else
            model.setOfferDetails(null);
    }

    private void copyPackageDescription(PackageDetails details, XupListProductDeviceItem model) {
        // The package helpers take the package details directly rather than the list and index,
        // and each writes "" for a null field.
        if (details.getDescription() != null)
            model.setPackageDecription(details.getDescription());
        else
            model.setPackageDecription("");
    }

    private void copyPackageEstimatedPrice(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getEstimatedPrice() != null)
            model.setPackageEstimatedPrice(details.getEstimatedPrice());
        else
            model.setPackageEstimatedPrice("");
    }

    private void copyPackageEstimatedPriceLbl(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getEstimatedPriceLbl() != null)
            model.setPackageEstimatedPriceLbl(details.getEstimatedPriceLbl());
        else
            model.setPackageEstimatedPriceLbl("");
    }

    private void copyPackageEstimatedPriceType(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getEstimatedPriceType() != null)
            model.setPackageEstimatedPriceType(details.getEstimatedPriceType());
        else
            model.setPackageEstimatedPriceType("");
    }

    private void copyPackageId(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getPackageId() != null)
            model.setPackageId(details.getPackageId());
        else
            model.setPackageId("");
    }

    private void copyPackageIncludesDescription(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getIncludesDescription() != null)
            model.setPackageIncludesDescription(details.getIncludesDescription());
        else
            model.setPackageIncludesDescription("");
    }

    private void copyPackageIncludesLbl(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getIncludesLbl() != null)
            model.setPackageIncludesLbl(details.getIncludesLbl());
        else
            model.setPackageIncludesLbl("");
    }

    private void copyPackageName(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getName() != null)
            model.setPackageName(details.getName());
        else
            model.setPackageName("");
    }

    private void copyPackageType(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getType() != null)
            model.setPackageType(details.getType());
        else
            model.setPackageType("");
    }

    private void copyPackageTypeColor(PackageDetails details, XupListProductDeviceItem model) {
        if (details.getPackageTypeColor() != null)
            model.setPackageTypeColor(details.getPackageTypeColor());
        else
            model.setPackageTypeColor("");
    }

    private void copyPaginationInfo(DeviceSearchResponse payload, XupListProductsScreenModel model) {
        // The pagination value is passed to ActionMapper exactly as received, without a null check
        // here.
        model.setPaginationInfo(ActionMapper.createPaginationInfo(payload.getPaginationInfo()));

    }

    private void copyPaymentContract(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (deviceList.get(i).getPaymentContract() != null)
            model.setPaymentContract(deviceList.get(i).getPaymentContract());
        else
            model.setPaymentContract("");
    }

    private void copyOverallRating(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // Copied without a null check or default, unlike the text fields.
        model.setOverallRating(deviceList.get(i).getOverallRating());
    }

    private void copyRetailPriceLbl(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (deviceList.get(i).getRetailPriceLabel() != null)
            model.setRetailPriceLbl(deviceList.get(i).getRetailPriceLabel());
        else
            model.setRetailPriceLbl("");
    }

    private void copyReviewCount(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // Copied as is, like the overall rating.
        model.setReviewCount(deviceList.get(i).getReviewCount());

    }

    private void copySeeOfferDetails(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // Label and link are defaulted independently, so a label can be present with an empty
        // link.
        if (StringUtils.isNotEmpty(deviceList.get(i).getSeeOfferDetailsLabel())) {
            model.setSeeOfferDetailsLbl(deviceList.get(i).getSeeOfferDetailsLabel());
        } else {
            model.setSeeOfferDetailsLbl("");
        }
        if (StringUtils.isNotEmpty(deviceList.get(i).getSeeOfferDetailsLink())) {
            model.setSeeOfferDetailsLink(deviceList.get(i).getSeeOfferDetailsLink());
        } else {
            model.setSeeOfferDetailsLink("");
        }
        // Without linked UI the item's know-more model is left unset rather than cleared.
        if (deviceList.get(i).getOfferDetailsLinkedUi() != null) model.setSeeOfferDetailsKM(
                toKnowMoreModel(deviceList.get(i).getOfferDetailsLinkedUi()));
    }

    private void copySku(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (StringUtils.isNotEmpty(deviceList.get(i).getSkuId()))
            model.setSku(deviceList.get(i).getSkuId());
        else model.setSku("");
    }

    private void copyStrikeOffMonthlyPmtPlan(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // Uses isNotEmpty, so an empty struck-off plan becomes "" like a missing one.
        if (StringUtils.isNotEmpty(deviceList.get(i).getStrikedOffMonthlyPaymentPlan()))
            model.setStrikeOffMonthlyPmtPlan(deviceList.get(i).getStrikedOffMonthlyPaymentPlan());
        else
            model.setStrikeOffMonthlyPmtPlan("");
    }

    private void flushRowOfThree(List<DeviceProduct> deviceList, DeviceSearchResponse payload, Action action, int i) {

        // The row is emitted when three devices are buffered or the last index of the whole list
        // is reached. Clearing afterwards starts the next row empty; buildRowItems has already
        // copied every field into new items, so the built row is unaffected by the clear.
        if (deviceList.size() == 3 || i == payload.getDeviceList().size() - 1) {

            buildRowItems(action, deviceList);
            deviceList.clear();
        }
    }

    private void flushRowOfTwo(List<DeviceProduct> deviceList, DeviceSearchResponse payload, Action action, int i) {

        // Same rule as the three-column case but with rows of two, so an odd device count leaves a
        // final row of one.
        if (deviceList.size() == 2 || i == payload.getDeviceList().size() - 1) {

            buildRowItems(action, deviceList);
            deviceList.clear();
        }


    }

    private void copyUserId(DeviceSearchResponse payload, XupListProductsScreenModel model) {
        if (StringUtils.isNotEmpty(payload.getUserId()))
            model.setUserId(payload.getUserId());
        else model.setUserId("");
    }

    private void copyTorneRio(DeviceSearchResponse payload, XupListProductsScreenModel model) {
        // An empty or missing value becomes "".
        if (StringUtils.isNotEmpty(payload.getTorneRio()))
            model.setTorneRio(payload.getTorneRio());
        else
            model.setTorneRio("");
    }

    private void copyYrLbl(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (deviceList.get(i).getYearlyLabel() != null)
            model.setYrLbl(deviceList.get(i).getYearlyLabel());
        else
            model.setYrLbl("");
    }

    private void copyYrRetailPrice(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (deviceList.get(i).getYearlyRetailPrice() != null)
            model.setYrRetailPrice(deviceList.get(i).getYearlyRetailPrice());
        else
            model.setYrRetailPrice("");
    }

    /**
     * Builds one row: each buffered device becomes a new item keyed by its column position, and
     * the map is added to productsModel. An empty buffer adds nothing.
     */
    private void buildRowItems(Action action, List<DeviceProduct> deviceList) {

        if (ListUtils.isEmpty(deviceList)) {
            return;
        }

        HashMap<Integer, XupListProductDeviceItem> rowItemsList =
                new HashMap<>();

        for (int i = 0; i < deviceList.size(); ++i) {

            XupListProductDeviceItem xupListProductDeviceItem =
                    new XupListProductDeviceItem();

            // Each helper reads the same index i, so the order of these calls does not change the
            // result.
            copyDeviceId(deviceList, xupListProductDeviceItem, i);
            copyImageLink(deviceList, xupListProductDeviceItem, i);
            copyMonthlyPaymentPlan(deviceList, xupListProductDeviceItem, i);
            copyMonthsAndInterest(deviceList, xupListProductDeviceItem, i);
            copyFinalRetailPrice(deviceList, xupListProductDeviceItem, i);
            copyRetailPriceLbl(deviceList, xupListProductDeviceItem, i);
            copyDisplayProdName(deviceList, xupListProductDeviceItem, i);
            copyYrRetailPrice(deviceList, xupListProductDeviceItem, i);
            copyYrLbl(deviceList, xupListProductDeviceItem, i);
            copyOfferDetails(deviceList, xupListProductDeviceItem, i);
            copySku(deviceList, xupListProductDeviceItem, i);
            copyModel(deviceList, xupListProductDeviceItem, i);
            copyColor(deviceList, xupListProductDeviceItem, i);
            copyColorCssStyle(deviceList, xupListProductDeviceItem, i);
            copyCriticalInventoryLevel(deviceList, xupListProductDeviceItem, i);
            copyCapacity(deviceList, xupListProductDeviceItem, i);
            copyPaymentContract(deviceList, xupListProductDeviceItem, i);
            // The same Action instance, possibly null, is shared by every item in every row.
            xupListProductDeviceItem.setAction(action);
            copyIsPackageSku(deviceList, xupListProductDeviceItem, i);
            // Package fields are copied only when details exist; otherwise they are left unset on
            // the item, not set to "".
            if (deviceList.get(i).getPackageDetails() != null) {
                PackageDetails packageDetails = deviceList.get(i).getPackageDetails();

                copyPackageType(packageDetails, xupListProductDeviceItem);
                copyPackageName(packageDetails, xupListProductDeviceItem);
                copyPackageDescription(packageDetails, xupListProductDeviceItem);
                copyPackageEstimatedPriceLbl(packageDetails, xupListProductDeviceItem);
                copyPackageEstimatedPrice(packageDetails, xupListProductDeviceItem);
                copyPackageEstimatedPriceType(packageDetails, xupListProductDeviceItem);
                copyPackageIncludesLbl(packageDetails, xupListProductDeviceItem);
                copyPackageIncludesDescription(packageDetails, xupListProductDeviceItem);
                copyPackageTypeColor(packageDetails, xupListProductDeviceItem);
                copyContractTerm(packageDetails, xupListProductDeviceItem);
                copyPackageId(packageDetails, xupListProductDeviceItem);
            }

            copyOverallRating(deviceList, xupListProductDeviceItem, i);
            copyReviewCount(deviceList, xupListProductDeviceItem, i);
            copyStrikeOffMonthlyPmtPlan(deviceList, xupListProductDeviceItem, i);
            copySeeOfferDetails(deviceList, xupListProductDeviceItem, i);

            // The key is the position within the row (0 to 2 at most), not the device's index in
            // the full list.
            rowItemsList.put(i, xupListProductDeviceItem);
        }

        // Called once per flushed row, so rows are added to the model in device order.
        productsModel.addRowItems(rowItemsList);

    }

    /**
     * The popup is only built when both the popup and its container are present. Only in that case
     * are the DradeNixNSE flag and the resource id set on the model.
     */
    private void applySalesRepPopup(SalesRepResponse response) {
        if (response.getSalesRepPopup() != null) {

            if (response.getSalesRepPopup().getUiContainer() != null) {

                CustomEditTextDialogModel alertModel =
                        new CustomEditTextDialogModel();

                UiContainer uiContainer =
                        response.getSalesRepPopup().getUiContainer();

                // Header, message and label come straight from the container without null
                // defaults.
                alertModel.setHeader(uiContainer.getUiTitle());

                alertModel.setMessage(uiContainer.getUiSubTitle());

                alertModel.setLabel(uiContainer.getZipCodeLbl());

                // Both buttons are resolved from the same action map, each by its own key.
                alertModel.setPrimaryButton(createAction(uiContainer.getActionMap(), uiContainer.getPrimaryKey()));

                alertModel.setSecondaryButton(createAction(uiContainer.getActionMap(),
                        uiContainer.getSecondaryKey()));

                productsModel.setSalesRepPopup(alertModel);

                productsModel.setDradeNixNSE(true);

                productsModel.setResourceId(response.getResourceId());

            }

        }
    }

    private XupListProductsScreenModel buildScreenModel(SalesRepResponse salesRepResponse) {

        // A missing response or missing container both yield null, so callers of parseModel must
        // handle null.
        if (salesRepResponse == null) {
            return null;
        }

        DeviceSearchResponse payload = salesRepResponse.getUiContainer();

        if (payload == null) {
            return null;
        }

        // A new model per call, so nothing from an earlier parse carries over.
        productsModel =
                new XupListProductsScreenModel();

        productsModel.setPreLogin(payload.isPreLogin());
        copySessionId(salesRepResponse, payload, productsModel);
        copyCurUnabLbl(payload, productsModel);
        // The search field value is copied as is, with no empty-string default.
        productsModel.setSearchFieldValue(payload.getSearchFieldValue());
        copyNoResultsLabel(payload, productsModel);
        copyUserId(payload, productsModel);
        copyPaginationInfo(payload, productsModel);

        Action xupAction = null;
        // Both the action list and the selected index are needed. The chosen element is cast to
        // PromoAction, converted, and also stored in the shared accounts cache singleton. Without
        // them the cache is not updated and every item gets a null action.
        if (payload.getPromoActions() != null && payload.getSelectedIndex() != null) {
            xupAction = ActionMapper.createAction((PromoAction) payload.getPromoActions().get(payload.getSelectedIndex()));
            AccountsMaintCache.getAccountsMaintCacheInstance().setXupQuickViewAction(xupAction);
        }

        // Runs after the page-level fields and the action lookup, since every row item receives
        // xupAction.
        buildRows(payload, xupAction);
        copyTorneRio(payload, productsModel);
        productsModel.setBusinessMarketCustomer(payload.isBusinessMarketCustomer());

        productsModel.setDpContractSupressed(payload.isDpContractSuppressed());

        if (StringUtils.isNotEmpty(payload.getTransType())) {
            productsModel.setTransType(payload.getTransType());
        } else {
            // "NA" stands in for a null or empty transaction type.
            productsModel.setTransType("NA");
        }

        // This runs after the rows are built. It can set the resource id and the DradeNixNSE flag,
        // and it leaves both untouched when there is no popup.
        applySalesRepPopup(salesRepResponse);
        // The was-label goes through Utility.getValue instead of a local default.
        productsModel.setWasLbl(Utility.getValue(payload.getWasLabel()));
        return productsModel;

    }

    private void copyCapacity(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // A null check only, so an empty capacity string is kept.
        if (deviceList.get(i).getCapacity() != null)
            model.setCapacity(deviceList.get(i).getCapacity());
        else model.setCapacity("");
    }

    private void copyColor(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (StringUtils.isNotEmpty(deviceList.get(i).getColor()))
            model.setColor(deviceList.get(i).getColor());
        else model.setColor("");
    }

    private void copyColorCssStyle(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        if (StringUtils.isNotEmpty(deviceList.get(i).getColorCssStyle())) {
            // The raw style is passed through Utility.isValidColorCode. A non-null result is
            // stored, and a null result or an empty style both give "".
            String color = Utility.isValidColorCode(deviceList.get(i).getColorCssStyle());
            if (color != null)
                model.setColorCssStyle(color);
            else model.setColorCssStyle("");
        } else model.setColorCssStyle("");
    }

    private void copyContractTerm(PackageDetails details, XupListProductDeviceItem model) {
        // Called only from the package block, so it runs only when package details exist.
        if (details.getContractTerm() != null)
            model.setContractTerm(details.getContractTerm());
        else
            model.setContractTerm("");
    }

    private void copyCriticalInventoryLevel(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // A null check only; a missing level becomes "".
        if (deviceList.get(i).getCriticalInventoryLevel() != null)
            model.setCriticalInventoryLevel(deviceList.get(i).getCriticalInventoryLevel());
        else model.setCriticalInventoryLevel("");
    }

    private void copyCurUnabLbl(DeviceSearchResponse payload, XupListProductsScreenModel model) {
        // An empty or missing label becomes "".
        if (StringUtils.isNotEmpty(payload.getCurUnabLabel()))
            model.setCurUnabLbl(payload.getCurUnabLabel());
        else
            model.setCurUnabLbl("");
    }

    private void copyDeviceId(List<DeviceProduct> deviceList, XupListProductDeviceItem model, int i) {
        // Uses isNotEmpty, so an empty device id is stored as "".
        if (StringUtils.isNotEmpty(deviceList.get(i).getDeviceId()))
            model.setDeviceId(deviceList.get(i).getDeviceId());
        else
            model.setDeviceId("");
    }

    @Override
    public XupListProductsScreenModel parseModel(String response) {

        // A null parse result is passed on, and buildScreenModel turns it into a null return.
        SalesRepResponse salesRepResponse = GsonUtils.fromJson(SalesRepResponse.class, response);

        return buildScreenModel(salesRepResponse);
    }
}
