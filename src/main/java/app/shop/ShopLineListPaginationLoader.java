/*
 * Turns a further page of lines, from a JSON line list reply, into a pagination screen model
 * holding the step, user id and one row per line. parseModel parses with Gson, and buildScreen
 * creates a fresh model in the shared field and replaces empty values with "". addRowItems appends
 * to that same model, so it only works after buildScreen has created it. Unlike the first-page
 * loader, these rows get no link action.
 */
package app.shop;

import app.base3.AbstractModelMapper;
import app.cart5.LineListResponse;
import app.model.shop.LineInfo;
import app.converter.GsonUtils;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListPaginationScreenModel;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListScreenRowItem;

import java.util.List;

import strings.StringUtils;
import util.ListUtils;

public class ShopLineListPaginationLoader extends AbstractModelMapper {

    private ShopLineListPaginationScreenModel paginationScreenModel;

    @Override
    public ShopLineListPaginationScreenModel parseModel(String json) {
        return buildScreen(GsonUtils.fromJson(LineListResponse.class, json));
    }

    private ShopLineListPaginationScreenModel buildScreen(LineListResponse lineListResponse) {
        // A null parse result gives null rather than an empty model.
        if (lineListResponse == null){
            return null;
        }

        paginationScreenModel = new ShopLineListPaginationScreenModel();

        // A null or empty step or user id becomes "", so the model never holds null for these two.
        if (StringUtils.isNotEmpty(lineListResponse.getStep())) {
            paginationScreenModel.setStep(lineListResponse.getStep());
        } else {
            paginationScreenModel.setStep("");
        }

        if (StringUtils.isNotEmpty(lineListResponse.getUserId())) {
            paginationScreenModel.setUserId(lineListResponse.getUserId());
        } else {
            paginationScreenModel.setUserId("");
        }

        // Rows are added last, after the step and user id are set, into the model just created.
        addRowItems(lineListResponse.getLineList());

        return paginationScreenModel;
    }

    /**
     * A null or empty list leaves the model with no rows; otherwise rows keep reply order and copy
     * each line's fields as is, with no action set.
     */
    private void addRowItems(List<LineInfo> lineInfoList) {
        if (ListUtils.isEmpty(lineInfoList)) {
            return;
        }
        for (LineInfo lineInfo : lineInfoList) {
            ShopLineListScreenRowItem screenRowItem = new ShopLineListScreenRowItem();
            screenRowItem.setAccountNumber(lineInfo.getAccountNumber());
            screenRowItem.setMtn(lineInfo.getMtn());
            screenRowItem.setEcpdId(lineInfo.getEcpdId());
            screenRowItem.setFirstName(lineInfo.getFirstName());
            screenRowItem.setLastName(lineInfo.getLastName());
            screenRowItem.setStatusCode(lineInfo.getStatusCode());
            screenRowItem.setStatusDesc(lineInfo.getStatusDesc());
            screenRowItem.setUpgEligDate(lineInfo.getUpgEligDate());
            screenRowItem.setUpgEligIndicator(lineInfo.getUpgEligIndicator());
            screenRowItem.setCostCenter(lineInfo.getCostCenter());
            screenRowItem.setDeviceUrlMicroImage(lineInfo.getDeviceUrlMicroImage());
            screenRowItem.setEquipmentModel(lineInfo.getEquipmentModel());
            screenRowItem.setUpgradeLabel(lineInfo.getUpgradeLabel());
            paginationScreenModel.addRowItems(screenRowItem);
        }
    }
}
