/*
 * Turns a JSON paging response into one of two pagination models: rows of account lines for a
 * search, or another page of product grid rows. parseModel deserializes the text into a
 * ProductLinesResponse, and buildPagination picks the kind: a non-null line list wins, otherwise a
 * non-null product list, and otherwise the result is null. Both kinds receive a user id, session
 * id, step, cart count and cart link, with missing strings replaced by empty text. Product rows
 * take their quick-view and add-to-cart actions from the shared AccountsMaintCache, where
 * ShopProductListConverter stores them, so these reflect whatever product-list page was parsed
 * last.
 */
package app.shop.products2;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.line.search.LineItem;
import app.bridetix.ProductLinesResponse;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.accessories.shop_details.product_list_by_device_type.ShopListProductsByDeviceTypeScreenPaginationModel;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductSearchScreenRowItem;
import com.fenlato.data.accessories.shop_details.search_mtn.ShopListProductsSearchScreenPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.accessories.ProductItem;
import com.fenlato.net.tos.accessories.SkuItem;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;

import util.ListUtils;

public class ShopProductSearchConverter extends AbstractModelMapper {

	/**
	 * Each field is reassigned on every parse by its build method. The row-adding helpers write
	 * into these fields, so they must run after the matching build.
	 */
	private ShopListProductsByDeviceTypeScreenPaginationModel deviceTypePagination;
	private ShopListProductsSearchScreenPaginationModel searchPagination;

	/**
	 * This and the other SKU, product and line helpers return the source value, or empty text when
	 * it is null or empty, so the row setters never receive null.
	 */
	private String finalPrice(SkuItem skuItem) {
		if (StringUtils.isNotEmpty(skuItem.getFinalPrice())) {
			return skuItem.getFinalPrice();
		} else {
			return "";
		}

	}

	private String lastName(LineItem lineItem) {
		if (StringUtils.isNotEmpty(lineItem.getLastName())) {
			return lineItem.getLastName();
		} else {
			return "";
		}

	}

	private String marketingText(ProductItem productItem) {
		if (StringUtils.isNotEmpty(productItem.getMarketingText())) {
			return productItem.getMarketingText();
		} else {
			return "";
		}
	}

	/**
	 * Assigns the field as well as returning it, because addSearchResultRows writes its rows into
	 * searchPagination rather than taking the model as a parameter.
	 */
	private ShopListProductsSearchScreenPaginationModel buildSearchPagination(ProductLinesResponse dtcData) {
		searchPagination = new ShopListProductsSearchScreenPaginationModel();
		if (!TextUtils.isEmpty(dtcData.getUserId())) {
			searchPagination.setUserId(dtcData.getUserId());
		} else {
			searchPagination.setUserId("");
		}
		if (!TextUtils.isEmpty(dtcData.getJsessionidMobileapp())) {
			searchPagination.setJSessionIdMobileApp(dtcData.getJsessionidMobileapp());
		} else {
			searchPagination.setJSessionIdMobileApp("");
		}
		if (!TextUtils.isEmpty(dtcData.getStep())) {
			searchPagination.setStep(dtcData.getStep());
		} else {
			searchPagination.setStep("");
		}
		return searchPagination;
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

	private String skuName(SkuItem skuItem) {
		if (StringUtils.isNotEmpty(skuItem.getSkuName())) {
			return skuItem.getSkuName();
		} else {
			return "";
		}
	}

	private String statusCode(LineItem lineItem) {
		if (StringUtils.isNotEmpty(lineItem.getStatusCode())) {
			return lineItem.getStatusCode();
		} else {
			return "";
		}
	}

	private String statusDesc(LineItem lineItem) {
		if (StringUtils.isNotEmpty(lineItem.getStatusDescription())) {
			return lineItem.getStatusDescription();
		} else {
			return "";
		}
	}

	private String upgEligIndicator(LineItem lineItem) {
		if (StringUtils.isNotEmpty(lineItem.getUpgradeEligibilityIndicator())) {
			return lineItem.getUpgradeEligibilityIndicator();
		} else {
			return "";
		}
	}

	/**
	 * Builds rows the same way the product-list converter does, but adds them to
	 * deviceTypePagination. Products whose SKU list is null or empty are skipped, so there can be
	 * fewer rows than products.
	 */
	private void addProductRows(List<ProductItem> productsList) {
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

			// These actions are read from the shared cache rather than passed in, so each row gets
			// whatever the cache returns at this point, and every row in the page shares the same
			// instances.
			shopListProductsGridRowItem.setQuickViewAction(
					AccountsMaintCache.getAccountsMaintCacheInstance().getQuickViewAction());
			shopListProductsGridRowItem.setAddToCartAction(
					AccountsMaintCache.getAccountsMaintCacheInstance().getAddToCartAction());
			deviceTypePagination.addRowItem(shopListProductsGridRowItem);
		}
	}

	/**
	 * Builds one display item per SKU in input order and then groups them into sliders; a null or
	 * empty list adds nothing.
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
			// level, which aborts the whole parse; an empty level becomes zero.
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
	 * Adds one search row per line in input order; every string field falls back to empty text
	 * when it is null or empty.
	 */
	private void addSearchResultRows(List<LineItem> lineList) {
		if (ListUtils.isEmpty(lineList)) {
			return;
		}
		for (LineItem lineItem : lineList) {
			ShopListProductSearchScreenRowItem shopListProductsGridRowItem =
					new ShopListProductSearchScreenRowItem();
			// The row's mtn is taken from the line's mobile number.
			if (StringUtils.isNotEmpty(lineItem.getMobileNumber()))
				shopListProductsGridRowItem.setMtn(lineItem.getMobileNumber());
			else
				shopListProductsGridRowItem.setMtn("");

			if (StringUtils.isNotEmpty(lineItem.getEcpdId()))
				shopListProductsGridRowItem.setEcpdId(lineItem.getEcpdId());
			else
				shopListProductsGridRowItem.setEcpdId("");

			if (StringUtils.isNotEmpty(lineItem.getAccountNumber()))
				shopListProductsGridRowItem.setAccountNumber(lineItem.getAccountNumber());
			else
				shopListProductsGridRowItem.setAccountNumber("");

			if (StringUtils.isNotEmpty(lineItem.getFirstName()))
				shopListProductsGridRowItem.setFirstName(lineItem.getFirstName());
			else
				shopListProductsGridRowItem.setFirstName("");

			shopListProductsGridRowItem.setLastName(lastName(lineItem));
			shopListProductsGridRowItem.setStatusCode(statusCode(lineItem));
			shopListProductsGridRowItem.setStatusDesc(statusDesc(lineItem));

			shopListProductsGridRowItem.setUpgEligIndicator(upgEligIndicator(lineItem));
			shopListProductsGridRowItem.setCostCenter(costCenter(lineItem));
			shopListProductsGridRowItem.setDeviceUrlMicroImage(deviceImageUrl(lineItem));
			shopListProductsGridRowItem.setEquipmentModel(equipmentModel(lineItem));
			searchPagination.addRowItems(shopListProductsGridRowItem);
		}
	}

	/**
	 * Slider i receives the i-th chunk of three. For example, four SKUs give slider 0 with items 0
	 * to 2 and slider 1 with item 3.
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
	 * Returns null for a null response. The cart count and link default to empty text, and the
	 * view-cart action is cached only when a page link is present.
	 */
	private ScreenBaseModel buildPagination(ProductLinesResponse dtcData) {
		if (dtcData == null) {
			return null;
		}
		String cartCount = "";
		String cartPageLink = "";
		if (dtcData.getUiHeaderTitle() != null && dtcData.getUiHeaderTitle().getCart() != null) {
			if (!TextUtils.isEmpty(dtcData.getUiHeaderTitle().getCart().getCount())) {
				cartCount = dtcData.getUiHeaderTitle().getCart().getCount();
			}
			if (!TextUtils.isEmpty(dtcData.getUiHeaderTitle().getCart().getPageLink())) {
				cartPageLink = dtcData.getUiHeaderTitle().getCart().getPageLink();
				Action viewCartAction = new Action();
				viewCartAction.setResourceUrl(cartPageLink);
				AccountsMaintCache.getAccountsMaintCacheInstance().setViewCartAction(viewCartAction);
			}
		}

		// The line list is checked first, so a response with an empty but non-null line list
		// yields an empty search model even when products are present. When both lists are null,
		// the method returns null.
		if (dtcData.getLineList() != null) {
			searchPagination = buildSearchPagination(dtcData);
			searchPagination.setCartCount(cartCount);
			searchPagination.setCartPageLink(cartPageLink);
			addSearchResultRows(dtcData.getLineList());
			return searchPagination;
		} else if (dtcData.getProductsList() != null) {
			deviceTypePagination = buildDeviceTypePagination(dtcData);
			deviceTypePagination.setCartCount(cartCount);
			deviceTypePagination.setCartPageLink(cartPageLink);
			addProductRows(dtcData.getProductsList());
			return deviceTypePagination;
		}
		return null;
	}

	// Splits the list into consecutive chunks of at most partitionSize items.
	private List<List<ShopListProductsGridRowsSkusItem>> partitionSkus(
			List<ShopListProductsGridRowsSkusItem> list, int partitionSize) {
		List<List<ShopListProductsGridRowsSkusItem>> partitions = new ArrayList<>();
		for (int i = 0; i < list.size(); i += partitionSize) {
			// For seven items and a size of three, i takes the values 0, 3 and 6, giving subList
			// ranges 0–3, 3–6 and 6–7, where the ternary caps the last end at list.size(). Each
			// chunk is a view of the input list.
			partitions.add(list.subList(i, i + partitionSize >= list.size() ? list.size() : i + partitionSize));
		}
		return partitions;
	}

	private String costCenter(LineItem lineItem) {

		if (StringUtils.isNotEmpty(lineItem.getCostCenter())) {
			return lineItem.getCostCenter();
		} else {
			return "";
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

	private String deviceImageUrl(LineItem lineItem) {
		if (StringUtils.isNotEmpty(lineItem.getDeviceImageUrl())) {
			return lineItem.getDeviceImageUrl();
		} else {
			return "";
		}
	}

	/**
	 * Applies the same defaults as buildSearchPagination, but to the device-type model, and also
	 * assigns the field that addProductRows writes to.
	 */
	private ShopListProductsByDeviceTypeScreenPaginationModel buildDeviceTypePagination(
			ProductLinesResponse dtcData) {
		deviceTypePagination = new ShopListProductsByDeviceTypeScreenPaginationModel();
		if (!TextUtils.isEmpty(dtcData.getUserId())) {
			deviceTypePagination.setUserId(dtcData.getUserId());
		} else {
			deviceTypePagination.setUserId("");
		}
		if (!TextUtils.isEmpty(dtcData.getJsessionidMobileapp())) {
			deviceTypePagination.setJSessionIdMobileApp(dtcData.getJsessionidMobileapp());
		} else {
			deviceTypePagination.setJSessionIdMobileApp("");
		}
		if (!TextUtils.isEmpty(dtcData.getStep())) {
			deviceTypePagination.setStep(dtcData.getStep());
		} else {
			deviceTypePagination.setStep("");
		}
		return deviceTypePagination;
	}

	private String equipmentModel(LineItem lineItem) {
		if (StringUtils.isNotEmpty(lineItem.getEquipmentModel())) {
			return lineItem.getEquipmentModel();
		} else {
			return "";
		}
	}

	/**
	 * Returns either a search model or a device-type model as ScreenBaseModel, so callers must
	 * check which type they received, or null when the response is null or carries neither list.
	 */
	@Override
	public ScreenBaseModel parseModel(String data) {
		ProductLinesResponse dtcData = GsonUtils.fromJson(ProductLinesResponse.class, data);
		return buildPagination(dtcData);
	}

}
