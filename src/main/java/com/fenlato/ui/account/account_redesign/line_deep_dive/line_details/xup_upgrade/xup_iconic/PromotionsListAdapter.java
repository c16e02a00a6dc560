/*
 * Lists the promotions of one PromoDetail, either as plain rows or as a single-choice group of
 * radio buttons. It reports to a PromoInterface which promotion request is current, and it reports
 * taps on a promotion's know-more link. Selection lives in the Promotion objects as a "Y"/"N"
 * flag. A radio click clears every flag, sets the tapped one and rebinds all rows. Every bind
 * calls promoSelected at least once. For a non-null row in a selectable list, the last call
 * carries the request of the list's selected promotion. In every other case, the last call is
 * null.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.HashMap;
import java.util.List;

import util.StringUtils;

import app.device4.PromoDetail;
import app.device4.Promotion;

public class PromotionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * True when the detail's selectable-promotions value is "Y" in any letter case. It decides
     * whether radio buttons are shown and whether a request is reported.
     */
    private boolean selectablePromo;
    PromoInterface knowMoreItem;
    List<Promotion> promotionListItems;
    /**
     * Values from the caller that are only passed back through showKnowMore.
     */
    private int pos;
    private int hashMapKey;


    public PromotionsListAdapter(PromoDetail promoDetail, int pos, int hashMapKey, PromoInterface knowMoreItem) {
        // Selection flags written by setPromoSelected go onto the Promotion objects in this list.
        this.promotionListItems = promoDetail.getPromotionsList();
        this.selectablePromo = StringUtils.equalsIgnoreCase(promoDetail.getSelectablePromotions(), "Y");
        this.knowMoreItem = knowMoreItem;
        this.pos = pos;
        this.hashMapKey = hashMapKey;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotions_list, parent, false);
        return new PromotionsListHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null once built, or counting the rows fails.
        return promotionListItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PromotionsListHolder promotionsListHolders = (PromotionsListHolder) holder;
        final Promotion promotion = promotionListItems.get(position);
        // Resets the reported request before binding. The calls below may replace it.
        knowMoreItem.promoSelected(null);
        if (promotion != null) {
            promotionsListHolders.promotionsLayout.setVisibility(View.VISIBLE);
            // Only a null name hides the label. An empty name still shows it.
            if (promotion.getPromoName() != null) {
                promotionsListHolders.promotionTextLbl.setVisibility(View.VISIBLE);
                promotionsListHolders.promotionTextLbl.setText(promotion.getPromoName());
                if (StringUtils.isNotEmpty(promotion.getPromoNameTextColor())) {
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so a non-empty text color must be a valid color string.
                    promotionsListHolders.promotionTextLbl.setTextColor(Color.parseColor(promotion.getPromoNameTextColor()));
                } else {
                    // Restores the label color captured when the holder was created, dropping a
                    // promotion color from an earlier bind.
                    promotionsListHolders.promotionTextLbl.setTextColor(promotionsListHolders.defaultPromoNameColor);
                }
            } else {
                promotionsListHolders.promotionTextLbl.setVisibility(View.GONE);
            }
            setPromotionTextDesc(promotion, promotionsListHolders);
            setKnowMorePromo(promotionsListHolders, promotion, position);
            setPromotionRadioButtonData(position, promotionsListHolders, promotion);
            setPromoSeparatorData(position, promotionsListHolders);
        } else {
            promotionsListHolders.promotionsLayout.setVisibility(View.GONE);
        }
    }

    private void setKnowMorePromo(PromotionsListHolder promotionsListHolders, Promotion promotion, int position) {
        // Only a non-null label shows the underlined link. A tap passes the constructor's pos and
        // hashMapKey plus this row's position.
        if (promotion.getKnowMoreLbl() != null) {
            promotionsListHolders.promotionKnowMore.setVisibility(View.VISIBLE);
            promotionsListHolders.promotionKnowMore.setText(promotion.getKnowMoreLbl());
            promotionsListHolders.promotionKnowMore.setPaintFlags(promotionsListHolders.promotionKnowMore.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            promotionsListHolders.promotionKnowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    knowMoreItem.showKnowMore(pos,hashMapKey, position);

                }
            });
        } else {
            promotionsListHolders.promotionKnowMore.setVisibility(View.GONE);
        }
    }

    /**
     * Scans every promotion for an exact, case-sensitive "Y". It counts the matches and keeps the
     * indexOf result of the last one. For example, flags N, Y, N give count 1 and index 1, so item
     * 1's request is reported. No match, or a null request, reports null.
     */
    private void setPromoRequestItem() {
        int count = 0;
        int selectedItemIndex = -1;
        for (Promotion promotion : promotionListItems) {

            if (promotion != null && "Y".equals(promotion.getPromoSelected())) {
                selectedItemIndex = promotionListItems.indexOf(promotion);
                ++count;
            }
        }
        if (count==0)
        {
            knowMoreItem.promoSelected(null);
        }
        else if (selectedItemIndex != -1 && promotionListItems.get(selectedItemIndex).getPromoRequest()!=null) {
            knowMoreItem.promoSelected(promotionListItems.get(selectedItemIndex).getPromoRequest());
        } else {
            knowMoreItem.promoSelected(null);
        }

    }

    /**
     * Makes pos the only "Y". Every non-null entry is set to "N" first, then pos is marked, so pos
     * must hold a non-null promotion.
     */
    private void setPromoSelected(int pos) {
        for (Promotion promotion : promotionListItems) {
            if (promotion != null) {
                promotion.setPromoSelected("N");
            }
        }
        promotionListItems.get(pos).setPromoSelected("Y");
    }


    private void setPromoSeparatorData(int position, PromotionsListHolder promotionsListHolders) {
        // Only the last row hides its separator. For example, with 3 promotions, position 2 has
        // none and positions 0 and 1 show one.
        if (position == promotionListItems.size() - 1) {
            promotionsListHolders.promoSeparator.setVisibility(View.GONE);
        } else {
            promotionsListHolders.promoSeparator.setVisibility(View.VISIBLE);
        }
    }


    private void setPromotionRadioButtonData(int position, PromotionsListHolder promotionsListHolders, Promotion promotion) {
        if (selectablePromo) {
            promotionsListHolders.promotionRadioButton.setVisibility(View.VISIBLE);
            setSelectablePromotions(promotionsListHolders, promotion, position);
            // Reports the selected request of the whole list, so the result does not depend on
            // which row was bound.
            setPromoRequestItem();
        } else {
            promotionsListHolders.promotionRadioButton.setVisibility(View.GONE);
            // A non-selectable list always reports no request.
            knowMoreItem.promoSelected(null);
        }
    }

    private void setPromotionTextDesc(Promotion promotion, PromotionsListHolder promotionsListHolders) {
        if (promotion.getPromoDescription() != null) {
            promotionsListHolders.promotionTextDesc.setVisibility(View.VISIBLE);
            promotionsListHolders.promotionTextDesc.setText(promotion.getPromoDescription());
        } else {
            promotionsListHolders.promotionTextDesc.setVisibility(View.GONE);
        }
    }

    private void setSelectablePromotions(PromotionsListHolder promotionsListHolders, Promotion promotion, int position) {
        // The checked state comes only from the model flag. A tap sticks only because
        // setPromoSelected updates the flags and the list then rebinds.
        promotionsListHolders.promotionRadioButton.setChecked("Y".equals(promotion.getPromoSelected()));
        // On a tap: report this promotion's request, or null if it has none. Then move the "Y"
        // flag here and rebind every row so the other buttons uncheck. Those rebinds call
        // promoSelected again and end with the same request.
        promotionsListHolders.promotionRadioButton.setOnClickListener(view -> {
            if (position > -1) {
                if(promotion.getPromoRequest()!=null)
                {
                    knowMoreItem.promoSelected(promotion.getPromoRequest());
                }
                else
                {
                    knowMoreItem.promoSelected(null);
                }
                setPromoSelected(position);
                notifyDataSetChanged();
            }
        });
    }


    public class PromotionsListHolder extends RecyclerView.ViewHolder {

        @BindView
        LinearLayout promotionsLayout;

        @BindView
        RadioButton promotionRadioButton;

        @BindView
        LinearLayout promotionListItem;

        @BindView
        MVBTextView promotionTextLbl;

        @BindView
        MVBTextView promotionTextDesc;

        @BindView
        MVBTextView promotionKnowMore;

        @BindView
        View promoSeparator;

        /**
         * Name color the layout gave the label. It is used when a promotion supplies no color of
         * its own.
         */
        ColorStateList defaultPromoNameColor;

        public PromotionsListHolder(View itemView) {
            super(itemView);
            // Binding runs before the label's colors are read, so promotionTextLbl is set at that
            // point.
            ButterKnife.bind(this, itemView);
            defaultPromoNameColor = promotionTextLbl.getTextColors();
        }
    }

    /**
     * showKnowMore gets back the constructor's pos and hashMapKey plus the promotion's position.
     * promoSelected gets the chosen promotion's request map, or null when none applies.
     */
    public interface PromoInterface {
        void showKnowMore(int pos,int hashMapKey,int promoPos);

        void promoSelected(HashMap<String, Object> promoRequest);
    }
}
