/*
 * Renders OblaVikListObject items as cart rows, each showing a name, a description and a checked
 * or unchecked icon, and reports a tapped row's item through OnClickInterface. The adapter keeps
 * the caller's list by reference and reads it at bind and click time. Edits to that list therefore
 * show up only after the adapter is notified. Each holder gets the adapter's callback in
 * onCreateViewHolder, before any click can reach it.
 */
package com.fenlato.ui.accessories.nso;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

import model.OblaVikListObject;

public class SimTypesCartAdapter extends RecyclerView.Adapter {
    private List<OblaVikListObject> dataList;
    OnClickInterface clickInterface;

    public interface OnClickInterface {
        void setOnClick(OblaVikListObject data);
    }

    public SimTypesCartAdapter(List<OblaVikListObject> getDataList, OnClickInterface mOnClickInterface) {
        this.dataList = getDataList;
        this.clickInterface = mOnClickInterface;
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter reports zero rows, so onBindViewHolder is never asked to
        // read from it.
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SimTypesHolder holder = (SimTypesHolder) viewHolder;
        OblaVikListObject currentItem = dataList.get(i);
        holder.txtSimType.setText(Utility.getValue(currentItem.getName()));
        holder.txtSimDescription.setText(Utility.getValue(currentItem.getDescription()));

        // "Y" marks the selected option, "N" an unselected one
        if (currentItem.getDefaultOption() != null) {
        // Only Y and N set the icon. A null or other value leaves the image from whatever item the
        // recycled row showed before.
        if (currentItem.getDefaultOption().equals("Y")) {
            holder.radioSelectSimType.setImageResource(R.drawable.icon_checked_otp);
        } else if (currentItem.getDefaultOption().equals("N")) {
            holder.radioSelectSimType.setImageResource(R.drawable.icon_uncheck_otp);
        }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nso_sim_selection_cart_row, parent, false);
        SimTypesHolder viewHolder = new SimTypesHolder(itemView);
        // Setting the listener right after construction means onClick never finds clickInterface
        // null, unless the adapter itself was given null.
        viewHolder.setListItemClickListener(clickInterface);
        return viewHolder;
    }

    public class SimTypesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txtSimType)
        public MVBTextView txtSimType;

        @BindView(R.id.txtSimDescription)
        public MVBTextView txtSimDescription;

        @BindView(R.id.radioSelectSimType)
        public ImageView radioSelectSimType;

        private OnClickInterface clickInterface;

        public SimTypesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // -1 is RecyclerView.NO_POSITION, seen when the row is detached or waiting for layout.
            // Without this check, dataList.get(-1) would throw.
            if (getAdapterPosition() != -1)
                clickInterface.setOnClick(dataList.get(getAdapterPosition()));
        }

        public void setListItemClickListener(OnClickInterface listener) {
            this.clickInterface = listener;
        }
    }
}
