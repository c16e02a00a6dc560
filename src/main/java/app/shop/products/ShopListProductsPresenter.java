/*
 * Turns a JSON product-list container into a ShopListProductsScreenModel for a shop grid.
 * parseModel deserializes a ProductsContainerResponse with Gson. buildScreenModel then copies
 * labels, pagination and cart settings from its ProductListResponse, builds the quick-view,
 * add-to-cart and view-cart actions, and groups the products into grid rows of three on tablets or
 * two otherwise. Each row is a map from position to row item, and each item's SKUs are split into
 * sliders of up to three. As a side effect it stores both product actions and the CurUnab label in
 * AccountsMaintCache, where ShopListPaginationPresenter reads the actions for later pages.
 */
package app.shop.products;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.net.tos.accessories.SkuItem;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import collection.ListUtils;
import app.converter.GsonUtils;
import products2.ProductsContainerResponse;
import app.response.products.ProductListResponse;
import text.StringUtils;

public class ShopListProductsPresenter extends AbstractModelMapper
{

    private static final String TAG = "a";

    /**
     * Replaced on each buildScreenModel call; buildGridRowItems appends to it, so rows can only be
     * added after buildScreenModel has created it.
     */
    private ShopListProductsScreenModel screenModel;

    /**
     * Walks the products once, collecting them in productList and flushing a row when the list
     * reaches chunkSize or at the last product. With 5 products on a phone the rows hold products
     * 0-1, 2-3 and 4; on a tablet they hold 0-2 and 3-4.
     */
    private void addRowItemsInChunks(final Action quickViewAction, final Action addToCartAction, final ProductListResponse pListResponse) {
        List<com.fenlato.net.tos.accessories.ProductItem> productList = new ArrayList<com.fenlato.net.tos.accessories.ProductItem>();

        // Splits the products into grid rows of 3 items on tablets and 2 items otherwise
        int chunkSize  = 0;
        for(int i=0 ; i< pListResponse.getProductsList().size(); i++) {
            productList.add(pListResponse.getProductsList().get(i));
            if (UIUtils.isTablet(MVBApplication.getAppContext())) {
                chunkSize = 3;
            }else{
                chunkSize = 2;
            }
            if (productList.size() == chunkSize || i == pListResponse.getProductsList().size() - 1){
                buildGridRowItems(quickViewAction, addToCartAction, productList);
                // Clearing is possible because buildGridRowItems copies each product into a new
                // row item and keeps no reference to this list.
                productList.clear();
            }
        }

    }

    /**
     * Looks up the action under the response's secondaryKey. When the map or key is missing it
     * returns null and leaves the cached quick-view action as it was, so a later pagination parse
     * reuses the older value.
     */
    private Action quickViewActionOf(ProductListResponse pListResponse) {
        Action quickViewAction = null;
        if (pListResponse.getActionMap() != null && pListResponse.getSecondaryKey() != null) {
            quickViewAction = ActionMapper.createAction(pListResponse.getActionMap().get(pListResponse.getSecondaryKey()));
            AccountsMaintCache.getAccountsMaintCacheInstance().setQuickViewAction(quickViewAction);
        }
        return quickViewAction;
    }

    /**
     * Same as quickViewActionOf but uses primaryKey, caching the add-to-cart action for the
     * pagination presenter.
     */
    private Action addToCartActionOf(ProductListResponse pListResponse) {
        Action addToCartAction = null;
        if (pListResponse.getActionMap() != null && pListResponse.getPrimaryKey() != null) {
            addToCartAction = ActionMapper.createAction(pListResponse.getActionMap().get(pListResponse.getPrimaryKey()));
            AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartAction(addToCartAction);
        }
        return addToCartAction;
    }

    /**
     * Returns the value, or "" when StringUtils.isNotEmpty rejects it; the other product and SKU
     * string helpers follow the same rule.
     */
    private String prodIdOf(com.fenlato.net.tos.accessories.ProductItem productItem) {
        if (StringUtils.isNotEmpty(productItem.getProdId())) {
            return productItem.getProdId();
        } else {
            return "";
        }
    }

    private String productNameOf(com.fenlato.net.tos.accessories.ProductItem productItem) {
        if (StringUtils.isNotEmpty(productItem.getProductName())) {
            return productItem.getProductName();
        } else {
            return "";
        }
    }

    private String marketingTextOf(com.fenlato.net.tos.accessories.ProductItem productItem) {
        if (StringUtils.isNotEmpty(productItem.getMarketingText())) {
            return productItem.getMarketingText();
        } else {
            return "";
        }
    }

    private String ratingRankOf(com.fenlato.net.tos.accessories.ProductItem productItem) {
        if (StringUtils.isNotEmpty(productItem.getRatingRank())) {
            return productItem.getRatingRank();
        } else {
            return "";
        }
    }

    private String reviewCountOf(com.fenlato.net.tos.accessories.ProductItem productItem) {
        if (StringUtils.isNotEmpty(productItem.getReviewCount())) {
            return productItem.getReviewCount();
        } else {
            return "";
        }
    }

    /**
     * Builds one grid row: each product becomes a row item keyed by its position, and the finished
     * map is handed to screenModel as one unit. An empty list adds nothing.
     */
    private void buildGridRowItems(final Action quickViewAction, final Action addToCartAction, final List<com.fenlato.net.tos.accessories.ProductItem> productList) {
        if (ListUtils.isEmpty(productList)) {
            return;
        }
        Map<Integer, ShopListProductsGridRowItem> rowItems = new HashMap<Integer, ShopListProductsGridRowItem>();
        for (com.fenlato.net.tos.accessories.ProductItem productItem : productList) {
            ShopListProductsGridRowItem rowItem = new ShopListProductsGridRowItem();
            rowItem.setProdId(prodIdOf(productItem));
            rowItem.setProductName(productNameOf(productItem));
            rowItem.setMarketingText(marketingTextOf(productItem));
            rowItem.setRatingRank(ratingRankOf(productItem));
            rowItem.setReviewCount(reviewCountOf(productItem));

            if (StringUtils.isNotEmpty(productItem.getQty())) {
                rowItem.setQty(productItem.getQty());
                rowItem.setUserUpdatedQty(productItem.getQty());
                // Both branches start the user-edited quantity from the stored quantity and use
                // the same text color; only the "0" default differs.
                rowItem.setUserUpdatedQtyColor("#000000");
            } else {
                rowItem.setQty("0");
                rowItem.setUserUpdatedQty("0");
                rowItem.setUserUpdatedQtyColor("#000000");
            }

            if (StringUtils.isNotEmpty(productItem.getQtyLbl())) {
                rowItem.setQtyLbl(productItem.getQtyLbl());
            } else {
                rowItem.setQtyLbl("");
            }

            if (!ListUtils.isEmpty(productItem.getSkuList())) {
                addSkuItems(rowItem, productItem.getSkuList());
            }

            // Every item gets the same action objects built once in buildScreenModel; these are
            // null when the action map or key was missing.
            rowItem.setQuickViewAction(quickViewAction);
            rowItem.setAddToCartAction(addToCartAction);
            // The first item takes key 0 and each later one takes the current highest key plus
            // one, so a 3-item chunk gets keys 0, 1 and 2.
            if (rowItems.isEmpty()) {
                rowItems.put(Integer.valueOf(0), rowItem);
            } else {
                rowItems.put(Integer.valueOf(nextRowIndex(rowItems) + 1), rowItem);
            }
        }
        screenModel.addRowItems(rowItems);
    }

    /**
     * Converts each SkuItem into a SKU row and splits the rows into sliders of three; rating and
     * review count are parsed from the parent row, so all SKUs of a product share them.
     */
    private void addSkuItems(ShopListProductsGridRowItem rowItem, List<SkuItem> skuResponses) {
        if (ListUtils.isEmpty(skuResponses)) {
            return;
        }
        ArrayList<ShopListProductsGridRowsSkusItem> productSku = new ArrayList<ShopListProductsGridRowsSkusItem>();
        for (SkuItem skuResponse : skuResponses) {
            ShopListProductsGridRowsSkusItem row = new ShopListProductsGridRowsSkusItem();
            row.setSku(skuOf(skuResponse));
            row.setSkuName(skuNameOf(skuResponse));
            row.setRetailPrice(retailPriceOf(skuResponse));
            row.setFinalPrice(finalPriceOf(skuResponse));

            if (StringUtils.isNotEmpty(skuResponse.getColor())) {
                row.setColor(skuResponse.getColor());
            } else {
                row.setColor("");
            }

            row.setColorCssStyle(colorCssStyleOf(skuResponse));

            if (StringUtils.isNotEmpty(skuResponse.getImageLink())) {
                row.setImageLink(skuResponse.getImageLink());
            } else {
                row.setImageLink("");
            }


            if (StringUtils.isNotEmpty(skuResponse.getCriticalInventoryLevel())) {
                // Expects a decimal integer string; Integer.parseInt throws NumberFormatException
                // otherwise, and nothing here catches it, so it propagates out of parseModel.
                row.setCriticalInventoryLevel(Integer.parseInt(skuResponse.getCriticalInventoryLevel()));
            } else {
                row.setCriticalInventoryLevel(0);
            }

            if (skuResponse.getOfferDetails() != null) {
                row.setSkuOfferDetails(skuResponse.getOfferDetails());
            } else {
                row.setSkuOfferDetails(null);
            }

            // The parent row already holds "" instead of null, so an empty rank gives 0 and "4"
            // gives 4.0; a non-numeric value throws NumberFormatException.
            row.setOverallRating(StringUtils.isNotEmpty(rowItem.getRatingRank()) ? Float.valueOf(rowItem.getRatingRank()) : Float.valueOf(0f));
            row.setReviewCount(StringUtils.isNotEmpty(rowItem.getReviewCount()) ? Integer.valueOf(rowItem.getReviewCount()) : Integer.valueOf(0));
            productSku.add(row);
        }
        addSkuSliders(rowItem, productSku);
    }

    private String skuOf(SkuItem skuResponse) {
        if (StringUtils.isNotEmpty(skuResponse.getSku())) {
            return skuResponse.getSku();
        } else {
            return "";
        }
    }

    private String skuNameOf(SkuItem skuResponse) {
        if (StringUtils.isNotEmpty(skuResponse.getSkuName())) {
            return skuResponse.getSkuName();
        } else {
            return "";
        }
    }

    private String retailPriceOf(SkuItem skuResponse) {
        if (StringUtils.isNotEmpty(skuResponse.getRetailPrice())) {
            return skuResponse.getRetailPrice();
        } else {
            return "";
        }
    }

    private String finalPriceOf(SkuItem skuResponse) {
        if (StringUtils.isNotEmpty(skuResponse.getFinalPrice())) {
            return skuResponse.getFinalPrice();
        } else {
            return "";
        }
    }

    /**
     * Returns "" for an empty style or when Utility.isValidColorCode returns null; otherwise it
     * returns the string from that call.
     */
    private String colorCssStyleOf(SkuItem skuResponse) {
        if (StringUtils.isNotEmpty(skuResponse.getColorCssStyle())) {
            String colorCSSCode = Utility.isValidColorCode(skuResponse.getColorCssStyle());
            if (colorCSSCode != null) {
                return colorCSSCode;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Adds slider i for each chunk from partition, so 4 SKUs give slider 0 with three items and
     * slider 1 with one.
     */
    private void addSkuSliders(ShopListProductsGridRowItem rowItem, List<ShopListProductsGridRowsSkusItem> skuRowItems) {
        List<List<ShopListProductsGridRowsSkusItem>> sliders = partition(skuRowItems, 3);
        for (int i = 0; i < sliders.size(); i++) {
            rowItem.addSkusInSlider(i, sliders.get(i));
        }
    }

    /**
     * Makes chunks of slidersNu consecutive items, with the last chunk clamped to the list end;
     * size 5 and slidersNu 3 give [0,3) and [3,5). Each chunk is a subList view sharing rowItems'
     * elements.
     */
    private List<List<ShopListProductsGridRowsSkusItem>> partition(List<ShopListProductsGridRowsSkusItem> rowItems, int slidersNu) {
        List<List<ShopListProductsGridRowsSkusItem>> slidersList = new ArrayList<List<ShopListProductsGridRowsSkusItem>>();
        for (int index = 0; index < rowItems.size(); index += slidersNu) {
            slidersList.add(rowItems.subList(index, index + slidersNu >= rowItems.size() ? rowItems.size() : index + slidersNu));
        }
        return slidersList;
    }

    // Returns the highest row index used so far
    private int nextRowIndex(Map<Integer, ShopListProductsGridRowItem> rowItems) {
        // Starting at 0 is enough because buildGridRowItems assigns keys only from 0 upward. Every
        // entry is also written to Logger on each call, so building a row of 3 items logs 0+1+2 =
        // 3 entries.
        int index = 0;
        for (Map.Entry entry : rowItems.entrySet()) {
            if (((Integer) entry.getKey()).intValue() > index) {
                index = ((Integer) entry.getKey()).intValue();
            }
            Logger.e(TAG, entry.getKey() + " = " + entry.getValue());
        }
        return index;
    }

    private ShopListProductsScreenModel buildScreenModel(ProductsContainerResponse productsResponse) {
        // Returns null when the body or its uiContainer is missing, before screenModel is
        // replaced, so the field keeps the previous model.
        if (productsResponse == null || productsResponse.getUiContainer() == null) {
            return null;
        }
        ProductListResponse pListResponse = productsResponse.getUiContainer();
        screenModel = new ShopListProductsScreenModel();


        if (StringUtils.isNotEmpty(pListResponse.getCurUnabLabel())) {
            screenModel.setCurUnabLbl(pListResponse.getCurUnabLabel());
            // A non-empty label is also cached for other screens; an empty one leaves the cached
            // text unchanged.
            AccountsMaintCache.getAccountsMaintCacheInstance().setCurrentlyUnAvailableTxt(pListResponse.getCurUnabLabel());
        } else {
            screenModel.setCurUnabLbl("");
        }

        if (StringUtils.isNotEmpty(pListResponse.getQtyDetailsDesc())) {
            screenModel.setQtyDetailsDesc(pListResponse.getQtyDetailsDesc());
        } else {
            screenModel.setQtyDetailsDesc("");
        }

        if (StringUtils.isNotEmpty(pListResponse.getNoResultsLabel())) {
            screenModel.setNoResultsLbl(pListResponse.getNoResultsLabel());
        } else {
            screenModel.setNoResultsLbl("");
        }

        // Built whether or not paginationInfo is present; ActionMapper decides what a null input
        // yields.
        Action paginationAction = ActionMapper.createAction(pListResponse.getPaginationInfo());
        screenModel.setPaginationInfo(paginationAction);

        if (StringUtils.isNotEmpty(pListResponse.getMaxCartCount())) {
            screenModel.setMaxCartCount(pListResponse.getMaxCartCount());
        } else {
            screenModel.setMaxCartCount("");
        }


        // These two calls must run before addRowItemsInChunks, since they supply the row actions
        // and update the cache that ShopListPaginationPresenter reads.
        Action quickViewAction = quickViewActionOf(pListResponse);
        Action addToCartAction = addToCartActionOf(pListResponse);
        if (pListResponse.getActionMap() != null) {
            // The view-cart button is set only when the map has a viewCartButton entry; otherwise
            // the model keeps its value from construction.
            if (pListResponse.getActionMap().get("viewCartButton") != null) {
                Action viewCartAction = ActionMapper.createAction(pListResponse.getActionMap().get("viewCartButton"));
                screenModel.setViewCartButton(viewCartAction);
            }
        }
        if (ListUtils.isNotEmpty(pListResponse.getProductsList())) {
            addRowItemsInChunks(quickViewAction, addToCartAction, pListResponse);
        }


        // applyBanner comes from AbstractModelMapper; any banner it sets is reset so that it is
        // neither shown by default nor marked as already shown.
        applyBanner(productsResponse, screenModel);
        if (screenModel.getBanner() != null) {
            screenModel.getBanner().setDefaultShow(false);
            screenModel.getBanner().setOneTimeShown(false);
        }
        // The transaction type and session id are copied even when null.
        screenModel.setTransType(pListResponse.getTransType());
        screenModel.setJSessionIdMobileApp(pListResponse.getSessionId());


        return screenModel;
    }

    @Override
    public ShopListProductsScreenModel parseModel(String response) {
        // Gson maps the body into ProductsContainerResponse; buildScreenModel handles a null
        // result.
        final ProductsContainerResponse productsResponse = GsonUtils.fromJson(ProductsContainerResponse.class, response);
        return buildScreenModel(productsResponse);
    }
}
