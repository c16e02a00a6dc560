/*
 * Lists a customer's lines in a RecyclerView and handles taps on them. Each row uses view type 1
 * and shows the line number, an upgrade label and the name of the person the line is assigned to.
 * A tap either opens a dialog built from the upgrade alert model, when that model is non-null, or
 * submits the row's own action directly. Both paths send the row's line details through the
 * ActionDispatcher and report the tapped position to the host through ClickEvent.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.accessories.shop_landing.common_shop_landing.ShopLineListScreenRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioExistingUpgradeScreenModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopLineListScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host callback: itemClick fires only on the dialog's secondary button, while
     * callAdobeActionItemClick fires on that path and on the direct-action path.
     */
    private ClickEvent clickEvent;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<ShopLineListScreenRowItem> listData;
    private ActionDispatcher presenter;
    private String userId;
    /**
     * When non-null, every tap shows the dialog, and the row's own action is never submitted
     * directly.
     */
    private TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel;
    private FragmentManager fm;

    public ShopLineListScreenAdapter(ActionDispatcher presenter, List<ShopLineListScreenRowItem> mListData, String userId, TorneRioExistingUpgradeScreenModel upgradeAlert, FragmentManager fm, ClickEvent clickEvent) {
        this.listData = mListData;
        this.presenter = presenter;
        this.userId = userId;
        this.existingUpgradeScreenModel = upgradeAlert;
        this.fm = fm;
        this.clickEvent = clickEvent;
    }

    @Override
    public int getItemCount() {
        if (listData != null) {
            return listData.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // getItemViewType always returns 1, so this branch runs for every row.
        if (viewType == 1) {
            NaoFlowEligibleLinesItemsViewHolder generalViewtHolder = (NaoFlowEligibleLinesItemsViewHolder) holder;

            // The title is set when the MTN is non-empty and cleared to "" otherwise, like the
            // other two labels.
            if(!TextUtils.isEmpty(listData.get(position).getMtn())) {
                generalViewtHolder.titleLbl.setText(listData.get(position).getMtn());
            }else {
                generalViewtHolder.titleLbl.setText("");
            }

            if(!TextUtils.isEmpty(listData.get(position).getUpgradeLabel())) {
                generalViewtHolder.upgradeEligibleLbl.setText(listData.get(position).getUpgradeLabel());
            }else {
                generalViewtHolder.upgradeEligibleLbl.setText("");
            }
            // Builds the name from whichever parts exist: first name F and last name L give "F L",
            // last name only gives " L" with a leading space, and neither gives "".
            String nameOfTheLineAssignedTo = "";
            if(!TextUtils.isEmpty(listData.get(position).getFirstName())) {
                nameOfTheLineAssignedTo = nameOfTheLineAssignedTo+ listData.get(position).getFirstName();
            }
            if(!TextUtils.isEmpty(listData.get(position).getLastName())) {
                nameOfTheLineAssignedTo =nameOfTheLineAssignedTo + " "+ listData.get(position).getLastName();
            }
            if(!TextUtils.isEmpty(nameOfTheLineAssignedTo)) {
                generalViewtHolder.mvbTvUserName.setText(nameOfTheLineAssignedTo);
            }else {
                generalViewtHolder.mvbTvUserName.setText("");
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 would return a null holder; only type 1 is ever produced
        // here.
        RecyclerView.ViewHolder rowViewHolder = null;
        View row = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            row = inflater.inflate(R.layout.nao_flow_eligible_line_row, parent, false);
            rowViewHolder = new NaoFlowEligibleLinesItemsViewHolder(row);
        }
        return rowViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Non-static inner class, so onClick can read the adapter's list, dispatcher, userId and alert
     * model.
     */
    public class NaoFlowEligibleLinesItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.titleLbl)
        MVBTextView titleLbl;
        @BindView(R.id.upgradeEligibleLbl)
        MVBTextView upgradeEligibleLbl;
        @BindView(R.id.mvbTvUserName)
        MVBTextView mvbTvUserName;

        public NaoFlowEligibleLinesItemsViewHolder(View itemView) {
            super(itemView);
            // Binding must run before any bind call touches the three label fields.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row is no longer in the adapter's data, so the tap is ignored
            // rather than indexing the list with -1.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (existingUpgradeScreenModel != null) {
                CustomDialogModel upgradeEligibleDialog = new CustomDialogModel();
                upgradeEligibleDialog.setHeader(existingUpgradeScreenModel.getHeader());
                upgradeEligibleDialog.setMessage(existingUpgradeScreenModel.getSubHeader());
                // Buttons are copied into the dialog model only when present, so the dialog shows
                // only the buttons the alert defines.
                if (existingUpgradeScreenModel.getPrimaryButton() != null) {
                    upgradeEligibleDialog.setPrimaryButton(existingUpgradeScreenModel.getPrimaryButton());
                }
                if (existingUpgradeScreenModel.getSecondaryButton() != null) {
                    upgradeEligibleDialog.setSecondaryButton(existingUpgradeScreenModel.getSecondaryButton());
                }
                Utility.showCustomDialogFragment(fm, upgradeEligibleDialog, new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        // The primary button sends only userId and a millisecond timestamp, with
                        // no line details.
                        Map<String, Object> requestMap = new HashMap<>();
                        requestMap.clear();
                        requestMap.put("userId", userId);
                        requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        presenter.submitMapRequestDefault(existingUpgradeScreenModel.getPrimaryButton(), requestMap);
                    }

                    @Override
                    public void secondaryButtonClick() {
                        if (existingUpgradeScreenModel.getSecondaryButton() != null) {
                            // Writes the row's fields into the map that getRequestInfo returns for
                            // the secondary button; pos is the position captured when the row was
                            // tapped.
                            Map<String, Object> requestMap = existingUpgradeScreenModel.getSecondaryButton().getRequestInfo();
                            requestMap.put("accountNo", listData.get(pos).getAccountNumber());
                            requestMap.put("mtn", listData.get(pos).getMtn());
                            requestMap.put("statusDesc", listData.get(pos).getStatusDesc());
                            requestMap.put("upgEligDate", listData.get(pos).getUpgEligDate());
                            requestMap.put("deviceUrlMicroImage", listData.get(pos).getDeviceUrlMicroImage());
                            requestMap.put("upgEligIndicator", listData.get(pos).getUpgEligIndicator());
                            requestMap.put("userId", userId);
                            requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                            // Resets the shared static cart flags before the request is submitted.
                            Constants.showCart = false;
                            Constants.cartCount="0";
                            presenter.submitMapRequestDefault(existingUpgradeScreenModel.getSecondaryButton(), requestMap);
                            // Runs after the submit: first the generic item callback, then the
                            // position-specific callback.
                            clickEvent.itemClick();
                           clickEvent.callAdobeActionItemClick(pos);
                        }
                    }

                    @Override
                    public void closeButtonClick() {

                    }
                });
            } else if (listData.get(pos).getAction() != null &&
                    !TextUtils.isEmpty(listData.get(pos).getAccountNumber()) &&
                    !TextUtils.isEmpty(listData.get(pos).getMtn())) {
                Map<String, Object> requestMap = new HashMap<>();
                requestMap.clear();
                requestMap.put("accountNo", listData.get(pos).getAccountNumber());
                requestMap.put("mtn", listData.get(pos).getMtn());
                requestMap.put("statusDesc", listData.get(pos).getStatusDesc());
                requestMap.put("upgEligDate", listData.get(pos).getUpgEligDate());
                requestMap.put("deviceUrlMicroImage", listData.get(pos).getDeviceUrlMicroImage());
                requestMap.put("upgEligIndicator", listData.get(pos).getUpgEligIndicator());
                requestMap.put("userId", userId);
                requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                // Stores the flag as the string "true" in the shared accounts cache before
                // submitting.
                AccountsMaintCache.getAccountsMaintCacheInstance().setShowCartOnLineDetails("true");
                presenter.submitMapRequestDefault(listData.get(pos).getAction(), requestMap);
                clickEvent.callAdobeActionItemClick(pos);
            }
        }
    }
    /**
     * Implemented by the host to react after a row request is submitted.
     */
    public interface ClickEvent {
        void itemClick();
        void callAdobeActionItemClick(int pos);
    }
}
