/*
 * Shows a selectable list of lines and drives a two-step request flow. Tapping an unselected row
 * sends a subscriber request through the ActionDispatcher and remembers that row in
 * temporaryPosition. updateData then stores the returned charge, plan id and next action, marks
 * exactly that row selected and refreshes the list. Binding the selected row reveals its price and
 * continue button and pushes the banner text to the UpdateLineList callback. The continue button
 * sends a plan request for positionClicked, and updateDataAfterSearch swaps in a filtered list
 * while keeping the chosen row selected if it is still present.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.actions.ActionDispatcher;
import app.subscriber.PlanSubscriberRequest;
import app.subscriber.SubscriberRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.datahub.ListItemClickListener;
import com.fenlato.ui.util.CustomButtonNew;

import util.ListUtils;

import java.util.List;

public class JaxBSelectLineListAdapter extends RecyclerView.Adapter<JaxBSelectLineListAdapter.JAXBSelectLineListHolder> implements ListItemClickListener {

    /**
     * Row list taken from the screen model at construction and replaced wholesale by
     * updateDataAfterSearch. Selection state lives in each row's selected flag, not in the
     * adapter.
     */
    private List<JaxSelectLineRowItem> data;
    /**
     * Index of the row whose plan request the continue button sends; it is -1 until updateData
     * runs.
     */
    private int positionClicked = -1;
    /**
     * Row tapped most recently, set before its request is sent and read back by updateData; it is
     * -1 until the first tap.
     */
    private int temporaryPosition = -1;
    /**
     * Set by updateData. An empty planId skips reselection in updateDataAfterSearch, and an empty
     * totalCharge keeps the banner from being sent.
     */
    private String planId = "";
    private String totalCharge = "";
    private JaxSelectLineRowItem selectedItem = null;
    private JaxSelectLineScreenModel jaxSelectLineScreenModel;
    private ActionDispatcher presenter;
    private UpdateLineList updateLineList;
    /**
     * Action the continue button submits, supplied by updateData and null until then.
     */
    private Action effectiveDateAction;

    public JaxBSelectLineListAdapter(JaxSelectLineScreenModel jaxSelectLineScreenModel, ActionDispatcher presenter, UpdateLineList updateLineList) {
        this.jaxSelectLineScreenModel = jaxSelectLineScreenModel;
        this.data = jaxSelectLineScreenModel.getJaxSelectLineRowItemsList();
        this.presenter = presenter;
        this.updateLineList = updateLineList;
        // Resets the banner to the unselected state before any row is bound.
        updateLineList.updateBanner(false, "", "");
    }

    private void setDataOnRowItem(JAXBSelectLineListHolder holder, JaxSelectLineRowItem rowItem) {
        holder.radioButtonLineList.setChecked(rowItem.isSelected());
        holder.mtnListMtnNumberText.setText(rowItem.getMtn());
        holder.mtnListStatusDescriptionText.setText(rowItem.getStatusDesc());
        // Status text is compared case-insensitively: Active gets one color and every other status
        // a second color. getStatusDesc must not return null here.
        if (rowItem.getStatusDesc().equalsIgnoreCase("Active")) {
            holder.mtnListStatusDescriptionText.setTextColor(Color.parseColor("#00AC3E"));
        } else {
            holder.mtnListStatusDescriptionText.setTextColor(Color.parseColor("#ED7000"));
        }
        // Concatenation turns a null name part into the text null in that position.
        holder.mtnListUserName.setText(rowItem.getFirstName() + " " + rowItem.getLastName());
        // Only the selected row shows the price and the continue button. Other rows hide both and
        // blank the price, so a recycled view does not keep an old amount.
        if (rowItem.isSelected()) {
            holder.jaxBusinessContinue.setVisibility(View.VISIBLE);
            holder.jaxBusinessContinue.setEnabled(true);
            holder.jaxPriceText.setVisibility(View.VISIBLE);
            holder.jaxPriceText.setText("$" + totalCharge);
        } else {
            holder.jaxBusinessContinue.setVisibility(View.GONE);
            holder.jaxPriceText.setVisibility(View.GONE);
            holder.jaxPriceText.setText(" ");
        }
        // Runs on every bind once a row is confirmed, so the banner is re-sent each time any row
        // is bound; scrolling through ten rows sends it ten times.
        if (selectedItem != null && !TextUtils.isEmpty(totalCharge)) {
            updateLineList.updateBanner(true, selectedItem.getMtn(), totalCharge);
        }
    }

    public int getItemCount() {
        if (data != null) {
            return data.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Tapping the row that is already selected does nothing. Otherwise the request carries the
        // row's line, account and names plus the screen's transaction type and user id.
        if (!data.get(position).isSelected()) {
            SubscriberRequest subscriberRequest = new SubscriberRequest();
            subscriberRequest.setTransType(jaxSelectLineScreenModel.getTransType());
            subscriberRequest.setMtn(data.get(position).getMtn());
            subscriberRequest.setAccountNo(data.get(position).getAccountNumber());
            subscriberRequest.setUserId(jaxSelectLineScreenModel.getUserId());
            subscriberRequest.setFirstName(data.get(position).getFirstName());
            subscriberRequest.setLastName(data.get(position).getLastName());
            // Saved before submitting so updateData, which receives no position, knows which row
            // the response belongs to.
            temporaryPosition = position;
            Action action = data.get(position).getAction();
            presenter.submitScBRequest(action, subscriberRequest);
        }
    }

    public void updateData(String totalCharge, String selectedPlanId, Action action) {
        this.totalCharge = totalCharge;
        this.planId = selectedPlanId;
        effectiveDateAction = action;
        // Either branch ends with positionClicked equal to temporaryPosition.
        if (positionClicked == -1 || positionClicked != temporaryPosition) {
            positionClicked = temporaryPosition;
        }
        // Every flag is cleared first so exactly one row stays selected; tapping row 2 after row 0
        // leaves only row 2 set.
        for (JaxSelectLineRowItem rowItem : data) {
            rowItem.setSelected(false);
        }
        data.get(positionClicked).setSelected(true);
        notifyDataSetChanged();
        // Kept as an object rather than an index so updateDataAfterSearch can find it again in a
        // differently ordered list.
        selectedItem = data.get(temporaryPosition);
    }

    public void updateDataAfterSearch(List<JaxSelectLineRowItem> data) {
        // Reselection happens only after a plan was confirmed and the chosen row is in the new
        // list; otherwise the new rows keep whatever flags they already carry. If the chosen row
        // now sits at index 3 of the search result, positionClicked becomes 3, so the continue
        // button still targets it.
        if (!TextUtils.isEmpty(planId) && selectedItem != null && data.contains(selectedItem)) {
            for (JaxSelectLineRowItem rowItem : data) {
                rowItem.setSelected(false);
            }
            int position = data.indexOf(selectedItem);
            if (position != -1 && position < data.size()) {
                data.get(position).setSelected(true);
                positionClicked = position;
            }
        }
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(JAXBSelectLineListHolder holder, int position) {
        // Skips binding when the list is empty or was replaced by null.
        if (ListUtils.isEmpty(data)) {
            return;
        }
        setDataOnRowItem(holder, data.get(position));
    }

    @Override
    public JAXBSelectLineListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself, and the
        // adapter is passed in as the click callback.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jaxb_select_line_list_item, parent, false);
        return new JAXBSelectLineListHolder(view, this);
    }

    /**
     * Non-static inner class, because the continue handler reads the adapter's data,
     * positionClicked, planId, effectiveDateAction and screen model.
     */
    public class JAXBSelectLineListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.radioButtonLineList)
        public RadioButton radioButtonLineList;
        @BindView(R.id.mtnListMtnNumberText)
        public MVBTextView mtnListMtnNumberText;
        @BindView(R.id.mtnListStatusDescriptionText)
        public MVBTextView mtnListStatusDescriptionText;
        @BindView(R.id.mtnListStatusIconView)
        public ImageView mtnListStatusIconView;
        @BindView(R.id.mtnListUserName)
        public MVBTextView mtnListUserName;
        @BindView(R.id.jaxPriceText)
        public MVBTextView jaxPriceText;
        @BindView(R.id.JaxBusinessContinue)
        public CustomButtonNew jaxBusinessContinue;

        private final ListItemClickListener callback;

        public JAXBSelectLineListHolder(View itemView, ListItemClickListener callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.callback = callback;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while a row is being removed or the list is being recalculated,
            // and such taps are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            callback.onItemClicked(getAdapterPosition());
        }

        /**
         * Uses positionClicked rather than this row's own position; because only the selected row
         * shows the button, the two normally coincide. The line and name fields are left unset
         * when the list is empty.
         */
        @OnClick(R.id.JaxBusinessContinue)
        protected void onClicked(View view) {
            PlanSubscriberRequest planSubscriberRequest = new PlanSubscriberRequest();
            planSubscriberRequest.setTransType(jaxSelectLineScreenModel.getTransType());
            if (!ListUtils.isEmpty(data)) {
                planSubscriberRequest.setMtn(data.get(positionClicked).getMtn());
                planSubscriberRequest.setFirstName(data.get(positionClicked).getFirstName());
                planSubscriberRequest.setLastName(data.get(positionClicked).getLastName());
            }
            planSubscriberRequest.setAccountNo(jaxSelectLineScreenModel.getAccountNo());
            planSubscriberRequest.setUserId(jaxSelectLineScreenModel.getUserId());
            planSubscriberRequest.setSelectedPlanId(planId);
            presenter.submitScARequest(effectiveDateAction, planSubscriberRequest);
        }
    }

    /**
     * Implemented by the hosting screen. A false flag with empty strings clears the banner, and
     * true carries the chosen line and its charge.
     */
    public interface UpdateLineList {
        void updateBanner(boolean selected, String mtn, String totalCharge);
    }
}
