/*
 * Shows a list of TradeInInfo entries as pricing rows and passes taps on them to a caller-supplied
 * AdapterItemInterface. onCreateViewHolder inflates one row layout and wraps it in an
 * OrderDetailsHeader. onBindViewHolder fills label, detail, colour and optional parts from the
 * item at that position. The holder's onClick reads the same list by adapter position to choose a
 * callback. Both binding and clicks read the shared list by index, so it must match what the
 * adapter was last told about.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import util.StringUtils;

import app.action2.TradeInInfo;

public class XUPOrderSummaryScreenFragmentCartLandingPricingAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The list passed to the constructor is used directly, and getItemCount() reports its size.
     */
    List<TradeInInfo> editOrderDetails;
    /**
     * Receives every row tap; onClick calls it without a null check.
     */
    AdapterItemInterface adapterItemInterface;

    /**
     * itemClick is used for rows with a page link and viewKnowMore for rows with a linked UI key.
     * The two ezTracker callbacks are used for edit or remove taps when the promo type contains
     * "ezTracker".
     */
    public interface AdapterItemInterface {
        void viewKnowMore(String linkedUIKey, MVBTextView mvbTextView);

        void itemClick(int pos);

        void ezTrackerRemoveClick(int pos);

        void ezTrackerEditClick(int pos);
    }

    /**
     * The second parameter, named linkedUIKey, is the tap listener, not a key.
     */
    public XUPOrderSummaryScreenFragmentCartLandingPricingAdapter(List<TradeInInfo> editOrderDetails, AdapterItemInterface linkedUIKey) {

        this.editOrderDetails = editOrderDetails;
        adapterItemInterface = linkedUIKey;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.xup_order_summary_cart_landing_pricing_adapter, parent, false);
        // Every view type gets the same holder, which is why the cast in onBindViewHolder always
        // holds.
        return new OrderDetailsHeader(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderDetailsHeader viewHolder = (OrderDetailsHeader) holder;


        // A null item skips all binding, so a recycled holder keeps showing the previous row's
        // content.
        if (editOrderDetails.get(position) != null) {

            viewHolder.leftText.setText(editOrderDetails.get(position).getLabel());
           viewHolder.rightText.setText(editOrderDetails.get(position).getDetail());

            // Each optional view is set to VISIBLE or GONE on both branches because holders are
            // reused across rows.
            if (!TextUtils.isEmpty(editOrderDetails.get(position).getDescription())) {
                viewHolder.description.setVisibility(View.VISIBLE);
                viewHolder.description.setText(editOrderDetails.get(position).getDescription());
            } else {
                viewHolder.description.setVisibility(View.GONE);
            }

            // Color.parseColor throws IllegalArgumentException on an unknown colour string such as
            // "red1", while a value like "#FF0000" works. The else branch resets to black so a
            // recycled row does not keep another item's colour.
            if(!TextUtils.isEmpty(editOrderDetails.get(position).getColorCode())){
                viewHolder.rightText.setTextColor(Color.parseColor(editOrderDetails.get(position).getColorCode()));
            }else {
                viewHolder.rightText.setTextColor(Color.parseColor("#000000"));
            }


            // The arrow follows the two non-empty checks that onClick uses to choose itemClick or
            // viewKnowMore.
            if (TextUtils.isEmpty(editOrderDetails.get(position).getPageLink())) {
                viewHolder.imgArrowIcon.setVisibility(View.GONE);
            } else {
                viewHolder.imgArrowIcon.setVisibility(View.VISIBLE);
            }

            // This check can only turn the arrow on. For example, an empty page link with a linked
            // key "x" sets GONE above and then VISIBLE here.
            if (StringUtils.isNotEmpty(editOrderDetails.get(position).getLinkedUiKey())) {
                viewHolder.imgArrowIcon.setVisibility(View.VISIBLE);
            }

            if (StringUtils.isNotEmpty(editOrderDetails.get(position).getPromoDescription())) {
                viewHolder.tvSubDescription.setVisibility(View.VISIBLE);
                viewHolder.tvSubDescription.setText(editOrderDetails.get(position).getPromoDescription());
            } else {
                viewHolder.tvSubDescription.setVisibility(View.GONE);
            }

            // The edit/remove container is hidden only when both labels are empty. Otherwise each
            // label below shows or hides itself.
            if (TextUtils.isEmpty(editOrderDetails.get(position).getEditLabel())
                    && TextUtils.isEmpty(editOrderDetails.get(position).getRemoveLabel())) {
                viewHolder.lnrEditContainer.setVisibility(View.GONE);
            } else {
                viewHolder.lnrEditContainer.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(editOrderDetails.get(position).getEditLabel())) {
                viewHolder.editLbl.setVisibility(View.VISIBLE);
                viewHolder.editLbl.setText(editOrderDetails.get(position).getEditLabel());
            } else {
                viewHolder.editLbl.setVisibility(View.GONE);
            }
            // Remove
            if (StringUtils.isNotEmpty(editOrderDetails.get(position).getRemoveLabel())) {
                viewHolder.tvRemoveLbl.setVisibility(View.VISIBLE);
                viewHolder.tvRemoveLbl.setText(editOrderDetails.get(position).getRemoveLabel());
                // The underline is added to the existing paint flags and is never cleared. The
                // label is hidden when it has no text.
                viewHolder.tvRemoveLbl.setPaintFlags(viewHolder.tvRemoveLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                viewHolder.tvRemoveLbl.setVisibility(View.GONE);
            }

        }

    }



    @Override
    public int getItemCount() {
        return editOrderDetails.size();
    }


    /**
     * Listeners on the container, the edit label and the remove label all route to onClick. Taps
     * on other child views reach the container only if those views do not consume them.
     */
    public class OrderDetailsHeader extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.linearContainer)
        LinearLayout linearContainer;
        @BindView(R.id.leftText)
        MVBTextView leftText;
        @BindView(R.id.rightText)
        MVBTextView rightText;
        @BindView(R.id.imgArrowIcon)
        ImageView imgArrowIcon;
        @BindView(R.id.description)
        MVBTextView description;
        @BindView(R.id.editLbl)
        MVBTextView editLbl;
        @BindView(R.id.tvSubDescription)
        MVBTextView tvSubDescription;
        @BindView(R.id.lnrEditContainer)
        LinearLayout lnrEditContainer;
        @BindView(R.id.tvRemoveLbl)
        MVBTextView tvRemoveLbl;

        public OrderDetailsHeader(View view) {
            super(view);
            ButterKnife.bind(this, view);
            linearContainer.setOnClickListener(this);
            editLbl.setOnClickListener(this);
            tvRemoveLbl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap that arrives while the row is not bound, at NO_POSITION (-1), is ignored so
            // the list is never indexed with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int id = view.getId();
            // An ezTracker edit tap stops here and does not reach the chain below.
            if (id == R.id.editLbl && StringUtils.isNotEmpty(editOrderDetails.get(getAdapterPosition()).getPromoType()) && editOrderDetails.get(getAdapterPosition()).getPromoType().contains("ezTracker")) {
                adapterItemInterface.ezTrackerEditClick(getAdapterPosition());
                return;
            }
            // For a remove tap, the promo type must contain "ezTracker", for example
            // "ezTrackerPromo". Any other tap falls through to the page link check and then the
            // linked key check. A row with neither does nothing.
            if (id == R.id.tvRemoveLbl && StringUtils.isNotEmpty(editOrderDetails.get(getAdapterPosition()).getPromoType()) && editOrderDetails.get(getAdapterPosition()).getPromoType().contains("ezTracker")) {
                adapterItemInterface.ezTrackerRemoveClick(getAdapterPosition());
            } else if (StringUtils.isNotEmpty(editOrderDetails.get(getAdapterPosition()).getPageLink())) {
                adapterItemInterface.itemClick(getAdapterPosition());
            } else if (StringUtils.isNotEmpty(editOrderDetails.get(getAdapterPosition()).getLinkedUiKey())) {
                // The rightText view is passed so that the receiver can act on the row's detail
                // text.
                adapterItemInterface.viewKnowMore(editOrderDetails.get(getAdapterPosition()).getLinkedUiKey(), rightText);
            }
        }
    }
}
