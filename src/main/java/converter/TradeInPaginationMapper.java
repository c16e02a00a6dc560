/*
 * Maps a JSON string for a later page of the trade-in grid to a
 * TradeInStandaloneGridProductsListPaginationModel. parseModel deserializes a DeviceListResponse.
 * buildPaginationModel copies the step, user id, months label, session id and cur-unab label,
 * turning empty values into "". Each device then becomes an XupListProductDeviceItem added to the
 * model one at a time, not grouped into rows. Every item carries the action that
 * AccountsMaintCache holds, so the grid mapper's earlier write decides which action later pages
 * get. The model lives in the paginationModel field between buildPaginationModel and addRowItems.
 */
package converter;

import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridProductsListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductDeviceItem;
import com.fenlato.data.common.Action;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.filters.model.DeviceProduct;
import response.DeviceListResponse;
import text.StringUtils;
import util.ListUtils;

import java.util.List;

public class TradeInPaginationMapper extends AbstractModelMapper {

    /**
     * Replaced by each buildPaginationModel call. addRowItems appends items to whichever model is
     * currently held here.
     */
    private TradeInStandaloneGridProductsListPaginationModel paginationModel;

    private void applyStep(DeviceListResponse source,
                           TradeInStandaloneGridProductsListPaginationModel target) {
        if (StringUtils.isNotEmpty(source.getStep())) {
            target.setStep(source.getStep());
        } else {
            target.setStep("");
        }
    }

    private void applyTradeInValue(List<DeviceProduct> list, XupListProductDeviceItem deviceItems, int value) {
        if (StringUtils.isNotEmpty(list.get(value).getTradeInValue())) {
            deviceItems.setTradeInValue(list.get(value).getTradeInValue());
        } else {
            deviceItems.setTradeInValue("");
        }
    }

    private void applyUserId(DeviceListResponse source,
                             TradeInStandaloneGridProductsListPaginationModel target) {
        if (StringUtils.isNotEmpty(source.getUserId())) {
            target.setUserId(source.getUserId());
        } else {
            target.setUserId("");
        }
    }

    /**
     * Unlike the grid mapper, this adds items one by one without a row map and does not copy the
     * model field. Every item shares the same Action reference.
     */
    private void addRowItems(final Action payloadAction, final List<DeviceProduct> products) {
        if (ListUtils.isEmpty(products)) {
            return;
        }
        for (int index = 0; index < products.size(); index++) {
            XupListProductDeviceItem deviceItems = new XupListProductDeviceItem();
            applyDeviceId(products, deviceItems, index);
            applyImageLink(products, deviceItems, index);
            applyDisplayProdName(products, deviceItems, index);
            applySku(products, deviceItems, index);
            applyTradeInValue(products, deviceItems, index);
            deviceItems.setAction(payloadAction);

            paginationModel.addRowItems(deviceItems);
        }
    }

    private TradeInStandaloneGridProductsListPaginationModel buildPaginationModel(DeviceListResponse source) {
        if (source == null) {
            // A null response gives null before any field is touched.
            return null;
        }

        Action payloadAction;
        paginationModel = new TradeInStandaloneGridProductsListPaginationModel();
        applyStep(source, paginationModel);
        applyUserId(source, paginationModel);
        applyMonthsLabel(source, paginationModel);
        applyJSessionId(source, paginationModel);
        applyCurUnabLabel(source, paginationModel);
        // Reuses the action stored when the first product page was mapped.
        payloadAction = AccountsMaintCache.getAccountsMaintCacheInstance().getXupQuickViewAction();
        // With a null or empty device list, the model carries only the page-level fields and
        // flags.
        if (ListUtils.isNotEmpty(source.getDeviceList())) {
            addRowItems(payloadAction, source.getDeviceList());
        }

        paginationModel.setBusinessMarketCustomer(source.isBusinessMarketCustomer());
        paginationModel.setDpContractSupressed(source.isDpContractSupressed());
        return paginationModel;
    }

    private void applyCurUnabLabel(DeviceListResponse source,
                                   TradeInStandaloneGridProductsListPaginationModel target) {
        if (StringUtils.isNotEmpty(source.getCurUnabLbl())) {
            target.setCurUnabLbl(source.getCurUnabLbl());
        } else {
            target.setCurUnabLbl("");
        }
    }

    private void applyDeviceId(List<DeviceProduct> list, XupListProductDeviceItem deviceItems, int value) {
        if (StringUtils.isNotEmpty(list.get(value).getDeviceId())) {
            deviceItems.setDeviceId(list.get(value).getDeviceId());
        } else {
            deviceItems.setDeviceId("");
        }
    }

    private void applyDisplayProdName(List<DeviceProduct> list, XupListProductDeviceItem deviceItems, int value) {
        // Only null is replaced, so an empty display name is kept as it is, unlike the other
        // fields.
        if (list.get(value).getDisplayProductName() != null) {
            deviceItems.setDisplayProdName(list.get(value).getDisplayProductName());
        } else {
            deviceItems.setDisplayProdName("");
        }
    }

    private void applyImageLink(List<DeviceProduct> list, XupListProductDeviceItem deviceItems, int value) {
        if (StringUtils.isNotEmpty(list.get(value).getImageLink())) {
            deviceItems.setImageLink(list.get(value).getImageLink());
        } else {
            deviceItems.setImageLink("");
        }
    }

    private void applyJSessionId(DeviceListResponse source,
                                 TradeInStandaloneGridProductsListPaginationModel target) {
        if (StringUtils.isNotEmpty(source.getJsessionidMobileapp())) {
            target.setJSessionIdMobileApp(source.getJsessionidMobileapp());
        } else {
            target.setJSessionIdMobileApp("");
        }
    }

    private void applyMonthsLabel(DeviceListResponse source,
                                  TradeInStandaloneGridProductsListPaginationModel target) {
        if (StringUtils.isNotEmpty(source.getMonthsLabel())) {
            target.setMonthsLabel(source.getMonthsLabel());
        } else {
            target.setMonthsLabel("");
        }
    }

    private void applySku(List<DeviceProduct> list, XupListProductDeviceItem deviceItems, int value) {
        if (StringUtils.isNotEmpty(list.get(value).getSkuId())) {
            deviceItems.setSku(list.get(value).getSkuId());
        } else {
            deviceItems.setSku("");
        }
    }

    @Override
    public TradeInStandaloneGridProductsListPaginationModel parseModel(final String json) {
        // A null deserialization result gives a null model.
        return buildPaginationModel(GsonUtils.fromJson(DeviceListResponse.class, json));
    }
}
