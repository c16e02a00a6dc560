/*
 * Shows a list of payment options as radio-button rows and hands taps back to a listener. The
 * adapter keeps the list and listener it was given. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder copies the name, descriptions, selected flag and disabled state
 * from the option at that position. Each holder reports radio taps by position through
 * RadioButtonClickInterface. The adapter never changes selection itself: the listener updates the
 * options and must then notify the adapter so the rows are rebound.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

import app.payment.model.PaymentOption;
import text.TextChecks;
import util.ListUtils;

public class XupPurchaseOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on every bind, so changes the caller makes to these options show up once it notifies
     * the adapter.
     */
    private List<PaymentOption> purchaseOptionItemList;

    /**
     * Receives the adapter position of a tapped radio button; marking that row selected is left to
     * the implementer.
     */
    public interface RadioButtonClickInterface {
        void radioButtonClick(int position);
    }

    private RadioButtonClickInterface clickInterface;

    public XupPurchaseOptionsAdapter(List<PaymentOption> purchaseOptionItemList, RadioButtonClickInterface clickInterface) {
        this.purchaseOptionItemList = purchaseOptionItemList;
        this.clickInterface = clickInterface;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows whenever ListUtils.hasItems says the list has none.
        if (ListUtils.hasItems(purchaseOptionItemList)) {
            return purchaseOptionItemList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseOptionHolder purchaseOptionHolder = (PurchaseOptionHolder) holder;
        // Each of the three texts is hidden when its value is null or empty and shown otherwise;
        // VISIBLE is set explicitly because a recycled row may have been hidden for an earlier
        // option.
        if (!TextUtils.isEmpty(purchaseOptionItemList.get(position).getName())) {
            purchaseOptionHolder.tvHeader.setVisibility(View.VISIBLE);
            purchaseOptionHolder.tvHeader.setText(purchaseOptionItemList.get(position).getName());
        } else {
            purchaseOptionHolder.tvHeader.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(purchaseOptionItemList.get(position).getDescription())) {
            purchaseOptionHolder.tvSubHeader.setVisibility(View.VISIBLE);
            purchaseOptionHolder.tvSubHeader.setText(purchaseOptionItemList.get(position).getDescription());
        } else {
            purchaseOptionHolder.tvSubHeader.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(purchaseOptionItemList.get(position).getSecondaryDescription())) {
            purchaseOptionHolder.secondaryDescriptionTv.setVisibility(View.VISIBLE);
            purchaseOptionHolder.secondaryDescriptionTv.setText(purchaseOptionItemList.get(position).getSecondaryDescription());
        } else {
            purchaseOptionHolder.secondaryDescriptionTv.setVisibility(View.GONE);
        }

        // Boolean.parseBoolean ignores case and treats null as false, so "TRUE" checks the button
        // while null, "yes" or "1" leave it unchecked.
        purchaseOptionHolder.rdButtonLineList.setChecked(Boolean.parseBoolean(purchaseOptionItemList.get(position).getSelected()));

        // A disable value of "true" in any case greys all three texts and makes the button
        // unclickable. "false", or a null or blank value, gives black text and a clickable button.
        // Any other text leaves colours and clickability as the last bind set them on this
        // recycled row.
        if (TextChecks.hasText(purchaseOptionItemList.get(position).getDisable())) {
            if ("true".equalsIgnoreCase(purchaseOptionItemList.get(position).getDisable())) {
                purchaseOptionHolder.tvHeader.setTextColor(Color.parseColor("#dadada"));
                purchaseOptionHolder.tvSubHeader.setTextColor(Color.parseColor("#dadada"));
                purchaseOptionHolder.secondaryDescriptionTv.setTextColor(Color.parseColor("#dadada"));
                purchaseOptionHolder.rdButtonLineList.setClickable(false);
            } else if ("false".equalsIgnoreCase(purchaseOptionItemList.get(position).getDisable())) {
                purchaseOptionHolder.tvHeader.setTextColor(Color.parseColor("#000000"));
                purchaseOptionHolder.tvSubHeader.setTextColor(Color.parseColor("#000000"));
                purchaseOptionHolder.secondaryDescriptionTv.setTextColor(Color.parseColor("#000000"));
                purchaseOptionHolder.rdButtonLineList.setClickable(true);
            }
        } else {
            purchaseOptionHolder.tvHeader.setTextColor(Color.parseColor("#000000"));
            purchaseOptionHolder.tvSubHeader.setTextColor(Color.parseColor("#000000"));
            purchaseOptionHolder.secondaryDescriptionTv.setTextColor(Color.parseColor("#000000"));
            purchaseOptionHolder.rdButtonLineList.setClickable(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params resolve.
        View adapterLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_purchase_option_row_item, parent, false);
        return new PurchaseOptionHolder(adapterLayout);
    }

    /**
     * An inner, non-static class so onClick can reach the adapter's clickInterface.
     */
    public class PurchaseOptionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.radioButtonLbl)
        RadioButton rdButtonLineList;

        @BindView(R.id.titleLbl)
        MVBTextView tvHeader;

        @BindView(R.id.subTitleLbl)
        MVBTextView tvSubHeader;

        @BindView(R.id.secondaryDescriptionTv)
        MVBTextView secondaryDescriptionTv;

        public PurchaseOptionHolder(View itemView) {
            super(itemView);
            // Binding must come before the next line, which uses rdButtonLineList.
            ButterKnife.bind(this, itemView);
            rdButtonLineList.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it reflects the current list rather than the
            // position at bind time. A tap while it is NO_POSITION is dropped.
            if (v.getId() == R.id.radioButtonLbl && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickInterface.radioButtonClick(getAdapterPosition());
            }
        }
    }
}
