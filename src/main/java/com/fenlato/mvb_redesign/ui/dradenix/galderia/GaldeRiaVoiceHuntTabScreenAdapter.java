/*
 * Renders a mixed list in which NameValuePair items become detail rows and every other item is
 * read as a string array and becomes a header row. getItemViewType picks the row kind for a
 * position. onCreateViewHolder inflates the matching layout and a bound holder, and
 * onBindViewHolder fills that holder. For blank values it hides or substitutes text.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.galderia.NameValuePair;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.LayoutAndIdIds;
import resources.ViewIds;
import strings.StringUtils;
import util.ListUtils;

import java.util.List;

public class GaldeRiaVoiceHuntTabScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed in; the adapter does not change it.
     */
    private List<Object> items;

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if(ListUtils.isNotEmpty(items)) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a name-value detail row. Everything else is type 0 and is treated as a String
        // array by onBindViewHolder.
        if(items.get(position) instanceof NameValuePair) {
            return 1;
        }
        return 0;
    }

    public GaldeRiaVoiceHuntTabScreenAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == 0) {
            GaldeRiaVoiceHuntTabScreenAdapter.HeaderViewHolder headerViewHolder = (GaldeRiaVoiceHuntTabScreenAdapter.HeaderViewHolder) holder;
            if(ListUtils.isNotEmpty(items)) {
                // For example, {"Group", "Mon-Fri"} shows both lines, while {"Group", ""} or
                // {"Group"} shows only the header. An empty array sets nothing, so a reused holder
                // keeps whatever it showed before.
                String[] data = (String[]) items.get(position);
                if(data.length == 1) {
                    headerViewHolder.header.setText(data[0]);
                    // Visibility is set on each branch because holders are reused for other
                    // positions.
                    headerViewHolder.subHeader.setVisibility(View.GONE);
                }
                else if(data.length > 1) {
                    headerViewHolder.header.setText(data[0]);
                    if(!TextUtils.isEmpty(data[1])) {
                        headerViewHolder.subHeader.setVisibility(View.VISIBLE);
                        headerViewHolder.subHeader.setText(data[1]);
                    }
                    else {
                        headerViewHolder.subHeader.setVisibility(View.GONE);
                    }
                }
            }
        }
        else if(getItemViewType(position) == 1) {
            GaldeRiaVoiceHuntTabScreenAdapter.DetailsViewHolder detailsViewHolder = (GaldeRiaVoiceHuntTabScreenAdapter.DetailsViewHolder) holder;
            if(ListUtils.isNotEmpty(items)) {
                if (items.get(position) != null) {
                    if(!StringUtils.isEmpty(((NameValuePair) items.get(position)).getName())) {
                        detailsViewHolder.tvHeader.setText(((NameValuePair) items.get(position)).getName());
                    }
                    else {
                        // A blank name clears the text so a reused row does not keep an earlier
                        // name.
                        detailsViewHolder.tvHeader.setText("");
                    }
                    if(!StringUtils.isEmpty(((NameValuePair) items.get(position)).getValue())) {
                        detailsViewHolder.tvSubHeader.setText(((NameValuePair) items.get(position)).getValue());
                    }
                    else {
                        // A blank value shows a dash instead of an empty line.
                        detailsViewHolder.tvSubHeader.setText("-");
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 or 1, so items from this adapter always get a holder from
        // one of these branches.
        if(viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.hunt_group_voice_hunt_header_item, parent, false);
            return new GaldeRiaVoiceHuntTabScreenAdapter.HeaderViewHolder(view);
        }
        else if(viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.hunt_group_voice_hunt_details_item, parent, false);
            return new GaldeRiaVoiceHuntTabScreenAdapter.DetailsViewHolder(view);
        }
        return null;
    }

    /**
     * Holds the title line and the optional second line of a header row.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.header)
        MVBTextView header;

        @BindView(ViewIds.subHeader)
        MVBTextView subHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the name and value lines of a detail row.
     */
    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tvHeader)
        MVBTextView tvHeader;

        @BindView(ViewIds.tvSubHeader)
        MVBTextView tvSubHeader;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
