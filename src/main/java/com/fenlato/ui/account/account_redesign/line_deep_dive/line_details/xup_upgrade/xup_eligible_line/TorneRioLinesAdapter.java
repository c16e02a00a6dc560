/*
 * Shows a list of lines with one row per entry, titled by its mtn, and turns a tap on a row into a
 * request sent through the ActionDispatcher. Which path a tap takes depends on whether an
 * existing-upgrade screen model was given. With the model, a dialog built from it is shown and its
 * buttons send the requests. Without it, the row's own action is sent at once with the row's
 * details. Each request is stamped with the user id and the current time in milliseconds.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioExistingUpgradeScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.TorneRioLinesRowItem;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TorneRioLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ActionDispatcher presenter;
    private List<TorneRioLinesRowItem> listData;
    private String userId;
    /**
     * When non-null, every row tap opens the dialog instead of sending the row's own action.
     */
    private TorneRioExistingUpgradeScreenModel existingUpgradeScreenModel;
    /**
     * The fragment manager the dialog is shown in; it is used only on the dialog path.
     */
    private FragmentManager fm;
    private ClickEvent clickEvent;

    public TorneRioLinesAdapter(ActionDispatcher actionDispatcher, List<TorneRioLinesRowItem> linesList, String userId,
                                   TorneRioExistingUpgradeScreenModel eligibleProgramScreenModel, FragmentManager fm, ClickEvent clickEvent) {
        this.listData = linesList;
        this.presenter = actionDispatcher;
        this.userId = userId;
        this.existingUpgradeScreenModel = eligibleProgramScreenModel;
        this.fm = fm;
        this.clickEvent = clickEvent;
    }

    /**
     * Lets the owner react after a row has been sent through the dialog's secondary button; the
     * direct tap path never calls it.
     */
    public interface ClickEvent {
        void itemClick();
    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than throwing.
        if (listData != null)
            return listData.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every position reports view type 1, so this branch runs for each holder this adapter
        // creates.
        int itemType = getItemViewType(position);
        if (itemType == 1) {
            ((TorneRioLinesItemsViewHolder) holder).titleLbl.setText(listData.get(position).getMtn());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        // Only view type 1 gets a holder; because getItemViewType returns 1 for every position,
        // the null return is not reached through this adapter's own type mapping.
        if (viewType == 1) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xup_eligible_line_row, parent, false);
            return new TorneRioLinesItemsViewHolder(convertView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class TorneRioLinesItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.titleLbl)
        MVBTextView titleLbl;
        public TorneRioLinesItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time; NO_POSITION means the holder is no longer tied to
            // a row, so the tap is ignored.
            int position = this.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (existingUpgradeScreenModel != null) {
                CustomDialogModel model = new CustomDialogModel();
                model.setHeader(existingUpgradeScreenModel.getHeader());
                model.setMessage(existingUpgradeScreenModel.getSubHeader());
                if (existingUpgradeScreenModel.getPrimaryButton() != null)
                    model.setPrimaryButton(existingUpgradeScreenModel.getPrimaryButton());
                if (existingUpgradeScreenModel.getSecondaryButton() != null)
                    model.setSecondaryButton(existingUpgradeScreenModel.getSecondaryButton());
                // The callbacks below run later, when a dialog button is pressed, and still use
                // the position captured at the tap.
                Utility.showCustomDialogFragment(fm, model, new CustomDialogInterface() {
                    @Override
                    public void primaryButtonClick() {
                        // The primary request carries only the user id and the timestamp, with no
                        // row details.
                        Map<String, Object> map = new HashMap<>();
                        map.clear();
                        map.put("userId", userId);
                        // The timestamp is the current epoch time in milliseconds, written as a
                        // decimal string.
                        map.put("timestamp", String.valueOf(System.currentTimeMillis()));

                        presenter.submitMapRequestDefault(existingUpgradeScreenModel.getPrimaryButton(), map);
                    }

                    @Override
                    public void secondaryButtonClick() {
                        if (existingUpgradeScreenModel.getSecondaryButton() != null) {
                            // Row details are put into the map that the secondary button's
                            // getRequestInfo returns; the submit call below fetches that map from
                            // the button again.
                            Map<String, Object> map1 = existingUpgradeScreenModel.getSecondaryButton().getRequestInfo();
                            map1.put("accountNo", listData.get(position).getAccountNumber());
                            map1.put("mtn", listData.get(position).getMtn());
                            map1.put("statusDesc", listData.get(position).getStatusDesc());
                            map1.put("upgEligDate", listData.get(position).getUpgEligDate());
                            map1.put("deviceUrlMicroImage", listData.get(position).getDeviceUrlMicroImage());
                            map1.put("upgEligIndicator", listData.get(position).getUpgEligIndicator());
                            map1.put("userId", userId);
                            map1.put("timestamp", String.valueOf(System.currentTimeMillis()));

                            // Before submitting, this path hides the cart on line details and
                            // resets the shared cart count and show-cart flags; the direct path
                            // sets show-cart to true instead.
                            AccountsMaintCache.getAccountsMaintCacheInstance().setShowCartOnLineDetails("false");
                            Constants.cartCount = "0";
                            Constants.showCart = false;
                            presenter.submitMapRequestDefault(existingUpgradeScreenModel.getSecondaryButton(), existingUpgradeScreenModel.getSecondaryButton().getRequestInfo());
                            clickEvent.itemClick();
                        }
                    }

                    // Closing the dialog sends nothing and changes no state.
                    @Override
                    public void closeButtonClick() {

                    }
                });
            } else {
                // Without the dialog model, a tap does nothing unless the row has an action and a
                // non-empty account number and mtn; a row with an action but an empty mtn is
                // ignored.
                if (listData.get(position).getAction() != null
                        && !TextUtils.isEmpty(listData.get(position).getAccountNumber())
                        && !TextUtils.isEmpty(listData.get(position).getMtn())) {
                    // Uses the same row keys as the dialog's secondary path, but in a fresh map
                    // that is sent with the row's own action.
                    Map<String, Object> map1 = new HashMap<>();
                    map1.clear();
                    map1.put("accountNo", listData.get(position).getAccountNumber());
                    map1.put("mtn", listData.get(position).getMtn());
                    map1.put("statusDesc", listData.get(position).getStatusDesc());
                    map1.put("upgEligDate", listData.get(position).getUpgEligDate());
                    map1.put("deviceUrlMicroImage", listData.get(position).getDeviceUrlMicroImage());
                    map1.put("upgEligIndicator", listData.get(position).getUpgEligIndicator());
                    map1.put("userId", userId);
                    map1.put("timestamp", String.valueOf(System.currentTimeMillis()));

                    // Marks the cart to be shown on line details before the request goes out;
                    // unlike the dialog path, Constants and clickEvent are left untouched.
                    AccountsMaintCache.getAccountsMaintCacheInstance().setShowCartOnLineDetails("true");
                    presenter.submitMapRequestDefault(listData.get(position).getAction(), map1);
                }
            }
        }
    }
}
