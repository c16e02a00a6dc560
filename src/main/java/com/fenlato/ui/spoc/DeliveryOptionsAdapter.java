/*
 * Feeds a RecyclerView with delivery options, one row per DeliveryModel, showing its text and
 * icon. The delete icon appears only for models that have a delete value. The adapter keeps the
 * caller's list itself together with a single delete listener. Each ViewHolder receives that
 * listener when it is created and reports taps with its current adapter position. refreshData
 * swaps in a new list and rebinds every row.
 */
package com.fenlato.ui.spoc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.spoc.DeliveryModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class DeliveryOptionsAdapter extends RecyclerView.Adapter {

    /**
     * pos is the tapped row's adapter position; it can be RecyclerView.NO_POSITION (-1) while the
     * row is being removed or right after the data has changed.
     */
    public interface DeleteClickListener {
        void onDeleteButtonClicked(int pos);
    }

    /**
     * Public constructor used to pass the list about which this adapter has to
     * hold the data
     */
    public DeliveryOptionsAdapter(List<DeliveryModel> dataList, DeleteClickListener clickListener) {
        this.dataList = dataList;
        this.callback = clickListener;
    }

    /**
     * This class holds the view required for the adapter
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.valueText)
        MVBTextView value;

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.delete)
        ImageView delete;

        private DeleteClickListener callback;

        public ViewHolder(View itemView, DeleteClickListener clickListener) {
            super(itemView);
            this.callback = clickListener;
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        void onDeleteClicked(){
            if (callback != null) {
                callback.onDeleteButtonClicked(getAdapterPosition());
            }
        }
    }

    /**
     * This is the dataList for the adapter
     */
    private List<DeliveryModel> dataList;

    private DeleteClickListener callback;

    @Override
    public int getItemCount() {
        // dataList must not be null; the list is used as given, so items the caller adds or
        // removes show up after the next notify.
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates no other holder type.
        ViewHolder newHolder = (ViewHolder) holder;

        DeliveryModel data = dataList.get(position);

        newHolder.value.setText(data.getDisplayString());
        newHolder.icon.setImageResource(data.getIcon());

        // Both branches are needed because holders are reused; without the else, a row with no
        // delete value could keep a visible icon from an earlier row.
        if (data.getDelete() != null) {
            newHolder.delete.setVisibility(View.VISIBLE);
        } else {
            newHolder.delete.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_option, parent, false);

        // The listener is fixed when the holder is created; a holder has no other way to receive
        // it.
        return new ViewHolder(view, callback);
    }

    /**
     * Method to refresh the data and update the views
     */
    public void refreshData(List<DeliveryModel> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
