/*
 * Shows the screen model's plan-and-protection items as recycled rows, reading the list from the
 * model on each count and bind instead of keeping a copy. Each bind fills the title, price, edit
 * label and promo text through setDetails. It then builds a know-more model from the item's
 * "moreInfo" disclaimer to decide whether an underlined terms link is shown, and tapping that link
 * opens a dialog with the model's header and screen data. Taps on the edit label go back through
 * PlanAndProtectionListener with the row's current adapter position.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary;

import app.cart.PlanItem;
import app.base3.ActionMapper;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragmentModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.net.tos.common.GuidedPromoDetails;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;

import text.StringUtils;

import util.MapUtils;

import java.util.HashMap;

public class XUPOrderSummaryFragmentPlanAndProtectionListAdapter extends RecyclerView.Adapter<XUPOrderSummaryFragmentPlanAndProtectionListAdapter.ItemViewHolder> {

    /**
     * May be null, in which case edit clicks are ignored.
     */
    private PlanAndProtectionListener planAndProtectionListener;
    private XUPOrderSummaryScreenFragmentModel screenModel;


    public XUPOrderSummaryFragmentPlanAndProtectionListAdapter(PlanAndProtectionListener planAndProtectionListener,
                                                               XUPOrderSummaryScreenFragmentModel xupOrderSummaryScreenFragmentModel) {
        this.planAndProtectionListener = planAndProtectionListener;
        this.screenModel = xupOrderSummaryScreenFragmentModel;
    }

    /**
     * Every field is set both ways, shown with text or hidden, because holders are reused and
     * would otherwise keep the previous row's state.
     */
    private void setDetails(ItemViewHolder holder, PlanItem dataItem) {
        if (!TextUtils.isEmpty(dataItem.getTitle())) {
            holder.title.setText(dataItem.getTitle());
            holder.title.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataItem.getPrice())) {
            holder.price.setText(dataItem.getPrice());
            holder.price.setVisibility(View.VISIBLE);
        } else {
            holder.price.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataItem.getEditLbl())) {
            holder.editLbl.setText(dataItem.getEditLbl());
            holder.editLbl.setPaintFlags(holder.terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.editLbl.setVisibility(View.VISIBLE);
        } else {
            holder.editLbl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataItem.getPromoLabel())) {
            holder.promoTxt.setVisibility(View.VISIBLE);
            holder.promoTxt.setText(dataItem.getPromoLabel());
            // With no promo colour, the view goes back to the text colours it had when the row
            // was created.
            if (StringUtils.isNotEmpty(dataItem.getPromoColour())) {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse.
                holder.promoTxt.setTextColor(Color.parseColor(dataItem.getPromoColour()));
            } else {
                holder.promoTxt.setTextColor(holder.defaultPromoTextColors);
            }

        } else {
            holder.promoTxt.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0; otherwise the count is the list size, so
        // three items give three rows.
        return screenModel.getPlanAndProtectionList() != null
                && screenModel.getPlanAndProtectionList().size() > 0 ? screenModel.getPlanAndProtectionList().size() : 0;
    }

    /**
     * Returns null for a null promo. Otherwise it copies the header, sub-header, link title and
     * screen data, and sets an action only from the "closeButton" entry of the promo's action map.
     */
    KnowMoreModel getLinkedUIModel(GuidedPromoDetails promo) {
        if (promo != null) {
            KnowMoreModel linkedUI = new KnowMoreModel();
            linkedUI.setHeader(promo.getHeader());
            linkedUI.setSubHeader(promo.getSubHeader());
            linkedUI.setLinkTitle(promo.getLinkTitle());
            linkedUI.setScreenData(promo.getScreenData());
            if (promo.getActions() != null) {
                linkedUI.setAction(toAction(promo.getActions(), "closeButton"));
            }
            return linkedUI;
        }
        return null;
    }

    /**
     * An empty map gives null without calling the mapper. Otherwise the entry under the given key
     * is handed to ActionMapper.convertToAction, and that entry may be null when the key is
     * absent.
     */
    Action toAction(HashMap<String, PromoAction> promoAction, String type) {
        if (MapUtils.isEmpty(promoAction)) {
            return null;
        }
        return ActionMapper.convertToAction(promoAction.get(type));
    }

    @Override
    public void onBindViewHolder(XUPOrderSummaryFragmentPlanAndProtectionListAdapter.ItemViewHolder holder, int position) {

        // A null item at this position hides the whole row container.
        if (screenModel.getPlanAndProtectionList() != null
                && screenModel.getPlanAndProtectionList().get(position) != null) {
            holder.planAndProtectionContainer.setVisibility(View.VISIBLE);
            PlanItem uiModel = screenModel.getPlanAndProtectionList().get(position);
            setDetails(holder, uiModel);

            if (screenModel.getPlanAndProtectionList().get(position).getPlanDisclaimer() != null) {

                // With no "moreInfo" key the map lookup gives null, getLinkedUIModel then returns
                // null, and the terms link is hidden below.
                KnowMoreModel knowMoreModel = getLinkedUIModel(screenModel.getPlanAndProtectionList().get(position).getPlanDisclaimer().get("moreInfo"));

                // The terms link appears only when both the know-more model and the item's
                // description label are present.
                if (knowMoreModel != null && !TextUtils.isEmpty(uiModel.getPlanDescLbl())) {
                    holder.terms.setText(uiModel.getPlanDescLbl());
                    holder.terms.setPaintFlags(holder.terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    // A new click listener is set on each bind, replacing the one from the row
                    // this holder showed before; it captures this row's know-more model.
                    holder.terms.setVisibility(View.VISIBLE);

                    // Tapping the terms opens the plan information dialog
                    holder.terms.setOnClickListener(view -> {
                        Bundle argument = new Bundle();
                        argument.putString("header", knowMoreModel.getHeader());
                        argument.putString("message", knowMoreModel.getScreenData());
                        SPOCVerificationPasswordGuidelines passwordGuidelines = new SPOCVerificationPasswordGuidelines();
                        passwordGuidelines.setArguments(argument);
                        // The cast requires the row's context to be an AppCompatActivity; any
                        // other context throws ClassCastException on tap.
                        passwordGuidelines.show(((AppCompatActivity) view.getContext()).getSupportFragmentManager(), "BUE Plan Information");
                    });
                } else {
                    holder.terms.setVisibility(View.GONE);
                }

            } else {
                holder.terms.setVisibility(View.GONE);
            }
        } else {
            holder.planAndProtectionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public XUPOrderSummaryFragmentPlanAndProtectionListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_and_protection_list, parent, false);
        return new XUPOrderSummaryFragmentPlanAndProtectionListAdapter.ItemViewHolder(itemView);
    }

    /**
     * Implemented by the host to handle edit taps, and given the adapter position of the tapped
     * row.
     */
    public interface PlanAndProtectionListener {
        void onEdit(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.title)
        MVBTextView title;

        @BindView(R.id.price)
        MVBTextView price;

        @BindView(R.id.editButton)
        MVBTextView editLbl;

        @BindView(R.id.terms)
        MVBTextView terms;

        @BindView(R.id.promoTxt)
        MVBTextView promoTxt;

        @BindView(R.id.planAndProtectionContainer)
        LinearLayout planAndProtectionContainer;

        @BindView(R.id.upgradeDivider)
        View upgradeDivider;

        /**
         * The promo text colours as inflated, captured once so that rows without a promo colour
         * can be reset to them.
         */
        final ColorStateList defaultPromoTextColors;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultPromoTextColors = promoTxt.getTextColors();
            // Registered once per holder rather than per bind, so the position is read at click
            // time instead of being captured.
            editLbl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (planAndProtectionListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed or laid out, and that value is passed on unchecked.
                planAndProtectionListener.onEdit(getAdapterPosition());
            }
        }
    }
}
