/*
 * Lists ProfileInfo entries inside the tooltip popup as rows showing a name and a display id. A
 * tap on a row's container first dismisses the owning TooltipWindow, then passes the row's adapter
 * position to the ProfileItemSelector. The separator line is hidden on the last row only.
 */
package com.fenlato.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.config.ProfileInfo;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class TooltipWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ProfileInfo> profileList;
    ProfileItemSelector itemSelectorInterface;
    TooltipWindow tooltipWindow;

    public TooltipWindowAdapter(TooltipWindow toolTipWindow, List<ProfileInfo> profileList, ProfileItemSelector itemSelectorInterface) {
        this.tooltipWindow=toolTipWindow;
        this.profileList=profileList;
        this.itemSelectorInterface=itemSelectorInterface;
    }

    /**
     * Inner rather than static, so each holder reaches the adapter's tooltipWindow and
     * itemSelectorInterface.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.labelTitle)
        MVBTextView labelTitle;

        @BindView(R.id.labelSubTitle)
        MVBTextView labelSubTitle;

        @BindView(R.id.lineSeperator)
        View lineSeperator;

        @BindView(R.id.lnrLayout)
        LinearLayout lnrLayout;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The listener is set once per holder, not per bind; the position is read at tap time
            // through getAdapterPosition, so it follows the row if it moves.
            lnrLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(v.getId()==R.id.lnrLayout)
            {
                tooltipWindow.dismissTooltip();
                // getAdapterPosition returns NO_POSITION (-1) while the row is pending a layout
                // update, and the selector receives that value unchanged.
                itemSelectorInterface.onProfileItemSelected(getAdapterPosition());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tooltip_window_adapter, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).labelTitle.setText(profileList.get(position).getProfileName());
        ((ViewHolder) holder).labelSubTitle.setText(profileList.get(position).getDisplayProfileId());
        // Example: with three profiles, positions 0 and 1 show the separator and position 2 hides
        // it; the else branch restores visibility on reused holders.
        if(position==(profileList.size()-1))
        {
            ((ViewHolder) holder).lineSeperator.setVisibility(View.GONE);
        }
        else
        {
            ((ViewHolder) holder).lineSeperator.setVisibility(View.VISIBLE);

        }
    }


    @Override
    public int getItemCount() {
        // profileList must be non-null here; an empty list gives no rows.
        return profileList.size();
    }
}
