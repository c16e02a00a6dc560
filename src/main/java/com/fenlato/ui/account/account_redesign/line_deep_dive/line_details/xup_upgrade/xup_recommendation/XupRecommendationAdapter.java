/*
 * Drives a RecyclerView of recommended products. Row 0 is a header built from adapter-level
 * strings, and each later row shows one product's currently selected SKU with price, image,
 * quantity, colour swatches and stock notices. Every product item carries its own selection state:
 * visible slider page, visible position on that page, entered quantity and that quantity's colour.
 * Clicks and quantity edits from a row change this state through onItemClicked or the holder's
 * text watcher, then call notifyDataSetChanged so the next bind redraws from it. Add-to-cart and
 * quick-view clicks build requests and hand them to the commerce presenter after the quantity
 * limits are checked.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation;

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

import app.cart3.CartLineItemRequest;
import app.cart3.CartRequest;
import app.cart3.InventoryItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StringUtils;

import imageloader.ImageLoader;

import app.accessories.presenter.CommerceActionPresenter;

public class XupRecommendationAdapter extends RecyclerView.Adapter implements ListItemClickListener {
    private static final String TAG = "XupRecommendationAdapter";
    private FragmentXupRecommendations fragmentXupRecommendations;
    /**
     * Shared with the caller. The constructor inserts an empty item at index 0 of this same list,
     * so adapter positions equal list indices and real products start at index 1.
     */
    private List<ShopListProductsGridRowItem> dataList;
    private CommerceActionPresenter presenter;
    private String subHeader;
    private boolean isPreLogin;
    private String header;
    private String userId;
    /**
     * Shows the max-quantity banner whenever a cart or accessory limit blocks an action.
     */
    private MaxQuantityListener maxQuantityListener;
    /**
     * Both limits are numeric strings parsed at use. maxCartCount caps the cart total after login
     * and the increment button. maxDeviceCount is multiplied by the device count for the check
     * before login.
     */
    private String maxCartCount;
    private String maxDeviceCount;
    private String noProductsLbl;
    private String currentlyUnAvailableTxt;

    public XupRecommendationAdapter(FragmentXupRecommendations fragmentXupRecommendations, List<ShopListProductsGridRowItem> shopListProductsResponse, CommerceActionPresenter commerceActionPresenter, MaxQuantityListener maxQuantityListenerCart) {

        this.fragmentXupRecommendations = fragmentXupRecommendations;
        this.dataList = shopListProductsResponse;
        this.presenter = commerceActionPresenter;
        this.maxQuantityListener = maxQuantityListenerCart;
        // The empty placeholder holds position 0 for the header row. Because it is added to the
        // caller's list itself, that list grows by one.
        this.dataList.add(0, new ShopListProductsGridRowItem());
    }


    /**
     * Position 0 is the header (type 0) and every other position is a product row (type 1).
     * onCreateViewHolder picks the layout and holder class from this value.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Counts the placeholder too, so a list of three products gives four rows.
     */
    @Override
    public int getItemCount() {
        if (dataList != null)
            return dataList.size();
        return 0;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Any exception while binding is caught and logged, leaving the row with whatever was set
        // before the failure. Examples are a NumberFormatException from a quantity string or an
        // IllegalArgumentException from Color.parseColor.
        try {

            if (dataList != null && position > -1) {
                switch (getItemViewType(position)) {
                    case 0:
                        setListByDeviceTypeHeader(viewHolder);
                        break;
                    case 1:
                        // A null product item is only logged, so the recycled holder keeps its
                        // previous contents.
                        if (dataList.get(position) != null) {
                            // Function to set Header data and related positional data
                            setListByDeviceTypeHeaderPos(viewHolder, position);
                        } else {
                            Logger.i(TAG, "list.get(position) == null");
                        }
                        break;
                }
            } else {
                Logger.i(TAG, "Adapter");
            }
        } catch (Exception e) {
            Logger.i(TAG, e + "");
        }

    }

    // Function to add Header data
    private void setListByDeviceTypeHeader(RecyclerView.ViewHolder viewHolder) {
        // Header and sub-header fall back to empty text. The sub-header is parsed as HTML, using
        // the flagged fromHtml from API 24 (N) up and the single-argument form below it. The
        // no-results label is shown only when noProductsLbl is non-empty and is removed from
        // layout otherwise.
        ListByDeviceTypeHeaderHolder viewHolderForList = (ListByDeviceTypeHeaderHolder) viewHolder;
        if (!StringUtils.isEmpty(header)) {
            viewHolderForList.header.setText(header);
        } else {
            viewHolderForList.header.setText("");
        }

        if (!StringUtils.isEmpty(subHeader)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolderForList.subHeader.setText(Html.fromHtml(subHeader, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                viewHolderForList.subHeader.setText(Html.fromHtml(subHeader), TextView.BufferType.SPANNABLE);
            }
        } else {
            viewHolderForList.subHeader.setText("");
        }
        if (!StringUtils.isEmpty(noProductsLbl)) {
            viewHolderForList.noResultsLblTxt.setVisibility(View.VISIBLE);
            viewHolderForList.noResultsLblTxt.setText(noProductsLbl);
        } else {
            viewHolderForList.noResultsLblTxt.setVisibility(View.GONE);
        }


    }

    // Function to add Data for particular positions
    private void setListByDeviceTypeHeaderPos(RecyclerView.ViewHolder viewHolder, int position) {
        // Every per-SKU value comes from
        // getSliderMap().get(visibleSliderIndex).get(visiblePosition), the SKU last selected for
        // this product. For example, slider index 1 and position 2 show the third entry of the
        // second page. Both indices must name an existing entry, or the lookup fails and the catch
        // in onBindViewHolder ends the bind.
        ListByDeviceTypeHolder viewHolderForList = (ListByDeviceTypeHolder) viewHolder;

        int visibleSliderIndexInt = dataList.get(position).getVisibleSliderIndex();
        int visiblePositionInt = dataList.get(position).getVisiblePosition();
        if (!TextUtils.isEmpty(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getSkuName())) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolderForList.header.setText(Html.fromHtml(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getSkuName(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                viewHolderForList.header.setText(Html.fromHtml(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getSkuName()));
            }

        } else {
            viewHolderForList.header.setText("");
        }
        // getValue turns a null or empty final price into empty text.
        viewHolderForList.finalPriceTxt.setText(getValue(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getFinalPrice()));

        if (!TextUtils.isEmpty(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getRetailPrice())) {
            viewHolderForList.retailPriceTxt.setText(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getRetailPrice());
            // Strike-through is OR-ed into the existing paint flags; the empty branch leaves the
            // flags as they are.
            viewHolderForList.retailPriceTxt.setPaintFlags(viewHolderForList.retailPriceTxt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolderForList.retailPriceTxt.setText("");
        }

        // The add-to-cart control is visible only when the product has an add-to-cart action with
        // a non-empty title.
        if (dataList.get(position).getAddToCartAction() != null) {
            if (!TextUtils.isEmpty(dataList.get(position).getAddToCartAction().getTitle())) {
                viewHolderForList.addToCartBtn.setVisibility(View.VISIBLE);
                viewHolderForList.addToCartTxt.setText(dataList.get(position).getAddToCartAction().getTitle());
            } else {
                viewHolderForList.addToCartBtn.setVisibility(View.GONE);
                viewHolderForList.addToCartTxt.setText("");
            }
        } else {
            viewHolderForList.addToCartBtn.setVisibility(View.GONE);
            viewHolderForList.addToCartTxt.setText("");
        }

        // Replace the contents of the view with that element
        if (!TextUtils.isEmpty(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getImageLink())) {
            Logger.e(TAG, " Image Link ----> " + " " + dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getImageLink());
            // The loader is tied to the fragment's activity, so the fragment must be attached
            // while rows bind.
            ImageLoader.with(fragmentXupRecommendations.getActivity())
                    .load(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getImageLink())
                    .placeholder(R.drawable.recom_place_holder)
                    .error(R.drawable.trouble_loading_img)
                    .into(viewHolderForList.imageView);

        } else {
            viewHolderForList.imageView.setImageDrawable(null);
        }

        /*POPULATE QUICK VIEW LABEL*/
        setQuickViewTxt(position, viewHolderForList);

        viewHolderForList.qtyLabel.setText(getValue(dataList.get(position).getQtyLbl()));

        // Setting the quantity text here fires the holder's text watcher. That watcher compares
        // the text with the stored quantity and leaves an unchanged value alone.
        setQtyValue(position, viewHolderForList, visiblePositionInt, visibleSliderIndexInt);


        /*SET COLOR THUMBNAILS*/
        setColorPicker(position, viewHolderForList);


        setUnavailability(viewHolderForList, position, visiblePositionInt, visibleSliderIndexInt);

    }

    /**
     * A critical inventory level of 0 marks the SKU unavailable. The label takes the adapter's
     * text, else the cached text from AccountsMaintCache, else empty, and the add-to-cart button
     * and text switch to the disabled background and the colour #CCCCCC. Any other level restores
     * the normal background and text colour. The label's visibility is only set in the unavailable
     * branch.
     */
    private void setUnavailability(ListByDeviceTypeHolder listByDeviceTypeHolder, int position, int visiblePositionInt, int visibleSliderIndexInt) {
        if (dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel() == 0) {

            listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(currentlyUnAvailableTxt)) {
                listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setText(currentlyUnAvailableTxt);
                listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setTextColor(Color.parseColor("#ED7000"));
            } else if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt())) {
                listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setText(AccountsMaintCache.getAccountsMaintCacheInstance().getCurrentlyUnAvailableTxt());
                listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setTextColor(Color.parseColor("#ED7000"));
            } else {
                listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setText("");
            }
            //Grey out Add to cart button
            listByDeviceTypeHolder.addToCartBtn.setBackground(listByDeviceTypeHolder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_disabled_background_color));
            listByDeviceTypeHolder.addToCartTxt.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            listByDeviceTypeHolder.currentlyUnavailableTxtLeft.setText("");
            //Enable Add to cart button
            listByDeviceTypeHolder.addToCartBtn.setBackground(listByDeviceTypeHolder.addToCartBtn.getContext().getResources().getDrawable(R.drawable.add_to_cart_background_color));
            listByDeviceTypeHolder.addToCartTxt.setTextColor(Color.parseColor("#000000"));

        }

        // For a non-zero level, the limit notice appears once the entered quantity reaches it.
        // Level 3 with quantity 3 shows "Only 3 available of this item.", while quantity 2 hides
        // it. INVISIBLE keeps the notice's space in the layout. userUpdatedQty must parse as an
        // integer here.
        if (dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel() != 0) {
            if (dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel() <=
                    Integer.parseInt(dataList.get(position).getUserUpdatedQty())) {
                listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                sb.append("Only ").append(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel()).append(" available of this item.");
                listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setText(sb.toString());
                listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setTextColor(Color.parseColor("#ED7000"));
            } else {
                listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setVisibility(View.INVISIBLE);
            }
        } else {
            listByDeviceTypeHolder.qtyOutOFStockTxtLeft.setVisibility(View.INVISIBLE);

        }

    }

    /**
     * Unavailable SKUs show a fixed "0" in a disabled field. Otherwise the field is enabled and
     * shows the stored quantity in its stored colour, or "0" when nothing is stored; in that case
     * the text colour is left as the recycled view had it. The stored colour must parse with
     * Color.parseColor whenever a quantity is stored.
     */
    private void setQtyValue(int position, ListByDeviceTypeHolder viewHolderForList, int visiblePositionInt, int visibleSliderIndexInt) {

        if (dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel() == 0) {
            viewHolderForList.qtyEDt.setText("0");
            viewHolderForList.qtyEDt.setEnabled(false);
            viewHolderForList.qtyEDt.setTextColor(Color.parseColor("#000000"));

        } else {
            viewHolderForList.qtyEDt.setEnabled(true);

            if (!TextUtils.isEmpty(dataList.get(position).getUserUpdatedQty())) {
                viewHolderForList.qtyEDt.setText(dataList.get(position).getUserUpdatedQty());
                viewHolderForList.qtyEDt.setTextColor(Color.parseColor(dataList.get(position).getUserUpdatedQtyColor()));
            } else {
                viewHolderForList.qtyEDt.setText("0");
            }

        }

    }

    /**
     * The quick-view title is underlined by adding to the paint flags. A missing action or empty
     * title leaves an empty label.
     */
    private void setQuickViewTxt(int position, ListByDeviceTypeHolder viewHolderForList) {
        if (dataList.get(position).getQuickViewAction() != null) {
            if (!TextUtils.isEmpty(dataList.get(position).getQuickViewAction().getTitle())) {
                viewHolderForList.quickViewBtn.setText(dataList.get(position).getQuickViewAction().getTitle());
                viewHolderForList.quickViewBtn.setPaintFlags(viewHolderForList.quickViewBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                viewHolderForList.quickViewBtn.setText("");

            }

        } else {
            viewHolderForList.quickViewBtn.setText("");
        }
    }


    //Color Picker visibility
    private void setColorPicker(int position, final ListByDeviceTypeHolder viewHolderForList) {

        // A single slider page needs no paging, so the swatch row without arrows is shown; more
        // than one page shows the row with arrows. An empty slider map changes neither layout.
        if (dataList.get(position).getSliderMap().size() == 1) {

            //No Scroll
            viewHolderForList.colorPickerLayout.setVisibility(View.GONE);
            viewHolderForList.colorPickerLayoutWithoutArrows.setVisibility(View.VISIBLE);

            //Add bottom dots if required
            addBottomDots(position, new ImageView[]{viewHolderForList.colorPickerRight1WithoutArrows, viewHolderForList.colorPickerRight2WithoutArrows, viewHolderForList.colorPickerRight3WithoutArrows}, new TextView[]{viewHolderForList.colorNameRight1WithoutArrows, viewHolderForList.colorNameRight2WithoutArrows, viewHolderForList.colorNameRight3WithoutArrows});


        } else if (dataList.get(position).getSliderMap().size() > 1) {
            //Scroll needed
            //Show Color Picker With Arrow
            viewHolderForList.colorPickerLayout.setVisibility(View.VISIBLE);
            viewHolderForList.colorPickerLayoutWithoutArrows.setVisibility(View.GONE);


            // Set left and right arrows visibility and images
            if (dataList.get(position).getVisibleSliderIndex() == 0) {
                viewHolderForList.leftArrowLeft.setVisibility(View.VISIBLE);
                viewHolderForList.rightArrowLeft.setVisibility(View.VISIBLE);

                //Add light on the left
                viewHolderForList.leftArrowLeft.setImageDrawable(viewHolderForList.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_light_left_indicator));
                viewHolderForList.rightArrowLeft.setImageDrawable(viewHolderForList.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));


            } else if (dataList.get(position).getVisibleSliderIndex() > 0 && dataList.get(position).getVisibleSliderIndex() < dataList.get(position).getSliderMap().size() - 1) {

                viewHolderForList.leftArrowLeft.setVisibility(View.VISIBLE);
                viewHolderForList.rightArrowLeft.setVisibility(View.VISIBLE);

                //Both arrows dark in the middle
                viewHolderForList.leftArrowLeft.setImageDrawable(viewHolderForList.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                viewHolderForList.rightArrowLeft.setImageDrawable(viewHolderForList.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_right_indicator));

            } else if (dataList.get(position).getVisibleSliderIndex() == dataList.get(position).getSliderMap().size() - 1) {
                viewHolderForList.leftArrowLeft.setVisibility(View.VISIBLE);
                viewHolderForList.rightArrowLeft.setVisibility(View.VISIBLE);

                //Add light on the right

                viewHolderForList.leftArrowLeft.setImageDrawable(viewHolderForList.leftArrowLeft.getContext().getDrawable(R.drawable.arrow_dark_left_indicator));
                viewHolderForList.rightArrowLeft.setImageDrawable(viewHolderForList.rightArrowLeft.getContext().getDrawable(R.drawable.arrow_light_right_indicator));


            }

            //Add bottom dots if required
            addBottomDots(position, new ImageView[]{viewHolderForList.colorPickerRight1, viewHolderForList.colorPickerRight2, viewHolderForList.colorPickerRight3}, new TextView[]{viewHolderForList.colorNameRight1, viewHolderForList.colorNameRight2, viewHolderForList.colorNameRight3});
        }

    }

    /**
     * Clears the three swatches and names, then fills one slot per SKU on the visible slider page,
     * so a page with two SKUs leaves the third slot blank. The selected SKU (visiblePosition) gets
     * the selected ring and its colour name; the others get the unselected ring and no name.
     */
    private void addBottomDots(int position, ImageView[] imgView, TextView[] colorNameTxtView) {

        setImgNull(imgView);
        setTextEmpty(colorNameTxtView);
        int visibleSliderIndexInt = dataList.get(position).getVisibleSliderIndex();


        int totalSlideViews = dataList.get(position).getSliderMap().get(visibleSliderIndexInt).size();
        for (int i = 0; i < totalSlideViews; i++) {
            if (dataList.get(position).getVisiblePosition() == i) {
                if (!TextUtils.isEmpty(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(i).getColorCssStyle())) {
                    // The CSS colour string is trimmed and parsed, then applied in SRC mode to the
                    // inner_circle layer only; the drawable's other layers are not filtered.
                    LayerDrawable unwrappedDrawable = (LayerDrawable) fragmentXupRecommendations.getActivity().getDrawable(R.drawable.shop_color_picker_selected);
                    GradientDrawable innerDrawableSelected = (GradientDrawable) unwrappedDrawable.findDrawableByLayerId(R.id.inner_circle);
                    innerDrawableSelected.setColorFilter(Color.parseColor(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(i).getColorCssStyle().trim()), PorterDuff.Mode.SRC);
                    imgView[i].setImageDrawable(unwrappedDrawable);
                } else {
                    // A SKU with no colour style gets the no_sku_color image instead of a tinted
                    // ring.
                    imgView[i].setImageDrawable(fragmentXupRecommendations.getResources().getDrawable(R.drawable.no_sku_color));
                    imgView[i].setClickable(true);
                }
                colorNameTxtView[i].setText(getValue(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(i).getColor()));

            } else {

                if (!TextUtils.isEmpty(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(i).getColorCssStyle())) {
                    LayerDrawable unwrappedDrawable = (LayerDrawable) fragmentXupRecommendations.getActivity().getDrawable(R.drawable.shop_color_picker_unselected);
                    GradientDrawable innerDrawableSelected = (GradientDrawable) unwrappedDrawable.findDrawableByLayerId(R.id.inner_circle);
                    innerDrawableSelected.setColorFilter(Color.parseColor(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(i).getColorCssStyle().trim()), PorterDuff.Mode.SRC);
                    imgView[i].setImageDrawable(unwrappedDrawable);
                } else {
                    imgView[i].setImageDrawable(fragmentXupRecommendations.getResources().getDrawable(R.drawable.no_sku_color));
                    imgView[i].setClickable(true);
                }
                colorNameTxtView[i].setText("");

            }
            // The loop index is copied into a final local for the listeners. Tapping a swatch or
            // its name selects that SKU on the current page and redraws the whole list, which
            // rebinds price, image, stock and swatches from the new position.
            final int flagPos = i;
            imgView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataList.get(position).setVisiblePosition(flagPos);
                    notifyDataSetChanged();
                }
            });
            colorNameTxtView[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataList.get(position).setVisiblePosition(flagPos);
                    notifyDataSetChanged();
                }
            });
        }


        int visbleSlideIndex = dataList.get(position).getVisibleSliderIndex();
        // When the page holds a single SKU, slots 1 and 2 share one selected-ring drawable
        // filtered with colour 0 in SRC mode. They are made unclickable and their names are
        // cleared, while slot 0 keeps what the loop set.
        if (dataList.get(position).getSliderMap().get(visbleSlideIndex).size() == 1) {


            LayerDrawable unwrappedDrawable = (LayerDrawable) imgView[1].getContext().getDrawable(R.drawable.shop_color_picker_selected);
            unwrappedDrawable.setColorFilter(0, PorterDuff.Mode.SRC);
            imgView[1].setImageDrawable(unwrappedDrawable);
            imgView[1].setClickable(false);
            colorNameTxtView[1].setText("");

            imgView[2].setImageDrawable(unwrappedDrawable);
            imgView[2].setClickable(false);
            colorNameTxtView[2].setText("");

        }


    }


    /**
     * Run before refilling swatches so a recycled row drops names left from a page with more SKUs.
     */
    private void setTextEmpty(TextView[] colorNameTxtView) {
        for (TextView e : colorNameTxtView) {
            e.setText("");
        }
    }

    /**
     * Run before refilling swatches so a recycled row drops images left from a page with more
     * SKUs.
     */
    private void setImgNull(ImageView[] imgView) {
        for (ImageView e : imgView) {
            e.setImageDrawable(null);
        }
    }


    /**
     * Returns the input when non-empty and "" otherwise, so null never reaches setText.
     */
    private String getValue(String data) {
        String temp = "";
        if (!TextUtils.isEmpty(data)) {
            return data;
        }
        return temp;
    }


    /**
     * Type 0 inflates the header layout into a static holder. Any other type inflates the product
     * row and passes this adapter as the holder's click callback. attachToRoot is false because
     * the RecyclerView attaches the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_recommendation_header, parent, false);
            return new ListByDeviceTypeHeaderHolder(view);
        }
        // Inflate the custom layout
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_recommendation_row_layout, parent, false);
        // Return a new holder instance
        return new ListByDeviceTypeHolder(view, this);
    }

    /**
     * Dispatches on the clicked view's id for the row at position; -1, the RecyclerView value for
     * no position, is ignored. Only ids listed in the cases do anything; any other id falls to
     * default.
     */
    @Override
    public void onItemClicked(int position, int viewId) {

        Logger.e("Position clicked", "Position clicked===" + position);
        Logger.e("viewId of the Clicked view in onItemClicked:==", "viewId of the Clicked view in onItemClicked:==" + viewId);
        if (position != -1)
            switch (viewId) {
                case R.id.quickViewLbl:
                    // Quick view sends the product id, the selected SKU and the entered quantity.
                    // The cache's quantity map is replaced by a new map holding only this
                    // product's quantity, which Integer.valueOf requires to be numeric.
                    CartLineItemRequest quickViewReq = new CartLineItemRequest();
                    quickViewReq.setUserId(userId);
                    quickViewReq.setProdId(dataList.get(position).getProdId());
                    quickViewReq.setUserQty(dataList.get(position).getUserUpdatedQty());
                    int visiblePositionInt = dataList.get(position).getVisiblePosition();
                    int visibleSliderIndexInt = dataList.get(position).getVisibleSliderIndex();

                    quickViewReq.setSkuId(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getSku());

                    AccountsMaintCache.getAccountsMaintCacheInstance().setUserUpdatedQuantityMap(new HashMap<String, Integer>());

                    AccountsMaintCache.getAccountsMaintCacheInstance().getUserUpdatedQuantityMap().put(dataList.get(position).getProdId(), Integer.valueOf(dataList.get(position).getUserUpdatedQty()));

                    // With request info on the action, a copy of it gets userId, prodId, skuId and
                    // userQty added or overwritten, so the action's own map is not changed.
                    // Without it, the typed request object is sent instead.
                    if (dataList.get(position).getQuickViewAction().getRequestInfo() != null) {
                        Map tmp = new HashMap<String, Object>(dataList.get(position).getQuickViewAction().getRequestInfo());
                        tmp.put("userId", userId);
                        tmp.put("prodId", quickViewReq.getProdId());
                        tmp.put("skuId", quickViewReq.getSkuId());
                        tmp.put("userQty", dataList.get(position).getUserUpdatedQty());

                        presenter.submitMapGeneric(dataList.get(position).getQuickViewAction(), tmp);
                    } else
                        presenter.submitHcDData(dataList.get(position).getQuickViewAction(), quickViewReq);

                    break;
                // Paging right stops at the last page (size - 1) and paging left stops at 0.
                // Either move resets the selection to the first SKU on the new page, since the old
                // position may not exist there. For example, with 3 pages at index 2 a right click
                // does nothing.
                case R.id.rightArrow_left:
                    int totalSliderIndexInt = dataList.get(position).getSliderMap().size();
                    int visibleSliderIndex = dataList.get(position).getVisibleSliderIndex();
                    if (visibleSliderIndex != totalSliderIndexInt - 1) {
                        dataList.get(position).setVisibleSliderIndex(++visibleSliderIndex);
                        dataList.get(position).setVisiblePosition(0);
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.leftArrow_left:
                    visibleSliderIndex = dataList.get(position).getVisibleSliderIndex();
                    if (visibleSliderIndex != 0) {
                        dataList.get(position).setVisibleSliderIndex(--visibleSliderIndex);
                        dataList.get(position).setVisiblePosition(0);
                        notifyDataSetChanged();
                    }

                    break;
                case R.id.incrementBtn:
                    incrementBtnClicked(position);
                    break;
                case R.id.decrementBtn:
                    decrementBtnClicked(position);
                    break;
                // The add-to-cart text and button start the same flow.
                case R.id.addToCartTxt:
                    triggerAddToCartRequest(position);
                    break;
                case R.id.addToCartBtn:
                    triggerAddToCartRequest(position);

                    break;

                default:
                    break;
            }
    }

    /**
     * Nothing is sent for an unavailable SKU (level 0). An entered quantity of "0" is first raised
     * to "1", so adding straight away orders one item. Before login the accessory cap is checked.
     * After login the cart count plus the quantity must not exceed maxCartCount: 8 + 2 against 10
     * is sent, but 8 + 3 shows the max-quantity banner. If either count string is empty the banner
     * is shown.
     */
    private void triggerAddToCartRequest(int position) {
        CartRequest cartRequest = new CartRequest();
        cartRequest.setUserId(userId);
        InventoryItem inventoryItem = new InventoryItem();
        int visiblePositionInt = dataList.get(position).getVisiblePosition();
        int visibleSliderIndexInt = dataList.get(position).getVisibleSliderIndex();


        // equalsIgnoreCase needs userUpdatedQty to be non-null here.
        if (dataList.get(position).getUserUpdatedQty().equalsIgnoreCase("0") && dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel() != 0) {
            dataList.get(position).setUserUpdatedQty("1");
        }
        if (dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel() != 0) {
            if (isPreLogin) {
                if (checkMaxAccessoryAddition(dataList.get(position).getUserUpdatedQty()))
                    makeAddToCartRequestAPI(cartRequest, inventoryItem, position, visiblePositionInt, visibleSliderIndexInt);
            } else {
                if (StringUtils.isNotEmpty(Constants.cartCount) && StringUtils.isNotEmpty(maxCartCount) && Integer.parseInt(Constants.cartCount) + Integer.parseInt(dataList.get(position).getUserUpdatedQty()) <= Integer.parseInt(maxCartCount)) {
                    makeAddToCartRequestAPI(cartRequest, inventoryItem, position, visiblePositionInt, visibleSliderIndexInt);
                } else {
                    maxQuantityListener.showMaxCartQuantityReachedBanner();
                }
            }
        }
    }

    /**
     * Returns false and shows the banner when quantity plus the current accessory count exceeds
     * devices times maxDeviceCount. Quantity 2 with 5 accessories, 2 devices and a max of 3 gives
     * 7 > 6, so it is blocked; quantity 1 gives 6 and passes. An empty quantity or maxDeviceCount
     * skips the check and returns true. The two Constants counts are parsed without an emptiness
     * check.
     */
    private boolean checkMaxAccessoryAddition(String dataListUserUpdatedQty) {
        boolean status = true;
        if (StringUtils.isNotEmpty(dataListUserUpdatedQty) && StringUtils.isNotEmpty(maxDeviceCount) && Integer.parseInt(dataListUserUpdatedQty) + Integer.parseInt(Constants.CURRENT_ACCESSORY_COUNT) > Integer.parseInt(Constants.CURRENT_DEVICE_COUNT) * Integer.parseInt(maxDeviceCount)) {
            maxQuantityListener.showMaxCartQuantityReachedBanner();
            status = false;
        }
        return status;
    }


    /**
     * Fills the inventory item from the selected SKU and the stored quantity, adds it to the
     * request's cart items, and records the product and SKU ids in AccountsMaintCache before
     * submitting. With request info, a copy of it gets cartItems and userId and goes to
     * submitMapGeneric. Otherwise submitHcBData receives the action and the typed request; this
     * branch also covers a missing action.
     */
    private void makeAddToCartRequestAPI(CartRequest cartRequest, InventoryItem inventoryItem, int position, int visiblePositionInt, int visibleSliderIndexInt) {
        inventoryItem.setQuantity(dataList.get(position).getUserUpdatedQty());
        inventoryItem.setSku(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getSku());
        inventoryItem.setProductId(dataList.get(position).getProdId());
        inventoryItem.setCriticalInventoryLevel(String.valueOf(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel()));
        cartRequest.getCartItems().add(inventoryItem);

        /** Store Add to cart product id and sku id in Accounts Maint cache*/
        AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartProductId(dataList.get(position).getProdId());
        AccountsMaintCache.getAccountsMaintCacheInstance().setAddToCartSkuId(dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getSku());

        if (dataList.get(position).getAddToCartAction() != null && dataList.get(position).getAddToCartAction().getRequestInfo() != null) {
            Map tmp = new HashMap<String, Object>(dataList.get(position).getAddToCartAction().getRequestInfo());
            tmp.put("cartItems", cartRequest.getCartItems());
            tmp.put("userId", userId);
            presenter.submitMapGeneric(dataList.get(position).getAddToCartAction(), tmp);
        } else
            presenter.submitHcBData(dataList.get(position).getAddToCartAction(), cartRequest);
    }


    /**
     * Before login, the quantity after the decrement is checked against the accessory cap first;
     * after login the decrement goes straight to the inventory check. The stored quantity must
     * parse as an integer.
     */
    private void decrementBtnClicked(int position) {
        if (isPreLogin) {
            if (checkMaxAccessoryAddition(String.valueOf(Integer.parseInt(dataList.get(position).getUserUpdatedQty()) - 1))) {

                criticalInventoryCheckOnDecrementBtn(position);
            }
        } else {
            criticalInventoryCheckOnDecrementBtn(position);
        }
    }

    /**
     * Only available SKUs (level not 0) change. The quantity colour is reset to #000000, the
     * quantity drops by one but not below 0, and the whole list is redrawn.
     */
    private void criticalInventoryCheckOnDecrementBtn(int position) {
        int visiblePositionInt = dataList.get(position).getVisiblePosition();
        int visibleSliderIndexInt = dataList.get(position).getVisibleSliderIndex();
        if (dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel() != 0) {
            dataList.get(position).setUserUpdatedQtyColor("#000000");
            int count = Integer.valueOf(dataList.get(position).getUserUpdatedQty());
            if (count > 0) {
                dataList.get(position).setUserUpdatedQty(String.valueOf(--count));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Same gate as decrementBtnClicked, but checks the quantity one above the current value.
     */
    private void incrementBtnClicked(int position) {
        if (isPreLogin) {
            if (checkMaxAccessoryAddition(String.valueOf(Integer.parseInt(dataList.get(position).getUserUpdatedQty()) + 1))) {

                criticalInventoryCheckOnIncrementBtn(position);
            }
        } else {
            criticalInventoryCheckOnIncrementBtn(position);
        }

    }

    /**
     * At the inventory level the quantity stays and only its colour changes to #d52b1e. Below the
     * level, it rises by one if it is also below maxCartCount. For example, with level 3 and max
     * "5", 2 becomes 3 and the next press only recolours. maxCartCount must parse as an integer
     * whenever the count differs from the level.
     */
    private void criticalInventoryCheckOnIncrementBtn(int position) {
        int visiblePositionInt = dataList.get(position).getVisiblePosition();
        int visibleSliderIndexInt = dataList.get(position).getVisibleSliderIndex();
        if (dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel() != 0) {
            int count = Integer.parseInt(dataList.get(position).getUserUpdatedQty());

            if (count == dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel()) {
                dataList.get(position).setUserUpdatedQtyColor("#d52b1e");

            } else {
                if (count < Integer.parseInt(maxCartCount) && count < dataList.get(position).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel()) {
                    dataList.get(position).setUserUpdatedQty(String.valueOf(++count));
                }

            }
            notifyDataSetChanged();
        }

    }

    /**
     * None of the setters refresh the list; their values are read at the next bind or click.
     */
    public void setPreLogin(boolean preLogin) {
        isPreLogin = preLogin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }


    public void setMaxCartCount(String maxCartCount) {
        this.maxCartCount = maxCartCount;
    }

    public void setMaxDeviceCount(String maxDeviceCount) {
        this.maxDeviceCount = maxDeviceCount;
    }

    public void setNoProductsLbl(String noProductsLbl) {
        this.noProductsLbl = noProductsLbl;
    }


    /**
     * Takes precedence over the cached unavailable text in setUnavailability.
     */
    public void setCurrentlyUnAvailableTxt(String currentlyUnAvailableTxt) {
        this.currentlyUnAvailableTxt = currentlyUnAvailableTxt;
    }

    /**
     * Static because it only holds views; ButterKnife fills the three fields by id in the
     * constructor.
     */
    public static class ListByDeviceTypeHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headerLbl)
        MVBTextView header;
        @BindView(R.id.subHeader)
        MVBTextView subHeader;
        @BindView(R.id.noResultsLblTxt)
        MVBTextView noResultsLblTxt;


        public ListByDeviceTypeHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * An inner, non-static class because its text watcher reads the adapter's dataList and
     * isPreLogin and calls checkMaxAccessoryAddition. It forwards clicks to the callback and
     * handles quantity typing itself.
     */
    public class ListByDeviceTypeHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        /**
         * The adapter, passed in by onCreateViewHolder; it receives every click with this row's
         * adapter position.
         */
        private final ListItemClickListener callback;
        @BindView(R.id.titleLbl)
        MVBTextView header;
        @BindView(R.id.subTitleLbl)
        MVBTextView finalPriceTxt;
        @BindView(R.id.retailPriceTxt)
        MVBTextView retailPriceTxt;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.cartBtn)
        LinearLayout addToCartBtn;
        @BindView(R.id.addToCartTxt)
        MVBTextView addToCartTxt;
        @BindView(R.id.quickViewLbl)
        MVBTextView quickViewBtn;
        @BindView(R.id.qtyLabel)
        MVBTextView qtyLabel;
        @BindView(R.id.decrementBtn)
        ImageView decrementBtn;
        @BindView(R.id.qtyEDt)
        EditText qtyEDt;
        @BindView(R.id.incrementBtn)
        ImageView incrementBtn;

        //Constraint Color Picker Layouts With and without arrows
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


        public ListByDeviceTypeHolder(View view, ListItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);

            // Seven views share this holder as their click listener, and onClick tells them apart
            // only by view id. Swatch clicks are handled separately in addBottomDots.
            addToCartBtn.setOnClickListener(this);
            addToCartTxt.setOnClickListener(this);
            quickViewBtn.setOnClickListener(this);
            decrementBtn.setOnClickListener(this);
            incrementBtn.setOnClickListener(this);
            leftArrowLeft.setOnClickListener(this);
            rightArrowLeft.setOnClickListener(this);

            //Listen for quantity edits
            qtyEDt.addTextChangedListener(this);


            this.callback = listener;
        }

        /**
         * getAdapterPosition returns -1 for a row no longer in the adapter, and onItemClicked
         * ignores that value.
         */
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
         * Before login, the typed value itself is checked against the accessory cap, and an entry
         * over the cap is neither stored nor corrected. After login it goes straight to the
         * inventory check.
         */
        @Override
        public void afterTextChanged(Editable s) {

            if (isPreLogin) {
                if (checkMaxAccessoryAddition(s.toString())) {
                    checkCriticalInventoryOnTextChange(s);
                }
            } else {
                checkCriticalInventoryOnTextChange(s);
            }
        }

        /**
         * Empty text and unavailable SKUs are ignored, and so is text equal to the stored
         * quantity, which ends the re-entry caused by the setText below. A value at or above the
         * level shows the limit notice, colours the field #d52b1e, and clamps both the stored and
         * shown quantity to the level with the cursor at the end. With level 4, typing 9 gives 4,
         * and typing 4 over a stored 3 also takes this path.
         */
        private void checkCriticalInventoryOnTextChange(Editable s) {
            if (StringUtils.isNotEmpty(s)) {
                int visiblePositionInt = dataList.get(getAdapterPosition()).getVisiblePosition();
                int visibleSliderIndexInt = dataList.get(getAdapterPosition()).getVisibleSliderIndex();
                int criticalInventoryLvl = dataList.get(getAdapterPosition()).getSliderMap().get(visibleSliderIndexInt).get(visiblePositionInt).getCriticalInventoryLevel();


                if (criticalInventoryLvl != 0) {
                    // Both the stored quantity and the typed text must parse as integers here.
                    if (Integer.parseInt(dataList.get(getAdapterPosition()).getUserUpdatedQty()) != Integer.parseInt(String.valueOf(s))) {

                        if (criticalInventoryLvl <= Integer.parseInt(String.valueOf(s))) {

                            StringBuilder sb = new StringBuilder();
                            sb.append("Only ").append(criticalInventoryLvl).append(" available of this item.");
                            qtyOutOFStockTxtLeft.setVisibility(View.VISIBLE);
                            qtyOutOFStockTxtLeft.setText(sb.toString());
                            qtyOutOFStockTxtLeft.setTextColor(Color.parseColor("#ED7000"));

                            qtyEDt.setTextColor(Color.parseColor("#d52b1e"));
                            dataList.get(getAdapterPosition()).setUserUpdatedQtyColor("#d52b1e");

                            dataList.get(getAdapterPosition()).setUserUpdatedQty(String.valueOf(criticalInventoryLvl));
                            qtyEDt.setText(String.valueOf(criticalInventoryLvl));
                            qtyEDt.setSelection(String.valueOf(criticalInventoryLvl).length());

                        } else {

                            // A value below the level is stored as typed with colour #000000; the
                            // notice text is cleared but its visibility is left as it was.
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
