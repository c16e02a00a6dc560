/*
 * Shows one tappable row per FilterResultItem, with the item's MTN as the left text and the right
 * text and description hidden, and reports taps back through AdapterItemInterface by adapter
 * position. The list is kept by reference, so the owning fragment adds to or replaces its contents
 * and then calls notifyDataSetChanged.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.action2.FilterResultItem;

public class ShopCheckoutWirelessNoSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private List<FilterResultItem> lineLists;
  AdapterItemInterface adapterItemInterface;

  public ShopCheckoutWirelessNoSearchAdapter(List<FilterResultItem> lineLists, AdapterItemInterface adapterItemInterface) {
    this.lineLists = lineLists;
    this.adapterItemInterface = adapterItemInterface;
  }

  @Override
  public int getItemCount() {
    return lineLists.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder creates a ListItemHolder for every view type.
    ListItemHolder listItemHolder = (ListItemHolder) holder;
    if (!TextUtils.isEmpty(lineLists.get(position).getMtn())) {
      listItemHolder.leftText.setText(lineLists.get(position).getMtn());
    } else {
      // Setting an empty string clears text left over when a recycled row showed another item.
      listItemHolder.leftText.setText("");
    }
    listItemHolder.rightText.setVisibility(View.GONE);
    listItemHolder.description.setVisibility(View.GONE);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_left_smallbold_text_right_smalltext_arrow, parent, false);
    return new ListItemHolder(itemView);

  }


  public class ListItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.leftText)
    MVBTextView leftText;
    @BindView(R.id.rightText)
    MVBTextView rightText;
    @BindView(R.id.description)
    MVBTextView description;
    @BindView(R.id.imgArrowIcon)
    ImageView imgArrowIcon;
    @BindView(R.id.linearContainer)
    LinearLayout linearContainer;

    public ListItemHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Taps anywhere in the container row reach onClick below.
      linearContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      int position = getAdapterPosition();
      // NO_POSITION comes when the row was removed or the data changed before layout ran, so the
      // tap is dropped rather than reporting a stale index.
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      adapterItemInterface.itemClick(position);
    }
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    protected HeaderViewHolder(View itemView) {
      super(itemView);
    }
  }

  public interface AdapterItemInterface {

    void itemClick(int position);
  }

}
