/*
 * Builds a XupQuickViewLandingScreenModel, a tabbed landing screen, from a JSON message.
 * buildLandingScreenModel returns null when the response or its PreLoginTabsResponse container is
 * absent. It then sets the title, pre-login flag and cart icon, and adds each tab from the
 * container to the model's tab screen map in list order. It also copies the user, device and sku
 * ids, using "" for null or empty values. No state is kept between calls.
 */
package converter.xupquickview;

import android.text.TextUtils;

import app.feature.DeepDiveTab;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingScreenModel;

import java.util.List;

import containers.XupQuickViewLandingResponse;
import app.converter.GsonUtils;
import app.base3.AbstractModelMapper;
import app.login.session.PreLoginTabsResponse;
import util.ListUtils;

public class XupQuickViewLandingScreenConverter extends AbstractModelMapper {

    private XupQuickViewLandingScreenModel buildLandingScreenModel(XupQuickViewLandingResponse landingScreenModel) {

        if (landingScreenModel == null || landingScreenModel.getUiContainer() == null) {
            return null;
        }
        PreLoginTabsResponse tabsContainer = landingScreenModel.getUiContainer();
        XupQuickViewLandingScreenModel xupQuickViewTabsModel = null;

        // The titled constructor is used whenever the header object exists, even with a null or
        // empty title, unlike the feature, reviews and specifications converters.
        if (landingScreenModel.getUiHeaderTitle() != null) {
            xupQuickViewTabsModel = new XupQuickViewLandingScreenModel(landingScreenModel.getUiHeaderTitle().getTitle());
        } else {
            xupQuickViewTabsModel = new XupQuickViewLandingScreenModel();
        }
        xupQuickViewTabsModel.setPreLogin(tabsContainer.isPreLogin());
        // applyCartIcon always runs, with null when the header has no cart.
        if ((landingScreenModel.getUiHeaderTitle() != null) && (landingScreenModel.getUiHeaderTitle().getCart() != null)) {
            applyCartIcon(landingScreenModel.getUiHeaderTitle().getCart(), xupQuickViewTabsModel);
        } else {
            applyCartIcon(null, xupQuickViewTabsModel);
        }

        //Tabs code
        applyTabScreens(tabsContainer, xupQuickViewTabsModel);

        // The ids below fall back to "" when null or empty.
        if (!TextUtils.isEmpty(tabsContainer.getUserId2())) {
            xupQuickViewTabsModel.setUserId(tabsContainer.getUserId2());
        } else {
            xupQuickViewTabsModel.setUserId("");
        }
        if (!TextUtils.isEmpty(tabsContainer.getDeviceId())) {
            xupQuickViewTabsModel.setDeviceId(tabsContainer.getDeviceId());
        } else {
            xupQuickViewTabsModel.setDeviceId("");

        }
        if (!TextUtils.isEmpty(tabsContainer.getSkuId())) {
            xupQuickViewTabsModel.setSkuId(tabsContainer.getSkuId());
        } else {
            xupQuickViewTabsModel.setSkuId("");
        }


        return xupQuickViewTabsModel;
    }

    /**
     * An empty tab list adds nothing; otherwise each tab goes to addToTabScreenMap in list order.
     */
    private void applyTabScreens(PreLoginTabsResponse tabsContainer, XupQuickViewLandingScreenModel xupQuickViewMainModel) {

        List<DeepDiveTab> tabsList = tabsContainer.getTabList();
        if (ListUtils.isNotEmpty(tabsList)) {
            for (DeepDiveTab tab : tabsList) {
                addTabScreen(xupQuickViewMainModel, tab);
            }
        }
    }

    private void addTabScreen(XupQuickViewLandingScreenModel xupQuickViewMainModel, DeepDiveTab selectedTab) {
        xupQuickViewMainModel.addToTabScreenMap(selectedTab);
    }

    @Override
    public XupQuickViewLandingScreenModel parseModel(String jsonMessage) {
        return buildLandingScreenModel(GsonUtils.fromJson(XupQuickViewLandingResponse.class, jsonMessage));
    }


}
