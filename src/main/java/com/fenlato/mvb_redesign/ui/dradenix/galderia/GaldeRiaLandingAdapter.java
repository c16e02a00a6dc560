/*
 * Shows a list of entries as one header row followed by plain rows, and turns a tap on a plain row
 * into a query for the presenter. The first entry doubles as the header: getItemCount returns the
 * list size, getItemViewType marks only position 0 as the header, and both holder types read items
 * at their own adapter position. Row taps combine the tapped entry's phone number with user and
 * group values from the shared landing model, then hand the map and an action to
 * submitQueryParams.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.data.common.Action;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.galderia.GaldeRiaInfo;
import app.miberel.LandingModel;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import resources.LayoutAndIdIds;
import resources.ViewIds;
import util.ListUtils;

import java.util.HashMap;
import java.util.List;

/**
 * With three entries, position 0 shows entry 0's name and phone as the header, and positions 1 and
 * 2 show entries 1 and 2 as rows.
 */
public class GaldeRiaLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GaldeRiaInfo> items;
    /**
     * Receives every row-tap query; the adapter makes no other use of it.
     */
    DradeNixTransactionPresenter listener;
    /**
     * Supplies the checkbox hint label, and the userId, groupId and resource URL for tap queries.
     */
    LandingModel params;

    /**
     * onCreateViewHolder and onBindViewHolder switch on the literals 0 and 1, so these values must
     * stay in step with those cases.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_LISTITEM = 1;


    public GaldeRiaLandingAdapter(List<GaldeRiaInfo> items, DradeNixTransactionPresenter listener, LandingModel params) {
        this.items = items;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so not even the header is drawn.
        if(items !=null && !items.isEmpty())
            return items.size();
        else return  0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.relative_hunt_group_list_header_item, parent, false);
                return new HeaderViewHolder(itemView);

            case 1:
                itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.relative_hunt_group_list_sub_item_srcll, parent, false);
                return new ListItemHolder(itemView);

            default:
                return null;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; every later position, whatever its data, is a row.
        int type;
        if (position == 0) {
            type = VIEW_TYPE_HEADER;
        } else {
            type = VIEW_TYPE_LISTITEM;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position, so the casts below hold only because
        // onCreateViewHolder built the matching holder for that same type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                ((HeaderViewHolder) holder).header.setText(items.get(position).getGaldeRiaName());
                // Both branches set text and visibility, so a recycled holder never keeps the
                // previous entry's phone number.
                if (!TextUtils.isEmpty(items.get(position).getPhoneNumber())) {
                    ((HeaderViewHolder) holder).subHeader.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).subHeader.setText((items.get(position).getPhoneNumber()));
                } else {
                    ((HeaderViewHolder) holder).subHeader.setVisibility(View.GONE);
                    ((HeaderViewHolder) holder).subHeader.setText("");
                }
                break;

            case 1:
                if (!TextUtils.isEmpty(items.get(position).getPhoneNumber())) {
                    ((ListItemHolder) holder).tvMtnNumber.setText(items.get(position).getPhoneNumber());
                } else {
                    ((ListItemHolder) holder).tvMtnNumber.setText("");
                }
                // The status is colored by a case-sensitive substring test. "Active" or "Active
                // now" takes the first color, while "active" or "Suspended" takes the second. An
                // empty status clears the text but keeps whatever color the holder already had.
                if (!TextUtils.isEmpty(items.get(position).getLineStatus())) {
                    ((ListItemHolder) holder).tvMtnStatus.setText(items.get(position).getLineStatus());
                    if (items.get(position).getLineStatus().contains("Active")) {
                        ((ListItemHolder) holder).tvMtnStatus.setTextColor(Color.parseColor("#00ac3e"));
                    } else {
                        ((ListItemHolder) holder).tvMtnStatus.setTextColor( Color.parseColor("#ed7000"));
                    }
                } else {
                    ((ListItemHolder) holder).tvMtnStatus.setText("");
                }

                // The row's smaller line shows the entry's name, or nothing when it is empty.
                if (!TextUtils.isEmpty(items.get(position).getGaldeRiaName())) {
                    ((ListItemHolder) holder).tvMtnSubHeader.setText(items.get(position).getGaldeRiaName());
                } else {
                    ((ListItemHolder) holder).tvMtnSubHeader.setText("");
                }
                // "Y" in any case shows a checked, disabled, half-transparent checkbox with the
                // action label as hint. Any other value, empty included, hides and unchecks it.
                if (!TextUtils.isEmpty(items.get(position).getIsSmsGaldeRia())) {
                    if (items.get(position).getIsSmsGaldeRia().equalsIgnoreCase("Y")) {
                        ((ListItemHolder) holder).checkboxMtnSmsHunt.setVisibility(View.VISIBLE);
                        ((ListItemHolder) holder).checkboxMtnSmsHunt.setChecked(true);
                        ((ListItemHolder) holder).checkboxMtnSmsHunt.setEnabled(false);
                        ((ListItemHolder) holder).checkboxMtnSmsHunt.setAlpha(0.5f);
                        ((ListItemHolder) holder).checkboxMtnSmsHunt.setHint(params.getActionLabel());
                        ((ListItemHolder) holder).checkboxMtnSmsHunt.setHintTextColor(Color.parseColor("#727272"));
                    }else{
                        ((ListItemHolder) holder).checkboxMtnSmsHunt.setVisibility(View.GONE);
                        ((ListItemHolder) holder).checkboxMtnSmsHunt.setChecked(false);

                    }
                } else {
                    ((ListItemHolder) holder).checkboxMtnSmsHunt.setVisibility(View.GONE);
                    ((ListItemHolder) holder).checkboxMtnSmsHunt.setChecked(false);
                }
                break;


        }
    }

    /**
     * Non-static, so each holder belongs to one adapter instance; ButterKnife.bind in the
     * constructor fills its fields.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.header)
        MVBTextView header;

        @BindView(ViewIds.subHeader)
        MVBTextView subHeader;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            // Fills header and subHeader through the matching ViewBinding class; onBindViewHolder
            // relies on both being non-null.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An inner class, so the row click handler can read the adapter's items, listener and landing
     * model.
     */
    public class ListItemHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.tvMtnNumber)
        MVBTextView tvMtnNumber;

        @BindView(ViewIds.tvMtnStatus)
        MVBTextView tvMtnStatus;

        @BindView(ViewIds.tvMtnSubHeader)
        MVBTextView tvMtnSubHeader;

        @BindView(ViewIds.checkboxMtnSmsHunt)
        CheckBox checkboxMtnSmsHunt;

        @BindView(ViewIds.relativeMain)
        LinearLayout relativeMain;

        public ListItemHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The checkbox only shows the state set in onBindViewHolder and takes no clicks of its
            // own.
            checkboxMtnSmsHunt.setClickable(false);
            // A tap anywhere on the row container builds the query. The entry is looked up by
            // getAdapterPosition at tap time, the same index onBindViewHolder used for this row.
            relativeMain.setOnClickListener(view -> {
                // This local map shadows the adapter's params field, which is reached below as
                // GaldeRiaLandingAdapter.this.params.
                HashMap<String, String> params = new HashMap<>();
                params.clear();
                Action action = new Action();
                // SMS hunt group rows send isSMSGaldeRia. Other rows send a timestamp in its
                // place. Both send userId, groupId taken from the headline, and phoneNumber, and
                // use the subtitle as resource URL.
                if (items.get(getAdapterPosition()).getIsSmsGaldeRia() != null && items.get(getAdapterPosition()).getIsSmsGaldeRia().equalsIgnoreCase("Y")) {
                    params.put("isSMSGaldeRia", items.get(getAdapterPosition()).getIsSmsGaldeRia());
                    params.put("userId", GaldeRiaLandingAdapter.this.params.getUserId());
                    params.put("groupId", GaldeRiaLandingAdapter.this.params.getHeadline());
                    if (ListUtils.isNotEmpty(items)) {
                        params.put("phoneNumber", items.get(getAdapterPosition()).getPhoneNumber());
                    }
                    action.setResourceUrl(GaldeRiaLandingAdapter.this.params.getSubtitle());
                } else {
                    // The current time in milliseconds since the epoch, as a decimal string.
                    params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    params.put("userId", GaldeRiaLandingAdapter.this.params.getUserId());
                    params.put("groupId", GaldeRiaLandingAdapter.this.params.getHeadline());
                    if (ListUtils.isNotEmpty(items)) {
                        params.put("phoneNumber", items.get(getAdapterPosition()).getPhoneNumber());
                    }
                    action.setResourceUrl(GaldeRiaLandingAdapter.this.params.getSubtitle());
                }
                // The map is built fresh on each tap, so nothing from one tap carries into the
                // next.
                listener.submitQueryParams(action, params);
            });
        }
    }
}
