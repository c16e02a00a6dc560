/*
 * Drives a RecyclerView list of accessory products, with a header row at position 0 and one
 * product row for each remaining item. Each product item holds pages of SKU variants in its slider
 * map. The item's visible slider index picks a page, and its visible position picks the variant
 * whose name, prices, image, stock and colors are shown. Row clicks reach onItemClicked with the
 * clicked view's id, which either changes that per-item state and calls notifyDataSetChanged, or
 * sends an add-to-cart or quick-view request through the presenter. Quantities are kept on each
 * item as strings, bounded by the variant's inventory level and the maximum cart count.
 */
package com.fenlato.ui.accessories.shop_details.product_list_by_device_type;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowItem;
import com.fenlato.data.accessories.shop_details.list_product.ShopListProductsGridRowsSkusItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.ui.accessories.ListItemClickListener;
import com.fenlato.ui.accessories.shop_details.list_product.MaxQuantityListener;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Logger;

import app.cart3.InventoryItem;
import app.accessories.presenter.CommerceActionPresenter;
import imageloader.ImageLoader;
import strings.StringUtils;
import util.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ListItemClickListener so that product holders can pass clicks back to it;
 * onCreateViewHolder hands the adapter itself to each product holder.
 */
public class ShopListProductByDeviceTypeAdapter extends RecyclerView.Adapter implements ListItemClickListener {


    private static final String TAG = "ShopListProductByDeviceTypeAdapter";
    /**
     * The same list object the caller passed in. Index 0 holds the blank item the constructor
     * inserts for the header, so product items start at index 1.
     */
    private List<ShopListProductsGridRowItem> dataList;
    private FragmentShopListProductsByDeviceType fragmentShopListProductsByDeviceType;
    /**
     * Sent as userId in both the add-to-cart and the quick-view request maps; it is null until
     * setUserId is called.
     */
    private String userId;
    /**
     * A numeric string that Integer.parseInt reads on increment and on add-to-cart. An empty value
     * blocks add-to-cart, and a non-numeric value makes clickIncrementBtn throw
     * NumberFormatException.
     */
    private String maxCartCount;
    private CommerceActionPresenter presenter;
    private MaxQuantityListener maxQuantityListener;
    /**
     * Header-row texts, read only when position 0 is bound.
     */
    private String header;
    private String subHeader;
    private String noProductsLbl;

    public ShopListProductByDeviceTypeAdapter(FragmentShopListProductsByDeviceType fragmentShopListProductsByDeviceType,
                                              List<ShopListProductsGridRowItem> shopListProductsGridRowItemList,
                                              CommerceActionPresenter presenter,
                                              MaxQuantityListener maxQuantityListener) {
        this.fragmentShopListProductsByDeviceType = fragmentShopListProductsByDeviceType;
        this.dataList = shopListProductsGridRowItemList;
        this.presenter = presenter;
        this.maxQuantityListener = maxQuantityListener;
        // Inserts a blank item at index 0 of the passed list itself, so the caller's list grows by
        // one and every product index shifts up by one; getItemViewType treats this slot as the
        // header.
        this.dataList.add(0, new ShopListProductsGridRowItem());

    }

    /**
     * Draws up to three color dots for the visible page of variants. The selected variant gets the
     * selected ring tinted with its CSS color plus its color name. The others get the unselected
     * ring and no name, and a variant without a CSS color gets the no-color image. Tapping a dot
     * or its name makes that variant visible and redraws the list.
     */
    private void addBottomDots(final int position, ImageView bottomDots[], TextView txtBottomDots[]) {
        // Clearing all three dots and names first keeps a recycled row from showing a previous
        // product's colors in slots this page does not use.
        setImgDrawable(bottomDots);
        setTxtEmpty(txtBottomDots);
        int visibleSliderIndex = dataList.get(position).getVisibleSliderIndex();
        // Each page must hold at most three variants, because i indexes the three-slot dot arrays
        // directly.
        for (int i = 0; i < dataList.get(position).getSliderMap().get(visibleSliderIndex).size(); i++) {
            // finalI is captured by the two click listeners below, so each dot and each name
            // selects its own variant.
            final int finalI = i;

            if (dataList.get(position).getVisiblePosition() == i) {
                if (!TextUtils.isEmpty((dataList.get(position).getSliderMap().get(visibleSliderIndex).get(i).getColorCssStyle()))) {
                    LayerDrawable layerDrawable = (LayerDrawable) fragmentShopListProductsByDeviceType.getActivity().getDrawable(R.drawable.shop_color_picker_selected);
                    GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.inner_circle);
                    // Color.parseColor throws IllegalArgumentException on an unparsable CSS color;
                    // onBindViewHolder catches it, and the rest of that row stays unbound.
                    gradientDrawable.setColorFilter(Color.parseColor(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(i).getColorCssStyle().trim()), PorterDuff.Mode.SRC);
                    bottomDots[i].setImageDrawable(layerDrawable);
                } else {
                    bottomDots[i].setImageDrawable(fragmentShopListProductsByDeviceType.getResources().getDrawable(R.drawable.no_sku_color));
                    bottomDots[i].setClickable(true);

                }
                txtBottomDots[i].setText(getValue(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(i).getColor()));
            } else {
                if (!TextUtils.isEmpty((dataList.get(position).getSliderMap().get(visibleSliderIndex).get(i).getColorCssStyle()))) {
                    LayerDrawable layerDrawable = (LayerDrawable) fragmentShopListProductsByDeviceType.getActivity().getDrawable(R.drawable.shop_color_picker_unselected);
                    GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.inner_circle);
                    gradientDrawable.setColorFilter(Color.parseColor(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(i).getColorCssStyle().trim()), PorterDuff.Mode.SRC);
                    bottomDots[i].setImageDrawable(layerDrawable);
                } else {
                    bottomDots[i].setImageDrawable(fragmentShopListProductsByDeviceType.getResources().getDrawable(R.drawable.no_sku_color));
                    bottomDots[i].setClickable(true);
                }
                txtBottomDots[i].setText("");
            }

            bottomDots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Only the item's state changes here; notifyDataSetChanged rebinds the row, so
                    // the name, prices, image and stock texts follow the newly chosen variant.
                    dataList.get(position).setVisiblePosition(finalI);
                    notifyDataSetChanged();
                }
            });
            txtBottomDots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dataList.get(position).setVisiblePosition(finalI);
                    notifyDataSetChanged();
                }
            });
        }
        int visibleSliderIndexNext = dataList.get(position).getVisibleSliderIndex();
        // With a single variant, slots 2 and 3 get a ring drawn transparent and are made
        // unclickable, so they show nothing and ignore taps. For example, a page with one red
        // variant shows one tinted dot and two blank slots.
        if (dataList.get(position).getSliderMap().get(visibleSliderIndexNext).size() == 1) {
            LayerDrawable layerDrawable1 = (LayerDrawable) bottomDots[1].getContext().getDrawable(R.drawable.shop_color_picker_selected);
            layerDrawable1.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC);
            bottomDots[1].setImageDrawable(layerDrawable1);
            bottomDots[1].setClickable(false);
            txtBottomDots[1].setText("");
            bottomDots[2].setImageDrawable(layerDrawable1);
            bottomDots[2].setClickable(false);
            txtBottomDots[2].setText("");
        }

    }

    /**
     * Lowers the stored quantity by one without going below zero, and resets its color to black.
     * It does nothing when the visible variant's inventory level is 0. Example: "3" becomes "2",
     * and "0" stays "0".
     */
    private void clickDecrementBtn(int position) {
        int pos = dataList.get(position).getVisiblePosition();
        int visibleSliderIndex = dataList.get(position).getVisibleSliderIndex();
        if (dataList.get(position).getSliderMap().get(visibleSliderIndex).get(pos).getCriticalInventoryLevel() != 0) {
            dataList.get(position).setUserUpdatedQtyColor("#000000");
            // Integer.valueOf throws on an empty or non-numeric stored quantity.
            int userQty = Integer.valueOf(dataList.get(position).getUserUpdatedQty());
            if (userQty > 0) {
                dataList.get(position).setUserUpdatedQty(String.valueOf(userQty - 1));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Raises the stored quantity by one while it stays below both the variant's inventory level
     * and maxCartCount. Once the quantity equals the inventory level, a further tap only turns it
     * red. Example with level 5 and maxCartCount 10: "4" becomes "5", and the next tap leaves "5"
     * and sets the color to red.
     */
    private void clickIncrementBtn(int position) {
        int pos = dataList.get(position).getVisiblePosition();
        int visibleSliderIndex = dataList.get(position).getVisibleSliderIndex();
        if (dataList.get(position).getSliderMap().get(visibleSliderIndex).get(pos).getCriticalInventoryLevel() != 0) {
            int qty = Integer.parseInt(dataList.get(position).getUserUpdatedQty());
            if (qty == dataList.get(position).getSliderMap().get(visibleSliderIndex).get(pos).getCriticalInventoryLevel()) {
                dataList.get(position).setUserUpdatedQtyColor("#d52b1e");
            } else {
                // Both checks are strict, so taps stop at the smaller of maxCartCount and the
                // inventory level.
                if (qty < Integer.parseInt(maxCartCount)) {
                    if (qty < dataList.get(position).getSliderMap().get(visibleSliderIndex).get(pos).getCriticalInventoryLevel())
                        dataList.get(position).setUserUpdatedQty(String.valueOf(qty + 1));
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Turns null or empty input into "", so setText is never handed null.
     */
    private String getValue(String s) {
        String str = "";
        if (!TextUtils.isEmpty(s)) str = s;
        return str;
    }

    /**
     * With no add-to-cart action, or an action with no title, the button is hidden. Otherwise it
     * is shown.
     */
    private void setAddToCartTxt(ListByDeviceTypeHolder holder, int position) {
        if (dataList.get(position).getAddToCartAction() != null) {
            if (!TextUtils.isEmpty(dataList.get(position).getAddToCartAction().getTitle())) {
                holder.addToCartTxt.setText(dataList.get(position).getAddToCartAction().getTitle());
                holder.addToCartBtn.setVisibility(View.VISIBLE);

            } else {
                holder.addToCartBtn.setVisibility(View.GONE);
                holder.addToCartTxt.setText("");
            }

        } else {
            holder.addToCartBtn.setVisibility(View.GONE);
            holder.addToCartTxt.setText("");
        }


    }

    /**
     * Chooses between the two picker layouts. One slider page shows the layout without arrows, and
     * more than one page shows the layout with paging arrows. The light arrow marks an end: with
     * three pages, index 0 gives a light left and a dark right arrow, index 1 gives dark arrows on
     * both sides, and index 2 gives a dark left and a light right arrow.
     */
    private void setColourPickerLyt(ListByDeviceTypeHolder holder, int position) {

        if (dataList.get(position).getSliderMap().size() == 1) {
            holder.colorPickerLayout.setVisibility(View.GONE);
            holder.colorPickerLayoutWithoutArrows.setVisibility(View.VISIBLE);
            ImageView bottomDots[] = {holder.colorPickerRight1WithoutArrows, holder.colorPickerRight2WithoutArrows, holder.colorPickerRight3WithoutArrows};
            TextView txtBottomDots[] = {holder.colorNameRight1WithoutArrows, holder.colorNameRight2WithoutArrows, holder.colorNameRight3WithoutArrows};
            addBottomDots(position, bottomDots, txtBottomDots);

        } else if (dataList.get(position).getSliderMap().size() > 1) {
            holder.colorPickerLayout.setVisibility(View.VISIBLE);
            holder.colorPickerLayoutWithoutArrows.setVisibility(View.GONE);

            if (dataList.get(position).getVisibleSliderIndex() == 0) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_light_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));

            } else if (dataList.get(position).getVisibleSliderIndex() > 0 && dataList.get(position).getVisibleSliderIndex() < (dataList.get(position).getSliderMap().size() - 1)) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));

            } else if (dataList.get(position).getVisibleSliderIndex() == (dataList.get(position).getSliderMap().size() - 1)) {
                holder.leftArrowLeft.setVisibility(View.VISIBLE);
                holder.rightArrowLeft.setVisibility(View.VISIBLE);
                holder.leftArrowLeft.setImageDrawable(holder.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                holder.rightArrowLeft.setImageDrawable(holder.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_light_right_indicator));

            }
            ImageView bottomDots[] = {holder.colorPickerRight1, holder.colorPickerRight2, holder.colorPickerRight3};
            TextView txtBottomDots[] = {holder.colorNameRight1, holder.colorNameRight2, holder.colorNameRight3};
            addBottomDots(position, bottomDots, txtBottomDots);
        }
    }

    /**
     * Sets every image in the array to null, so slots the current page does not use end up empty.
     */
    private void setImgDrawable(ImageView imageView[]) {
        for (ImageView v : imageView) {

            v.setImageDrawable(null);
        }
    }

    /**
     * Binds a product row from the variant chosen by the item's slider index and visible position,
     * then binds the add-to-cart label, quick view, quantity, color picker and stock messages.
     * setUnavailability runs after setAddToCartTxt because it restyles the add-to-cart button that
     * setAddToCartTxt has just shown or hidden.
     */
    private void setListDeviceTypeViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListByDeviceTypeHolder listByDeviceTypeHolder = (ListByDeviceTypeHolder) holder;
        int visibleSliderIndex = dataList.get(position).getVisibleSliderIndex();
        int visiblePosition = dataList.get(position).getVisiblePosition();

        // The SKU name is rendered through Html.fromHtml; the mode flag is passed on API 24 and
        // later, where the one-argument form is deprecated.
        if (!TextUtils.isEmpty(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getSkuName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                listByDeviceTypeHolder.header.setText(Html.fromHtml(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getSkuName(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                listByDeviceTypeHolder.header.setText(Html.fromHtml(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getSkuName()));
            }
        } else {
            listByDeviceTypeHolder.header.setText("");
        }
        listByDeviceTypeHolder.finalPriceTxt.setText(getValue(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getFinalPrice()));

        if (!TextUtils.isEmpty(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getRetailPrice())) {
            listByDeviceTypeHolder.retailPriceTxt.setText(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getRetailPrice());
            // The strike-through flag is OR-ed into the existing paint flags, so the other flags
            // are kept.
            listByDeviceTypeHolder.retailPriceTxt.setPaintFlags(listByDeviceTypeHolder.retailPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            listByDeviceTypeHolder.retailPriceTxt.setText("");
        }

        setAddToCartTxt(listByDeviceTypeHolder, position);

        if (!TextUtils.isEmpty(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getImageLink())) {
            Logger.e(TAG, " Image Link ---->  " + dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getImageLink());
            // Requests the image for imSlider, with the trouble-loading drawable as the error
            // image; an empty link clears the view instead, so a recycled row does not keep the
            // old picture.
            ImageLoader.with(fragmentShopListProductsByDeviceType.getActivity()).load(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getImageLink())
                    .error(R.drawable.trouble_loading_img).into((listByDeviceTypeHolder.imSlider));
        }else {
            listByDeviceTypeHolder.imSlider.setImageDrawable(null);
        }

        // Quick view shows the action title underlined. Without an action or a title the text is
        // emptied, but the view keeps its click listener.
        if (dataList.get(position).getQuickViewAction() != null) {
            if (!TextUtils.isEmpty(dataList.get(position).getQuickViewAction().getTitle())) {
                listByDeviceTypeHolder.quickViewBtn.setText(dataList.get(position).getQuickViewAction().getTitle());
                listByDeviceTypeHolder.quickViewBtn.setPaintFlags(listByDeviceTypeHolder.quickViewBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                listByDeviceTypeHolder.quickViewBtn.setText("");

            }
        } else {
            listByDeviceTypeHolder.quickViewBtn.setText("");
        }

        setQtyDetails(listByDeviceTypeHolder, position, visiblePosition, visibleSliderIndex);

        setColourPickerLyt(listByDeviceTypeHolder, position);

        setUnavailability(listByDeviceTypeHolder, position, visiblePosition, visibleSliderIndex);

    }

    /**
     * An out-of-stock variant shows a disabled "0". Otherwise the field is enabled and shows the
     * stored quantity in its stored color, or "0" when no quantity is stored. Each setText call
     * here also runs the holder's afterTextChanged watcher.
     */
    private void setQtyDetails(ListByDeviceTypeHolder listByDeviceTypeHolder, int position, int visiblePosition, int visibleSliderIndex) {
        listByDeviceTypeHolder.qtyLabel.setText(getValue(dataList.get(position).getQtyLbl()));

        if (dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel() == 0) {
            listByDeviceTypeHolder.qtyEDt.setText("0");
            listByDeviceTypeHolder.qtyEDt.setEnabled(false);
            listByDeviceTypeHolder.qtyEDt.setTextColor(Color.parseColor("#000000"));
        } else {
            listByDeviceTypeHolder.qtyEDt.setEnabled(true);
            if (!TextUtils.isEmpty(dataList.get(position).getUserUpdatedQty())) {
                listByDeviceTypeHolder.qtyEDt.setText(dataList.get(position).getUserUpdatedQty());
                // Whenever a quantity is stored, its stored color must be a parseable color
                // string, because Color.parseColor throws otherwise.
                listByDeviceTypeHolder.qtyEDt.setTextColor(Color.parseColor(dataList.get(position).getUserUpdatedQtyColor()));
            } else listByDeviceTypeHolder.qtyEDt.setText("0");
        }

    }

    private void setTxtEmpty(TextView txtDots[]) {
        for (TextView v : txtDots) {
            v.setText("");
        }
    }

    /**
     * Shows the stock state of the visible variant. At inventory level 0 it shows the cached
     * "currently unavailable" text in orange and greys out the add-to-cart button; otherwise it
     * clears that text and restores the normal button style. A separate check then shows "Only N
     * available of this item." once the stored quantity reaches the level. For example, level 3
     * with quantity "3" shows "Only 3 available of this item."
     */
    private void setUnavailability(ListByDeviceTypeHolder listByDeviceTypeHolder, int position, int visiblePosition, int visibleSliderIndex) {


        if (dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel() == 0) {
            listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt())) {
                listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setText(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt());
                listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setTextColor(Color.parseColor("#ED7000"));

            } else {
                listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setText("");
            }

            listByDeviceTypeHolder.addToCartBtn.setBackground(listByDeviceTypeHolder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_disabled_background_color));
            listByDeviceTypeHolder.addToCartTxt.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setText("");
            listByDeviceTypeHolder.addToCartBtn.setBackground(listByDeviceTypeHolder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_background_color));
            listByDeviceTypeHolder.addToCartTxt.setTextColor(Color.parseColor("#000000"));
        }

        if (dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel() != 0) {
            // Integer.parseInt throws on an empty stored quantity; onBindViewHolder's catch
            // absorbs the exception.
            if (dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel() <= Integer.parseInt(dataList.get(position).getUserUpdatedQty())) {
                listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
                String qtyOutOfStockTxt = "Only " + dataList.get(position).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel() + " available of this item.";
                listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setText(qtyOutOfStockTxt);
                listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setTextColor(Color.parseColor("#ED7000"));
            } else {
                // INVISIBLE, unlike GONE, keeps the message's space reserved in the layout.
                listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setVisibility(View.INVISIBLE);
            }
        } else {
            listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setVisibility(View.INVISIBLE);
        }


    }

    /**
     * Builds and sends an add-to-cart request for the visible variant, and does nothing when that
     * variant's inventory level is 0. A stored quantity of "0" on an in-stock variant is first
     * raised to "1". The request goes out only if Constants.cartCount plus the quantity stays
     * within maxCartCount. Otherwise, or when either count string is empty, the max-quantity
     * banner is shown instead.
     */
    private void triggerAddToCartRequest(int position) {
        List<InventoryItem> inventoryItems = new ArrayList<>();
        InventoryItem inventoryItem = new InventoryItem();
        int position2 = dataList.get(position).getVisiblePosition();
        int visibleSliderIndex = dataList.get(position).getVisibleSliderIndex();
        if (dataList.get(position).getUserUpdatedQty().equalsIgnoreCase("0") && dataList.get(position).getSliderMap().get(visibleSliderIndex).get(position2).getCriticalInventoryLevel() != 0) {
            dataList.get(position).setUserUpdatedQty("1");
        }
        if (dataList.get(position).getSliderMap().get(visibleSliderIndex).get(position2).getCriticalInventoryLevel() != 0) {
            // Example: cartCount "8", quantity "2" and maxCartCount "10" send the request, since
            // 10 is within the limit; quantity "3" gives 11, and the banner is shown instead.
            if (StringUtils.isNotEmpty(Constants.cartCount) && StringUtils.isNotEmpty(maxCartCount) &&
                    (Integer.parseInt(Constants.cartCount) + Integer.parseInt(dataList.get(position).getUserUpdatedQty())) <= Integer.parseInt(maxCartCount)) {
                inventoryItem.setQuantity(dataList.get(position).getUserUpdatedQty());
                inventoryItem.setSku(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(position2).getSku());
                inventoryItem.setProductId(dataList.get(position).getProdId());

                inventoryItem.setCriticalInventoryLevel(String.valueOf(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(position2).getCriticalInventoryLevel()));
                AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartProductId(dataList.get(position).getProdId());
                AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartSkuId(dataList.get(position).getSliderMap().get(visibleSliderIndex).get(position2).getSku());
                inventoryItems.add(inventoryItem);
                Map<String, Object> addToCartItems = new HashMap<>();
                addToCartItems.put("timestamp", String.valueOf(System.currentTimeMillis()));
                addToCartItems.put("userId", userId);
                addToCartItems.put("cartItems", inventoryItems);
                // Entries from the action's requestInfo are added last, so any key there, such as
                // "userId" or "timestamp", replaces the value set above.
                if(MapUtils.isNotEmpty(dataList.get(position).getAddToCartAction().getRequestInfo())){
                    for (Map.Entry<String,Object> entry:dataList.get(position).getAddToCartAction().getRequestInfo().entrySet()){
                        addToCartItems.put(entry.getKey(),entry.getValue());
                    }
                }
                presenter.submitMapGeneric(dataList.get(position).getAddToCartAction(), addToCartItems);

            } else {
                maxQuantityListener.showMaxCartQuantityReachedBanner();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the header placeholder, so a list with two products reports 3.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a bad color string or an unparsable quantity, is
        // logged and swallowed, which leaves that row partly bound.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // The header row uses the one-argument overload, which reads the header fields
                    // instead of dataList.
                    setListDeviceTypeViewHolder(holder);
                    break;
                case 1:
                    // position > -1 rules out NO_POSITION, and the null check skips a null entry
                    // in the list.
                    if (dataList != null && position > -1 && dataList.get(position) != null) {
                        setListDeviceTypeViewHolder(holder, position);
                    } else {
                        Logger.i(TAG, "datalist is null");
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.i(TAG, "" + e);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        View view;
        // View type 0 inflates the header layout. Every other type inflates the product layout,
        // whose holder gets this adapter as its click callback.
        if (i == 0) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.accessories_by_device_type_header, viewGroup, false);
            holder = new ListByDeviceTypeHeaderHolder(view);


        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.accessories_by_device_type_new1, viewGroup, false);
            holder = new ListByDeviceTypeHolder(view, this);
        }

        return holder;
    }

    @Override
    public void onItemClicked(int position, int viewId) {
        Logger.e("Position clicked", "Position clicked===" + position);
        Logger.e("viewId of the Clicked view in onItemClicked:==", "viewId of the Clicked view in onItemClicked:==" + viewId);
        if (position != -1) {
            switch (viewId) {
                // A tap on either the button container or its label sends the same add-to-cart
                // request.
                case R.id.addToCartBtn:
                    triggerAddToCartRequest(position);
                    break;
                case R.id.addToCartTxt:
                    triggerAddToCartRequest(position);
                    break;
                case R.id.decrementBtn:
                    clickDecrementBtn(position);
                    break;

                case R.id.incrementBtn:
                    clickIncrementBtn(position);
                    break;

                case R.id.quickViewBtn:
                    // Despite its name, prodId holds the visible variant's index within its page
                    // and is used only to look up the SKU id.
                    int prodId = dataList.get(position).getVisiblePosition();
                    int visibleSliderIndex = dataList.get(position).getVisibleSliderIndex();
                    String skuId = dataList.get(position).getSliderMap().get(visibleSliderIndex).get(prodId).getSku();
                    // The cached quantity map is replaced by a new map holding only this product's
                    // quantity, so quantities from earlier quick views are dropped.
                    // Integer.valueOf throws on an empty stored quantity.
                    AccountsMaintCache.getAccountsMaintCacheInstance().setUserUpdatedQuantityMap(new HashMap<String, Integer>());
                    AccountsMaintCache.getAccountsMaintCacheInstance().getUserUpdatedQuantityMap().put(dataList.get(position).getProdId(), Integer.valueOf(dataList.get(position).getUserUpdatedQty()));
                    Map<String, Object> map;
                    // The action's requestInfo map is used when present. The user, time, product,
                    // quantity and SKU entries are then put into it, replacing any entries with
                    // the same keys.
                    if (dataList.get(position).getQuickViewAction() != null && dataList.get(position).getQuickViewAction().getRequestInfo() != null) {
                        map = dataList.get(position).getQuickViewAction().getRequestInfo();
                    } else {
                        map = new HashMap<>();
                    }

                    map.put("userId", userId);
                    map.put("timestamp", System.currentTimeMillis());
                    map.put("prodId", dataList.get(position).getProdId());
                    map.put("userQty", dataList.get(position).getUserUpdatedQty());
                    map.put("skuId", skuId);
                    presenter.submitMapPlainB(dataList.get(position).getQuickViewAction(), map);
                    break;

                case R.id.leftArrow_left:
                    int visibleSliderIndexLeft = dataList.get(position).getVisibleSliderIndex();
                    // Paging left stops at page 0. Moving to another page resets the visible
                    // variant to index 0, because pages can differ in size and the old index may
                    // not exist on the new page.
                    if (visibleSliderIndexLeft != 0) {
                        dataList.get(position).setVisibleSliderIndex(visibleSliderIndexLeft - 1);
                        dataList.get(position).setVisiblePosition(0);
                        notifyDataSetChanged();
                    }


                    break;

                case R.id.rightArrow_left:
                    int visibleSliderIndexRight = dataList.get(position).getVisibleSliderIndex();
                    // Paging right stops at the last page, size - 1; with 3 pages, a tap at index
                    // 2 is ignored.
                    if (visibleSliderIndexRight != (dataList.get(position).getSliderMap().size() - 1)) {
                        dataList.get(position).setVisibleSliderIndex(visibleSliderIndexRight + 1);
                        dataList.get(position).setVisiblePosition(0);
                        notifyDataSetChanged();
                    }


                    break;
            }
        }
    }

    /**
     * These setters only store the value; none calls notifyDataSetChanged, so rows already bound
     * show the new value only after their next bind.
     */
    public void setHeader(String header) {
        this.header = header;
    }

    public void setMaxCartCount(String maxCartCount) {
        this.maxCartCount = maxCartCount;
    }

    public void setNoProductsLbl(String noProductsLbl) {
        this.noProductsLbl = noProductsLbl;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Binds the header row at position 0 from header, subHeader and noProductsLbl. An empty
     * noProductsLbl hides the no-results label entirely, while an empty header or subHeader just
     * clears its text.
     */
    private void setListDeviceTypeViewHolder(RecyclerView.ViewHolder holder) {
        ListByDeviceTypeHeaderHolder listByDeviceTypeHolder = (ListByDeviceTypeHeaderHolder) holder;

        if (!StringUtils.isEmpty(header)) {
            listByDeviceTypeHolder.header.setText(header);
        } else {
            listByDeviceTypeHolder.header.setText("");
        }
        if(!StringUtils.isEmpty(subHeader)){
            listByDeviceTypeHolder.subHeader.setText(subHeader);
        }else {
            listByDeviceTypeHolder.subHeader.setText("");
        }
        if(!StringUtils.isEmpty(noProductsLbl)){
        listByDeviceTypeHolder.noResultsLblTxt.setVisibility(View.VISIBLE);
        listByDeviceTypeHolder.noResultsLblTxt.setText(noProductsLbl);
        }else {
            listByDeviceTypeHolder.noResultsLblTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Needs no adapter state, unlike ListByDeviceTypeHolder; ButterKnife.bind fills its three text
     * fields from the header layout.
     */
    public static class ListByDeviceTypeHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.subHeader)
        MVBTextView subHeader;
        @BindView(R.id.noResultsLblTxt)
        MVBTextView noResultsLblTxt;

        public ListByDeviceTypeHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header type; every other position is a product row.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * An inner, non-static class, because afterTextChanged reads and writes the adapter's dataList
     * at the holder's current position. Clicks are forwarded to the callback along with the
     * clicked view's id, and each edit of the quantity field is checked against the variant's
     * inventory level.
     */
    public class ListByDeviceTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {


        @BindView(R.id.header)
        MVBTextView header;
        @BindView(R.id.finalPriceTxt)
        MVBTextView finalPriceTxt;
        @BindView(R.id.retailPriceTxt)
        MVBTextView retailPriceTxt;
        @BindView(R.id.im_slider)
        ImageView imSlider;
        @BindView(R.id.addToCartBtn)
        LinearLayout addToCartBtn;
        @BindView(R.id.addToCartTxt)
        MVBTextView addToCartTxt;


        @BindView(R.id.quickViewBtn)
        MVBTextView quickViewBtn;
        @BindView(R.id.qtyLabel)
        MVBTextView qtyLabel;

        @BindView(R.id.decrementBtn)
        ImageView decrementBtn;
        @BindView(R.id.qtyEDt)
        EditText qtyEDt;

        @BindView(R.id.incrementBtn)
        ImageView incrementBtn;

        @BindView(R.id.colorpickerlayout)
        ConstraintLayout colorPickerLayout;
        @BindView(R.id.leftArrow_left)
        ImageView leftArrowLeft;
        @BindView(R.id.color_picker_right1)
        ImageView colorPickerRight1;
        @BindView(R.id.color_name_right1)
        TextView colorNameRight1;
        @BindView(R.id.color_picker_right2)
        ImageView colorPickerRight2;
        @BindView(R.id.color_name_right2)
        TextView colorNameRight2;
        @BindView(R.id.color_picker_right3)
        ImageView colorPickerRight3;
        @BindView(R.id.color_name_right3)
        TextView colorNameRight3;
        @BindView(R.id.rightArrow_left)
        ImageView rightArrowLeft;
        @BindView(R.id.colorpickerlayoutWithoutArrows)
        ConstraintLayout colorPickerLayoutWithoutArrows;

        @BindView(R.id.color_picker_right1WithoutArrows)
        ImageView colorPickerRight1WithoutArrows;
        @BindView(R.id.color_name_right1WithoutArrows)
        TextView colorNameRight1WithoutArrows;
        @BindView(R.id.color_picker_right2WithoutArrows)
        ImageView colorPickerRight2WithoutArrows;
        @BindView(R.id.color_name_right2WithoutArrows)
        TextView colorNameRight2WithoutArrows;
        @BindView(R.id.color_picker_right3WithoutArrows)
        ImageView colorPickerRight3WithoutArrows;
        @BindView(R.id.color_name_right3WithoutArrows)
        TextView colorNameRight3WithoutArrows;

        @BindView(R.id.currentlyUnavailableTxtLeft)
        MVBTextView currentlyUnavailableTxtLeft;
        @BindView(R.id.qtyOutOFStockTxtLeft)
        MVBTextView qtyOutOFStockTxtLeft;

        /**
         * Set to the adapter by onCreateViewHolder; it receives getAdapterPosition() and the
         * clicked view's id.
         */
        private final ListItemClickListener callback;

        public ListByDeviceTypeHolder(View itemView, ListItemClickListener callback) {
            super(itemView);
            // ButterKnife.bind must run before the listener calls below, because they dereference
            // the bound fields.
            ButterKnife.bind(this, itemView);
            addToCartBtn.setOnClickListener(this);
            addToCartTxt.setOnClickListener(this);
            quickViewBtn.setOnClickListener(this);
            decrementBtn.setOnClickListener(this);
            incrementBtn.setOnClickListener(this);
            leftArrowLeft.setOnClickListener(this);
            rightArrowLeft.setOnClickListener(this);
            qtyEDt.addTextChangedListener(this);
            this.callback = callback;
        }


        @Override
        public void onClick(View v) {
            callback.onItemClicked(getAdapterPosition(), v.getId());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Checks a typed quantity against the visible variant's inventory level. Text equal to the
         * stored quantity is ignored, so writing the stored value back, as the clamp below does,
         * does not loop. A value at or above the level is clamped to the level, turned red and
         * paired with the "Only N available" message; a lower value is stored as typed, in black.
         * Example with level 4: typing "7" stores and shows "4" with the message, and typing "2"
         * stores "2".
         */
        @Override
        public void afterTextChanged(Editable s) {

            if (StringUtils.isNotEmpty(s)) {
                if (qtyEDt != null) {
                    int visiblePosition = dataList.get(getAdapterPosition()).getVisiblePosition();
                    int visibleSliderIndex = dataList.get(getAdapterPosition()).getVisibleSliderIndex();
                    int criticalInventoryLevel = dataList.get(getAdapterPosition()).getSliderMap().get(visibleSliderIndex).get(visiblePosition).getCriticalInventoryLevel();
                    if (criticalInventoryLevel != 0) {
                        // Integer.parseInt throws if the stored quantity is empty or the typed
                        // text is not a number.
                        if (Integer.parseInt(dataList.get(getAdapterPosition()).getUserUpdatedQty()) != Integer.parseInt(String.valueOf(s))) {


                            if (criticalInventoryLevel <= Integer.parseInt(String.valueOf(s))) {
                                String qtyOutOfStockTxt = "Only " + criticalInventoryLevel + " available of this item.";
                                qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
                                qtyOutOFStockTxtLeft.setText(qtyOutOfStockTxt);
                                qtyOutOFStockTxtLeft.setTextColor(Color.parseColor("#ED7000"));
                                qtyEDt.setTextColor(Color.parseColor("#d52b1e"));
                                dataList.get(getAdapterPosition()).setUserUpdatedQtyColor("#d52b1e");
                                dataList.get(getAdapterPosition()).setUserUpdatedQty(String.valueOf(criticalInventoryLevel));
                                // This setText re-enters afterTextChanged, which finds the text
                                // equal to the stored value and returns; setSelection then puts
                                // the cursor after the clamped number.
                                qtyEDt.setText(String.valueOf(criticalInventoryLevel));
                                qtyEDt.setSelection(String.valueOf(criticalInventoryLevel).length());

                            } else {
                                // Only the stock message's text is cleared here; its visibility is
                                // left as it was.
                                qtyOutOFStockTxtLeft.setText("");
                                qtyEDt.setTextColor(Color.parseColor("#000000"));
                                dataList.get(getAdapterPosition()).setUserUpdatedQtyColor("#000000");
                                dataList.get(getAdapterPosition()).setUserUpdatedQty(String.valueOf(s));

                            }

                        }
                    }
                }
            }
        }
    }
}
