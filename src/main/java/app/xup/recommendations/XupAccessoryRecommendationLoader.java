/*
 * Builds the recommendation screen model from a JSON add-device response. parseModel deserializes
 * the body, and buildRecommendationModel reads the header for title and cart data before creating
 * the model in the recommendationModel field. A fixed chain of apply methods then copies labels,
 * ids, counts, actions, banners and product rows into it. Several helpers write to that field
 * instead of receiving the model, so they must run after it is created. Products become grid rows
 * whose SKUs are grouped into sliders of three, and a non-empty cart link is also stored in the
 * shared AccountsMaintCache as the view-cart action.
 */
package app.xup.recommendations;

import android.text.TextUtils;

import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendations.XupAccessoryRecommendationScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.net.tos.accessories.ProductItem;
import com.fenlato.net.tos.accessories.SkuItem;
import com.fenlato.net.tos.common.BannerConfig;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Utility;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.cart.products.ProductListPage;
import app.converter.GsonUtils;
import app.jalletro.AddDeviceResponse;
import text.StringUtils;
import util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Transforms an {@link AddDeviceResponse} DTO into an
 * {@link XupAccessoryRecommendationScreenModel}, the model that drives
 * the XUP Accessory Recommendation screen.
 * <p>
 * Parses the server response into grid rows with SKUs, pagination info, banners and buttons.
 */
public class XupAccessoryRecommendationLoader extends AbstractModelMapper {

    /**
     * Model under construction for the current parse, replaced on each call. applyAddJalleTro,
     * applyMaxDeviceCount, resetBanner, applyProductActions and addProductRows write to it
     * directly rather than taking it as a parameter.
     */
    private XupAccessoryRecommendationScreenModel recommendationModel;

    @Override
    public XupAccessoryRecommendationScreenModel parseModel(String json) {
        // GsonUtils does the deserialization; a null bean makes the builder return null.
        AddDeviceResponse addDeviceResponseBean = GsonUtils.fromJson(AddDeviceResponse.class, json);
        return buildRecommendationModel(addDeviceResponseBean);
    }

    /**
     * Returns null when the response or its UI container is missing. The header is read before the
     * model exists because the title is a constructor argument.
     */
    private XupAccessoryRecommendationScreenModel buildRecommendationModel(AddDeviceResponse bean) {

        if (null == bean) {
            return null;
        }
        ProductListPage uiContainer = bean.getUiContainer();
        if (uiContainer == null) {
            return null;
        }
        // Defaults, so that a missing header or cart leaves the title, cart count and cart link as
        // empty strings rather than null.
        String cartCount = "";
        String cartPageLink = "";
        String title = "";
        if (bean.getUiHeaderTitle() != null) {
            title = (!TextUtils.isEmpty(bean.getUiHeaderTitle().getTitle())) ? bean.getUiHeaderTitle().getTitle() : "";

            if (bean.getUiHeaderTitle().getCart() != null) {
                // The cart count shown on the model is taken from the cart's action pop-up text.
                cartCount = (!TextUtils.isEmpty(bean.getUiHeaderTitle().getCart().getActionPopUp())) ? bean.getUiHeaderTitle().getCart().getActionPopUp() : "";
                // Side effect outside the model: a non-empty cart link becomes an Action stored in
                // the AccountsMaintCache singleton. Whatever reads that cache sees the link from
                // the most recent response that carried one, and an empty link leaves the cached
                // action untouched.
                if (!TextUtils.isEmpty(bean.getUiHeaderTitle().getCart().getLinelink())) {
                    cartPageLink = bean.getUiHeaderTitle().getCart().getLinelink();
                    Action action = new Action();
                    action.setResourceUrl(cartPageLink);
                    AccountsMaintCache.getAccountsMaintCacheInstance().setViewCartAction(action);
                }
            }
        }
        recommendationModel = new XupAccessoryRecommendationScreenModel(title);

        // Must be set before applyMaxCartCount runs, since that method branches on isPreLogin.
        recommendationModel.setPreLogin(uiContainer.isPreLogin());
        //setting the banner details
        if (bean.getAddJalleTroInfo() != null) {
            // Runs right after the model is created because applyAddJalleTro writes to the
            // recommendationModel field.
            applyAddJalleTro(bean);
        }
        // Passes the header's cart, or null when there is no header, to the inherited
        // applyCartIcon.
        applyCommonHeader(bean, recommendationModel);
        recommendationModel.setCartPageLink(cartPageLink);
        recommendationModel.setCartCount(cartCount);

        applyHeader(uiContainer, recommendationModel);
        applyButtons(uiContainer, recommendationModel);
        applyUserId(uiContainer, recommendationModel);
        applyNoProductsLabel(uiContainer, recommendationModel);
        applySessionId(uiContainer, recommendationModel);
        applyCurUnabLabel(uiContainer, recommendationModel);
        applyQtyDetailsDesc(uiContainer, recommendationModel);
        Action paginationAction = ActionMapper.createAction(uiContainer.getPaginationInfo());
        recommendationModel.setPaginationInfo(paginationAction);
        applyMaxCartCount(uiContainer, recommendationModel);
        applyMaxDeviceCount(uiContainer);
        applyPageLink(uiContainer, recommendationModel);


        // Builds the action buttons first and then the product rows, which receive the quick-view
        // and add-to-cart actions built there.
        applyProductActions(uiContainer);

        // resetBanner runs after applyBanner, so the two flags it clears apply to whatever banner
        // the model holds once applyBanner has run.
        applyBanner(bean, recommendationModel);

        resetBanner();

        recommendationModel.setTransType(Utility.getValue(uiContainer.getTransType()));

        return recommendationModel;
    }

    private void applyCommonHeader(AddDeviceResponse bean, XupAccessoryRecommendationScreenModel reviewCartScreenModel) {
        if (bean.getUiHeaderTitle() != null) {
            applyCartIcon(bean.getUiHeaderTitle().getCart(), reviewCartScreenModel);
        } else {
            applyCartIcon(null, reviewCartScreenModel);
        }
    }

    /**
     * Before login the cap is computed locally: Constants.CURRENT_DEVICE_COUNT is parsed as an int
     * and multiplied by ten. A constant of "3" would give "30", and a non-numeric constant would
     * throw NumberFormatException. After login the server's maxCartCount is used, or "" when it is
     * absent.
     */
    private void applyMaxCartCount(ProductListPage uiContainer, XupAccessoryRecommendationScreenModel recommendationScreenModel) {
        if (recommendationScreenModel.isPreLogin()) {
            recommendationScreenModel.setMaxCartCount(String.valueOf(Integer.parseInt(Constants.CURRENT_DEVICE_COUNT) * 10));
        } else {
            if (!TextUtils.isEmpty(uiContainer.getMaxCartCount())) {
                recommendationScreenModel.setMaxCartCount(uiContainer.getMaxCartCount());
            } else {
                recommendationScreenModel.setMaxCartCount("");
            }
        }

    }

    private void applySessionId(ProductListPage uiContainer, XupAccessoryRecommendationScreenModel recommendationScreenModel) {
        if (StringUtils.isNotEmpty(uiContainer.getJsessionId10())) {
            recommendationScreenModel.setJSessionIdMobileApp(uiContainer.getJsessionId10());
        } else {
            recommendationScreenModel.setJSessionIdMobileApp("");
        }
    }

    private void applyPageLink(ProductListPage uiContainer, XupAccessoryRecommendationScreenModel recommendationScreenModel) {
        if (!TextUtils.isEmpty(uiContainer.getPageLink())) {
            recommendationScreenModel.setPageLink(uiContainer.getPageLink());
        } else {
            recommendationScreenModel.setPageLink("");
        }
    }

    private void applyQtyDetailsDesc(ProductListPage uiContainer, XupAccessoryRecommendationScreenModel recommendationScreenModel) {
        if (!TextUtils.isEmpty(uiContainer.getQtyDetailsDescription())) {
            recommendationScreenModel.setQtyDetailsDesc(uiContainer.getQtyDetailsDescription());
        } else {
            recommendationScreenModel.setQtyDetailsDesc("");
        }
    }

    private void applyNoProductsLabel(ProductListPage uiContainer, XupAccessoryRecommendationScreenModel recommendationScreenModel) {
        if (StringUtils.isNotEmpty(uiContainer.getNoProductsLabel())) {
            recommendationScreenModel.setNoProductsLbl(uiContainer.getNoProductsLabel());
        } else {
            recommendationScreenModel.setNoProductsLbl("");
        }
    }

    private void applyUserId(ProductListPage uiContainer, XupAccessoryRecommendationScreenModel recommendationScreenModel) {
        if (StringUtils.isNotEmpty(uiContainer.getUserId())) {
            recommendationScreenModel.setUserId(uiContainer.getUserId());
        } else {
            recommendationScreenModel.setUserId("");
        }
    }

    private void applyCurUnabLabel(ProductListPage uiContainer, XupAccessoryRecommendationScreenModel recommendationScreenModel) {
        if (StringUtils.isNotEmpty(uiContainer.getCurUnabLabel())) {
            recommendationScreenModel.setCurUnabLbl(uiContainer.getCurUnabLabel());
        } else {
            recommendationScreenModel.setCurUnabLbl("");
        }
    }

    /**
     * Builds the add-device success banner from the response's BannerConfig. An empty icon name
     * falls back to "alert" before Utility.getDrawableId resolves it to a resource id.
     * Utility.parseStringColor receives a literal fallback color string alongside each of the
     * background and font color codes.
     */
    private void applyAddJalleTro(AddDeviceResponse bean) {
        BannerConfig bannerConfig = bean.getAddJalleTroInfo();

        if (bannerConfig == null) {
            return;
        }

        String iconInfo = bannerConfig.getIconInfo();
        if (StringUtils.isEmpty(iconInfo)) {
            iconInfo = "alert";
        }
        int bannerIconColor = Utility.getDrawableId(iconInfo);

        String bannerColorCode = bannerConfig.getBannerColorCode();
        int iconBgDrawableColor = Utility.parseStringColor(bannerColorCode, "#BED8F1");

        String fontColorCode = bannerConfig.getFontColorCode();
        int textColorCode = Utility.parseStringColor(fontColorCode, "#000000");

        // Title, subtitle, error code, learn-more fields, page link and close flag are passed
        // through unchanged; the guided promo details go through the inherited toKnowMoreModel.
        Banner banner = new Banner(bannerIconColor, bannerConfig.getTitle(), bannerConfig.getSubTitle(), iconBgDrawableColor,
                textColorCode, bannerConfig.getErrorCode(), bannerConfig.getLearnMoreLabel(), bannerConfig.getLearnMoreType(),
                bannerConfig.getPageLink(), bannerConfig.getShowClose(), toKnowMoreModel(bannerConfig.getGuidedPromoDetails()));
        recommendationModel.setAddDeviceSuccessBanner(banner);

    }


    /**
     * Unlike most fields, a missing max device count defaults to "10" rather than an empty string.
     */
    private void applyMaxDeviceCount(ProductListPage uiContainer) {
        if (StringUtils.isNotEmpty(uiContainer.getMaxDeviceCount())) {
            recommendationModel.setMaxDeviceCount(uiContainer.getMaxDeviceCount());
        } else {
            recommendationModel.setMaxDeviceCount("10");
        }
    }

    /**
     * Clears the default-show and one-time-shown flags of the model's banner; does nothing when
     * the model has no banner.
     */
    private void resetBanner() {
        if (recommendationModel.getBanner() != null) {
            recommendationModel.getBanner().setDefaultShow(false);
            recommendationModel.getBanner().setOneTimeShown(false);
        }
    }


    /**
     * Reads three buttons from the container's action map. quickViewButton and addToCartButton are
     * read only when present, while the primary button is looked up under the key from
     * getPrimaryKey with no presence check. Each value is cast to PromoAction, so a map entry of
     * another type throws ClassCastException.
     */
    private void applyProductActions(ProductListPage uiContainer) {
        Action actionQuick = null;
        Action actionAddToCart = null;
        if (uiContainer.getActionMap().get("quickViewButton") != null) {
            actionQuick = ActionMapper.createAction((PromoAction) uiContainer.getActionMap().get("quickViewButton"));
            recommendationModel.setQuickViewButton(actionQuick);
        }
        Action continueAction = ActionMapper.createAction((PromoAction) uiContainer.getActionMap().get(uiContainer.getPrimaryKey()));
        recommendationModel.setPrimaryButton(continueAction);
        if (uiContainer.getActionMap().get("addToCartButton") != null) {
            actionAddToCart = ActionMapper.createAction((PromoAction) uiContainer.getActionMap().get("addToCartButton"));
            recommendationModel.setAddToCartButton(actionAddToCart);
        }

        // When the quick-view or add-to-cart entry is missing, its local stays null and every row
        // then carries a null action for it.
        addProductRows(actionQuick, actionAddToCart, uiContainer.getProductsList());
    }


    /**
     * Builds grid row items from the given product beans; products without SKUs are skipped.
     *
     * @param qviewAction  quick view action set on every row
     * @param atcAction    add-to-cart action set on every row
     * @param productItems the product beans to convert
     */
    private void addProductRows(Action qviewAction, Action atcAction, List<ProductItem> productItems) {
        // A null or empty product list adds no rows.
        if (ListUtils.isEmpty(productItems)) {
            return;
        }
        ShopListProductsGridRowItem productInRowItem;
        List<SkuItem> skuItemList;
        // Each product with at least one SKU yields one row, in list order, and products whose SKU
        // list is empty are dropped. For example, five products of which two lack SKUs give three
        // rows.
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

            // Quantity defaults to "0". The user-updated quantity starts equal to the server
            // quantity, and its color string is the same in both branches.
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

            productInRowItem.setQuickViewAction(qviewAction);
            productInRowItem.setAddToCartAction(atcAction);
            recommendationModel.addRowItem(productInRowItem);
        }
    }


    /**
     * Returns val when it passes the non-empty check, otherwise "".
     */
    private String valueOrEmpty(String val) {
        return StringUtils.isNotEmpty(val) ? val : "";
    }

    /**
     * Builds SKU row items from the given SkuItem list and adds them to the row item in sliders.
     *
     * @param productInRowItem the row item receiving the SKUs
     * @param skuItemList      the SKU beans to convert
     */
    private void addSkusToItem(ShopListProductsGridRowItem productInRowItem, List<SkuItem> skuItemList) {
        if (ListUtils.isEmpty(skuItemList)) {
            return;
        }
        ShopListProductsGridRowsSkusItem skuRowItem;
        List<ShopListProductsGridRowsSkusItem> skusList = new ArrayList<>();
        // Converts every SkuItem to a row SKU item in order before any slicing, so slider order
        // follows the response order.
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

            // A non-empty CSS color style is run through Utility.isValidColorCode. A null result,
            // like an empty input, stores "".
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
     * construct ShopListProductsGridRowsSkusItem sliding slider into the given {@link ShopListProductsGridRowItem} src
     *
     * @param src The place where skuSliders should be made.
     * @param list  The input list to be sliced.
     */
    private void addSkuSliders(ShopListProductsGridRowItem src, List<ShopListProductsGridRowsSkusItem> list) {

        // Groups SKUs three per slider and registers each group under its index. For example,
        // seven SKUs give sliders 0, 1 and 2 holding 3, 3 and 1 items.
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

        // g walks the list in steps of sliceSize, and the end index is clamped to size. With size
        // 7 and sliceSize 3: g=0 gives [0,3), g=3 gives [3,6), g=6 gives [6,7), then g=9 ends the
        // loop. sliceSize must be positive or g never advances.
        while (g < size) {
            int last = g + sliceSize;
            // subList returns views backed by list, not copies, so list must not be structurally
            // changed while the slices are in use. Here it is a local list that is discarded after
            // slicing.
            result.add(list.subList(g, last >= size ? size : last));
            g = last;
        }
        return result;
    }
}
