/*
 * Turns a list of banner items into rows inflated from one layout, filling each row's two labels
 * from its item and the button text from the shared screen model. Row views are looked up once per
 * holder when it is built, and the button's click handler is set there too, so rebinding a
 * recycled row only changes its text.
 */
package com.fenlato.ui.bravano;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.bravano.BravaNoLandingModel;
import com.fenlato.ui.customcomponent.MVBTextView;

import app.store.BannerItem;

import java.util.List;

/**
 * Shows one row per banner item with its title and subtitle. Each row's search-nearby button
 * reports its position to bravaNoLandingInterface.
 */
public class BravaNoLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BravaNoLandingInterface bravaNoLandingInterface;
    private List<BannerItem> dataList;
    /**
     * Shared by all rows; only its search-nearby button title is read, and when that button is
     * null the row's button text is left unchanged.
     */
    private BravaNoLandingModel screenModel;

    public BravaNoLandingAdapter(BravaNoLandingInterface bravaNoLandingInterface, List<BannerItem> dataList,
                                 BravaNoLandingModel screenModel) {
        this.bravaNoLandingInterface = bravaNoLandingInterface;
        this.dataList = dataList;
        this.screenModel = screenModel;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemHolder listItemHolder = (ListItemHolder) holder;
        listItemHolder.storeLbl.setText(dataList.get(position).getTitle());
        listItemHolder.shopLbl.setText(dataList.get(position).getSubTitle());

        if (screenModel.getSearchNearByButton() != null) {
            listItemHolder.tvSearchNearBy.setText(screenModel.getSearchNearByButton().getTitle());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bravano_landing_adapter,
                parent, false);
        return new ListItemHolder(view);
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.storeLbl)
        MVBTextView storeLbl;
        @BindView(R.id.imgView)
        ImageView imgView;
        @BindView(R.id.shopLbl)
        MVBTextView shopLbl;
        @BindView(R.id.tvSearchNearBy)
        TextView tvSearchNearBy;

        public ListItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvSearchNearBy.setOnClickListener(view -> {
                // getAdapterPosition is read at click time, so it gives the row's current place in
                // the adapter, or RecyclerView.NO_POSITION while the row is being removed.
                bravaNoLandingInterface.onSearchNearByButtonClicked(getAdapterPosition());
            });
        }
    }
}
