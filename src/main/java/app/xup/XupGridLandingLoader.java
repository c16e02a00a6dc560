/*
 * Turns a JSON promo response into the grid landing screen model. parseModel deserializes the text
 * with Gson and passes the result to buildScreenModel, which creates a fresh model in the
 * gridModel field and fills it from the header title, the device search container and the subtitle
 * map. applySearch and addTabs write into that field instead of taking the model as a parameter,
 * so they only work after buildScreenModel has assigned it. Missing text values mostly fall back
 * to an empty string, and a missing transaction type falls back to "NA".
 */
package app.xup;

import android.text.TextUtils;

import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.List;
import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.filters.model.DeviceSearchRequest;
import text.StringUtils;
import response.PromoResponse;
import util.ListUtils;
import util.MapUtils;

public class XupGridLandingLoader extends AbstractModelMapper {

    /**
     * Model under construction. Each buildScreenModel call replaces it, and applySearch and
     * addTabs read it.
     */
    private XUPGridLandingScreenModel gridModel;

    private XUPGridLandingScreenModel buildScreenModel(PromoResponse promoResponse) {

        // A missing response or container yields null instead of a partial model, so callers of
        // parseModel must handle null.
        if (promoResponse == null || promoResponse.getUiContainer() == null) {
            return null;
        }

        DeviceSearchRequest request = promoResponse.getUiContainer();
        String title = "";

        // The title stays empty when the header is missing or its title is null or empty.
        if (promoResponse.getUiHeaderTitle() != null && !TextUtils.isEmpty(promoResponse.getUiHeaderTitle().getTitle())) {
            title = promoResponse.getUiHeaderTitle().getTitle();
        }

        gridModel = new XUPGridLandingScreenModel(title, promoResponse.getResourceId());

        // applyCartIcon runs in both branches; it receives null when the header or its cart is
        // missing.
        if (promoResponse.getUiHeaderTitle() != null && promoResponse.getUiHeaderTitle().getCart() != null) {
            applyCartIcon(promoResponse.getUiHeaderTitle().getCart(), gridModel);
        } else
            applyCartIcon(null, gridModel);
        if (!TextUtils.isEmpty(request.getFilter())) {
            gridModel.setFilter(request.getFilter());
        } else {
            gridModel.setFilter("");
        }

        // Must run after gridModel is assigned, because applySearch writes to the field directly.
        applySearch(request);

        // Unlike the filter and user id, an empty page link is not replaced with a default and
        // leaves the model's value unset.
        if (!TextUtils.isEmpty(request.getPageLink())) {
            gridModel.setPageLink(request.getPageLink());
        }

        if (!TextUtils.isEmpty(request.getUserId())) {
            gridModel.setUserId(request.getUserId());
        } else {
            gridModel.setUserId("");
        }

        // Each tab's action reads gridModel.getPageLink(), so this call has to stay after the page
        // link is set above.
        addTabs(request.getTabList());

        applyHeader(request, gridModel);

        Map<String, GuidedPromoDetails> knowMoreModelMap = promoResponse.getUiSubTitle();
        if (MapUtils.isNotEmpty(knowMoreModelMap)) {
            // Only the "learnMore" entry is used, and other keys are ignored. A missing entry
            // leaves the know-more value unset, because applyLearnMore returns early on null.
            applyLearnMore(knowMoreModelMap.get("learnMore"), gridModel);
        }

        gridModel.setPreLogin(request.isPreLogin());
        gridModel.setjSessionIdMobileApp(request.getJsessionId());
        if (StringUtils.isNotEmpty(request.getTransType())) {
            gridModel.setTransType(request.getTransType());
        } else {
            // "NA" stands in for a null or empty transaction type, so the model always carries a
            // non-empty value.
            gridModel.setTransType("NA");
        }

        gridModel.setNewPromoObject(promoResponse.getNewPromoObject());
        gridModel.setSortInfo(request.getSortInfo());
        gridModel.setFilterInfo(request.getFilterInfo());

        return gridModel;
    }

    private void applySearch(DeviceSearchRequest request) {
        // With no search info, neither the hint nor the link is touched. With search info, an
        // empty page link sets the search link to null, and otherwise the link is wrapped in a new
        // Action as its resource URL.
        if (request.getSearchInfo() != null) {
            if (!TextUtils.isEmpty(request.getSearchInfo().getSearchHint())) {
                gridModel.setSearchHint(request.getSearchInfo().getSearchHint());
            } else {
                gridModel.setSearchHint("");
            }
            if (!TextUtils.isEmpty(request.getSearchInfo().getPageLink())) {
                Action action = new Action();
                action.setResourceUrl(request.getSearchInfo().getPageLink());
                gridModel.setSearchLink(action);
            } else {
                gridModel.setSearchLink(null);
            }
        }
    }

    private void applyLearnMore(GuidedPromoDetails knowMoreModel, XUPGridLandingScreenModel model) {
        if (knowMoreModel == null) return;

        model.setKnowMoreModel(toKnowMoreModel(knowMoreModel));
    }

    private void addTabs(List<String> tabsList) {
        if (ListUtils.isEmpty(tabsList)) return;

        // Position is the index in the incoming list, not among the kept tabs. For ["A", "", "C"]
        // the tabs are A at 0 and C at 2, and both actions point to the same page link.
        for (int i = 0; i < tabsList.size(); i++) {
            if (StringUtils.isNotEmpty(tabsList.get(i))) {
                TabList tab = new TabList();
                tab.setTabName(tabsList.get(i));
                tab.setPosition(i);

                Action action = new Action();
                action.setResourceUrl(gridModel.getPageLink());
                tab.setAction(action);
                gridModel.addTabsItem(tab);
            }
        }
    }

    @Override
    public XUPGridLandingScreenModel parseModel(String response) {
        // A null parse result is passed on, and buildScreenModel turns it into a null return.
        PromoResponse promoResponse = GsonUtils.fromJson(PromoResponse.class, response);
        return buildScreenModel(promoResponse);
    }
}
