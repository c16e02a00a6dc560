/*
 * Fills a RecyclerView with one row per StoreSummary, showing the store's name, distance and
 * address, a closed label and a favourite marker. The list is held by reference and read on every
 * bind, so changes to it appear once the caller notifies the adapter. Row taps go to
 * BravaNoLandingInterface.onStoreItemClicked with the row's adapter position.
 */
package com.fenlato.ui.bravano;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.store.StoreSummary;

public class StoreLocatorLandingBottomSheetAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {
  List<StoreSummary> storesList;
  BravaNoLandingInterface bravaNoLandingInterface;
  /**
   * Text shown in the availability label of a closed store; every row uses the same string.
   */
  String closedNowTitle;

  public StoreLocatorLandingBottomSheetAdapter(BravaNoLandingInterface bravaNoLandingInterface,
      List<StoreSummary> storesList, String closedNowTitle) {
    this.bravaNoLandingInterface = bravaNoLandingInterface;
    this.storesList = storesList;
    this.closedNowTitle = closedNowTitle;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.store_locator_landing_bottom_sheet_adapter, parent, false);
    // There is one row layout, so viewType is ignored.
    return new ListItemHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
    ListItemHolder listItemHolder = (ListItemHolder) holder;

    listItemHolder.storeAdrsLbl.setText(storesList.get(pos).getStoreName());
    listItemHolder.storeDistanceLbl.setText(storesList.get(pos).getDistance());
    listItemHolder.storeLocationLbl.setText(storesList.get(pos).getAddress());
    // Both branches set visibility because a recycled holder keeps the state of the row it showed
    // before; for example, a closed store's label would otherwise stay on an open store's row.
    if (storesList.get(pos).isClosed()) {
      listItemHolder.storeAvailabilityLbl.setVisibility(View.VISIBLE);
      listItemHolder.storeAvailabilityLbl.setText(closedNowTitle);
    } else {
      listItemHolder.storeAvailabilityLbl.setVisibility(View.GONE);
    }

    // For a store that is not a favourite, only visibility changes; the image resource is left as
    // it was, since a hidden view shows nothing.
    if (storesList.get(pos).isFav()) {
      listItemHolder.imgFavourite.setImageResource(R.drawable.favourite_red);
      listItemHolder.imgFavourite.setVisibility(View.VISIBLE);
    } else {
      listItemHolder.imgFavourite.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return storesList.size();
  }

  /**
   * Declared as an inner class, not a static one, so the click listener can reach the adapter's
   * bravaNoLandingInterface.
   */
  public class ListItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lnrLayoutStoreList)
    LinearLayout lnrLayoutStoreList;
    @BindView(R.id.storeAdrsLbl)
    MVBTextView storeAdrsLbl;
    @BindView(R.id.imgFavourite)
    ImageView imgFavourite;
    @BindView(R.id.storeDistanceLbl)
    MVBTextView storeDistanceLbl;
    @BindView(R.id.storeLocationLbl)
    MVBTextView storeLocationLbl;
    @BindView(R.id.storeAvailabilityLbl)
    TextView storeAvailabilityLbl;

    public ListItemHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind must run first because it fills lnrLayoutStoreList, which the next line
      // dereferences.
      ButterKnife.bind(this, itemView);
      // getAdapterPosition is read at click time, so the reported index follows the row's current
      // place in the list, not the place it had when the holder was created.
      lnrLayoutStoreList.setOnClickListener(clicked -> bravaNoLandingInterface
          .onStoreItemClicked(getAdapterPosition()));
    }
  }
}
