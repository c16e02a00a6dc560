/*
 * Maps a JSON response into a ShopQuickViewLandingScreenModel. parseModel deserializes a
 * UiContainerPayload, and buildLandingModel copies the title, resource id, pre-login flag, tabs,
 * banner and product fields from its ProductTabs container. A missing wrapper or container yields
 * null.
 */
package shop.quickview;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.feature.DeepDiveTab;
import app.legal.ProductTabs;
import app.model.UiContainerPayload;
import com.fenlato.data.accessories.quickview.ShopQuickViewLandingScreenModel;
import com.fenlato.ui.util.Utility;
import listutil.ListUtils;

import java.util.Iterator;
import java.util.List;

public class ShopQuickViewLandingParser extends AbstractModelMapper {

	private ShopQuickViewLandingScreenModel buildLandingModel(UiContainerPayload uiContainerPayload) {
		if (uiContainerPayload == null) {
			return null;
		}

		ProductTabs productTabs = uiContainerPayload.getUiContainer();
		if (productTabs == null) {
			return null;
		}

		ShopQuickViewLandingScreenModel screenModel;
		// Any header passes its title through, even an empty one; without a header the title is
		// null. The feature parser, by contrast, ignores empty titles.
		if (uiContainerPayload.getUiHeaderTitle() != null) {
			screenModel = new ShopQuickViewLandingScreenModel(uiContainerPayload.getUiHeaderTitle().getTitle(), uiContainerPayload.getResourceId());
		} else {
			screenModel = new ShopQuickViewLandingScreenModel(null, uiContainerPayload.getResourceId());			
		}
		
		screenModel.setPreLogin(productTabs.isPreLogin());
		
		final List<DeepDiveTab> tabs = productTabs.getTabList();
		// Tabs are handed to addToTabScreenMap one by one in list order; an empty list adds none.
		if (ListUtils.isNotEmpty(tabs)) {
			Iterator<DeepDiveTab> iterator = tabs.iterator();
			
			while(iterator.hasNext()) {
				addTab(screenModel, iterator.next());
			}			
		}
				
		applyBanner(uiContainerPayload, screenModel);
		// The same banner reset as in the feature parser: no default show and no one-time-shown
		// mark.
		if (screenModel.getBanner() != null) {
			screenModel.getBanner().setDefaultShow(false);
			screenModel.getBanner().setOneTimeShown(false);
		}

		screenModel.setUserId(productTabs.getUserId2());
		screenModel.setProdId(productTabs.getProdId());
		screenModel.setSkuId(productTabs.getSkuId());
		screenModel.setQtyLbl(productTabs.getQtyLbl());
		// Copied as is, without the "0" default the feature parser applies.
		screenModel.setUserQty(productTabs.getUserQty());
		screenModel.setLinePackageId(Utility.getValue(productTabs.getLinePackageId()));
		
		return screenModel;
	}

	private void addTab(ShopQuickViewLandingScreenModel screenModel, DeepDiveTab tab) {
		screenModel.addToTabScreenMap(tab);
	}
	
	/**
	 * Narrows the return type to ShopQuickViewLandingScreenModel, so callers need no cast.
	 */
	@Override
	public ShopQuickViewLandingScreenModel parseModel(String response) {

		return buildLandingModel(GsonUtils.fromJson(UiContainerPayload.class, response));
	}
	
}
