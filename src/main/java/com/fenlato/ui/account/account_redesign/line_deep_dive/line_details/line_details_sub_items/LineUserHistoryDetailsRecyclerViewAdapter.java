/*
 * Lists a line's transaction history as rows and opens a details screen when a row is tapped.
 * Every position reports view type 1, so each row is built from one layout and bound through the
 * holder. The holder gets its views through ButterKnife and sends clicks back to the adapter. On
 * bind, a row's status picks its icon, and its description, confirmation number and status fill
 * the three text lines. On tap, the row's additional details are copied into a LineHistoryData,
 * put into fragment arguments and shown by replacing the container in the hosting activity.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserHistoryDetailsRowItem;
import com.fenlato.data.history.LineHistoryData;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.history.HistoryDetailsFragment;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Utility;

import java.util.List;
import java.util.Locale;

import app.account.details.TransactionAdditionalDetails;

public class LineUserHistoryDetailsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row data shared by binding and click handling; it is the same list that was passed in, and
     * getItemCount treats null as empty.
     */
    private List<LineUserHistoryDetailsRowItem> lineUserHistoryListData;

    public LineUserHistoryDetailsRecyclerViewAdapter(List<LineUserHistoryDetailsRowItem> lineUserHistoryListData){
        this.lineUserHistoryListData = lineUserHistoryListData;
    }

    @Override
    public int getItemCount() {
        if (lineUserHistoryListData!=null){
            return lineUserHistoryListData.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1){
            LineUserHistoryItemViewHolder itemViewHolder = (LineUserHistoryItemViewHolder) holder;
            // The status is uppercased once with an English locale so the comparisons below behave
            // the same in any device locale; for example "Approved" becomes "APPROVED" and gets
            // the completed icon. The stored status must not be null.
            String status = lineUserHistoryListData.get(position).getTransactionStatus().toUpperCase(Locale.ENGLISH);

            // Pick the row icon from the transaction status
            itemViewHolder.leftIcon.setImageDrawable(null);
            if ("COMPLETED".equalsIgnoreCase(status) || "APPROVED".equalsIgnoreCase(status)) {
                itemViewHolder.leftIcon.setImageResource(R.drawable.completed);
            } else if ("FAILED".equalsIgnoreCase(status) || "REJECTED".equalsIgnoreCase(status)
                    || "APPROVAL REQUEST EXPIRED".equalsIgnoreCase(status)) {
                itemViewHolder.leftIcon.setImageResource(R.drawable.failed);
            }
            // These checks are separate ifs, not else-ifs. A status that matches none of the lists
            // shows no icon.
            if ("SUBMITTED".equalsIgnoreCase(status) || "PARTIALLY COMPLETED".equalsIgnoreCase(status) || "MULTILINE".equals(status)) {
                itemViewHolder.leftIcon.setImageResource(R.drawable.view);
            }
            if ("PENDING".equalsIgnoreCase(status) || "PENDING APPROVAL".equalsIgnoreCase(status)
                    || "LEVEL2 APPROVAL PENDING".equalsIgnoreCase(status)) {
                itemViewHolder.leftIcon.setImageResource(R.drawable.pending);
            }
            itemViewHolder.header.setText(lineUserHistoryListData.get(position).getTransactionDesc());
            itemViewHolder.subHeader.setText(lineUserHistoryListData.get(position).getTransactionConfirmNum());
            // Shows the status as stored, not the uppercased copy used to choose the icon.
            itemViewHolder.subSubHeader.setText(lineUserHistoryListData.get(position).getTransactionStatus());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 1 for every position, so this branch is always taken.
        if (viewType == 1){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.line_user_history_row_layout,parent,false);
            return new LineUserHistoryItemViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class LineUserHistoryItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.leftIcon)
        ImageView leftIcon;

        @BindView(R.id.header)
        MVBTextView header;

        @BindView(R.id.subHeader)
        MVBTextView subHeader;

        @BindView(R.id.sub_sub_header)
        MVBTextView subSubHeader;

        Context context;

        public LineUserHistoryItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            context = view.getContext();

            // The position is read when the tap happens rather than when the holder is created, so
            // a recycled holder opens the item it currently shows.
            view.setOnClickListener(view1 -> itemClicked(view1,getAdapterPosition()));
        }
    }

    // Opens the history details screen for the tapped row
    private void itemClicked(View view, int pos){
        // The tapped row's additional details are copied field by field onto a new
        // LineHistoryData, and only the created date is changed, through
        // Utility.convertToHistoryFormat. pos indexes lineUserHistoryListData, so it must be a
        // valid position in that list.
        Fragment fragment = new HistoryDetailsFragment();
        Bundle bundle = new Bundle();
        LineHistoryData working = new LineHistoryData();
        TransactionAdditionalDetails additionalDetails = lineUserHistoryListData.get(pos).getAdtlDtls();
        working.setRefNumber(additionalDetails.getRefNumber());
        working.setTransactionId(additionalDetails.getTransactionId());
        working.setTransactionType(additionalDetails.getTransactionType());
        working.setTransactionMode(additionalDetails.getTransactionMode());
        working.setPrettyServiceNumber(additionalDetails.getPrettyServiceNumber());
        working.setExpandInd(additionalDetails.getExpandInd());
        working.setConfirmNumber(additionalDetails.getConfirmNumber());
        working.setStatus(additionalDetails.getStatus());
        working.setServiceNumber(additionalDetails.getServiceNumber());
        working.setTransactionDesc(additionalDetails.getTransactionDesc());
        working.setCreatedDt(Utility.convertToHistoryFormat(additionalDetails.getCreatedDt()));
        working.setUserId(additionalDetails.getUserId());
        working.setSource(additionalDetails.getSource());
        working.setAccountNumber(additionalDetails.getAccountNumber());
        working.setTransSource(additionalDetails.getTransSource());
        working.setUserName(additionalDetails.getUserName());
        working.setFirstName(additionalDetails.getFirstName());
        working.setEcpdId(additionalDetails.getEcpdId());
        // putSerializable takes a Serializable, so LineHistoryData must implement it; whatever
        // reads these arguments must use the same key string.
        bundle.putSerializable("history_Detail_Object", working);
        fragment.setArguments(bundle);
        // The row view's context must be a ContainerActivity, or this cast throws
        // ClassCastException.
        FragmentTransaction fragmentTransaction = ((ContainerActivity)view.getContext()).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment, HistoryDetailsFragment.class.getSimpleName());
        // The back-stack entry lets back navigation return from the details screen to this list.
        fragmentTransaction.addToBackStack(HistoryDetailsFragment.class.getSimpleName());
        // Commits even if the activity has already saved its state, at the cost that this
        // transaction may be lost when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
