/*
 * Maps a JSON string to a TradeInStandaloneGridProductsListModel for the first page of a trade-in
 * device grid. parseModel deserializes a SalesRepResponse, and buildGridModel takes its
 * DeviceSearchResponse container. It copies the page-level fields, normalizing empty strings to
 * "". It converts the "selectButton" action and stores it in AccountsMaintCache for later page
 * mapping. buildRows then walks the device list and flushes a row every three devices on tablets
 * or two on phones. Each row is turned by addRowItemsFromList into a map from row position to item
 * and added to the grid model held in the gridModel field. That field is per-call state, so two
 * overlapping calls on one instance would write into the same model.
 */
package converter;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridProductsListModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductDeviceItem;
import com.fenlato.data.common.Action;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.util.UIUtils;
import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.filters.model.DeviceProduct;
import app.filters.model.DeviceSearchResponse;
import text.StringUtils;
import response.SalesRepResponse;
import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeInGridMapper extends AbstractModelMapper {

    /**
     * Replaced at the start of each buildGridModel call. addRowItemsFromList always appends to
     * whichever model is currently held here.
     */
    private TradeInStandaloneGridProductsListModel gridModel;

    private void applyNoResultsLabel(DeviceSearchResponse source,
                                     TradeInStandaloneGridProductsListModel target) {
        if (StringUtils.isNotEmpty(source.getNoResultsLabel())) {
            target.setNoResultsLbl(source.getNoResultsLabel());
        } else {
            target.setNoResultsLbl("");
        }
    }

    private void applyPaginationInfo(DeviceSearchResponse source,
                                     TradeInStandaloneGridProductsListModel target) {
        target.setPaginationInfo(ActionMapper.createPaginationInfo(source.getPaginationInfo()));
    }

    private void applySku(List<DeviceProduct> list, XupListProductDeviceItem item, int value) {
        if (StringUtils.isNotEmpty(list.get(value).getSkuId())) {
            item.setSku(list.get(value).getSkuId());
        } else {
            item.setSku("");
        }
    }

    // Tablets show three products per row.
    private void flushTabletRowIfFull(List<DeviceProduct> rowItems,
                                      DeviceSearchResponse source,
                                      Action action,
                                      int index) {
        // A row is flushed when it reaches three devices or at the last device. Example: five
        // devices flush at index 2 with three items and at index 4 with two.
        if (rowItems.size() == 3 || index == source.getDeviceList().size() - 1) {
            addRowItemsFromList(action, rowItems);
            // Clearing is only safe because addRowItemsFromList has already copied every product
            // into new items before returning; the same list is reused for the next row.
            rowItems.clear();
        }
    }

    private void applyTradeInValue(List<DeviceProduct> list, XupListProductDeviceItem item, int value) {
        if (StringUtils.isNotEmpty(list.get(value).getTradeInValue())) {
            item.setTradeInValue(list.get(value).getTradeInValue());
        } else {
            item.setTradeInValue("");
        }
    }

    // Phones show two products per row.
    private void flushPhoneRowIfFull(List<DeviceProduct> rowItems,
                                     DeviceSearchResponse source,
                                     Action action,
                                     int index) {
        // Example: five devices flush at index 1, index 3 and index 4, giving rows of 2, 2 and 1.
        if (rowItems.size() == 2 || index == source.getDeviceList().size() - 1) {
            addRowItemsFromList(action, rowItems);
            rowItems.clear();
        }
    }

    private void applyUserId(DeviceSearchResponse source, TradeInStandaloneGridProductsListModel target) {
        if (StringUtils.isNotEmpty(source.getUserId2())) {
            target.setUserId(source.getUserId2());
        } else {
            target.setUserId("");
        }
    }

    private void applyTorneRio(DeviceSearchResponse source, TradeInStandaloneGridProductsListModel target) {
        if (StringUtils.isNotEmpty(source.getTorneRio())) {
            target.setTorneRio(source.getTorneRio());
        } else {
            target.setTorneRio("");
        }
    }

    /**
     * Each product becomes an item keyed by its position in the row, from 0 up to 2. All items
     * share the same Action instance, which may be null. An empty list adds no row.
     */
    private void addRowItemsFromList(final Action payloadAction, final List<DeviceProduct> products) {
        if (ListUtils.isEmpty(products)) {
            return;
        }

        HashMap<Integer, XupListProductDeviceItem> rowItems = new HashMap<>();
        for (int index = 0; index < products.size(); index++) {
            XupListProductDeviceItem item = new XupListProductDeviceItem();
            applyDeviceId(products, item, index);
            applyImageLink(products, item, index);
            applyDisplayProdName(products, item, index);
            applySku(products, item, index);
            applyModel(products, item, index);
            item.setAction(payloadAction);
            applyTradeInValue(products, item, index);
            rowItems.put(index, item);
        }

        gridModel.addRowItems(rowItems);
    }

    private TradeInStandaloneGridProductsListModel buildGridModel(SalesRepResponse source) {
        // This stays null when the payload has no action map, and then every item gets a null
        // action.
        Action payloadAction = null;

        if (source == null) {
            return null;
        }
        DeviceSearchResponse payload = source.getUiContainer();
        if (payload == null) {
            return null;
        }

        // The model must be assigned to the field before buildRows, because the row helpers write
        // into gridModel and not into a local variable.
        gridModel = new TradeInStandaloneGridProductsListModel();
        if (source.getPageDetails() != null) {
            applyCartIcon(source.getPageDetails().getCart(), gridModel);
        } else {
            applyCartIcon(null, gridModel);
        }
        gridModel.setPreLogin(payload.isPreLogin());
        applyJSessionId(payload, gridModel);
        applyCurUnabLabel(payload, gridModel);
        gridModel.setSearchFieldValue(payload.getSearchFieldValue());
        applyNoResultsLabel(payload, gridModel);
        applyUserId(payload, gridModel);
        applyPaginationInfo(payload, gridModel);

        if (payload.getActionMap() != null) {
            Action converted = ActionMapper.createAction(payload.getActionMap().get("selectButton"));
            // The cache is written only when an action map exists. Otherwise it keeps whatever
            // action an earlier call stored, and TradeInPaginationMapper reads it from there.
            AccountsMaintCache.getAccountsMaintCacheInstance().setXupQuickViewAction(converted);
            payloadAction = converted;
        }

        buildRows(payload, payloadAction);

        applyTorneRio(payload, gridModel);
        gridModel.setBusinessMarketCustomer(payload.isBusinessMarketCustomer());
        gridModel.setDpContractSupressed(payload.isDpContractSuppressed());
        return gridModel;
    }

    private void applyCurUnabLabel(DeviceSearchResponse source,
                                   TradeInStandaloneGridProductsListModel target) {
        if (StringUtils.isNotEmpty(source.getCurUnabLabel())) {
            target.setCurUnabLbl(source.getCurUnabLabel());
        } else {
            target.setCurUnabLbl("");
        }
    }

    private void applyDeviceId(List<DeviceProduct> list, XupListProductDeviceItem item, int index) {
        if (StringUtils.isNotEmpty(list.get(index).getDeviceId())) {
            item.setDeviceId(list.get(index).getDeviceId());
        } else {
            item.setDeviceId("");
        }
    }

    private void applyDisplayProdName(List<DeviceProduct> list, XupListProductDeviceItem item, int index) {
        // Only null is replaced here, so an empty display name passes through as "", unlike the
        // other fields, which are checked with isNotEmpty.
        if (list.get(index).getDisplayProductName() != null) {
            item.setDisplayProdName(list.get(index).getDisplayProductName());
        } else {
            item.setDisplayProdName("");
        }
    }

    private void buildRows(DeviceSearchResponse payload, Action payloadAction) {
        // A null or empty device list adds no rows, but the model is still returned.
        if (ListUtils.isNotEmpty(payload.getDeviceList())) {
            List<DeviceProduct> rowItems = new ArrayList<>();
            for (int i = 0; i < payload.getDeviceList().size(); i++) {
                rowItems.add(payload.getDeviceList().get(i));
                // The device type is checked for every device, and it decides whether rows hold
                // three or two products.
                if (UIUtils.isTablet(MVBApplication.getAppContext())) {
                    flushTabletRowIfFull(rowItems, payload, payloadAction, i);
                } else {
                    flushPhoneRowIfFull(rowItems, payload, payloadAction, i);
                }
            }
        }
    }

    private void applyImageLink(List<DeviceProduct> list, XupListProductDeviceItem item, int index) {
        if (StringUtils.isNotEmpty(list.get(index).getImageLink())) {
            item.setImageLink(list.get(index).getImageLink());
        } else {
            item.setImageLink("");
        }
    }

    private void applyJSessionId(DeviceSearchResponse source,
                                 TradeInStandaloneGridProductsListModel target) {
        if (StringUtils.isNotEmpty(source.getJsessionId())) {
            target.setJSessionIdMobileApp(source.getJsessionId());
        } else {
            target.setJSessionIdMobileApp("");
        }
    }

    private void applyModel(List<DeviceProduct> list, XupListProductDeviceItem item, int index) {
        if (StringUtils.isNotEmpty(list.get(index).getModel())) {
            item.setModel(list.get(index).getModel());
        } else {
            item.setModel("");
        }
    }

    @Override
    public TradeInStandaloneGridProductsListModel parseModel(final String json) {
        // A null SalesRepResponse, or one without a container, gives a null model.
        return buildGridModel(GsonUtils.fromJson(SalesRepResponse.class, json));
    }
}
