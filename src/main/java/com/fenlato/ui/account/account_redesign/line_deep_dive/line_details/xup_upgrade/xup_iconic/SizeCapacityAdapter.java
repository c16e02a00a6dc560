/*
 * Shows storage size options two per row, each list entry being a map with the left option under
 * key 0 and the right one under key 1. onBindViewHolder sets each side's size text and one of
 * three borders: unavailable when getAvailable is N, otherwise selected when getSelected is Y,
 * otherwise unselected. Tapping a side reports the row position and side (0 or 1) to the
 * DeviceCapacityOption callback. Taps on options marked unavailable are ignored.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.MVBApplication;

import java.util.HashMap;
import java.util.List;

import text.StringUtils;

import app.device4.SizeOption;

public class SizeCapacityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One map per row. A null value under key 0 or 1 makes onBindViewHolder skip that side.
     */
    List<HashMap<Integer, SizeOption>> sizeCapacityList;
    DeviceCapacityOption sizeCapacity;


    public SizeCapacityAdapter(List<HashMap<Integer, SizeOption>> sizeCapacityList, DeviceCapacityOption sizeCapacity) {
        this.sizeCapacityList = sizeCapacityList;
        this.sizeCapacity = sizeCapacity;
    }

    /**
     * Implement view Holder
     */
    public class SizeCapacityListHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.sizeCapacityTextBoxLeft)
        TextView sizeCapacityTextBoxLeft;

        @BindView(R.id.sizeCapacityTextBoxRight)
        TextView sizeCapacityTextBoxRight;

        public SizeCapacityListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return sizeCapacityList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only creates SizeCapacityListHolder, so this cast holds.
        SizeCapacityListHolder holder = (SizeCapacityListHolder) viewHolder;

        HashMap<Integer, SizeOption> sizeCapacityItem = sizeCapacityList.get(position);

        SizeOption sizeOptionLeft = sizeCapacityItem.get(0);

        // When the left option is null, none of the left view's text, background, listener or
        // visibility is touched.
        if (sizeOptionLeft != null) {
            holder.sizeCapacityTextBoxLeft.setText(sizeOptionLeft.getSize());

            // Unavailability wins over selection: an option with available "n" and selected "Y"
            // still gets the unavailable border. Both comparisons ignore case, and a null or empty
            // availability counts as available.
            if (StringUtils.isNotEmpty(sizeOptionLeft.getAvailable())
                    && "N".equalsIgnoreCase(sizeOptionLeft.getAvailable())) {
                holder.sizeCapacityTextBoxLeft.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unavailable_background_border));

            } else {

                if (StringUtils.isNotEmpty(sizeOptionLeft.getSelected())
                        && "Y".equalsIgnoreCase(sizeOptionLeft.getSelected())) {
                    holder.sizeCapacityTextBoxLeft.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
                } else {
                    holder.sizeCapacityTextBoxLeft.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
                }
            }


            // This test is the negation of the one above. For example, available null or "Y"
            // passes and calls selectedSize(position, 0), while "N" or "n" does nothing, so a size
            // shown as unavailable cannot be chosen by tapping.
            holder.sizeCapacityTextBoxLeft.setOnClickListener(view -> {
                if (!StringUtils.isNotEmpty(sizeOptionLeft.getAvailable())
                        || !"N".equalsIgnoreCase(sizeOptionLeft.getAvailable())) {

                    sizeCapacity.selectedSize(position, 0);
                }
            });
            holder.sizeCapacityTextBoxLeft.setVisibility(View.VISIBLE);

        }

        SizeOption sizeOptionRight = sizeCapacityItem.get(1);


        // Same rules as the left side, with taps reported as side 1.
        if (sizeOptionRight != null) {

            holder.sizeCapacityTextBoxRight.setText(sizeOptionRight.getSize());

            if (StringUtils.isNotEmpty(sizeOptionRight.getAvailable())
                    && "N".equalsIgnoreCase(sizeOptionRight.getAvailable())) {
                holder.sizeCapacityTextBoxRight.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unavailable_background_border));

            } else {

                if (StringUtils.isNotEmpty(sizeOptionRight.getSelected())
                        && "Y".equalsIgnoreCase(sizeOptionRight.getSelected())) {
                    holder.sizeCapacityTextBoxRight.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
                } else {
                    holder.sizeCapacityTextBoxRight.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
                }
            }


            holder.sizeCapacityTextBoxRight.setOnClickListener(view -> {
                if (!StringUtils.isNotEmpty(sizeOptionRight.getAvailable())
                        || !"N".equalsIgnoreCase(sizeOptionRight.getAvailable())) {
                    sizeCapacity.selectedSize(position, 1);
                }
            });
            holder.sizeCapacityTextBoxRight.setVisibility(View.VISIBLE);

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View follwUpQuestionsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_size_capacity_grid_box, parent, false);
        return new SizeCapacityListHolder(follwUpQuestionsView);
    }

    /**
     * Each position is its own view type, so a holder is only rebound to the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * position is the row index captured at bind time. selectedSide is 0 or 1, the map key of the
     * tapped option.
     */
    public interface DeviceCapacityOption {
        void selectedSize(int position, int selectedSide);
    }
}
