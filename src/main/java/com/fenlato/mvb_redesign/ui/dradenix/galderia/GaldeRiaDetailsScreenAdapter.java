/*
 * Renders a mixed list in which NameValuePair items become detail rows (type 1) and every other
 * item is read as a String array header (type 0). getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it with the same
 * type test. Headers show the first string, and show a sub-header only when a second, non-empty
 * string exists. Detail rows show name and value, with "" for an empty name and "-" for an empty
 * value.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.galderia.NameValuePair;
import resources.LayoutAndIdIds;
import util.ListUtils;
import strings.StringUtils;

public class GaldeRiaDetailsScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any item that is not a NameValuePair must be a String[], because binding casts it to one.
     */
    private List<Object> items;


    public GaldeRiaDetailsScreenAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [{"Title","Sub"}, pair] gives types 0 and 1.
        if (items.get(position) instanceof NameValuePair) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            GaldeRiaDetailsScreenAdapter.HeaderViewHolder headerViewHolder = (GaldeRiaDetailsScreenAdapter.HeaderViewHolder) holder;
            if (ListUtils.isNotEmpty(items)) {
                String[] headerText = (String[]) items.get(position);
                // {"Title"} hides the sub-header. {"Title",""} also hides it. {"Title","Sub"}
                // shows "Sub" below "Title".
                if (headerText.length == 1) {
                    headerViewHolder.header.setText(headerText[0]);
                    headerViewHolder.subHeader.setVisibility(View.GONE);
                } else if (headerText.length > 1) {
                    headerViewHolder.header.setText(headerText[0]);
                    if (!TextUtils.isEmpty(headerText[1])) {
                        // Visibility is set in both branches because a recycled holder may still
                        // carry the state of an earlier row.
                        headerViewHolder.subHeader.setVisibility(View.VISIBLE);
                        headerViewHolder.subHeader.setText(headerText[1]);
                    } else {
                        headerViewHolder.subHeader.setVisibility(View.GONE);
                    }
                }
            }
        } else if (getItemViewType(position) == 1) {
            DetailsViewHolder detailsViewHolder = (DetailsViewHolder) holder;
            if (ListUtils.isNotEmpty(items) && (NameValuePair) items.get(position) != null) {
                if (!StringUtils.isEmpty(((NameValuePair) items.get(position)).getName())) {
                    detailsViewHolder.tvHeader.setText(((NameValuePair) items.get(position)).getName());
                } else {
                    // Text is set even when empty, so a recycled row never shows an earlier item's
                    // name.
                    detailsViewHolder.tvHeader.setText("");
                }

                if (!StringUtils.isEmpty(((NameValuePair) items.get(position)).getValue())) {
                    detailsViewHolder.tvSubHeader.setText(((NameValuePair) items.get(position)).getValue());
                } else {
                    // "-" marks an empty value, so the row never shows blank.
                    detailsViewHolder.tvSubHeader.setText("-");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the header layout and type 1 inflates the details layout, matching
        // getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.item_hunt_group_details_header, parent, false);
            return new GaldeRiaDetailsScreenAdapter.HeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.item_hunt_group_details, parent, false);
            return new GaldeRiaDetailsScreenAdapter.DetailsViewHolder(view);
        }
        return null;
    }

    /**
     * Holds the title and optional sub-header of a header row. The fields are bound when the
     * holder is constructed.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView header, subHeader;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the name and value text of a detail row. The fields are bound when the holder is
     * constructed.
     */
    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView tvHeader, tvSubHeader;

        public DetailsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
