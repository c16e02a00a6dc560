/*
 * Binds a list of fee items into recycled rows, one row per entry of the fee list. Each row reads
 * the title, value, colour and struck-out original amount from the fee item at its position. It
 * also reads the entries at the same index in the screen model's upgrade-fee and more-info lists
 * to decide whether the fee part and the know-more part are shown. Both model lists are read on
 * every bind, so they must hold at least as many entries as the fee list.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import app.cart.FeeItem;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.MVBUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class XUPOrderSummaryFragmentFeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed on to MVBUtil.setKnowMore for each row whose know-more link is shown.
     */
    private eventbus.EventBus eventBus;
    private List<FeeItem> feeList;
    private XUPOrderSummaryScreenFragmentModel screenModel;

    public XUPOrderSummaryFragmentFeeListAdapter(List<FeeItem> list, eventbus.EventBus eventBus,
                                                 XUPOrderSummaryScreenFragmentModel screenFragmentModel) {

        this.eventBus = eventBus;
        this.feeList = list;
        this.screenModel = screenFragmentModel;
    }

    @Override
    public int getItemCount() {
        // The row count comes from the fee list alone, and the model lists are indexed with the
        // same positions without a length check.
        return this.feeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // A null upgrade-fee entry at this position hides the whole fee block and its divider;
        // only whether the entry is present is checked, not its contents.
        if (screenModel.getUpgradeFee().get(position) != null) {
            itemViewHolder.upgradeFeeLayout.setVisibility(View.VISIBLE);
            itemViewHolder.upgradeDivider.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(feeList.get(position).getTitle())) {
                itemViewHolder.leftText.setText(feeList.get(position).getTitle());
            } else {
                itemViewHolder.leftText.setText("-");
            }

            if (!TextUtils.isEmpty(feeList.get(position).getValue())) {
                itemViewHolder.rightText.setText(feeList.get(position).getValue());
                // Color.parseColor throws IllegalArgumentException when the colour code is not a
                // recognised colour string, so a value must come with a parseable code.
                itemViewHolder.rightText.setTextColor(Color.parseColor(feeList.get(position).getColorCode()));
            } else {
                itemViewHolder.rightText.setText("-");
                // Rows are recycled, so the colour captured when the holder was created is
                // restored here instead of leaving the previous row's fee colour.
                itemViewHolder.rightText.setTextColor(itemViewHolder.defaultRightTextColors);
            }

            // A waived fee shows its original amount struck through
            if (!TextUtils.isEmpty(feeList.get(position).getStrikeOffValue())) {
                itemViewHolder.waivedValue.setVisibility(View.VISIBLE);
                itemViewHolder.waivedValue.setText(feeList.get(position).getStrikeOffValue());
                itemViewHolder.waivedValue.setPaintFlags(itemViewHolder.waivedValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                itemViewHolder.waivedValue.setVisibility(View.GONE);
            }
        } else {
            itemViewHolder.upgradeFeeLayout.setVisibility(View.GONE);
            itemViewHolder.upgradeDivider.setVisibility(View.GONE);
        }

        // A more-info entry whose header equals "No Linked UI" in any letter case is treated like
        // a missing one, and the know-more block is hidden.
        if ((screenModel.getMoreInfoModel().get(position) != null) && !screenModel.getMoreInfoModel().get(position).getHeader().equalsIgnoreCase("No Linked UI")) {

            itemViewHolder.knowMoreLayout.setVisibility(View.VISIBLE);
            itemViewHolder.mvbUpgradeFeeLbl.setText(feeList.get(position).getSubTitle());
            itemViewHolder.mvbMoreInfoLbl.setText(screenModel.getMoreInfoModel().get(position).getLinkTitle());
            // The underline is added to the existing paint flags.
            itemViewHolder.mvbMoreInfoLbl.setPaintFlags(itemViewHolder.mvbMoreInfoLbl.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            MVBUtil.setKnowMore(screenModel.getMoreInfoModel().get(position), eventBus, "", itemViewHolder.mvbMoreInfoLbl, true);

        } else {
            itemViewHolder.knowMoreLayout.setVisibility(View.GONE);
        }
        // The arrow icon is hidden for every row, whichever branches ran above.
        itemViewHolder.imgArrowIcon.setVisibility(View.GONE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout's root layout params are applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fee_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.waivedValue)
        MVBTextView waivedValue;

        @BindView(R.id.leftText)
        MVBTextView leftText;

        @BindView(R.id.rightText)
        MVBTextView rightText;

        @BindView(R.id.mvbUpgradeFeeLbl)
        MVBTextView mvbUpgradeFeeLbl;

        @BindView(R.id.mvbMoreInfoLbl)
        MVBTextView mvbMoreInfoLbl;

        @BindView(R.id.imgArrowIcon)
        ImageView imgArrowIcon;

        @BindView(R.id.knowMoreLayout)
        LinearLayout knowMoreLayout;

        @BindView(R.id.upgradeFeeLayout)
        LinearLayout upgradeFeeLayout;

        @BindView(R.id.upgradeDivider)
        View upgradeDivider;

        /**
         * The value view's text colours as inflated, captured before any bind changes them and
         * used to reset rows whose value is empty.
         */
        final ColorStateList defaultRightTextColors;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultRightTextColors = rightText.getTextColors();
        }
    }
}
