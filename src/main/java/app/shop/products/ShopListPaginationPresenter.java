/*
 * Turns a JSON page of products into a ShopListProductsScreenPaginationModel. parseModel
 * deserializes a ProductsResponse with Gson, and buildPaginationModel copies its step and maps
 * each product to one grid row item. Empty product strings become "", missing quantities become
 * "0", and each product's SKUs are converted and split into sliders of up to three. Unlike
 * ShopListProductsPresenter, rows are appended one by one instead of being grouped by screen
 * width. Their quick-view and add-to-cart actions come from the shared AccountsMaintCache, so
 * ShopListProductsPresenter must already have stored them when a later page is parsed.
 */
package app.shop.products;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsScreenPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.net.tos.accessories.SkuItem;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

import app.base3.AbstractModelMapper;
import collection.ListUtils;
import app.converter.GsonUtils;
import products2.ProductsResponse;
import text.StringUtils;

public class ShopListPaginationPresenter extends AbstractModelMapper
{

    private static final String TAG = "b";
    /**
     * Rebuilt on every buildPaginationModel call and filled by addPaginatedRowItems, so it always
     * holds the model from the last non-null response.
     */
    private ShopListProductsScreenPaginationModel paginationModel;


    /**
     * Returns the product value, or "" when StringUtils.isNotEmpty rejects it; the other product
     * and SKU string helpers here follow the same rule, so the row setters never get an unchecked
     * value.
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
     * Maps every product to its own row and appends it to paginationModel in input order; it
     * relies on buildPaginationModel having created paginationModel first.
     */
    private void addPaginatedRowItems(List<com.fenlato.net.tos.accessories.ProductItem> productList) {
        if (ListUtils.isEmpty(productList)) {
            return;
        }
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
                // Both branches start the user-edited quantity equal to the stored quantity and
                // use the same text color; only the "0" default differs.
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

            // A product with no SKUs gets no sliders.
            if (!ListUtils.isEmpty(productItem.getSkuList())) {
                addSkuItems(rowItem, productItem.getSkuList());
            }
            // These actions come from the cache, not from this response: they are whatever
            // ShopListProductsPresenter last stored, and they stay unchanged if its response
            // lacked the action map or key.
            rowItem.setQuickViewAction(AccountsMaintCache.getAccountsMaintCacheInstance().getQuickViewAction());
            rowItem.setAddToCartAction(AccountsMaintCache.getAccountsMaintCacheInstance().getAddToCartAction());
            paginationModel.addPaginatedRowItems(rowItem);
        }
    }

    /**
     * Builds one SKU row per SkuItem and groups the rows into sliders; rating and review count
     * come from the parent row, so every SKU of a product shows the same values.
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

            // Reads the row strings that were already defaulted, so "" gives 0 and "4.5" gives
            // 4.5f; a non-numeric rank or count throws NumberFormatException.
            row.setOverallRating(StringUtils.isNotEmpty(rowItem.getRatingRank()) ? Float.valueOf(rowItem.getRatingRank()) : 0f);
            row.setReviewCount(StringUtils.isNotEmpty(rowItem.getReviewCount()) ? Integer.valueOf(rowItem.getReviewCount()) : 0);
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
     * Empty input gives ""; otherwise the string from Utility.isValidColorCode is used, and a null
     * from that call also becomes "".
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
     * Slider indices start at 0 and follow partition order, e.g. 7 SKUs become sliders 0, 1 and 2
     * holding 3, 3 and 1 items.
     */
    private void addSkuSliders(ShopListProductsGridRowItem rowItem, List<ShopListProductsGridRowsSkusItem> skuRowItems) {
        List<List<ShopListProductsGridRowsSkusItem>> sliders = partition(skuRowItems, 3);
        for (int i = 0; i < sliders.size(); i++) {
            rowItem.addSkusInSlider(i, sliders.get(i));
        }
    }

    /**
     * Cuts the list into consecutive chunks of slidersNu items, with the last one shorter. For
     * size 7 and slidersNu 3 the bounds are [0,3), [3,6) and [6,7), because 6+3 >= 7 clamps the
     * end to 7. Each chunk is a subList view that shares rowItems' elements instead of copying
     * them.
     */
    private List<List<ShopListProductsGridRowsSkusItem>> partition(List<ShopListProductsGridRowsSkusItem> rowItems, int slidersNu) {
        List<List<ShopListProductsGridRowsSkusItem>> slidersList = new ArrayList<List<ShopListProductsGridRowsSkusItem>>();
        for (int index = 0; index < rowItems.size(); index += slidersNu) {
            slidersList.add(rowItems.subList(index, index + slidersNu >= rowItems.size() ? rowItems.size() : index + slidersNu));
        }
        return slidersList;
    }

    private ShopListProductsScreenPaginationModel buildPaginationModel(
            ProductsResponse productsResponse) {
        // A null response yields a null model and leaves paginationModel holding the previous
        // call's model.
        if (productsResponse == null) {
            return null;
        }
        paginationModel = new ShopListProductsScreenPaginationModel();
        paginationModel.setStep(productsResponse.getStep());
        if (ListUtils.isNotEmpty(productsResponse.getProductsList())) {
            addPaginatedRowItems(productsResponse.getProductsList());
        }
        Logger.e(TAG, paginationModel.toString());
        return paginationModel;
    }

    @Override
    public ShopListProductsScreenPaginationModel parseModel(String response) {
        // The Gson result goes straight to buildPaginationModel, which handles a null result.
        final ProductsResponse productsResponse = GsonUtils.fromJson(ProductsResponse.class, response);
        return buildPaginationModel(productsResponse);
    }
}
