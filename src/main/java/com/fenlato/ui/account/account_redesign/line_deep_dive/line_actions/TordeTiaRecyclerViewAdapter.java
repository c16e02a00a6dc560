/*
 * A RecyclerView adapter for the line actions list, with two row kinds. Each row item's layout
 * type is a layout resource id that serves as both the view type and the layout to inflate. Plain
 * rows are clickable as a whole, while suspended rows respond only through their action button.
 * Both holders report the click position back to onItemClicked. For RSIM rows that come with a
 * popup, it shows that popup, and its buttons send their own requests. Every other click builds a
 * TransactionStatusRequest from the line's identifiers and submits it with the row's action.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.actions.ActionDispatcher;
import app.request4.TransactionStatusRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions.LineActionListRowItems;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_actions.LinesActionsModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.TextChecks;

public class TordeTiaRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ListItemClickListener {

    /**
     * Stored exactly as given; if it is null, getItemCount reports zero rows.
     */
    private List<LineActionListRowItems> listData;
    private ActionDispatcher presenter;
    private LinesActionsModel linesActionsModel;
    private FragmentManager fragmentManager;

    public TordeTiaRecyclerViewAdapter(List<LineActionListRowItems> listData, ActionDispatcher presenter,
                                          LinesActionsModel linesActionsModel, FragmentManager fragmentManager) {
        this.listData = listData;
        this.presenter = presenter;
        this.linesActionsModel = linesActionsModel;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The adapter registers itself as the click listener, which links the holder's click to
     * onItemClicked.
     */
    private void setTordeTiaLIst(TordeTiaListHolder bindHolder, int position) {
        bindHolder.leftActionTitle.setText(listData.get(position).getTitle());
        bindHolder.setListItemClickListener(this);
    }

    /**
     * If a row has no action, the button is hidden and no listener is set. The button text is
     * replaced only when the action title has text, so otherwise it keeps the layout's text or a
     * recycled row's text.
     */
    private void setUpSuspendRow(SuspendedListHolder holder, int position) {
        holder.listTitle.setText(listData.get(position).getTitle());
        holder.listSubTitle.setText(listData.get(position).getSubTitle());
        Action action = listData.get(position).getAction();
        if (action == null) {
            holder.actionButton.setVisibility(View.GONE);
            return;
        }
        if (TextChecks.hasText(action.getTitle())) {
            holder.actionButton.setText(action.getTitle());
        }
        // Visibility and enabled state are set on every bind because holders are recycled, and an
        // earlier row with no action may have hidden the button.
        holder.actionButton.setVisibility(View.VISIBLE);
        holder.actionButton.setEnabled(true);
        holder.setListItemClickListener(this);
    }

    @Override
    public int getItemCount() {
        if (listData != null) {
            return listData.size();
        }

        return 0;
    }


    @Override
    public int getItemViewType(int position) {

        // The returned layout id becomes the viewType that onCreateViewHolder inflates, so the two
        // switches must list the same layouts.
        return listData.get(position).getLayoutType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder bindHolder, int position) {
        int viewHolderType = listData.get(position).getLayoutType();
        // Layout types other than these two get no binding.
        switch (viewHolderType) {
            case R.layout.actions_suspended_lost_layout:
                setUpSuspendRow((SuspendedListHolder) bindHolder, position);
                break;
            case R.layout.line_action_items_row:
                setTordeTiaLIst((TordeTiaListHolder) bindHolder, position);
                break;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself the layout resource id, so it is inflated directly.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.line_action_items_row:
                return new TordeTiaListHolder(view);
            case R.layout.actions_suspended_lost_layout:
                return new SuspendedListHolder(view);
            default:
                return null;
        }
    }


    @Override
    public void onItemClicked(int position) {
        // The popup is shown only when the trans type equals "RSIM" (ignoring case) and the model
        // has a popup. Otherwise, even an RSIM row falls through to the standard request below.
        if (listData.get(position).getTransType() != null && (listData.get(position).getTransType() != null)
                && (listData.get(position).getTransType().equalsIgnoreCase("RSIM"))
                && (linesActionsModel.getRsimErrorPopup() != null)) {
            Utility.showCustomDialogFragment(fragmentManager, linesActionsModel.getRsimErrorPopup(), new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    // The primary button sends a new map holding only the userId and the current
                    // time in milliseconds.
                    Map<String, Object> requestInfo;
                    requestInfo = new HashMap<>();
                    requestInfo.clear();
                    requestInfo.put("userId", linesActionsModel.getUserId());
                    requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    presenter.submitMapRequestDefault(linesActionsModel.getRsimErrorPopup().getPrimaryButton(), requestInfo);



                }

                @Override
                public void secondaryButtonClick() {
                    if (linesActionsModel.getRsimErrorPopup().getSecondaryButton() != null) {
                        // Resets the global cart flags that the fragment's onResume reads when it
                        // sets the action bar title.
                        Constants.cartCount = "0";
                        Constants.showCart = false;
                        // The line identifiers and the row's trans type are added directly into
                        // the secondary button's own request map, so a repeat click overwrites the
                        // same keys.
                        Map<String, Object> requestInfo= linesActionsModel.getRsimErrorPopup().getSecondaryButton().getRequestInfo();
                        requestInfo.put("userId", linesActionsModel.getUserId());
                        requestInfo.put("accountNo", linesActionsModel.getAccountNo());
                        requestInfo.put("mtn", linesActionsModel.getMtn());
                        requestInfo.put("statusDesc", linesActionsModel.getStatusDesc());
                        requestInfo.put("transType", listData.get(position).getTransType());
                        presenter.sendApiCall(linesActionsModel.getRsimErrorPopup().getSecondaryButton(), requestInfo);



                    }
                }

                @Override
                public void closeButtonClick() {

                }
            });
        }else{
        // The trimmed row title is stored as the call forwarding trans type; the fragment clears
        // it on its next resume.
        if (TextChecks.hasText(listData.get(position).getTitle())) {
            CallForwardingCache.getCallForwardingCacheInstance().setTransType(listData.get(position).getTitle().trim());
        }

        TransactionStatusRequest transactionStatusRequest = new TransactionStatusRequest();
        transactionStatusRequest.setUserId(linesActionsModel.getUserId());
        transactionStatusRequest.setAccountNo(linesActionsModel.getAccountNo());
        transactionStatusRequest.setMobileNumber(linesActionsModel.getMtn());
        transactionStatusRequest.setStatusDescription(linesActionsModel.getStatusDesc());
        // The title comparisons ignore case: "change wireless number" also sets the init parameter
        // to "Y".
        if ("Change Wireless Number".equalsIgnoreCase(listData.get(position).getTitle())) {
            transactionStatusRequest.setInitParam("Y");
        }
        // A plan change also sends the row's trans type and current URL.
        if ("Change Individual Plan".equalsIgnoreCase(listData.get(position).getTitle())) {
            transactionStatusRequest.setTransactionType(listData.get(position).getTransType());
            transactionStatusRequest.setFromUrl(listData.get(position).getCurrentUrl());
        }
        // This branch is reached by RSIM rows only when the model has no popup, and it tags the
        // request with that trans type.
        if ((listData.get(position).getTransType() != null) && (listData.get(position).getTransType().equalsIgnoreCase("RSIM")))
        {
            transactionStatusRequest.setTransactionType(listData.get(position).getTransType());
        }

        // Submits the request with the row's own action.
        presenter.submitTcARequest(listData.get(position).getAction(), transactionStatusRequest);

        }


    }

    /**
     * The whole row is clickable; the position is read when the click happens rather than when the
     * row is bound.
     */
    public static class TordeTiaListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.left_action_title)
        MVBTextView leftActionTitle;

        private ListItemClickListener listItemClickListener;

        public TordeTiaListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder that was never bound has no listener and ignores clicks.
            if (this.listItemClickListener == null) return;
            this.listItemClickListener.onItemClicked(getAdapterPosition());
        }

        public void setListItemClickListener(ListItemClickListener listItemClickListener) {
            this.listItemClickListener = listItemClickListener;
        }
    }

    /**
     * Only the action button is clickable; the generated binding wires it to onClick.
     */
    public static class SuspendedListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.listTitle)
        MVBTextView listTitle;
        @BindView(R.id.listSubTitle)
        MVBTextView listSubTitle;
        @BindView(R.id.actionButton)
        CustomButtonNew actionButton;

        private ListItemClickListener listItemClickListener;

        public SuspendedListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.actionButton)
        public void onClick() {
            if (this.listItemClickListener == null) return;
            this.listItemClickListener.onItemClicked(getAdapterPosition());
        }

        public void setListItemClickListener(ListItemClickListener listItemClickListener) {
            this.listItemClickListener = listItemClickListener;
        }
    }
}
