/*
 * Shows a list of promotions, each row with the promo name, tinted when a color is given, and an
 * underlined learn-more label that is hidden when the promo has none. The EventBus passed in is
 * handed to MVBUtil.setKnowMore along with the details view, so what a tap on that label does is
 * set up there.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.device4.PromoInfo;

import text.StringUtils;

import util.ListUtils;

public class GuidedPromoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<PromoInfo> guidedPromosList;
    EventBus eventBus;

    public GuidedPromoListAdapter( List<PromoInfo> guidedPromosList,EventBus eventBus) {
    this.guidedPromosList = guidedPromosList;
    this.eventBus = eventBus;
    }

    @Override
    public int getItemCount() {
        // A null or empty promo list gives zero rows.
        if(ListUtils.isNotEmpty(guidedPromosList))
            return guidedPromosList.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuidedPromosViewHolder guidedPromosViewHolder = (GuidedPromosViewHolder)holder;
        guidedPromosViewHolder.promoTxt.setText(Utility.getValue(guidedPromosList.get(position).getPromoName()));
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // "#12" with too few digits. An empty or null color keeps whatever text color the reused
        // view already has.
        if(StringUtils.isNotEmpty(guidedPromosList.get(position).getPromoNameTextColor()))
            guidedPromosViewHolder.promoTxt.setTextColor(Color.parseColor( guidedPromosList.get(position).getPromoNameTextColor()));

        // The label alone decides visibility: an empty or null label hides the details view, and
        // setKnowMore is not called.
        if(!TextUtils.isEmpty(guidedPromosList.get(position).getLearnMoreLbl())){
            guidedPromosViewHolder.promoDetails.setVisibility(View.VISIBLE);
            guidedPromosViewHolder.promoDetails.setText(guidedPromosList.get(position).getLearnMoreLbl());
            // The underline flag is added to the existing paint flags.
            guidedPromosViewHolder.promoDetails.setPaintFlags(guidedPromosViewHolder.promoDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // setKnowMore is called only when learn-more details exist, and it receives the
            // know-more data, the event bus and the details view.
            if(guidedPromosList.get(position).getLearnMoreDetails() != null)
                MVBUtil.setKnowMore(guidedPromosList.get(position).getKnowMore(), eventBus,"",guidedPromosViewHolder.promoDetails,true);

        }else guidedPromosViewHolder.promoDetails.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.guided_promo_item, parent, false);
        return new GuidedPromosViewHolder(convertView);
    }

    public class GuidedPromosViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.promoTxt)
        MVBTextView promoTxt;
        @BindView(R.id.promoDetails)
        MVBTextView promoDetails;

        public GuidedPromosViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
