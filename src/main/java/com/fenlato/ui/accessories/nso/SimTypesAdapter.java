/*
 * Shows a list of OblaVikListObject items as tappable RecyclerView rows, each with the item's name
 * and a border that marks whether it is the selected option. The adapter holds the caller's list
 * by reference and reads it again at bind and click time. Changes to that list therefore appear
 * only after the adapter is notified. onCreateViewHolder hands the click callback to each holder,
 * and a tap calls it with the item at that row's current position.
 */
package com.fenlato.ui.accessories.nso;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

import model.OblaVikListObject;

public class SimTypesAdapter extends RecyclerView.Adapter {
    private List<OblaVikListObject> dataList;
    OnClickInterface clickInterface;

    public interface OnClickInterface {
        void setOnClick(OblaVikListObject data);
    }

    public SimTypesAdapter(List<OblaVikListObject> getDataList, OnClickInterface mOnClickInterface) {
        this.dataList = getDataList;
        this.clickInterface = mOnClickInterface;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows instead of a NullPointerException.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SimTypesHolder holder = (SimTypesHolder) viewHolder;
        OblaVikListObject currentItem = dataList.get(i);
        holder.embeddedSimTxt.setText(Utility.getValue(currentItem.getName()));

        // "Y" marks the selected option, "N" an unselected one
        if (currentItem.getDefaultOption() != null) {
        // A value other than Y or N, like a null option, changes nothing. A recycled row then
        // keeps the background it had for its previous item.
        if (currentItem.getDefaultOption().equals("Y")) {
            holder.embeddedSimTextBoxLayout.setBackground(holder.itemView.getContext().getDrawable(R.drawable.size_selction_selceted_background_border));
        } else if (currentItem.getDefaultOption().equals("N")) {
            holder.embeddedSimTextBoxLayout.setBackground(holder.itemView.getContext().getDrawable(R.drawable.size_selction_unselceted_background_border));
        }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nso_sim_types_row, parent, false);
        SimTypesHolder viewHolder = new SimTypesHolder(itemView);
        viewHolder.setListItemClickListener(clickInterface);
        return viewHolder;
    }

    public class SimTypesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.embeddedSimTxt)
        public MVBTextView embeddedSimTxt;

        @BindView(R.id.embeddedSimTextBoxLayout)
        public LinearLayout embeddedSimTextBoxLayout;

        private OnClickInterface clickInterface;

        public SimTypesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being
            // removed or before layout. The guard keeps dataList.get from being called with -1.
            if (getAdapterPosition() != -1)
                clickInterface.setOnClick(dataList.get(getAdapterPosition()));
        }

        public void setListItemClickListener(OnClickInterface listener) {
            this.clickInterface = listener;
        }
    }
}
