/*
 * Shows a RecyclerView list of PromoItem rows, each with a title that may carry a promo badge, an
 * optional subtitle and an optional description. onCreateViewHolder inflates a row and builds a
 * ListItemHolder, which binds its views and sends taps on the row's root layout to the
 * ItemClickListener along with the item at that position. onBindViewHolder resets and refills
 * every view on each bind, because rows are reused across positions.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.PromoItem;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.PromoBadgeTextView;
import com.fenlato.ui.util.VESMobile;

import java.util.List;

public class PayBillSettingMenuListAdapter extends RecyclerView
    .Adapter<RecyclerView.ViewHolder> {

  private final ItemClickListener itemClickListener;
  /**
   * Kept by reference: the count and the clicked item are read from this list at call time, so
   * changes to it show only after the adapter is notified.
   */
  private List<PromoItem> items;

  public PayBillSettingMenuListAdapter(List<PromoItem> items,
                                       ItemClickListener listener) {
    this.items = items;
    this.itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast holds because onCreateViewHolder only ever returns a ListItemHolder.
    ListItemHolder holder = (ListItemHolder) viewHolder;
    // The style is reset and the badge hidden first, so a reused row does not keep a badge from an
    // earlier item when the checks below fail.
    holder.title.setMVBTextStyle();
    holder.title.hidePromoBadgeCircleAndImage();
    // The badge appears only when the self promo setting contains "Y", the item has a promo object
    // and that promo has non-empty text.
    if (VESMobile.getInstance().getSelfPromoBadging().contains("Y") && items.get(position).getNewPromoObject() != null && !TextUtils.isEmpty(items.get(position).getNewPromoObject().getPromoText())) {
      // The preference read defaults to true, so the badge shows until "billAlertViewed" has been
      // stored as false.
      if (MVBApplication.readFromPreferences(
          MVBApplication.getAppContext(), "billAlertViewed", true)) {
        if (items.get(position).getNewPromoObject().getColorCode() != null) {
          holder.title.setShowPromoBadgeWithoutN(items.get(position).getNewPromoObject().getColorCode());
        } else {
          // Used when the promo gives no colour code.
          holder.title.setShowPromoBadgeWithoutN("FF0000");
        }
      }
    }

    // Empty text clears the view as well as hiding it, so a reused row never shows the previous
    // item's text; the same holds for the subtitle and description below.
    if (!TextUtils.isEmpty(items.get(position).getTitle())) {
      holder.title.setValuesToLayout(items.get(position).getTitle());
      holder.title.setVisibility(View.VISIBLE);
    } else {
      holder.title.setValuesToLayout("");
      holder.title.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(items.get(position).getSubTitle())) {
      holder.subTitle.setText(items.get(position).getSubTitle());
      holder.subTitle.setVisibility(View.VISIBLE);
    } else {
      holder.subTitle.setText("");
      holder.subTitle.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(items.get(position).getLabelDesc())) {
      holder.labelDesc.setText(items.get(position).getLabelDesc());
      holder.labelDesc.setVisibility(View.VISIBLE);
    } else {
      holder.labelDesc.setText("");
      holder.labelDesc.setVisibility(View.GONE);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.paybill_setting_menu_list_item_fragment, parent, false);
    return new ListItemHolder(view, itemClickListener);
  }

  interface ItemClickListener {

    void onItemClick(PromoItem item);
  }

  /**
   * Not static, so the click handler can read the adapter's items list.
   */
  public class ListItemHolder extends RecyclerView.ViewHolder {

    @BindView
    PromoBadgeTextView title;
    @BindView
    MVBTextView subTitle;
    @BindView
    MVBTextView labelDesc;
    @BindView
    ImageView imgArrow;
    @BindView
    RelativeLayout listItemRootLayout;
    private final ItemClickListener listener;

    public ListItemHolder(View itemView, ItemClickListener listener) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      this.listener = listener;
      listItemRootLayout.setOnClickListener(v ->

      {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being removed
        // or laid out, so such taps are dropped instead of reading an invalid index.
        if (getAdapterPosition() > -1) {
          listener.onItemClick(items.get(getAdapterPosition()));
        }
      });


    }
  }


}
