/*
 * Builds the shop details screen model from a JSON string by parsing it into an
 * AccountsContainerResponse and copying the header, cart, search, request, tab, sort and filter
 * data onto a new ShopDetailsScreenModel. The model is held in a field that most helpers write
 * into, so buildScreenModel must create it before calling them. Cart state is written to static
 * Constants fields rather than to the model. The search link action is also stored in the
 * AccountsMaintCache singleton.
 */
package app.shopdetails;

import android.text.TextUtils;

import app.base3.ActionMapper;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.accessories.AccountsContainerResponse;
import com.fenlato.data.accessories.shop_details.ShopDetailsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.net.tos.accessories.AccessorySearchRequest;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.text.StringUtils;

import util.ListUtils;

public class ShopDetailsScreenLoader extends AbstractModelMapper {
    /**
     * Replaced on every build; the apply and add helpers other than applySearchInfo write into
     * this field and so only work after buildScreenModel assigns it.
     */
    private ShopDetailsScreenModel screenModel;

    @Override
    public ShopDetailsScreenModel parseModel(String jsonModel) {
        // Whatever the parser returns is handed straight on, so a null response yields a null
        // model.
        AccountsContainerResponse response = GsonUtils.fromJson(AccountsContainerResponse.class, jsonModel);
        return buildScreenModel(response);
    }

    private ShopDetailsScreenModel buildScreenModel(final AccountsContainerResponse response) {
        // Without a UI container there is nothing to map, so no model is built.
        if (response == null || response.getUiContainer() == null) {
            return null;
        }
        AccessorySearchRequest request = response.getUiContainer();
        // Each lookup yields "" instead of null when the header or field is missing, so title and
        // cart link are never null here.
        String title = lookupResponseField(response, "title");
        String cartCount = lookupResponseField(response, "cartcount");
        String cartPageLink = lookupResponseField(response, "cartpagelink");
        screenModel = new ShopDetailsScreenModel(title, response.getPageType());
        screenModel.setCartPageLink(cartPageLink);

        // This runs even when the count is "", so the static cart flags are always reset for each
        // parsed response.
        updateCartState(cartCount);
        applySearchInfo(screenModel, request);

        applyRequestFields(request);
        applySearchButton(request);
        // Tabs must come after applyRequestFields because each tab's action takes the model's page
        // link, which is set there.
        addTabs(request.getTabs());
        screenModel.setSortInfo(request.getSortInfo());
        screenModel.setFilterInfo(request.getFilterInfo());
        screenModel.setLinePackageId(Utility.getValue(request.getLinePackageId()));
        return screenModel;
    }

    private void updateCartState(String cartCount) {
        // Only a positive count shows the cart. For example, "3" sets showCart true and count "3",
        // while "", "0" or "-2" hide it and store "0". A non-numeric count makes Integer.parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(cartCount) && Integer.parseInt(cartCount) > 0) {
            Constants.showCart = true;
            Constants.cartCount = cartCount;
        } else {
            Constants.showCart = false;
            Constants.cartCount = "0";
        }
    }

    // Reads a value from the response's cart promo section; empty when absent
    private String lookupResponseField(AccountsContainerResponse response,String key) {
        String value = "";
        // The title and both cart fields all come from the header title object, so without it
        // every key yields "".
        if (response.getUiHeaderTitle()==null) {
            return value;
        }
        // A key that matches no case leaves the value as "".
        switch(key){
            case "title":
                if(response.getUiHeaderTitle().getTitle()!=null) {
                    value = response.getUiHeaderTitle().getTitle();
                }
                break;
            case "cartcount":
                if(response.getUiHeaderTitle().getCart()!=null && response.getUiHeaderTitle().getCart().getCount()!=null) {
                    value = response.getUiHeaderTitle().getCart().getCount();
                }
                break;
            case "cartpagelink":
                if(response.getUiHeaderTitle().getCart()!=null && response.getUiHeaderTitle().getCart().getPageLink()!=null) {
                    value = response.getUiHeaderTitle().getCart().getPageLink();
                }
                break;
        }
        return value;
    }

    private void applyRequestFields(AccessorySearchRequest request) {
        applyFilter(request);
        applyJsessionId(request);
        applyTransType(request);
        applyCategory(request);
        applyUserId(request);

        // The page link is only overwritten when non-empty, so otherwise the model keeps whatever
        // page link it already had.
        if (!TextUtils.isEmpty(request.getPageLink())) {
            screenModel.setPageLink(request.getPageLink());
        }
    }

    private void applyJsessionId(AccessorySearchRequest request) {
        if (!TextUtils.isEmpty(request.getSessionId())) {
            screenModel.setJsessionIdMobileApp(request.getSessionId());
        } else {
            screenModel.setJsessionIdMobileApp("");
        }
    }

    private void applyTransType(AccessorySearchRequest request) {
        if (!TextUtils.isEmpty(request.getTransType())) {
            screenModel.setTransType(request.getTransType());
        } else {
            // A missing transaction type becomes "NA", while the other request fields fall back to
            // "".
            screenModel.setTransType("NA");
        }
    }

    private void applyCategory(AccessorySearchRequest request) {
        if (!TextUtils.isEmpty(request.getCategory())) {
            screenModel.setCategory(request.getCategory());
        } else {
            screenModel.setCategory("");
        }
    }

    private void applyUserId(AccessorySearchRequest request) {
        if (!TextUtils.isEmpty(request.getUserId())) {
            screenModel.setUserId(request.getUserId());
        } else {
            screenModel.setUserId("");
        }
    }

    private void applyFilter(AccessorySearchRequest request) {
        if (!TextUtils.isEmpty(request.getFilter())) {
            screenModel.setFilter(request.getFilter());
        } else {
            screenModel.setFilter("");
        }
    }

    private void addTabs(List<String> tabsList) {
        if (ListUtils.isEmpty(tabsList)) {
            return;
        }
        // The position is the index in the incoming list, so skipped empty names leave gaps. For
        // example, ["A", "", "B"] gives tabs at positions 0 and 2.
        for (int i = 0; i < tabsList.size(); i++) {
            if (StringUtils.isNotEmpty(tabsList.get(i))) {
                TabList tab = new TabList();
                tab.setTabName(tabsList.get(i));
              tab.setPosition(i);
              Action action  = new Action();
              action.setResourceUrl(screenModel.getPageLink());
              tab.setAction(action);
                screenModel.addTabsItem(tab);
            }
        }
    }

    private void applySearchButton(AccessorySearchRequest accessorySearchRequest) {
        // The search action is only set when a "searchButton" entry exists; its value is cast to
        // PromoAction before mapping.
        if (accessorySearchRequest.getButtons() != null && accessorySearchRequest.getButtons().containsKey("searchButton")) {
            PromoAction action = (PromoAction) accessorySearchRequest.getButtons().get("searchButton");
            Action searchAction = ActionMapper.toAction(action);
            screenModel.setSearchBtnAction(searchAction);
        }
    }

    private void applySearchInfo(ShopDetailsScreenModel model, AccessorySearchRequest accessorySearchRequest) {
        // When search info is absent, neither the hint nor the search link is touched.
        if (accessorySearchRequest.getSearchInfo() != null) {
            if (!TextUtils.isEmpty(accessorySearchRequest.getSearchInfo().getSearchHint())) {
                model.setSearchHint(accessorySearchRequest.getSearchInfo().getSearchHint());
            } else {
                model.setSearchHint("");
            }
            if (!TextUtils.isEmpty(accessorySearchRequest.getSearchInfo().getPageLink())) {
                Action shopSearchLineFilterAction = new Action();
                shopSearchLineFilterAction.setResourceUrl(accessorySearchRequest.getSearchInfo().getPageLink());
                model.setSearchLink(shopSearchLineFilterAction);
                // The same action instance goes into the shared cache. When the link is empty,
                // only the model's link is cleared and the cache keeps its earlier action.
                AccountsMaintCache.getAccountsMaintCacheInstance().setShopSearchLineFilterAction(shopSearchLineFilterAction);
            }else {
                model.setSearchLink(null);
            }
        }
    }
}
