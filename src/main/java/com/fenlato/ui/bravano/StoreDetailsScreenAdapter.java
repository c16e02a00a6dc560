/*
 * Shows one row per StoreSpecification in the list it was given, with the row's title, time text
 * and an optional "closed now" label whose text comes from the screen model. Every holder is a
 * HeaderViewHolder inflated from store_details_screen_adapter, and ButterKnife binds its labels
 * when the holder is constructed.
 */
package com.fenlato.ui.bravano;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.bravano.StoreDetailsScreenModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.store.StoreSpecification;

public class StoreDetailsScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<StoreSpecification> storeSpecificationList;
    StoreDetailsScreenModel screenModel;

    public StoreDetailsScreenAdapter(StoreDetailsScreenModel screenModel, List<StoreSpecification> storeSpecificationList) {
        this.screenModel = screenModel;
        this.storeSpecificationList = storeSpecificationList;
    }

    @Override
    public int getItemCount(){
        // The list is used as given and must not be null.
        return storeSpecificationList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast always holds, because onCreateViewHolder creates only HeaderViewHolder
        // instances.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.storeHrsLbl.setText(storeSpecificationList.get(position).getTitle());
        headerViewHolder.storeTimeLbl.setText(storeSpecificationList.get(position).getScreenData());
        // Visibility is set in both branches because holders are recycled; a row reused from a
        // closed store would otherwise keep showing the label.
        if(storeSpecificationList.get(position).isClosed()){
            headerViewHolder.storeClosedLbl.setVisibility(View.VISIBLE);
            headerViewHolder.storeClosedLbl.setText(screenModel.getCloseNowTitle());
        } else {
            headerViewHolder.storeClosedLbl.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        // Passing false as attachToRoot lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.store_details_screen_adapter, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.storeHrsLbl)
        MVBTextView storeHrsLbl;

        /**
         * ButterKnife.bind fills the three annotated labels through the generated ViewBinding
         * before any bind call reads them.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.storeTimeLbl)
        MVBTextView storeTimeLbl;

        @BindView(R.id.storeClosedLbl)
        MVBTextView storeClosedLbl;
    }
}
