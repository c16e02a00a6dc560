/*
 * Shows trade-in choices two per row, each list entry a map holding the left ChoiceOption under
 * key 0 and the right one under key 1. onBindViewHolder sets each side's name and a selected or
 * unselected border. It then makes the title view clickable, so a tap reports the row position and
 * side to UpdateTradeInOption. Unlike the size grid there is no availability check, so every
 * option shown can be tapped.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.MVBApplication;

import java.util.HashMap;
import java.util.List;

import text.StringUtils;

import app.device4.ChoiceOption;

public class TradeInOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null or absent value under a key skips that side. For example, a map holding only key 0
     * shows only the left choice in its row.
     */
    List<HashMap<Integer, ChoiceOption>> updateTradeInOptionList;
    UpdateTradeInOption updateTradeInOption;


    public TradeInOptionsAdapter(List<HashMap<Integer, ChoiceOption>> updateTradeInOptionList,
            UpdateTradeInOption updateTradeInOption) {
        this.updateTradeInOptionList = updateTradeInOptionList;
        this.updateTradeInOption = updateTradeInOption;
    }

    /**
     * Implement view Holder
     */
    public class TradeInOptionListHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.titleTextBoxLeft)
        TextView titleTextBoxLeft;

        @BindView(R.id.titleTextBoxRight)
        TextView titleTextBoxRight;

        @BindView(R.id.linearLayout_Main)
        LinearLayout linearLayoutMain;

        public TradeInOptionListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return updateTradeInOptionList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only creates TradeInOptionListHolder, so this cast holds.
        TradeInOptionListHolder holder = (TradeInOptionListHolder) viewHolder;

        HashMap<Integer, ChoiceOption> tradeInOptionItem = updateTradeInOptionList.get(position);

        ChoiceOption choiceOptionLeft = tradeInOptionItem.get(0);


        if (choiceOptionLeft != null) {

            holder.titleTextBoxLeft.setText(choiceOptionLeft.getName());

            // Selected only when getSelected equals Y ignoring case. Null, empty or other values
            // give the unselected border.
            if (StringUtils.isNotEmpty(choiceOptionLeft.getSelected())
                    && "Y".equalsIgnoreCase(choiceOptionLeft.getSelected())) {
                holder.titleTextBoxLeft.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
            } else {
                holder.titleTextBoxLeft.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            }

            // Reports side 0 with the position captured when this row was bound.
            holder.titleTextBoxLeft.setOnClickListener(v -> updateTradeInOption.selectedTradeInOption(position, 0));

            holder.titleTextBoxLeft.setVisibility(View.VISIBLE);

        }


        ChoiceOption choiceOptionRight = tradeInOptionItem.get(1);


        // Same handling for the right choice, with taps reported as side 1.
        if (choiceOptionRight != null) {

            holder.titleTextBoxRight.setText(choiceOptionRight.getName());

            if (StringUtils.isNotEmpty(choiceOptionRight.getSelected())
                    && "Y".equalsIgnoreCase(choiceOptionRight.getSelected())) {
                holder.titleTextBoxRight.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_selceted_background_border));
            } else {
                holder.titleTextBoxRight.setBackground(MVBApplication.getAppContext().getResources().getDrawable(R.drawable.size_selction_unselceted_background_border));
            }

            holder.titleTextBoxRight.setOnClickListener(v -> updateTradeInOption.selectedTradeInOption(position, 1));

            holder.titleTextBoxRight.setVisibility(View.VISIBLE);

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View follwUpQuestionsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_trade_in_options_grid_box, parent, false);
        return new TradeInOptionListHolder(follwUpQuestionsView);
    }

    /**
     * Each position is its own view type, so RecyclerView never hands a holder bound for one row
     * to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * position is the row index and selectedSide the map key, 0 or 1, of the tapped choice. The
     * option can be read back as list.get(position).get(selectedSide).
     */
    public interface UpdateTradeInOption {
        void selectedTradeInOption(int position, int selectedSide);
    }

}
