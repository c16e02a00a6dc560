/*
 * Converts a JSON products-step response into the pagination model for the recommendations list.
 * parseModel deserializes the body, and buildPaginationModel creates the model in the
 * paginationModel field and copies the step and user id. addRowItems then appends one grid row per
 * product that has SKUs, with SKUs grouped into sliders of three. The row and SKU mapping matches
 * XupAccessoryRecommendationLoader, except that rows here get no quick-view or add-to-cart actions
 * and no header, banner or button data is read.
 */
package app.xup.recommendations;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations.XupRecommendationsListPaginationModel;
import com.fenlato.net.tos.accessories.ProductItem;
import com.fenlato.net.tos.accessories.SkuItem;
import com.fenlato.ui.util.Utility;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.jalletro.ProductsStepResponse;
import text.StringUtils;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class XupRecommendationsPaginationLoader extends AbstractModelMapper {
    /**
     * Model for the current parse, replaced on each call. addRowItems writes into it directly, so
     * it must be assigned before rows are added.
     */
    private XupRecommendationsListPaginationModel paginationModel;

    @Override
    public XupRecommendationsListPaginationModel parseModel(String json) {
        ProductsStepResponse bean = GsonUtils.fromJson(ProductsStepResponse.class, json);
           // A null deserialized bean yields a null model.
           return buildPaginationModel(bean);
    }

    /**
     * Only a null bean returns null. A response without products still gives a model with step and
     * user id set and no rows.
     */
    private XupRecommendationsListPaginationModel buildPaginationModel(ProductsStepResponse bean){
        if (null == bean) {
            return null;
        }

        paginationModel = new XupRecommendationsListPaginationModel();

        if(StringUtils.isNotEmpty(bean.getStep())){
            paginationModel.setStep(bean.getStep());
        }else{
            paginationModel.setStep("");
        }

        if(StringUtils.isNotEmpty(bean.getUserId())){
            paginationModel.setUserId(bean.getUserId());
        }else{
            paginationModel.setUserId("");
        }

        // Runs after the model is created because addRowItems writes into paginationModel.
        addRowItems(bean.getProductsList());

        return paginationModel;
    }

    private void addRowItems(List<ProductItem> productItems) {
        if (ListUtils.isEmpty(productItems)) {
            return;
        }
        ShopListProductsGridRowItem productInRowItem;
        List<SkuItem> skuItemList;
        // Products with empty SKU lists are skipped, and the rest become rows in list order. For
        // example, four products where one has no SKUs give three rows.
        for (ProductItem productItem : productItems) {
            skuItemList = productItem.getSkuList();
            if (ListUtils.isEmpty(skuItemList)) {
                continue;
            }
            productInRowItem = new ShopListProductsGridRowItem();

            String prodId = productItem.getProdId();
            productInRowItem.setProdId(valueOrEmpty(prodId));

            String productName = productItem.getProductName();
            productInRowItem.setProductName(valueOrEmpty(productName));

            String marketingText = productItem.getMarketingText();
            productInRowItem.setMarketingText(valueOrEmpty(marketingText));

            String ratingRank = productItem.getRatingRank();
            productInRowItem.setRatingRank(valueOrEmpty(ratingRank));

            String reviewCount = productItem.getReviewCount();
            productInRowItem.setReviewCount(valueOrEmpty(reviewCount));

            // Quantity defaults to "0" and also seeds the user-updated quantity; the quantity
            // color string is identical in both branches.
            if (StringUtils.isNotEmpty(productItem.getQty())) {
                productInRowItem.setQty(productItem.getQty());
                productInRowItem.setUserUpdatedQty(productItem.getQty());
                productInRowItem.setUserUpdatedQtyColor("#000000");
            } else {
                productInRowItem.setQty("0");
                productInRowItem.setUserUpdatedQty("0");
                productInRowItem.setUserUpdatedQtyColor("#000000");
            }

            if (StringUtils.isNotEmpty(productItem.getQtyLbl())) {
                productInRowItem.setQtyLbl(productItem.getQtyLbl());
            } else {
                productInRowItem.setQtyLbl("");
            }

            if (!ListUtils.isEmpty(productItem.getSkuList())) {
                addSkusToItem(productInRowItem, productItem.getSkuList());
            }

            // Unlike the recommendation loader, rows here carry no quick-view or add-to-cart
            // action.
            paginationModel.addRowItems(productInRowItem);
        }
    }

    private void addSkusToItem(ShopListProductsGridRowItem productInRowItem, List<SkuItem> skuItemList) {
        if (ListUtils.isEmpty(skuItemList)) {
            return;
        }
        ShopListProductsGridRowsSkusItem skuRowItem;
        List<ShopListProductsGridRowsSkusItem> skusList = new ArrayList<>();
        for (SkuItem skuItem : skuItemList) {
            skuRowItem = new ShopListProductsGridRowsSkusItem();

            String skuId = skuItem.getSku();
            skuRowItem.setSku(valueOrEmpty(skuId));

            String skuName = skuItem.getSkuName();
            skuRowItem.setSkuName(valueOrEmpty(skuName));

            String retailPrice = skuItem.getRetailPrice();
            skuRowItem.setRetailPrice(valueOrEmpty(retailPrice));

            String finalPrice = skuItem.getFinalPrice();
            skuRowItem.setFinalPrice(valueOrEmpty(finalPrice));

            String colorName = skuItem.getColor();
            skuRowItem.setColor(valueOrEmpty(colorName));

            // A non-empty CSS style goes through Utility.isValidColorCode, and a null result
            // stores "".
            if(StringUtils.isNotEmpty(skuItem.getColorCssStyle())){
                String colorCode = Utility.isValidColorCode(skuItem.getColorCssStyle());
                if (colorCode != null){
                    skuRowItem.setColorCssStyle(colorCode);
                } else {
                    skuRowItem.setColorCssStyle("");
                }
            }else {
                skuRowItem.setColorCssStyle("");
            }

            if (StringUtils.isNotEmpty(skuItem.getImageLink())) {
                skuRowItem.setImageLink(skuItem.getImageLink());
            }else {
                skuRowItem.setImageLink("");
            }

            // Integer.parseInt throws NumberFormatException for a non-numeric or out-of-range
            // level, and the exception propagates out of parseModel. An empty level becomes 0.
            if(StringUtils.isNotEmpty(skuItem.getCriticalInventoryLevel())) {
                skuRowItem.setCriticalInventoryLevel(Integer.parseInt(skuItem.getCriticalInventoryLevel()));
            }else {
                skuRowItem.setCriticalInventoryLevel(0);
            }

            skusList.add(skuRowItem);
        }

        addSkuSliders(productInRowItem, skusList);
    }
    /**
     * Returns val when it passes the non-empty check, otherwise "".
     */
    private String valueOrEmpty(String val) {
        return StringUtils.isNotEmpty(val) ? val : "";
    }

    /**
     * construct ShopListProductsGridRowsSkusItem sliding slider into the given {@link ShopListProductsGridRowItem} src
     *
     * @param src The place where skuSliders should be made.
     * @param list  The input list to be sliced.
     */
    private void addSkuSliders(ShopListProductsGridRowItem src, List<ShopListProductsGridRowsSkusItem> list) {

        // Three SKUs per slider, with slider indexes starting at 0. For example, five SKUs give
        // sliders 0 and 1 holding 3 and 2 items.
        List<List<ShopListProductsGridRowsSkusItem>> result = partitionSkus(list, 3);
        for(int i=0; i< result.size(); i++) {
            src.addSkusInSlider(i, result.get(i));
        }

    }

    /**
     * Splits the list into consecutive sublists of at most {@code sliceSize} items.
     *
     * @param list      the list of objects to partition.
     * @param sliceSize the maximum number of items in each sublist.
     * @return the sublists in order
     */
    private List<List<ShopListProductsGridRowsSkusItem>> partitionSkus(List<ShopListProductsGridRowsSkusItem> list,
                                                                       int sliceSize) {
        List<List<ShopListProductsGridRowsSkusItem>> result = new ArrayList<>();

        int size = list.size();
        int g = 0;

        // The end index is clamped to size, so with size 4 and sliceSize 3 the slices are [0,3)
        // and [3,4). sliceSize must be positive for g to advance.
        while (g < size) {
            int last = g + sliceSize;
            // The slices are subList views over list, not copies, so list must stay structurally
            // unchanged while they are used.
            result.add(list.subList(g, last >= size ? size : last));
            g = last;
        }
        return result;
    }
}
