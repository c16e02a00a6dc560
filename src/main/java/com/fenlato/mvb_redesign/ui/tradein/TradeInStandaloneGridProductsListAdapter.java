/*
 * Shows trade-in products in a RecyclerView grid where each adapter row is one Map from column
 * index (0, 1 and, in three-column mode, 2) to a product item. A flag set in the constructor picks
 * the two- or three-column holder in onCreateViewHolder, and onBindViewHolder casts to the same
 * type. For each column it either shows the slot and fills the image, HTML product name, trade-in
 * value and action title, or hides the slot. Holders report clicks on a column's button or its
 * text back to the adapter through ListItemClickListener. The adapter maps the view id to a
 * column, builds request parameters and passes the item's action to the ActionDispatcher,
 * remembering the clicked SKU and device id for the getters.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductDeviceItem;
import com.fenlato.ui.accessories.ListItemClickListener;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.dispatch.actions.ActionDispatcher;
import imageloader.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeInStandaloneGridProductsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemClickListener {
    /**
     * One entry per grid row, looked up with keys 0, 1 and 2; a missing key or null value hides
     * that column's slot. For example, with five products in three columns the last row could be
     * {0: d, 1: e}, which hides the third slot.
     */
    private List<Map<Integer, XupListProductDeviceItem>> items;
    /**
     * Must stay the same for every row, because onBindViewHolder casts to the holder class that
     * onCreateViewHolder chose from this same flag.
     */
    private boolean threeColumn;
    private ActionDispatcher listener;
    /**
     * Sent as the userId parameter with every action request.
     */
    private String userId;
    /**
     * Both start as empty strings so the getters never return null before the first click;
     * triggerViewRequest overwrites both on each click.
     */
    private String skuClicked = "";
    private String deviceIdClicked = "";
    public TradeInStandaloneGridProductsListAdapter(List<Map<Integer, XupListProductDeviceItem>> items, ActionDispatcher listener, String userID, boolean isThreeCol) {
        this.items = items;
        this.listener = listener;
        this.userId = userID;
        this.threeColumn = isThreeCol;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The same layout is inflated in both modes, so in three-column mode it must also contain
        // the Third views, or the required-view lookup during binding fails.
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tradein_standalone_grid_products_list_adapter, viewGroup, false);
        // The view type argument is ignored; every holder has the single type chosen by
        // threeColumn.
        if (threeColumn) {
            return new XupListProductItems3ColumnViewHolder(item, this);
        } else {
            return new XupListProductItemsViewHolder(item, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (threeColumn) {
            bindThreeColumnRow(i, (XupListProductItems3ColumnViewHolder) viewHolder);
        } else {
            bindTwoColumnRow(i, (XupListProductItemsViewHolder) viewHolder);
        }

    }

    private void bindThreeColumnRow(int i, XupListProductItems3ColumnViewHolder viewHolder) {
        // Holders are recycled, so each slot's visibility is set in both branches; otherwise a
        // slot hidden for an earlier short row would stay hidden. INVISIBLE rather than GONE keeps
        // the empty slot's space, so the remaining columns keep their positions.
        if (items.get(i).get(0) != null) {

            viewHolder.imSlider.setVisibility(View.VISIBLE);
            viewHolder.skuNameTxt.setVisibility(View.VISIBLE);
            viewHolder.yrRetailPrice.setVisibility(View.VISIBLE);
            viewHolder.viewBtn.setVisibility(View.VISIBLE);

            bindFirstItemThreeColumn(viewHolder, items.get(i).get(0), i);
        } else {

            viewHolder.imSlider.setVisibility(View.INVISIBLE);
            viewHolder.skuNameTxt.setVisibility(View.INVISIBLE);
            viewHolder.yrRetailPrice.setVisibility(View.INVISIBLE);
            viewHolder.viewBtn.setVisibility(View.INVISIBLE);
        }

        if (items.get(i).get(1) != null) {

            viewHolder.imSlider2.setVisibility(View.VISIBLE);
            viewHolder.skuNameTxt2.setVisibility(View.VISIBLE);
            viewHolder.yrRetailPrice2.setVisibility(View.VISIBLE);
            viewHolder.viewBtn2.setVisibility(View.VISIBLE);

            bindSecondItemThreeColumn(viewHolder, items.get(i).get(1), i);

        } else {

            viewHolder.imSlider2.setVisibility(View.INVISIBLE);
            viewHolder.skuNameTxt2.setVisibility(View.INVISIBLE);
            viewHolder.yrRetailPrice2.setVisibility(View.INVISIBLE);
            viewHolder.viewBtn2.setVisibility(View.INVISIBLE);

        }
        // Column 2 exists only on the three-column holder, so this block has no counterpart in
        // bindTwoColumnRow.
        if (items.get(i).get(2) != null) {

            viewHolder.imSlider3.setVisibility(View.VISIBLE);
            viewHolder.skuNameTxt3.setVisibility(View.VISIBLE);
            viewHolder.yrRetailPrice3.setVisibility(View.VISIBLE);
            viewHolder.viewBtn3.setVisibility(View.VISIBLE);

            bindThirdItem(items.get(i).get(2), viewHolder, i);

        } else {

            viewHolder.imSlider3.setVisibility(View.INVISIBLE);
            viewHolder.skuNameTxt3.setVisibility(View.INVISIBLE);
            viewHolder.yrRetailPrice3.setVisibility(View.INVISIBLE);
            viewHolder.viewBtn3.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Turns null or empty strings into "" (TextUtils.isEmpty is true for both), so setText never
     * receives null.
     */
    private String getValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Same show-or-hide pattern as bindThreeColumnRow, limited to columns 0 and 1; a key 2 in the
     * row map is ignored here.
     */
    private void bindTwoColumnRow(int i, XupListProductItemsViewHolder viewHolder) {
        if (items.get(i).get(0) != null) {

            viewHolder.imSlider.setVisibility(View.VISIBLE);
            viewHolder.skuNameTxt.setVisibility(View.VISIBLE);
            viewHolder.yrRetailPrice.setVisibility(View.VISIBLE);
            viewHolder.viewBtn.setVisibility(View.VISIBLE);

            bindFirstItem(viewHolder, items.get(i).get(0), i);
        } else {

            viewHolder.imSlider.setVisibility(View.INVISIBLE);
            viewHolder.skuNameTxt.setVisibility(View.INVISIBLE);
            viewHolder.yrRetailPrice.setVisibility(View.INVISIBLE);
            viewHolder.viewBtn.setVisibility(View.INVISIBLE);
        }

        if (items.get(i).get(1) != null) {

            viewHolder.imSlider2.setVisibility(View.VISIBLE);
            viewHolder.skuNameTxt2.setVisibility(View.VISIBLE);
            viewHolder.yrRetailPrice2.setVisibility(View.VISIBLE);
            viewHolder.viewBtn2.setVisibility(View.VISIBLE);

            bindSecondItem(viewHolder, items.get(i).get(1), i);

        } else {

            viewHolder.imSlider2.setVisibility(View.INVISIBLE);
            viewHolder.skuNameTxt2.setVisibility(View.INVISIBLE);
            viewHolder.yrRetailPrice2.setVisibility(View.INVISIBLE);
            viewHolder.viewBtn2.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Fills column 0 of a three-column row; firstProduct is the same object as
     * items.get(rowPosition).get(0), which the action lookup below reads again.
     */
    private void bindFirstItemThreeColumn(XupListProductItems3ColumnViewHolder viewHolder, XupListProductDeviceItem firstProduct, int rowPosition) {
        // Loads the product's image link, giving grid_wall_placeholder as the placeholder image
        // and trouble_loading_img as the error image.
        ImageLoader.with(viewHolder.imSlider.getContext()).load(firstProduct.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(viewHolder.imSlider);
        setFirstSkuName(viewHolder, firstProduct);
        String yrRetailPrice = getValue(firstProduct.getTradeInValue());
        viewHolder.yrRetailPrice.setText(yrRetailPrice);
        // Writes "" when there is no action or its title is empty, so a recycled holder never
        // keeps the button text of an earlier row.
        if (items.get(rowPosition).get(0).getAction() != null) {
            if (!TextUtils.isEmpty(items.get(rowPosition).get(0).getAction().getTitle())) {
                viewHolder.viewTxt.setText(items.get(rowPosition).get(0).getAction().getTitle());
            } else {
                viewHolder.viewTxt.setText("");
            }
        } else {
            viewHolder.viewTxt.setText("");
        }
    }

    /**
     * Fills column 2 with the same steps as the column 0 and 1 helpers, reading the action of
     * items.get(rowPosition).get(2).
     */
    private void bindThirdItem(XupListProductDeviceItem xupListProductDeviceItem, XupListProductItems3ColumnViewHolder viewHolder, int rowPosition) {
        ImageLoader.with(viewHolder.imSlider3.getContext()).load(xupListProductDeviceItem.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(viewHolder.imSlider3);
        setThirdSkuName(xupListProductDeviceItem, viewHolder);
        viewHolder.yrRetailPrice3.setText(getValue(xupListProductDeviceItem.getTradeInValue()));
        if (items.get(rowPosition).get(2).getAction() != null) {
            if (!TextUtils.isEmpty(items.get(rowPosition).get(2).getAction().getTitle())) {
                viewHolder.viewTxt3.setText(items.get(rowPosition).get(2).getAction().getTitle());
            } else {
                viewHolder.viewTxt3.setText("");
            }
        } else {
            viewHolder.viewTxt3.setText("");
        }
    }

    /**
     * Three-column counterpart of bindSecondItem; the steps are the same and only the holder type
     * differs.
     */
    private void bindSecondItemThreeColumn(XupListProductItems3ColumnViewHolder viewHolder, XupListProductDeviceItem xupListProductDeviceItem, int rowPosition) {
        ImageLoader.with(viewHolder.imSlider2.getContext()).load(xupListProductDeviceItem.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(viewHolder.imSlider2);
        setSecondSkuName(xupListProductDeviceItem, viewHolder);
        viewHolder.yrRetailPrice2.setText(getValue(xupListProductDeviceItem.getTradeInValue()));
        if (items.get(rowPosition).get(1).getAction() != null) {
            if (!TextUtils.isEmpty(items.get(rowPosition).get(1).getAction().getTitle())) {
                viewHolder.viewTxt2.setText(items.get(rowPosition).get(1).getAction().getTitle());
            } else {
                viewHolder.viewTxt2.setText("");
            }
        } else {
            viewHolder.viewTxt2.setText("");
        }
    }

    /**
     * Typed to the base holder, so both holder kinds can use it, since the three-column holder
     * extends it. Product names are parsed as HTML and shown as spannable text.
     */
    private void setSecondSkuName(XupListProductDeviceItem itemProductDeviceItem, XupListProductItemsViewHolder viewHolder) {
        if (!TextUtils.isEmpty(itemProductDeviceItem.getDisplayProdName())) {
            // The overload with FROM_HTML_MODE_LEGACY exists only from API 24 (N); older releases
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.skuNameTxt2.setText(Html.fromHtml(itemProductDeviceItem.getDisplayProdName(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                viewHolder.skuNameTxt2.setText(Html.fromHtml(itemProductDeviceItem.getDisplayProdName()), TextView.BufferType.SPANNABLE);
            }
        } else {
            viewHolder.skuNameTxt2.setText("");
        }
    }

    /**
     * Needs the three-column holder because skuNameTxt3 exists only there.
     */
    private void setThirdSkuName(XupListProductDeviceItem itemProductDeviceItem, XupListProductItems3ColumnViewHolder viewHolder) {
        if (!TextUtils.isEmpty(itemProductDeviceItem.getDisplayProdName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.skuNameTxt3.setText(Html.fromHtml(itemProductDeviceItem.getDisplayProdName(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                viewHolder.skuNameTxt3.setText(Html.fromHtml(itemProductDeviceItem.getDisplayProdName()), TextView.BufferType.SPANNABLE);
            }
        } else {
            viewHolder.skuNameTxt3.setText("");
        }
    }

    /**
     * Two-column fill of column 0, with the same steps as bindFirstItemThreeColumn.
     */
    private void bindFirstItem(XupListProductItemsViewHolder viewHolder, XupListProductDeviceItem firstProduct, int rowPosition) {
        ImageLoader.with(viewHolder.imSlider.getContext()).load(firstProduct.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(viewHolder.imSlider);
        setFirstSkuName(viewHolder, firstProduct);
        viewHolder.yrRetailPrice.setText(getValue(firstProduct.getTradeInValue()));
        if (items.get(rowPosition).get(0).getAction() != null) {
            if (!TextUtils.isEmpty(items.get(rowPosition).get(0).getAction().getTitle())) {
                viewHolder.viewTxt.setText(items.get(rowPosition).get(0).getAction().getTitle());
            } else {
                viewHolder.viewTxt.setText("");
            }
        } else {
            viewHolder.viewTxt.setText("");
        }
    }

    private void bindSecondItem(XupListProductItemsViewHolder viewHolder, XupListProductDeviceItem xupListProductDeviceItem, int rowPosition) {
        ImageLoader.with(viewHolder.imSlider2.getContext()).load(xupListProductDeviceItem.getImageLink()).placeholder(R.drawable.grid_wall_placeholder).error(R.drawable.trouble_loading_img).into(viewHolder.imSlider2);
        setSecondSkuName(xupListProductDeviceItem, viewHolder);
        viewHolder.yrRetailPrice2.setText(getValue(xupListProductDeviceItem.getTradeInValue()));
        if (items.get(rowPosition).get(1).getAction() != null) {
            if (!TextUtils.isEmpty(items.get(rowPosition).get(1).getAction().getTitle())) {
                viewHolder.viewTxt2.setText(items.get(rowPosition).get(1).getAction().getTitle());
            } else {
                viewHolder.viewTxt2.setText("");
            }
        } else {
            viewHolder.viewTxt2.setText("");
        }
    }

    /**
     * Shared by both holder kinds for column 0; an empty or null name clears the text so recycled
     * rows don't show stale names.
     */
    private void setFirstSkuName(XupListProductItemsViewHolder viewHolder, XupListProductDeviceItem firstProduct) {
        if (!TextUtils.isEmpty(firstProduct.getDisplayProdName())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewHolder.skuNameTxt.setText(Html.fromHtml(firstProduct.getDisplayProdName(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                viewHolder.skuNameTxt.setText(Html.fromHtml(firstProduct.getDisplayProdName()), TextView.BufferType.SPANNABLE);
            }
        } else {
            viewHolder.skuNameTxt.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid; the bind paths index items without a null check and are
        // reached only when this count is above zero.
        if (items != null)
            return items.size();
        else
            return 0;
    }

    /**
     * Called by the holders with getAdapterPosition() and the clicked view's id. A column's button
     * container and its text map to the same column index.
     */
    @Override
    public void onItemClicked(int position, int viewId) {
        Logger.e("Position Clicked in onItemClicked:==", ("Position Clicked in onItemClicked==" + position));
        Logger.e("viewId of the Clicked view in onItemClicked:==", ("viewId of the Clicked view in onItemClicked:==" + viewId));
        // NO_POSITION is returned when the holder is no longer bound to a row, so such clicks are
        // dropped.
        if (position != RecyclerView.NO_POSITION) {
            switch (viewId) {
                case R.id.viewTxt:
                case R.id.gridImgViewBtn:
                    int rowFirstColumn = 0;
                    triggerViewRequest(position, rowFirstColumn);
                    break;

                case R.id.viewTxt2:
                case R.id.gridImgViewBtn2:
                    int rowSecondColumn = 1;
                    triggerViewRequest(position, rowSecondColumn);
                    break;

                // The third-column ids arrive only from the three-column holder, since only it
                // registers listeners on those views.
                case R.id.viewTxtThird:
                case R.id.gridImgViewBtnThird:
                    int rowThirdColumn = 2;
                    triggerViewRequest(position, rowThirdColumn);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Builds the request for the product at (rowPosition, columnPosition). For example, a tap on
     * viewTxt2 in row 3 reads items.get(3).get(1) and sends that item's action with timestamp,
     * userId, deviceId and skuId.
     */
    private void triggerViewRequest(int rowPosition, int columnPosition) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.clear();
        // The current epoch time in milliseconds, as a string.
        parameters.put("timestamp", String.valueOf(System.currentTimeMillis()));
        parameters.put("userId", userId);
        parameters.put("deviceId", items.get(rowPosition).get(columnPosition).getDeviceId());

        parameters.put("skuId", items.get(rowPosition).get(columnPosition).getSku());
        // The clicked SKU and device id are stored before the dispatch, so getSkuClicked and
        // getDeviceIdClicked already report this click while submitMapRequestDefault runs.
        skuClicked = items.get(rowPosition).get(columnPosition).getSku();
        deviceIdClicked = items.get(rowPosition).get(columnPosition).getDeviceId();
        listener.submitMapRequestDefault(items.get(rowPosition).get(columnPosition).getAction(), parameters);
    }

    /**
     * Returns the SKU of the last clicked item, or "" if nothing has been clicked yet.
     */
    public String getSkuClicked() {
        return skuClicked;
    }

    public String getDeviceIdClicked() {
        return deviceIdClicked;
    }

    /**
     * Holder for a two-column row. Its fields are filled by ButterKnife.bind from the layout ids
     * and released by the matching binding's unbind.
     */
    public class XupListProductItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        LinearLayout xupDisplayLinear;

        @BindView
        ImageView imSlider;

        @BindView
        ImageView imSlider2;

        @BindView
        MVBTextView skuNameTxt;

        @BindView
        MVBTextView skuNameTxt2;

        @BindView
        MVBTextView yrRetailPrice;

        @BindView
        MVBTextView yrRetailPrice2;

        @BindView
        LinearLayout viewBtn;

        @BindView
        MVBTextView viewTxt;

        @BindView
        LinearLayout viewBtn2;

        @BindView
        MVBTextView viewTxt2;

        private final ListItemClickListener clickListener;

        public XupListProductItemsViewHolder(View itemView, ListItemClickListener listener) {
            super(itemView);
            // Views must be bound before the listeners are set below, because the fields are null
            // until then.
            ButterKnife.bind(this, itemView);
            viewBtn.setOnClickListener(this);
            viewTxt.setOnClickListener(this);
            viewBtn2.setOnClickListener(this);
            viewTxt2.setOnClickListener(this);
            this.clickListener = listener;
        }

        @Override
        public void onClick(View view) {
            // Reads the adapter position at click time, so the click follows insertions or moves
            // made after binding.
            clickListener.onItemClicked(getAdapterPosition(), view.getId());
        }
    }

    /**
     * Adds the third column's views and click handling on top of the two-column holder.
     */
    public class XupListProductItems3ColumnViewHolder extends XupListProductItemsViewHolder {

        @BindView
        ImageView imSlider3;

        @BindView
        MVBTextView skuNameTxt3;

        @BindView
        MVBTextView yrRetailPrice3;

        @BindView
        LinearLayout viewBtn3;

        @BindView
        MVBTextView viewTxt3;

        private final ListItemClickListener clickListener2;

        public XupListProductItems3ColumnViewHolder(View itemView, ListItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            viewBtn.setOnClickListener(this);
            viewTxt.setOnClickListener(this);
            viewBtn2.setOnClickListener(this);
            viewTxt2.setOnClickListener(this);
            // Registers all six click targets, including the third column's button and text.
            viewBtn3.setOnClickListener(this);
            viewTxt3.setOnClickListener(this);
            this.clickListener2 = listener;
        }

        /**
         * Overrides the base onClick, so clicks from every column go through clickListener2, which
         * holds the same listener as the base holder's field.
         */
        @Override
        public void onClick(View view) {
            clickListener2.onItemClicked(getAdapterPosition(), view.getId());
        }
    }
}
