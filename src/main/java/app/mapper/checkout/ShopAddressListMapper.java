/*
 * Maps the JSON for a checkout address selection screen into a ShopAddressListModel. parseModel
 * deserializes a PageContainerResponse, and mapOrNull guards against null before calling map. The
 * model is a local variable, so separate calls share no state. Several values are set only when
 * present, and the transaction type falls back to "NA". Mapping also has one side effect outside
 * the model: it can reset a campaign id through MVBUtil.
 */
package app.mapper.checkout;

import android.text.TextUtils;

import app.action2.AddressSelectionPage;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.response6.PageContainerResponse;

import com.fenlato.data.accessories.checkout.ShopAddressListModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import text.StringUtils;
import util.ListUtils;

public class ShopAddressListMapper extends AbstractModelMapper {

    private BaseModel mapOrNull(PageContainerResponse source) {
        if(source == null){
            return null;
        }
        return map(source);
    }

    @Override
    public BaseModel parseModel(String json) {
        return  mapOrNull(GsonUtils.fromJson(PageContainerResponse.class, json));
    }

    public ShopAddressListModel map(PageContainerResponse source) {
        ShopAddressListModel shopAddressListModel ;
        if(source.getUiHeaderTitle() != null){
            shopAddressListModel = new ShopAddressListModel(source.getUiHeaderTitle().getTitle());
            applyCartIcon(source.getUiHeaderTitle().getCartIcon(), shopAddressListModel );
        } else {
            // With no header, the title is the empty string rather than the no-argument
            // constructor the card mappers use.
            shopAddressListModel = new ShopAddressListModel("");
            applyCartIcon(null, shopAddressListModel );
        }

        AddressSelectionPage page = source.getUiContainer();
        if (page == null) {
            return null;
        }
        applyHeader(page, shopAddressListModel);
        applyButtons(page, shopAddressListModel);
        shopAddressListModel.setUserId(page.getUserId2());
        shopAddressListModel.setLinePackageId(Utility.getValue(page.getLinePackageId()));

        shopAddressListModel.setAddNewAddressLbl(page.getAddNewAddressLbl());
        shopAddressListModel.setAddNewAddressKey(page.getAddNewAddressKey());

        // The saved addresses are set only when ListUtils reports a non-empty list; a null or
        // empty list leaves the model's own default.
        if(ListUtils.isNotEmpty(page.getSavedAddressList())) {
            shopAddressListModel.setSavedAddressList(page.getSavedAddressList());
        }
        // The port-in address id is set only when it is non-null.
        if(page.getPortInAddressId() != null) {
            shopAddressListModel.setPortInAddressId(page.getPortInAddressId());
        }

        // The Action that findAction returns for the page's add-new-address key is stored only
        // when it is non-null.
        Action addNewAddressAction = findAction(page, page.getAddNewAddressKey());
        if(addNewAddressAction != null) {
            shopAddressListModel.setAddNewAddressAction(addNewAddressAction);
        }

        // A non-empty reset campaign id triggers MVBUtil.resetCampaignId while mapping runs,
        // outside the returned model.
        if(!TextUtils.isEmpty(page.getResetCampaignId())) {
            MVBUtil.resetCampaignId(page.getResetCampaignId());
        }
        // The page has two session getters; getJsessionid wins when it is non-empty, otherwise
        // getJsessionId is used even if it is null or empty.
        if(!TextUtils.isEmpty(page.getJsessionid())) {
            shopAddressListModel.setjSession(page.getJsessionid());
        } else {
            shopAddressListModel.setjSession(page.getJsessionId());
        }
        // An empty or null transaction type is stored as "NA"; for example, "" becomes "NA".
        if(StringUtils.isNotEmpty(page.getTransType())) {
            shopAddressListModel.setTransType(page.getTransType());
        } else {
            shopAddressListModel.setTransType("NA");
        }


        return shopAddressListModel;
    }

}
