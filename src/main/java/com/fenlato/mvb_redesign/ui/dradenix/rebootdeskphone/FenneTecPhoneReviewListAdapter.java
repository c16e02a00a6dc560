/*
 * Shows the devices picked for reboot as fixed review rows, reusing the reboot row layout with its
 * selection and collapse controls turned off. The four labels come in once through the constructor
 * and are applied when each view holder is made. onBindViewHolder only fills in the four values
 * from the row's item.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutAndIdIds;
import com.fenlato.R;

import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVel;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

/**
 * Read-only rows of the desk phones chosen for reboot, each shown in full with its labels.
 */
public class FenneTecPhoneReviewListAdapter extends RecyclerView.Adapter<FenneTecPhoneReviewListAdapter.ReviewViewHolder> {

    private final List<SelneVel> items;
    private final String phoneNumberLabel;
    private final String deviceLabel;
    private final String usernameLabel;
    private final String deviceIdLabel;

    /**
     * The list is kept as passed, not copied, so later changes to it show after a notify call; a
     * null list gives zero rows.
     */
    public FenneTecPhoneReviewListAdapter(List<SelneVel> items, String phoneNumberLabel, String deviceLabel,
                                          String usernameLabel, String deviceIdLabel) {
        this.items = items;
        this.phoneNumberLabel = phoneNumberLabel;
        this.deviceLabel = deviceLabel;
        this.usernameLabel = usernameLabel;
        this.deviceIdLabel = deviceIdLabel;
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutAndIdIds.view_reboot_desk_device_list_row, parent, false);
        return new ReviewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        SelneVel item = items.get(position);
        holder.phoneNumber.setText(item.getLineNumber());
        holder.devicename.setText(item.getDeviceModel());
        holder.username.setText(item.getUserName());
        holder.deviceid.setText(item.getDeviceId());
    }

    @Override
    public int getItemCount() {
        // Guards against a null list; onBindViewHolder is only called for positions below this
        // count, so it never reads a null list.
        return items != null ? items.size() : 0;
    }

    /**
     * Not static, so its constructor can read the adapter's label fields directly.
     */
    class ReviewViewHolder extends RecyclerView.ViewHolder {
        final MVBTextView phoneNumber;
        final MVBTextView devicename;
        final MVBTextView username;
        final MVBTextView deviceid;

        ReviewViewHolder(View itemView) {
            super(itemView);
            phoneNumber = itemView.findViewById(R.id.phoneNumber);
            devicename = itemView.findViewById(R.id.devicename);
            username = itemView.findViewById(R.id.username);
            // The four labels set below are the same for every row, so they are set once per
            // holder here instead of on every bind.
            deviceid = itemView.findViewById(R.id.deviceid);
            ((MVBTextView) itemView.findViewById(R.id.phoneNumberLbl)).setText(phoneNumberLabel);
            ((MVBTextView) itemView.findViewById(R.id.deviceLbl)).setText(deviceLabel);
            ((MVBTextView) itemView.findViewById(R.id.usernamelbl)).setText(usernameLabel);
            ((MVBTextView) itemView.findViewById(R.id.deviceIDLbl)).setText(deviceIdLabel);
            // Hiding the checkbox and both collapse controls and forcing tableRow2 visible leaves
            // each row fully expanded, with nothing to tick or collapse.
            itemView.findViewById(R.id.deviceRebootCheckbox).setVisibility(View.GONE);
            itemView.findViewById(R.id.collapseButtonOuterLayout).setVisibility(View.GONE);
            itemView.findViewById(R.id.collapseButton).setVisibility(View.GONE);
            itemView.findViewById(R.id.tableRow2).setVisibility(View.VISIBLE);
        }
    }
}
