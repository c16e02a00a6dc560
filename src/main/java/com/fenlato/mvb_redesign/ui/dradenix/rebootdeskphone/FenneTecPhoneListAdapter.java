/*
 * Lists desk phones for rebooting. Each row shows the line number, device model, user name and
 * device id, and an expand toggle shows or hides its second table row. A checkbox change writes
 * the item's selected flag and reports both that change and the overall selection state to a
 * RebootSelectionListener. setAllChecked sets every flag at once. The expanded state is the item's
 * active flag, where null or "Y" means collapsed; the toggle writes that flag and updates its
 * views at once, and onBindViewHolder redraws from it.
 */
package com.fenlato.mvb_redesign.ui.dradenix.rebootdeskphone;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone.SelneVel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Desk phones, each with a reboot checkbox and an expand/collapse toggle. The checked and expanded
 * state live on the SelneVel items, so they survive holder recycling.
 */
public class FenneTecPhoneListAdapter extends RecyclerView.Adapter {
    private static final String TAG = FenneTecPhoneListAdapter.class.getSimpleName();
    /**
     * Shared with the inner holder, whose toggle reads and writes active flags through it; the
     * constructor stores the caller's list itself rather than a copy.
     */
    List<SelneVel> items;
    private String phoneNumberLabel;
    private String deviceLabel;
    private String usernameLabel;
    private String deviceIdLabel;
    RebootSelectionListener listener;

    /**
     * The four labels are applied once in each holder's constructor, not on bind.
     */
    public FenneTecPhoneListAdapter(List<SelneVel> items,
                                      String phoneNumberLabel, String deviceLabel,
                                      String usernameLabel, String deviceIdLabel,
                                      RebootSelectionListener listener) {
        this.items = items;
        this.phoneNumberLabel = phoneNumberLabel;
        this.deviceLabel = deviceLabel;
        this.usernameLabel = usernameLabel;
        this.deviceIdLabel = deviceIdLabel;
        this.listener = listener;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(parent.getContext()).inflate(LayoutAndIdIds.view_reboot_desk_device_list_row, parent, false);
        return new ListViewHolder(v);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListViewHolder listViewHolder = (ListViewHolder) holder;

        listViewHolder.phoneNumber.setText(items.get(position).getLineNumber());
        listViewHolder.devicename.setText(items.get(position).getDeviceModel());
        listViewHolder.username.setText(items.get(position).getUserName());
        listViewHolder.deviceid.setText(items.get(position).getDeviceId());

        // "Y" marks a collapsed row; a missing flag is shown collapsed as well
        if (items.get(position).getActiveFlag() != null) {
            // The check is case-sensitive, so any other value, "y" included, binds as expanded.
            if (items.get(position).getActiveFlag().equals("Y")) {
                listViewHolder.collapseButton.setBackgroundResource(DrawableIds.row_collapsed_icon);
                listViewHolder.tableRow2.setVisibility(View.GONE);

            } else {
                listViewHolder.collapseButton.setBackgroundResource(DrawableIds.row_expanded_icon);
                listViewHolder.tableRow2.setVisibility(View.VISIBLE);
            }

        } else {
            listViewHolder.collapseButton.setBackgroundResource(DrawableIds.row_collapsed_icon);
            listViewHolder.tableRow2.setVisibility(View.GONE);
        }

        // Every bind sets these values from the row's flag: one ellipsized line when collapsed,
        // no limit when expanded.
        boolean expanded = items.get(position).getActiveFlag() != null
                && !items.get(position).getActiveFlag().equals("Y");
        listViewHolder.phoneNumber.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        listViewHolder.phoneNumber.setMaxLines(expanded ? Integer.MAX_VALUE : 1);

        listViewHolder.username.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        listViewHolder.username.setMaxLines(expanded ? Integer.MAX_VALUE : 1);

        listViewHolder.deviceid.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        listViewHolder.deviceid.setMaxLines(expanded ? Integer.MAX_VALUE : 1);

        listViewHolder.devicename.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        listViewHolder.devicename.setMaxLines(expanded ? Integer.MAX_VALUE : 1);

        // Detaching first keeps setChecked from firing a listener left by an earlier bind of this
        // recycled holder, which would write this row's state into another item and report a
        // change the user never made.
        listViewHolder.deviceRebootCheckbox.setOnCheckedChangeListener(null);
        listViewHolder.deviceRebootCheckbox.setChecked(items.get(position).isSelected());

        // Captures this bind's position; notifyDataSetChanged rebinds every row and reinstalls the
        // listener with current positions.
        listViewHolder.deviceRebootCheckbox.setOnCheckedChangeListener((v, isChecked) -> {
            onRebootCheckChanged(position, v, isChecked);
        });

    }

    /**
     * Reports the single change before the item's flag is written, then counts checked items
     * afterwards. Example: with 3 items and 2 already checked, checking the third gives
     * onItemCheckChanged(item, true), then onSelectionChanged(true, true); unchecking the only
     * checked item gives onSelectionChanged(false, false).
     */
    private void onRebootCheckChanged(int position, CompoundButton v, boolean isChecked) {
        if (items != null && position < items.size()) {
            listener.onItemCheckChanged(items.get(position), isChecked);
            items.get(position).setSelected(isChecked);

            int checkedItems = getCheckedItems().size();

            if (checkedItems > 0) {
                listener.onSelectionChanged(true, items.size() == checkedItems);
            } else {
                listener.onSelectionChanged(false, false);
            }
        }
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Builds a new list on each call by scanning every item in list order; it is empty when none
     * are checked.
     */
    public List<SelneVel> getCheckedItems() {
        List<SelneVel> checked = new ArrayList<>();

        for (SelneVel selneVel:items) {
            if(selneVel.isSelected()){
                checked.add(selneVel);
            }
        }

        return checked;
    }

    /**
     * Calls no listener, neither directly nor through the checkboxes, since each bind detaches the
     * checkbox listener before setChecked.
     */
    public void setAllChecked(boolean checked) {
        for (SelneVel item :
                items) {
            item.setSelected(checked);
        }

        refresh();
    }

    /**
     * Non-static so its constructor and toggle can reach the adapter's labels and items.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.phoneNumberLbl)
        MVBTextView phoneNumberLbl;
        @BindView(ViewIds.phoneNumber)
        MVBTextView phoneNumber;
        @BindView(ViewIds.deviceLbl)
        MVBTextView deviceLbl;
        @BindView(ViewIds.devicename)
        MVBTextView devicename;
        @BindView(ViewIds.collapseButtonOuterLayout)
        RelativeLayout collapseButtonOuterLayout;
        @BindView(ViewIds.collapseButton)
        ImageView collapseButton;
        @BindView(ViewIds.usernamelbl)
        MVBTextView usernamelbl;
        @BindView(ViewIds.username)
        MVBTextView username;
        @BindView(ViewIds.deviceIDLbl)
        MVBTextView deviceIDLbl;
        @BindView(ViewIds.deviceid)
        MVBTextView deviceid;
        @BindView(ViewIds.deviceRebootCheckbox)
        CheckBox deviceRebootCheckbox;
        @BindView(ViewIds.tableRow2)
        TableRow tableRow2;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            phoneNumberLbl.setText(phoneNumberLabel);
            deviceLbl.setText(deviceLabel);
            usernamelbl.setText(usernameLabel);
            deviceIDLbl.setText(deviceIdLabel);

            // Flips the item's active flag and updates this holder's views directly instead of
            // rebinding: null or "Y" becomes "N" (expanded), and anything else becomes "Y". These
            // view changes mirror what onBindViewHolder draws for each flag, so the two must
            // change together.
            collapseButtonOuterLayout.setOnClickListener((v) -> {
                Logger.d(TAG, "Collapse button clicked at " + getAdapterPosition());
                if (items.get(getAdapterPosition()).getActiveFlag() == null
                        || items.get(getAdapterPosition()).getActiveFlag().equals("Y")) {
                    items.get(getAdapterPosition()).setActiveFlag("N");
                    collapseButton.setBackgroundResource(DrawableIds.row_expanded_icon);
                    tableRow2.setVisibility(View.VISIBLE);
                    phoneNumber.setEllipsize(null);
                    phoneNumber.setMaxLines(Integer.MAX_VALUE);
                    username.setEllipsize(null);
                    username.setMaxLines(Integer.MAX_VALUE);
                    deviceid.setEllipsize(null);
                    deviceid.setMaxLines(Integer.MAX_VALUE);
                    devicename.setEllipsize(null);
                    devicename.setMaxLines(Integer.MAX_VALUE);
                } else {
                    items.get(getAdapterPosition()).setActiveFlag("Y");
                    collapseButton.setBackgroundResource(DrawableIds.row_collapsed_icon);
                    tableRow2.setVisibility(View.GONE);
                    tableRow2.setVisibility(View.GONE);
                    phoneNumber.setEllipsize(TextUtils.TruncateAt.END);
                    phoneNumber.setMaxLines(1);
                    username.setEllipsize(TextUtils.TruncateAt.END);
                    username.setMaxLines(1);
                    deviceid.setEllipsize(TextUtils.TruncateAt.END);
                    deviceid.setMaxLines(1);
                    devicename.setEllipsize(TextUtils.TruncateAt.END);
                    devicename.setMaxLines(1);
                }

            });
        }
    }

    /**
     * Rebinds every row, so each one redraws its checkbox and expand state from its item.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    interface RebootSelectionListener {

        /**
         * hasItems is true when at least one item is checked; allSelected is true only when every
         * item is checked.
         */
        void onSelectionChanged(boolean hasItems, boolean allSelected);

        /**
         * Called before the item's selected flag is updated, so item.isSelected() still returns
         * the old value inside this callback.
         */
        void onItemCheckChanged(SelneVel item, boolean status);
    }
}
