package app.promotion;

/**
 * A category of the shop landing page (PromotionsResponse.categoriesList): the same page item as a
 * PromotionDetail (title, imageLink, showShop, ...) under the name the shop gives it.
 */
public class ShopCategoryItem extends PromotionDetail {
}
