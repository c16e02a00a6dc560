/*
 * Shows a list of transaction history items as RecyclerView rows that all use one row layout. Each
 * bind sets the row's status icon, its texts and the visibility of its arrow from the item. A tap
 * on a row flagged as expandable becomes a details request to the presenter. The list, the
 * presenter and the model are given once at construction and shared with the inner view holder,
 * which reads the list by adapter position when a row is clicked. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all rely on the single type ITEM_USER.
 */
package com.fenlato.ui.history.txnhistory_redesign;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.history.txn.TxnHistoryPresenter;
import app.base3.ActionMapper;
import app.transaction.TransactionDetails;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.history.txnhistory_redesign.TxnHistoryModel;
import com.fenlato.data.txnhistory_redesign.TxnHistoryListItemVO;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;
import java.util.Locale;

public class TxnHistoryListRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = TxnHistoryListRecyclerViewAdapter.class.getSimpleName();

    /**
     * Kept exactly as passed in. Both the row count and every bind and click read this list
     * directly.
     */
    private List<TxnHistoryListItemVO> historyListData;
    private TxnHistoryPresenter txnHistoryPresenter;
    private TxnHistoryModel txnHistoryModel;

    public TxnHistoryListRecyclerViewAdapter(List<TxnHistoryListItemVO> items, TxnHistoryPresenter presenter,TxnHistoryModel txnHistoryModel) {
        this.historyListData = items;
        this.txnHistoryPresenter = presenter;
        this.txnHistoryModel = txnHistoryModel;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return historyListData != null? historyListData.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This logs the view type, which is always ITEM_USER, not the position itself.
        Logger.d(TAG, "on bind view holder - selected position:" + getItemViewType(position));

        // Only the user item view type is used
        if(getItemViewType(position) == ITEM_USER) {
            // ViewHolder for user row item
            LineUserHistoryItemViewHolder lineHistoryHolder = (LineUserHistoryItemViewHolder) holder;

            // A null icon id or an unrecognised one falls back to icon_container. Matching ignores
            // case, so for example "FAILEDICONID" gets ic_cancelled.
            if (historyListData.get(position).getTransactionIconId() != null) {
                String iconId = historyListData.get(position).getTransactionIconId().toUpperCase(Locale.ENGLISH);
                if ("completedIconId".equalsIgnoreCase(iconId)) {
                    lineHistoryHolder.leftIcon.setImageResource(R.drawable.ic_complete_success);
                } else if ("failedIconId".equalsIgnoreCase(iconId)) {
                    lineHistoryHolder.leftIcon.setImageResource(R.drawable.ic_cancelled);
                } else if ("submittedIconId".equalsIgnoreCase(iconId)) {
                    lineHistoryHolder.leftIcon.setImageResource(R.drawable.ic_pending_clock);
                } else if ("pendingIconId".equalsIgnoreCase(iconId))
                    lineHistoryHolder.leftIcon.setImageResource(R.drawable.ic_pending);
                else
                    lineHistoryHolder.leftIcon.setImageResource(R.drawable.icon_container);
            } else {
                lineHistoryHolder.leftIcon.setImageResource(R.drawable.icon_container);
            }

            // Every text is set on every bind, because a recycled holder would otherwise keep the
            // values of the row it showed before.
            lineHistoryHolder.mtnTextView.setText(historyListData.get(position).getMtn());
            lineHistoryHolder.header.setText(historyListData.get(position).getTransactionDesc());
            lineHistoryHolder.subHeader.setText(historyListData.get(position).getTransactionConfirmNum());
            lineHistoryHolder.txnDate.setText(historyListData.get(position).getTransactionDate());
            lineHistoryHolder.subSubHeader.setText(historyListData.get(position).getTransactionStatus());

            // The arrow shows only for "Y" in any case. Any other value, null included, hides it.
            // The click handler checks the same flag before opening details.
            if("Y".equalsIgnoreCase(historyListData.get(position).getExpandInd())) {
                lineHistoryHolder.historyArrowImage.setVisibility(View.VISIBLE);
            } else {
                lineHistoryHolder.historyArrowImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The only view type this adapter creates.
     */
    private static final int ITEM_USER = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other type returns null, but getItemViewType only ever returns ITEM_USER, so this
        // adapter never asks for anything else.
        if(viewType == ITEM_USER) {
            // Inflate layout & return user ViewHolder object
            View userView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.line_user_history_row_layout,
                                    parent,
                                    false);
            return new LineUserHistoryItemViewHolder(userView);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows use the user item layout
        return ITEM_USER;

    }

    // RowItem viewHolder for User Items
    public class LineUserHistoryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.historyArrowImage) ImageView historyArrowImage;
        @BindView(R.id.leftIcon) ImageView leftIcon;
        @BindView(R.id.header) MVBTextView header;
        @BindView(R.id.txnDate) MVBTextView txnDate;
        @BindView(R.id.mtn_textview) MVBTextView mtnTextView;
        @BindView(R.id.subHeader) MVBTextView subHeader;
        @BindView(R.id.sub_sub_header) MVBTextView subSubHeader;

        Context context;

        /**
         * ButterKnife.bind fills the annotated fields below before the click listener is set.
         */
        public LineUserHistoryItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();

            // Opens the transaction details for expandable rows
            itemView.setOnClickListener(v -> {
                // The position is NO_POSITION while the holder is detached from the adapter's
                // data, for example during a removal, so the tap is ignored rather than indexing
                // the list with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                TxnHistoryListItemVO transactionVO = historyListData.get(position);

                if ("Y".equalsIgnoreCase(transactionVO.getExpandInd())) {
                    Logger.d(TAG,
                            "implement txn history click event. getTransactionDesc :" + transactionVO.getTransactionDesc());
                    // The row's fields are copied into a TransactionDetails object, and the user
                    // id comes from the shared model rather than from the item.
                    TransactionDetails obj = new TransactionDetails();
                    obj.setTransactionDesc(transactionVO.getTransactionDesc());
                    obj.setConfirmNum(transactionVO.getTransactionConfirmNum());
                    obj.setStatus(transactionVO.getTransactionStatus());
                    obj.setIconId(transactionVO.getTransactionIconId());
                    obj.setTransactionDate(transactionVO.getTransactionDate());
                    obj.setSubmittedBy(transactionVO.getSubmittedBy());
                    obj.setMtn(transactionVO.getMtn());
                    obj.setAccountNo(transactionVO.getAccountNo());
                    obj.setExpandInd(transactionVO.getExpandInd());
                    obj.setEcpdId(transactionVO.getEcpdId());
                    obj.setSource(transactionVO.getSource());
                    obj.setUserId(txnHistoryModel.getUserId());

                    // The model's line link is wrapped in a PromoAction so that ActionMapper can
                    // turn it into the Action that fetchDetails needs.
                    PromoAction promoAction = new PromoAction();
                    promoAction.setLinelink(TxnHistoryListRecyclerViewAdapter.this.txnHistoryModel.getLineLink());
                    Action action = ActionMapper.createAction(promoAction);
                    Logger.d(TAG, "details page api url :" + TxnHistoryListRecyclerViewAdapter.this.txnHistoryModel.getLineLink());
                    // Details are requested only when the line link is non-empty. Otherwise the
                    // tap only logs, even though the details object and action were already built.
                    if(!TextUtils.isEmpty(TxnHistoryListRecyclerViewAdapter.this.txnHistoryModel.getLineLink())) {
                        txnHistoryPresenter.fetchDetails(action, obj);
                    }

                }
            });
        }
    }

}
