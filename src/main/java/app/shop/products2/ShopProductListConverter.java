/*
 * Turns a JSON product-list page into a ShopListProductsByDeviceTypeScreenModel for the shop grid.
 * parseModel deserializes the text into a UiContainerPageResponse, and buildScreenModel creates
 * the model and then runs a fixed series of apply helpers that copy header, cart, session, search,
 * filter and action values onto it, replacing missing strings with empty ones. Each product that
 * has SKUs becomes a grid row, and its SKUs are cut into sliders of three. The view-cart,
 * quick-view and add-to-cart actions and the unavailable label are also written to the shared
 * AccountsMaintCache singleton, where other code such as ShopProductSearchConverter reads them.
 */
package app.shop.products2;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.bridetix.UiContainerPageResponse;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.accessories.shop_details.product_list_by_device_type.ShopListProductsByDeviceTypeScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.net.tos.accessories.ProductItem;
import com.fenlato.net.tos.accessories.SkuItem;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;

import products.ProductListResponse;

import util.ListUtils;

public class ShopProductListConverter extends AbstractModelMapper {

	/**
	 * Holds the model under construction, which every helper writes to directly instead of
	 * receiving it as a parameter. buildScreenModel replaces it before any helper runs, and a
	 * helper called before that point on a new instance would throw NullPointerException.
	 */
	private ShopListProductsByDeviceTypeScreenModel screenModel;

	/**
	 * Copies the label to the model and also to the shared cache; an empty or null label sets the
	 * model to empty text but leaves the cached text unchanged.
	 */
	private void applyUnavailableLabel(ProductListResponse response) {
		if (StringUtils.isNotEmpty(response.getCurrentUnabLabel())) {
			screenModel.setCurUnabLbl(response.getCurrentUnabLabel());
			AccountsMaintCache.getAccountsMaintCacheInstance()
					.setCurrentlyUnAvailableTxt(response.getCurrentUnabLabel());
		} else {
			screenModel.setCurUnabLbl("");
		}

	}

	/**
	 * Null and empty both map to empty text, so the model never receives null here; applyFilter,
	 * applyJSessionId, applyMaxCartCount, applyUserId and applyCategory follow the same rule.
	 */
	private void applyEquipmentModel(ProductListResponse response) {
		if (!TextUtils.isEmpty(response.getEquipmentModel())) {
			screenModel.setEquipmentModel(response.getEquipmentModel());
		} else {
			screenModel.setEquipmentModel("");
		}

	}

	private void applyFilter(ProductListResponse response) {
		if (!TextUtils.isEmpty(response.getFilter())) {
			screenModel.setFilter(response.getFilter());
		} else {
			screenModel.setFilter("");
		}

	}

	/**
	 * This and the other SKU and product helpers return the source value, or empty text when it is
	 * null or empty, so the row setters never receive null.
	 */
	private String finalPrice(SkuItem skuItem) {
		if (StringUtils.isNotEmpty(skuItem.getFinalPrice())) {
			return skuItem.getFinalPrice();
		} else {
			return "";
		}

	}

	private void applyJSessionId(ProductListResponse response) {
		if (!TextUtils.isEmpty(response.getJsessionId3())) {
			screenModel.setJSessionIdMobileApp(response.getJsessionId3());
		} else {
			screenModel.setJSessionIdMobileApp("");
		}
	}

	private String marketingText(ProductItem productItem) {
		if (StringUtils.isNotEmpty(productItem.getMarketingText())) {
			return productItem.getMarketingText();
		} else {
			return "";
		}

	}

	private void applyMaxCartCount(ProductListResponse response) {
		if (!TextUtils.isEmpty(response.getMaxCartCount())) {
			screenModel.setMaxCartCount(response.getMaxCartCount());
		} else {
			screenModel.setMaxCartCount("");
		}

	}

	private String productId(ProductItem productItem) {
		if (StringUtils.isNotEmpty(productItem.getProdId())) {
			return productItem.getProdId();
		} else {
			return "";
		}

	}

	private String productName(ProductItem productItem) {
		if (StringUtils.isNotEmpty(productItem.getProductName())) {
			return productItem.getProductName();
		} else {
			return "";
		}

	}

	private String ratingRank(ProductItem productItem) {
		if (StringUtils.isNotEmpty(productItem.getRatingRank())) {
			return productItem.getRatingRank();
		} else {
			return "";
		}

	}

	private String retailPrice(SkuItem skuItem) {
		if (StringUtils.isNotEmpty(skuItem.getRetailPrice())) {
			return skuItem.getRetailPrice();
		} else {
			return "";
		}

	}

	private String reviewCount(ProductItem productItem) {
		if (StringUtils.isNotEmpty(productItem.getReviewCount())) {
			return productItem.getReviewCount();
		} else {
			return "";
		}

	}

	private String sku(SkuItem skuItem) {
		if (StringUtils.isNotEmpty(skuItem.getSku())) {
			return skuItem.getSku();
		} else {
			return "";
		}

	}

	/**
	 * Two kinds of check are mixed here. The search field value and the no-products label are
	 * tested only for null, so an empty string passes through unchanged, while the searchInfo
	 * sub-fields are tested with isEmpty. When searchInfo itself is null, the search-by-text label
	 * and the search link are not set at all.
	 */
	private void applySearchFields(ProductListResponse response) {
		if (response.getSearchFieldValue() != null) {
			screenModel.setSearchFieldValue(response.getSearchFieldValue());
		} else {
			screenModel.setSearchFieldValue("");
		}
		if (response.getSearchInfo() != null) {
			if (!TextUtils.isEmpty(response.getSearchInfo().getSrchByTextLabel())) {
				screenModel.setSrchByTextLbl(response.getSearchInfo().getSrchByTextLabel());
			} else {
				screenModel.setSrchByTextLbl("");
			}
			if (!TextUtils.isEmpty(response.getSearchInfo().getPageLink())) {
				screenModel.setSearchLink(response.getSearchInfo().getPageLink());
			} else {
				screenModel.setSearchLink("");
			}
		}
		if (response.getNoProductsLabel() != null) {
			screenModel.setNoProductsLbl(response.getNoProductsLabel());
		} else {
			screenModel.setNoProductsLbl("");
		}
	}

	private String skuName(SkuItem skuItem) {
		if (StringUtils.isNotEmpty(skuItem.getSkuName())) {
			return skuItem.getSkuName();
		} else {
			return "";
		}

	}

	private void applyUserId(ProductListResponse response) {
		if (!TextUtils.isEmpty(response.getUserId2())) {
			screenModel.setUserId(response.getUserId2());
		} else {
			screenModel.setUserId("");
		}
	}

	/**
	 * Builds one display item per SKU in input order and hands the whole list to
	 * splitSkusIntoSliders; a null or empty list leaves the row with no sliders.
	 */
	private void addSkusToRow(ShopListProductsGridRowItem shopListProductsGridRowItem, List<SkuItem> skusList) {
		if (ListUtils.isEmpty(skusList)) {
			return;
		}
		List<ShopListProductsGridRowsSkusItem> shopListProductsScreenModelList = new ArrayList<>();
		for (SkuItem skuItem : skusList) {
			ShopListProductsGridRowsSkusItem shopListProductScreenModel = new ShopListProductsGridRowsSkusItem();
			shopListProductScreenModel.setSku(sku(skuItem));
			shopListProductScreenModel.setSkuName(skuName(skuItem));
			shopListProductScreenModel.setRetailPrice(retailPrice(skuItem));
			shopListProductScreenModel.setFinalPrice(finalPrice(skuItem));
			if (StringUtils.isNotEmpty(skuItem.getColor())) {
				shopListProductScreenModel.setColor(skuItem.getColor());
			} else {
				shopListProductScreenModel.setColor("");
			}

			shopListProductScreenModel.setColorCssStyle(colorCssStyle(skuItem));

			if (StringUtils.isNotEmpty(skuItem.getImageLink())) {
				shopListProductScreenModel.setImageLink(skuItem.getImageLink());
			} else {
				shopListProductScreenModel.setImageLink("");
			}
			// Integer.parseInt throws NumberFormatException on a non-numeric or out-of-range
			// level, which aborts the whole parse; an empty level falls back to zero.
			if (StringUtils.isNotEmpty(skuItem.getCriticalInventoryLevel())) {
				shopListProductScreenModel.setCriticalInventoryLevel(
						Integer.parseInt(skuItem.getCriticalInventoryLevel()));
			} else {
				shopListProductScreenModel.setCriticalInventoryLevel(0);
			}
			shopListProductsScreenModelList.add(shopListProductScreenModel);
		}
		splitSkusIntoSliders(shopListProductsGridRowItem, shopListProductsScreenModelList);
	}

	/**
	 * Adds one row per product in input order and skips products whose SKU list is null or empty,
	 * so there can be fewer rows than products. All rows share the same two Action instances
	 * passed in.
	 */
	private void addProductRows(Action quickViewAction, Action addToCartAction, List<ProductItem> productsList) {
		if (ListUtils.isEmpty(productsList)) {
			return;
		}
		for (ProductItem productItem : productsList) {
			if (ListUtils.isEmpty(productItem.getSkuList())) {
				continue;
			}
			ShopListProductsGridRowItem shopListProductsGridRowItem = new ShopListProductsGridRowItem();
			shopListProductsGridRowItem.setProdId(productId(productItem));
			shopListProductsGridRowItem.setProductName(productName(productItem));
			shopListProductsGridRowItem.setMarketingText(marketingText(productItem));
			shopListProductsGridRowItem.setRatingRank(ratingRank(productItem));
			shopListProductsGridRowItem.setReviewCount(reviewCount(productItem));
			// The quantity and the user-edited quantity start out equal and default to "0", and
			// both branches set the same quantity color.
			if (StringUtils.isNotEmpty(productItem.getQty())) {
				shopListProductsGridRowItem.setQty(productItem.getQty());
				shopListProductsGridRowItem.setUserUpdatedQty(productItem.getQty());
				shopListProductsGridRowItem.setUserUpdatedQtyColor("#000000");
			} else {
				shopListProductsGridRowItem.setQty("0");
				shopListProductsGridRowItem.setUserUpdatedQty("0");
				shopListProductsGridRowItem.setUserUpdatedQtyColor("#000000");
			}
			if (StringUtils.isNotEmpty(productItem.getQtyLbl())) {
				shopListProductsGridRowItem.setQtyLbl(productItem.getQtyLbl());
			} else {
				shopListProductsGridRowItem.setQtyLbl("");
			}
			if (!ListUtils.isEmpty(productItem.getSkuList())) {
				addSkusToRow(shopListProductsGridRowItem, productItem.getSkuList());
			}
			shopListProductsGridRowItem.setQuickViewAction(quickViewAction);
			shopListProductsGridRowItem.setAddToCartAction(addToCartAction);
			screenModel.addRowItem(shopListProductsGridRowItem);
		}
	}

	/**
	 * Passes the header's cart to the inherited applyCartIcon, or null when there is no header
	 * title.
	 */
	private void applyViewCartAction(UiContainerPageResponse responseData) {
		if (responseData.getUiHeaderTitle() != null) {
			applyCartIcon(responseData.getUiHeaderTitle().getCart(), screenModel);
		} else {
			applyCartIcon(null, screenModel);
		}
	}

	/**
	 * Slider i receives the i-th chunk. For example, five SKUs give slider 0 with items 0 to 2 and
	 * slider 1 with items 3 and 4.
	 */
	private void splitSkusIntoSliders(
			ShopListProductsGridRowItem shopListProductsGridRowItem,
			List<ShopListProductsGridRowsSkusItem> shopListProductsScreenModelList) {
		List<List<ShopListProductsGridRowsSkusItem>> collection = partitionSkus(shopListProductsScreenModelList, 3);
		for (int i = 0; i < collection.size(); i++) {
			shopListProductsGridRowItem.addSkusInSlider(i, collection.get(i));
		}
	}

	/**
	 * Returns null before screenModel is touched, so a response without a container leaves the
	 * previous model in the field.
	 */
	private ShopListProductsByDeviceTypeScreenModel buildScreenModel(UiContainerPageResponse responseData) {
		if (responseData == null || responseData.getUiContainer() == null) {
			return null;
		}
		ProductListResponse responseUiContainer = responseData.getUiContainer();
		String headerTitle = "";
		String cartCount = "";
		String cartPageLink = "";
		if (responseData.getUiHeaderTitle() != null) {
			if (!TextUtils.isEmpty(responseData.getUiHeaderTitle().getTitle())) {
				headerTitle = responseData.getUiHeaderTitle().getTitle();
			}
			if (responseData.getUiHeaderTitle().getCart() != null) {
				if (!TextUtils.isEmpty(responseData.getUiHeaderTitle().getCart().getCount())) {
					cartCount = responseData.getUiHeaderTitle().getCart().getCount();
				}
				// The view-cart action is cached only when the cart has a page link; otherwise the
				// cache keeps whatever it already held.
				if (!TextUtils.isEmpty(responseData.getUiHeaderTitle().getCart().getPageLink())) {
					cartPageLink = responseData.getUiHeaderTitle().getCart().getPageLink();
					Action viewCartAction = new Action();
					viewCartAction.setResourceUrl(cartPageLink);
					AccountsMaintCache.getAccountsMaintCacheInstance().setViewCartAction(viewCartAction);
				}
			}
		}
		// Created after the header values are known and before every apply helper, because those
		// helpers write into this field.
		screenModel = new ShopListProductsByDeviceTypeScreenModel(headerTitle, responseData.getPageType());
		applyViewCartAction(responseData);
		screenModel.setCartPageLink(cartPageLink);
		screenModel.setCartCount(cartCount);

		applyHeader(responseUiContainer, screenModel);
		applyButtons(responseUiContainer, screenModel);
		applyUserId(responseUiContainer);
		applyJSessionId(responseUiContainer);
		applyEquipmentModel(responseUiContainer);

		Action paginationInfo = ActionMapper.createAction(responseUiContainer.getPaginationInfo());
		screenModel.setPaginationInfo(paginationInfo);

		applySearchFields(responseUiContainer);
		applyFilter(responseUiContainer);
		applyMaxCartCount(responseUiContainer);
		applyUnavailableLabel(responseUiContainer);
		applyCategory(responseUiContainer);

		// Besides caching the actions, this builds all the product rows, which reuse the
		// quick-view and add-to-cart actions it has just created.
		applyProductActions(responseUiContainer);
		applyBanner(responseData, screenModel);
		// Runs after applyBanner so that the default-show and one-time-shown flags are false on
		// whatever banner the model now carries.
		clearBannerFlags();

		// Copied as is, without the empty-text fallback that most of the fields above get.
		screenModel.setLinePackageId(responseUiContainer.getLinePackageId());

		return screenModel;
	}

	// Splits the list into consecutive chunks of at most partitionSize items.
	private List<List<ShopListProductsGridRowsSkusItem>> partitionSkus(
			List<ShopListProductsGridRowsSkusItem> list, int partitionSize) {
		List<List<ShopListProductsGridRowsSkusItem>> partitions = new ArrayList<>();
		for (int i = 0; i < list.size(); i += partitionSize) {
			// For seven items and a size of three, i takes the values 0, 3 and 6, giving subList
			// ranges 0–3, 3–6 and 6–7, where the ternary caps the last end at list.size(). Each
			// chunk is a subList view of the input list.
			partitions.add(list.subList(i, i + partitionSize >= list.size() ? list.size() : i + partitionSize));
		}
		return partitions;
	}

	private void clearBannerFlags() {
		if (screenModel.getBanner() != null) {
			screenModel.getBanner().setDefaultShow(false);
			screenModel.getBanner().setOneTimeShown(false);
		}
	}

	/**
	 * Quick-view and add-to-cart are looked up under the keys the container names as secondary and
	 * primary, while view-cart and clear use fixed keys. Only the first two go into the shared
	 * cache.
	 */
	private void applyProductActions(ProductListResponse responseUiContainer) {
		Action quickViewButton = ActionMapper.createAction(responseUiContainer.getActionMap()
				.get(responseUiContainer.getSecondaryKey()));
		AccountsMaintCache.getAccountsMaintCacheInstance().setQuickViewAction(quickViewButton);
		screenModel.setQuickViewButton(quickViewButton);

		Action addToCartbutton = ActionMapper.createAction(responseUiContainer.getActionMap()
				.get(responseUiContainer.getPrimaryKey()));
		AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartAction(addToCartbutton);
		screenModel.setAddToCartButton(addToCartbutton);

		Action viewCartbutton = ActionMapper.createAction(responseUiContainer.getActionMap().get("viewCartButton"));
		screenModel.setViewCartButton(viewCartbutton);

		Action clearButton = ActionMapper.createAction(responseUiContainer.getActionMap().get("clearButton"));
		screenModel.setClearButton(clearButton);
		addProductRows(quickViewButton, addToCartbutton, responseUiContainer.getProducts());
	}

	private void applyCategory(ProductListResponse responseUiContainer) {
		if (!TextUtils.isEmpty(responseUiContainer.getCategory())) {
			screenModel.setCategory(responseUiContainer.getCategory());
		} else {
			screenModel.setCategory("");
		}

	}

	/**
	 * Returns what Utility.isValidColorCode gives for a non-empty color code, or empty text when
	 * the code is empty or that call returns null.
	 */
	private String colorCssStyle(SkuItem skuItem) {
		if (StringUtils.isNotEmpty(skuItem.getColorCode())) {
			String retVal = Utility.isValidColorCode(skuItem.getColorCode());
			if (retVal != null) {
				return retVal;
			}
		}
		return "";
	}

	/**
	 * Returns null when buildScreenModel finds no response or no container.
	 */
	@Override
	public ShopListProductsByDeviceTypeScreenModel parseModel(String data) {
		UiContainerPageResponse responseData = GsonUtils.fromJson(UiContainerPageResponse.class, data);
		return buildScreenModel(responseData);
	}

}
