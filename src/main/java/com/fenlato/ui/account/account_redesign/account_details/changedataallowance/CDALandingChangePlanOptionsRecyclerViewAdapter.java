/*
 * Feeds a RecyclerView one row per CDALandingScreenRowItem, each showing a title, an optional
 * subtitle and an optional action button. The account number, user id and ActionDispatcher come
 * from the constructor and are shared by every row. A tap on a row's button wraps the account
 * number and user id in a UserAccountInfo and hands it, with that row's button model, to
 * submitPcBRequest.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.CDALandingScreenRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import app.dispatch.actions.ActionDispatcher;

import java.util.List;

import request.UserAccountInfo;

class CDALandingChangePlanOptionsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = CDALandingChangePlanOptionsRecyclerViewAdapter.class.getSimpleName();
    private List<CDALandingScreenRowItem> planOptionsistData;

    private ActionDispatcher accountsPresenter;
    private String accountNum, usrId;

    public CDALandingChangePlanOptionsRecyclerViewAdapter(String accountNum,
                                                          String usrId,
                                                          List<CDALandingScreenRowItem> planOptionsistData,
                                                          ActionDispatcher accountsPresenter) {
        this.planOptionsistData = planOptionsistData;
        this.accountsPresenter = accountsPresenter;
        this.accountNum = accountNum;
        this.usrId = usrId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound against it.
        return planOptionsistData != null ? planOptionsistData.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OptionsViewHolder viewHolder = ((OptionsViewHolder) holder);
        viewHolder.planTitleTxt.setText(planOptionsistData.get(position).getTitle());
        // Visibility is set in both branches because holders are reused: a holder hidden for one
        // row would otherwise stay hidden for the next.
        if (planOptionsistData.get(position) != null && !TextUtils.isEmpty(planOptionsistData.get(position).getSubTitle())) {
            viewHolder.subTitleTxt.setText(planOptionsistData.get(position).getSubTitle());
            viewHolder.subTitleTxt.setVisibility(View.VISIBLE);
        } else
            viewHolder.subTitleTxt.setVisibility(View.GONE);

        if (planOptionsistData.get(position).getCpcButton() != null) {
            if (!TextUtils.isEmpty(planOptionsistData.get(position).getCpcButton().getTitle()))
                viewHolder.actionBtn.setText(planOptionsistData.get(position).getCpcButton().getTitle());

            // Visible, enabled and secondary style are reset on every bind for the same reuse
            // reason. Only then is the button disabled when its type is DISABLED, so a disabled
            // row does not leave a reused holder disabled.
            viewHolder.actionBtn.setVisibility(View.VISIBLE);
            viewHolder.actionBtn.setEnabled(true);
            viewHolder.actionBtn.setSecondary(true);
            Logger.e(TAG, String.valueOf(planOptionsistData.get(position).getCpcButton().getButtonType()));
            if (planOptionsistData.get(position).getCpcButton().getButtonType().equals(Action.ButtonType.DISABLED)) {
                viewHolder.actionBtn.setEnabled(false);
            }
        } else
            viewHolder.actionBtn.setVisibility(View.GONE);


        // The listener is replaced on each bind and, when tapped, reads the row at the bound
        // position and sends that row's button model.
        viewHolder.actionBtn.setOnClickListener(view -> {
            UserAccountInfo accountToProcess = new UserAccountInfo();
            accountToProcess.setAccountNo(accountNum);
            accountToProcess.setUserId(usrId);
            accountsPresenter.submitPcBRequest(planOptionsistData.get(position).getCpcButton(), accountToProcess);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cpc_plan_info_row_item, parent, false);
        return new OptionsViewHolder(view);
    }


    public class OptionsViewHolder extends RecyclerView.ViewHolder {
        @BindView
        MVBTextView planTitleTxt;
        @BindView
        MVBTextView subTitleTxt;
        @BindView
        CustomButtonNew actionBtn;

        public OptionsViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields through the matching _ViewBinding class; they stay null until
            // this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
