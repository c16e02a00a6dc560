/*
 * Shows payment plan options as rows of two. In each list entry, key 0 holds the left option and
 * key 1 holds the right one. onBindViewHolder fills the two columns through matching helper
 * chains: title and description, then a selected or unselected border with an optional secondary
 * description, then disabled styling or a click listener, then a struck-through old price after
 * the caller's label. Taps on an enabled column go to the UpdatePaymentOption callback with the
 * row position and column index. The adapter itself never changes an option, so the caller must
 * update the data and rebind. Each holder records its layout's default title and subtitle colors,
 * so enabled columns can drop fixed colors applied earlier.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.HashMap;
import java.util.List;

import app.device4.PlanOption;
import util.StringUtils;

public class PaymentOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * One map per grid row. Key 0 is the left option and key 1 the right. A missing key gives
     * null, and that column's views are then left as last bound or as inflated.
     */
    private List<HashMap<Integer, PlanOption>> paymentOptionList;

    /**
     * Receives taps on enabled columns. It must be non-null whenever an enabled column can be
     * tapped.
     */
    private UpdatePaymentOption updatePaymentOption;

    /**
     * Label text shown before a struck-through old price, in either column.
     */
    private String wasLabel;

    public PaymentOptionsAdapter(List<HashMap<Integer, PlanOption>> paymentOptionList, UpdatePaymentOption updatePaymentOption, String wasLbl) {
        this.paymentOptionList = paymentOptionList;
        this.updatePaymentOption = updatePaymentOption;
        this.wasLabel = wasLbl;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same two-column layout, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_purchase_options_grid_box, parent, false);
        return new PaymentOptionListHolder(view);
    }

    @Override
    public int getItemCount() {
        // This counts rows, not options. For example, if a caller packs 5 options two per row, the
        // list holds 3 maps, and the last map has only key 0.
        return paymentOptionList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PaymentOptionListHolder.
        PaymentOptionListHolder paymentOptionListHolder = (PaymentOptionListHolder) holder;
        HashMap<Integer, PlanOption> params = paymentOptionList.get(position);
        // The left column binds from key 0 first, then the right column from key 1. A null option
        // skips every update for its column.
        paymentOptionListItemLeftData(params.get(0), paymentOptionListHolder, position);
        setRightColumn(params.get(1), paymentOptionListHolder, position);
    }



    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView only reuses a holder for the
        // position it was created for.
        return position;
    }

    /**
     * Binds the left column. The order of steps matters. setLeftSideSecondaryDescriptionData sets
     * the selected or unselected border first. setLeftSideTextBoxLayoutVisible then replaces it
     * with the unselected border when the option is disabled, so a disabled option never keeps the
     * selected border.
     */
    private void paymentOptionListItemLeftData(PlanOption paymentOption, PaymentOptionListHolder paymentOptionListHolders, int position) {
        if (paymentOption != null) {
            paymentOptionListHolders.titleTextBoxLeft.setText(paymentOption.getName());
            // An empty description leaves the subtitle text as it was. The subtitle color for that
            // case is set in setLeftSideTextBoxLayoutVisible.
            if (!TextUtils.isEmpty(paymentOption.getDescription())) {
                paymentOptionListHolders.subtitleTextBoxLeft.setText(paymentOption.getDescription());
                paymentOptionListHolders.subtitleTextBoxLeft.setTextColor(Color.parseColor("#747676"));
            }
            setLeftSideSecondaryDescriptionData(paymentOption, paymentOptionListHolders);
            setLeftSideTextBoxLayoutVisible(paymentOption, paymentOptionListHolders, position);
            // The column, title and subtitle are made visible whenever an option exists, whatever
            // its state.
            paymentOptionListHolders.leftTextboxLayout.setVisibility(View.VISIBLE);
            paymentOptionListHolders.titleTextBoxLeft.setVisibility(View.VISIBLE);
            paymentOptionListHolders.subtitleTextBoxLeft.setVisibility(View.VISIBLE);
            setLeftSideContractPrice(paymentOption, paymentOptionListHolders);
        }
    }

    /**
     * A non-empty old contract price shows the label and the struck-through price. An empty or
     * missing one hides both, so a rebind of the same row clears them.
     */
    private void setLeftSideContractPrice(PlanOption paymentOption, PaymentOptionListHolder paymentOptionListHolders) {
        if (!TextUtils.isEmpty(paymentOption.getOldContractPrice())) {
            paymentOptionListHolders.tvWasLabelLeft.setVisibility(View.VISIBLE);
            paymentOptionListHolders.tvWasLabelLeft.setText(wasLabel);
            paymentOptionListHolders.tvOldPriceLeft.setVisibility(View.VISIBLE);
            paymentOptionListHolders.tvOldPriceLeft.setText(paymentOption.getOldContractPrice());
            // Strike-through is added to the paint flags already on the view.
            paymentOptionListHolders.tvOldPriceLeft.setPaintFlags(paymentOptionListHolders.tvOldPriceLeft.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            paymentOptionListHolders.tvOldPriceLeft.setVisibility(View.GONE);
            paymentOptionListHolders.tvWasLabelLeft.setVisibility(View.GONE);

        }
    }

    /**
     * The option counts as selected only when getSelected() is "Y" in any letter case. Null, empty
     * and other values take the unselected path. Selected options get the selected border and
     * their secondary description, if they have one. Unselected options always hide the secondary
     * description.
     */
    private void setLeftSideSecondaryDescriptionData(PlanOption paymentOption, PaymentOptionListHolder paymentOptionListHolders) {
        if (StringUtils.isNotEmpty(paymentOption.getSelected()) && "Y".equalsIgnoreCase(paymentOption.getSelected())) {

            paymentOptionListHolders.leftTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
            if (!TextUtils.isEmpty(paymentOption.getSecondaryDescription())) {
                paymentOptionListHolders.secondaryDescriptionTvLeft.setVisibility(View.VISIBLE);
                paymentOptionListHolders.secondaryDescriptionTvLeft.setText(paymentOption.getSecondaryDescription());
            } else {
                paymentOptionListHolders.secondaryDescriptionTvLeft.setVisibility(View.GONE);
            }

        } else {
            paymentOptionListHolders.leftTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            paymentOptionListHolders.secondaryDescriptionTvLeft.setVisibility(View.GONE);
        }
    }

    /**
     * A disabled option gets the unselected border, a fixed text color on title and subtitle, and
     * no click listener. An enabled option gets its default title color back and a listener that
     * reports (position, 0).
     */
    private void setLeftSideTextBoxLayoutVisible(PlanOption paymentOption, PaymentOptionListHolder paymentOptionListHolders, int position) {
        if (paymentOption.isDisable()) {
            paymentOptionListHolders.leftTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            paymentOptionListHolders.titleTextBoxLeft.setTextColor(Color.parseColor("#CCCCCC"));
            paymentOptionListHolders.subtitleTextBoxLeft.setTextColor(Color.parseColor("#CCCCCC"));
            paymentOptionListHolders.leftTextboxLayout.setOnClickListener(null);
        } else {
            // Restores the color captured when the holder was created, which undoes a fixed color
            // from an earlier bind.
            paymentOptionListHolders.titleTextBoxLeft.setTextColor(paymentOptionListHolders.defaultTitleColorsLeft);
            // When there is a description, the subtitle keeps the fixed description color set
            // earlier. Only without one is the default restored.
            if (TextUtils.isEmpty(paymentOption.getDescription())) {
                paymentOptionListHolders.subtitleTextBoxLeft.setTextColor(paymentOptionListHolders.defaultSubtitleColorsLeft);
            }
            // The listener captures the position it was bound with. Column index 0 marks the left
            // option, matching map key 0.
            paymentOptionListHolders.leftTextboxLayout.setOnClickListener(view -> updatePaymentOption.selectedBrandItem(position, 0));
        }
    }

    /**
     * Mirror of paymentOptionListItemLeftData for the right column. It reads key 1 and writes the
     * Right views in the same order, and disabled styling again replaces the selected border.
     */
    private void setRightColumn(PlanOption paymentOption, PaymentOptionListHolder paymentOptionListHolders, int position) {

        if (paymentOption != null) {
            paymentOptionListHolders.titleTextBoxRight.setText(paymentOption.getName());
            if (!TextUtils.isEmpty(paymentOption.getDescription())) {
                paymentOptionListHolders.subtitleTextBoxRight.setText(paymentOption.getDescription());
                paymentOptionListHolders.subtitleTextBoxRight.setTextColor(Color.parseColor("#747676"));
            }
            setRightSideSecondaryDescriptionData(paymentOption, paymentOptionListHolders);
            setRightSideTextBoxLayoutVisible(paymentOption, paymentOptionListHolders, position);
            paymentOptionListHolders.rightTextboxLayout.setVisibility(View.VISIBLE);
            paymentOptionListHolders.titleTextBoxRight.setVisibility(View.VISIBLE);
            paymentOptionListHolders.subtitleTextBoxRight.setVisibility(View.VISIBLE);
            setRightSideContractPrice(paymentOption, paymentOptionListHolders);
        }
    }

    /**
     * Same rule as the left side: a non-empty old contract price shows the label and the
     * struck-through price, and an empty one hides both.
     */
    private void setRightSideContractPrice(PlanOption paymentOption, PaymentOptionListHolder paymentOptionListHolders) {
        if (!TextUtils.isEmpty(paymentOption.getOldContractPrice())) {
            paymentOptionListHolders.tvWasLabelRight.setVisibility(View.VISIBLE);
            paymentOptionListHolders.tvWasLabelRight.setText(wasLabel);
            paymentOptionListHolders.tvOldPriceRight.setText(paymentOption.getOldContractPrice());
            paymentOptionListHolders.tvOldPriceRight.setVisibility(View.VISIBLE);
            // OR-ing the flag keeps the other paint flags. Repeated binds leave strike-through
            // set, never doubled.
            paymentOptionListHolders.tvOldPriceRight.setPaintFlags(paymentOptionListHolders.tvOldPriceRight.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            paymentOptionListHolders.tvOldPriceRight.setVisibility(View.GONE);
            paymentOptionListHolders.tvWasLabelRight.setVisibility(View.GONE);

        }
    }

    /**
     * Same "Y" test as the left side, applied to the right layout and its secondary description.
     */
    private void setRightSideSecondaryDescriptionData(PlanOption paymentOption, PaymentOptionListHolder paymentOptionListHolders) {
        if (StringUtils.isNotEmpty(paymentOption.getSelected()) && "Y".equalsIgnoreCase(paymentOption.getSelected())) {

            paymentOptionListHolders.rightTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
            if (!TextUtils.isEmpty(paymentOption.getSecondaryDescription())) {
                paymentOptionListHolders.secondaryDescriptionTvRight.setVisibility(View.VISIBLE);
                paymentOptionListHolders.secondaryDescriptionTvRight.setText(paymentOption.getSecondaryDescription());
            } else {
                paymentOptionListHolders.secondaryDescriptionTvRight.setVisibility(View.GONE);
            }
        } else {
            paymentOptionListHolders.rightTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            paymentOptionListHolders.secondaryDescriptionTvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Disabled and enabled handling as on the left. The listener reports column index 1, so the
     * callback can pick key 1 of the row's map.
     */
    private void setRightSideTextBoxLayoutVisible(PlanOption paymentOption, PaymentOptionListHolder paymentOptionListHolders, int position) {
        if (paymentOption.isDisable()) {
            paymentOptionListHolders.rightTextboxLayout.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            paymentOptionListHolders.titleTextBoxRight.setTextColor(Color.parseColor("#CCCCCC"));
            paymentOptionListHolders.subtitleTextBoxRight.setTextColor(Color.parseColor("#CCCCCC"));
            paymentOptionListHolders.rightTextboxLayout.setOnClickListener(null);
        } else {
            paymentOptionListHolders.titleTextBoxRight.setTextColor(paymentOptionListHolders.defaultTitleColorsRight);
            if (TextUtils.isEmpty(paymentOption.getDescription())) {
                paymentOptionListHolders.subtitleTextBoxRight.setTextColor(paymentOptionListHolders.defaultSubtitleColorsRight);
            }
            paymentOptionListHolders.rightTextboxLayout.setOnClickListener(view -> updatePaymentOption.selectedBrandItem(position, 1));
        }
    }

    /**
     * Holds one row's views for both columns. ButterKnife.bind fills the annotated fields before
     * the constructor reads their text colors, so those reads see bound views.
     */
    public class PaymentOptionListHolder extends RecyclerView.ViewHolder {

        @BindView
        MVBTextView titleTextBoxLeft;

        @BindView
        MVBTextView titleTextBoxRight;

        @BindView
        MVBTextView subtitleTextBoxLeft;

        @BindView
        MVBTextView subtitleTextBoxRight;

        @BindView
        MVBTextView secondaryDescriptionTvLeft;

        @BindView
        MVBTextView secondaryDescriptionTvRight;

        @BindView
        LinearLayout leftTextboxLayout;

        @BindView
        LinearLayout rightTextboxLayout;

        @BindView
        MVBTextView tvWasLabelLeft;

        @BindView
        MVBTextView tvOldPriceLeft;

        @BindView
        MVBTextView tvWasLabelRight;

        @BindView
        MVBTextView tvOldPriceRight;

        /**
         * Text colors the inflated layout gave each title and subtitle. Enabled options are reset
         * to these after fixed colors were applied.
         */
        ColorStateList defaultTitleColorsLeft;

        ColorStateList defaultSubtitleColorsLeft;

        ColorStateList defaultTitleColorsRight;

        ColorStateList defaultSubtitleColorsRight;

        public PaymentOptionListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTitleColorsLeft = titleTextBoxLeft.getTextColors();
            defaultSubtitleColorsLeft = subtitleTextBoxLeft.getTextColors();
            defaultTitleColorsRight = titleTextBoxRight.getTextColors();
            defaultSubtitleColorsRight = subtitleTextBoxRight.getTextColors();
        }
    }

    /**
     * Called for taps on enabled columns. position is the row in paymentOptionList, and
     * columnIndex is 0 for left or 1 for right, matching the map keys.
     */
    public interface UpdatePaymentOption {
        void selectedBrandItem(int position, int columnIndex);
    }

}
