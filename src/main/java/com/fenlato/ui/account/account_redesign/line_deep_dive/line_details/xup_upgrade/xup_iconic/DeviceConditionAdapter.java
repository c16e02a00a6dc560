/*
 * Lists device condition options. Each row's label comes from the ordered title list, and its
 * selected state and description come from the map keyed by that label. A row whose label has no
 * map entry, or whose label or selected value is empty, is shown blank and cannot be clicked.
 * Tapping the radio image of a filled row reports its current adapter position to the
 * DeviceConditionOption callback. The adapter itself never changes the map, so the owner must
 * update it and rebind to show the new choice.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.util.Utility;

import java.util.List;
import java.util.Map;

import text.StringUtils;

import ui.ConditionOption;
import ui.SelectionOption;

import util.ListUtils;

public class DeviceConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Map<String, SelectionOption> deviceConditionMap;
    List<ConditionOption> deviceConditionTitle;

    DeviceConditionOption selector;

    public DeviceConditionAdapter(Map<String, SelectionOption> deviceConditionMap, List<ConditionOption> deviceConditionTitle, DeviceConditionOption selector) {
        this.deviceConditionMap = deviceConditionMap;
        this.deviceConditionTitle = deviceConditionTitle;
        this.selector = selector;

    }

    @Override
    public int getItemCount() {
        // The row count follows the title list alone; map entries with no matching title are never
        // shown.
        if(ListUtils.isNotEmpty(deviceConditionTitle))
            return deviceConditionTitle.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceConditionAdapter.DeviceConditionListHolder deviceConditionListHolder = (DeviceConditionAdapter.DeviceConditionListHolder)holder;
        String conditionHeader = deviceConditionTitle.get(position).getCondition();
        SelectionOption conditionValue = deviceConditionMap.get(conditionHeader);
        // All three must hold for a filled row: an entry for the label, a non-empty label and a
        // non-empty selected value.
        if(conditionValue != null && StringUtils.isNotEmpty(conditionHeader) &&  StringUtils.isNotEmpty(conditionValue.getSelected())){
            // Only the exact string "Y" shows as checked; any other non-empty value, such as "N"
            // or "y", shows as unchecked.
            if("Y".equals(conditionValue.getSelected())){
                deviceConditionListHolder.radioCondition.setImageResource(R.drawable.icon_checked_otp);
            }else{
                deviceConditionListHolder.radioCondition.setImageResource(R.drawable.icon_uncheck_otp);
            }
            deviceConditionListHolder.txtCondition.setText(conditionHeader);
            deviceConditionListHolder.txtDesc.setText(Utility.getValue(conditionValue.getDescription()));

            // The divider is hidden under the last row only; with three titles, position 2 has no
            // divider while positions 0 and 1 show it.
            if(position == deviceConditionTitle.size()-1){
                deviceConditionListHolder.deviceConditionDivider.setVisibility(View.GONE);
            }else{
                deviceConditionListHolder.deviceConditionDivider.setVisibility(View.VISIBLE);
            }
            deviceConditionListHolder.radioCondition.setOnClickListener(v -> {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items move; -1 (NO_POSITION) is skipped.
                    if (deviceConditionListHolder.getAdapterPosition() != -1) {
                        selector.selectedDeviceCondition(deviceConditionListHolder.getAdapterPosition());
                    }
            });
        }else{
            deviceConditionListHolder.radioCondition.setImageResource(R.drawable.icon_uncheck_otp);
            deviceConditionListHolder.txtCondition.setText("");
            deviceConditionListHolder.txtDesc.setText("");
            // Clearing the listener matters because holders are reused; a holder bound earlier to
            // a filled row would otherwise still report clicks.
            deviceConditionListHolder.radioCondition.setOnClickListener(null);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
       convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cpo_device_cond_row, parent, false);
       return new DeviceConditionAdapter.DeviceConditionListHolder(convertView);
    }

    public class DeviceConditionListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radioCondition)
        ImageView radioCondition;
        @BindView(R.id.txtCondition)
        TextView txtCondition;

        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.deviceConditionDivider)
        View deviceConditionDivider;

        public DeviceConditionListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    public interface DeviceConditionOption {
        void selectedDeviceCondition(int pos);
    }
}
