/*
 * Drives a RecyclerView of data-hub alert settings from one flat row list that mixes AlertGroup
 * headers, KnowMoreEntry alert rows and AlertSettings contact rows. The rows come from
 * alertsData's filters, with each open group's entries placed after its header. A header tap goes
 * through selectGroup, which leaves at most the tapped group open and rebuilds the list, while
 * toggle and checkbox taps edit the list in place through toggleAlert. Headers and entries share
 * one layout and holder, so each bind resets whatever views the other kind may have changed.
 * Adding a contact appends a blank TabItemState to alertsData's status and a blank string to the
 * row's AlertSettings list, and removal takes the same index from both lists.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines;
import com.fenlato.ui.util.Validations;

import app.boost.AlertsTracker;
import app.datahub.model.AlertGroup;
import app.datahub.model.DataHubAlertsModel;
import account.model.AlertSettings;
import account.model.KnowMoreEntry;
import datahub.pager.ItemSelectionListener;
import datahub.pager.TabItemState;
import datahub.pager.TabViewCallback;
import utils.ListUtils;

import java.util.List;

/**
 * Also an ItemSelectionListener, and onItemSelected passes each selection string on to the
 * wireless-number adapter.
 */
public class DataHubAlertsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemSelectionListener {
    /**
     * Backing row list, where each element is an AlertGroup, KnowMoreEntry or AlertSettings and
     * its index is the adapter position. It is the caller's own list object, cleared and refilled
     * here, so the caller sees the same rows.
     */
    private List<Object> items;
    private AlertsTracker analytics;
    /**
     * Source model. getFilters holds the groups with their collapsed flags and entries, and
     * getStatus holds the contact TabItemState lists that addContact and removeEmptyContacts edit.
     */
    private DataHubAlertsModel alertsData;
    private TabViewCallback controller;
    /**
     * Assigned only in bindWhoToAlert when the row has email items. The email add and remove paths
     * call notifyDataSetChanged on it, so they depend on that bind having run.
     */
    private DataHubWhoToAlertsAdapter whoToAlertsAdapter;
    /**
     * Follows the same rule for wireless numbers. It is assigned in bindWhoToAlert only when MTN
     * items exist, and onItemSelected and the wireless add and remove paths use it.
     */
    private DataHubWhoToAlertsMTNAdapter whoToAlertsMtnAdapter;

    public DataHubAlertsAdapter(List<Object> items, AlertsTracker analytics, DataHubAlertsModel model, TabViewCallback callback) {

        this.items = items;
        this.analytics = analytics;
        this.alertsData = model;
        this.controller = callback;

        // Fills items at once, so getItemCount is already right before the first layout.
        rebuildItems();
    }

    /**
     * Binds a group header. Title, subtitle and know-more link each show only when their text is
     * non-empty, and the accordion icon and thin divider follow the collapsed flag.
     */
    private void bindGroupHeader(final HeaderViewHolder holder, final AlertGroup group, int position) {
        // Only the first row hides the thick divider, so every later header shows it.
        if(position==0){
            holder.viewThick.setVisibility(View.GONE);
        }
        else{
            holder.viewThick.setVisibility(View.VISIBLE);
        }


        if(!TextUtils.isEmpty(group.getTitle())) {
            holder.mvbDataUsageLbl.setVisibility(View.VISIBLE);
            holder.mvbDataUsageLbl.setText(group.getTitle());
        } else {
            holder.mvbDataUsageLbl.setVisibility(View.GONE);
            holder.mvbDataUsageLbl.setText(group.getTitle());
        }

        // Headers reuse the entry layout and holders are recycled, so the toggle and checkbox an
        // entry may have shown are hidden here.
        holder.toggleBtn.setVisibility(View.GONE);
        holder.chkDataOverageAlertCheck.setVisibility(View.GONE);

        holder.imgAccordion.setVisibility(View.VISIBLE);
        // A collapsed group shows the expand icon and no thin divider. An open group shows the
        // collapse icon and the divider.
        if(group.isCollapsed()) {
            holder.imgAccordion.setImageResource(R.drawable.rebrand_expand);
            holder.viewThin.setVisibility(View.GONE);
        } else {
            holder.imgAccordion.setImageResource(R.drawable.rebrand_collapse);
            holder.viewThin.setVisibility(View.VISIBLE);
        }


        if(!TextUtils.isEmpty(group.getSubTitle())){
            holder.lnrSubTitle.setVisibility(View.VISIBLE);
            holder.mvbDataUsageReceiveDtAlertsLbl.setVisibility(View.VISIBLE);
            holder.mvbDataUsageReceiveDtAlertsLbl.setText(group.getSubTitle());
        } else {
            holder.lnrSubTitle.setVisibility(View.GONE);
            holder.mvbDataUsageReceiveDtAlertsLbl.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(group.getKnowMoreLabel())){
            holder.mvbDataUsageKnowMoreLbl.setVisibility(View.VISIBLE);
            holder.mvbDataUsageKnowMoreLbl.setText(Html.fromHtml("<font><u>" + group.getKnowMoreLabel() + "</u></font>"));
        } else {
            holder.mvbDataUsageKnowMoreLbl.setVisibility(View.GONE);
        }

        // A tap anywhere on the header row reaches selectGroup through onGroupClick. bindAlertItem
        // clears this listener when the holder is reused for an entry.
        holder.fullViewCL.setOnClickListener(view -> onGroupClick(group, view));
    }

    /**
     * Binds one alert entry. The right-hand control appears only when rightViewExists is "Y" in
     * any case. A "toggle" type shows the toggle button and any other type shows the checkbox,
     * each checked when rightViewSelected is "Y".
     */
    private void bindAlertItem(final HeaderViewHolder holder, final KnowMoreEntry entry, int position) {
        holder.imgAccordion.setVisibility(View.GONE);
        holder.viewThick.setVisibility(View.GONE);
        // Removes a header's row click from a recycled holder, so tapping an entry row never opens
        // or closes a group.
        holder.fullViewCL.setOnClickListener(null);
        holder.fullViewCL.setClickable(false);

        bindAlertTitle(holder, entry);

        if (!TextUtils.isEmpty(entry.getSubTitle())) {
            holder.lnrSubTitle.setVisibility(View.VISIBLE);
            holder.mvbDataUsageReceiveDtAlertsLbl.setVisibility(View.VISIBLE);
            holder.mvbDataUsageReceiveDtAlertsLbl.setText(entry.getSubTitle());
        } else {
            holder.lnrSubTitle.setVisibility(View.GONE);
            holder.mvbDataUsageReceiveDtAlertsLbl.setVisibility(View.GONE);
        }

        bindAlertKnowMore(holder, entry);

        // With no control requested, both controls and the accordion stay hidden, but the divider
        // rule below still runs.
        if (!TextUtils.isEmpty(entry.getRightViewExists()) && entry.getRightViewExists().equalsIgnoreCase("Y")) {
            if(!TextUtils.isEmpty(entry.getRightViewType()) && entry.getRightViewType().equalsIgnoreCase("toggle")) {
                holder.toggleBtn.setVisibility(View.VISIBLE);
                holder.chkDataOverageAlertCheck.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(entry.getRightViewSelected()) && entry.getRightViewSelected().equalsIgnoreCase("Y")) {
                    holder.toggleBtn.setChecked(true);
                } else {
                    holder.toggleBtn.setChecked(false);
                }
                // position is captured at bind time and toggleAlert uses it as an index into
                // items. It stays current because toggleAlert ends with notifyDataSetChanged,
                // which rebinds every row.
                holder.toggleBtn.setOnClickListener(view -> onToggleClick(entry, position, view));
            } else {
                holder.chkDataOverageAlertCheck.setVisibility(View.VISIBLE);
                holder.toggleBtn.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(entry.getRightViewSelected()) && entry.getRightViewSelected().equalsIgnoreCase("Y")) {
                    holder.chkDataOverageAlertCheck.setChecked(true);
                } else {
                    holder.chkDataOverageAlertCheck.setChecked(false);
                }
                holder.chkDataOverageAlertCheck.setOnClickListener(view -> onCheckClick(entry, position, view));
            }
        } else  {
            holder.toggleBtn.setVisibility(View.GONE);
            holder.chkDataOverageAlertCheck.setVisibility(View.GONE);
            holder.imgAccordion.setVisibility(View.GONE);
        }

        bindDivider(holder, entry, position);
    }

    /**
     * Shows the title row only when the entry has a title. The accordion image is picked by
     * isEnabled: expand when enabled, collapse otherwise.
     */
    private void bindAlertTitle(HeaderViewHolder holder, KnowMoreEntry entry) {
        if (!TextUtils.isEmpty(entry.getTitle())) {
            holder.lnrTitle.setVisibility(View.VISIBLE);
            holder.mvbDataUsageLbl.setVisibility(View.VISIBLE);
            holder.mvbDataUsageLbl.setText(entry.getTitle());
            if(entry.isEnabled()) {
                holder.imgAccordion.setImageResource(R.drawable.rebrand_expand);
            } else {
                holder.imgAccordion.setImageResource(R.drawable.rebrand_collapse);
            }
        } else {
            holder.lnrTitle.setVisibility(View.GONE);
            holder.mvbDataUsageLbl.setVisibility(View.GONE);
            holder.mvbDataUsageLbl.setText(entry.getTitle());
        }

    }

    /**
     * The underlined link shows only when the entry has a know-more model with a non-empty link
     * title. showKnowMore in HeaderViewHolder reads the same model on tap.
     */
    private void bindAlertKnowMore(HeaderViewHolder holder, KnowMoreEntry entry) {
        if (entry.getKnowMore() != null) {
            if(!TextUtils.isEmpty(entry.getKnowMore().getLinkTitle())) {
                holder.mvbDataUsageKnowMoreLbl.setVisibility(View.VISIBLE);
                holder.mvbDataUsageKnowMoreLbl.setText(
                        Html.fromHtml("<font><u>" + entry.getKnowMore().getLinkTitle() + "</u></font>"));
            } else {
                holder.mvbDataUsageKnowMoreLbl.setVisibility(View.GONE);
            }
        } else {
            holder.mvbDataUsageKnowMoreLbl.setVisibility(View.GONE);
        }
    }

    /**
     * Thin divider rule for entries. It stays hidden when rightViewExists is empty, when the key
     * is "alert00" in any case, or when the control is a toggle. Otherwise it shows unless the
     * next row is an AlertGroup.
     */
    private void bindDivider(HeaderViewHolder holder, KnowMoreEntry entry, int position) {
        if(!TextUtils.isEmpty(entry.getRightViewExists()) && (TextUtils.isEmpty(entry.getKeyName()) || !entry.getKeyName().equalsIgnoreCase("alert00"))) {
            if(!TextUtils.isEmpty(entry.getRightViewType()) && entry.getRightViewType().equalsIgnoreCase("toggle")){
                holder.viewThin.setVisibility(View.GONE);
            } else {
                // The size check guards the last row, which therefore shows the divider. For
                // example, a checkbox entry at position 3 with a header at items[4] hides the
                // divider.
                if(position+1 < items.size() && items.get(position+1) instanceof AlertGroup) {
                    holder.viewThin.setVisibility(View.GONE);
                } else {
                    holder.viewThin.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.viewThin.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the contact settings row. It sets the labels, an optional email field for
     * getSpocEmail, then a nested list with an add link for email addresses and another pair for
     * wireless numbers.
     */
    private void bindWhoToAlert(WhoToAlertViewHolder holder, AlertSettings alert) {

        holder.mvbWAEmailLbl.setText(alert.getEmailSettingsLbl());
        holder.mvbWAEnterAdrLbl.setText(alert.getEmailSettingsMsg());

        if (!TextUtils.isEmpty(alert.getSpocEmail())) {
            holder.edtSpocEmail.setVisibility(View.VISIBLE);
            holder.edtSpocEmail.setText(alert.getSpocEmail());
            // setEnabled(false) stops the shown address from being edited, and the text gets a
            // fixed color.
            holder.edtSpocEmail.setTextColor(Color.parseColor("#747676"));
            holder.edtSpocEmail.setEnabled(false);
        } else {
            holder.edtSpocEmail.setVisibility(View.GONE);
        }

        // Visibility follows getEmailItems, while the cap of 3 is checked on getEmailList. For
        // example, 2 addresses leave the add link visible and 3 hide it.
        if (!ListUtils.isEmpty(alert.getEmailItems())) {
            holder.rViewWAEmails.setVisibility(View.VISIBLE);
            if (alert.getEmailList().size() == 3)
                holder.mvbWAAddAnotherEmailLbl.setVisibility(View.GONE);
            else
                holder.mvbWAAddAnotherEmailLbl.setVisibility(View.VISIBLE);

            holder.rViewWAEmails.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(holder.rViewWAEmails.getContext(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            holder.rViewWAEmails.setLayoutManager(layoutManager);
            // A new nested adapter is made on every bind, so whoToAlertsAdapter always points at
            // the email list bound last.
            whoToAlertsAdapter = new DataHubWhoToAlertsAdapter(
                    alert.getEmailList(), alert.getEmailItems(), this,
                    holder.mvbWAAddAnotherEmailLbl, controller, alertsData
            );
            holder.rViewWAEmails.setAdapter(whoToAlertsAdapter);

        } else {
            // With no email items the list is hidden and the add link stays visible, so a first
            // address can still be added.
            holder.rViewWAEmails.setVisibility(View.GONE);
            holder.mvbWAAddAnotherEmailLbl.setVisibility(View.VISIBLE);
        }

        bindAddEmailLabel(holder, alert);

        holder.mvbWATextMsgLbl.setText(alert.getTxtMsgSettingsLbl());
        holder.mvbWATextMsgInfoLbl.setText(alert.getTxtMsgAlertAlpMsg());
        holder.mvbWAEnterWirelessNoLbl.setText(alert.getTxtMsgAlertMsg());

        // An empty label clears the link text, and the link's visibility is decided separately
        // below.
        if (!TextUtils.isEmpty(alert.getAddMtnLbl())) {
            holder.mvbWAAddAnotherWirelessNo.setText(Html.fromHtml("<font><u>" + alert.getAddMtnLbl() + "</u></font>"));
        } else {
            holder.mvbWAAddAnotherWirelessNo.setText("");
        }

        // Wireless numbers follow the same scheme with a cap of 4, so at 4 numbers the add link
        // hides.
        if (!ListUtils.isEmpty(alert.getMtnItems())) {
            holder.rViewWAWirelessNo.setVisibility(View.VISIBLE);
            if(alert.getMtnList().size() ==4)
                holder.mvbWAAddAnotherWirelessNo.setVisibility(View.GONE);
            else
                holder.mvbWAAddAnotherWirelessNo.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(holder.rViewWAWirelessNo.getContext(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setAutoMeasureEnabled(false);
            holder.rViewWAWirelessNo.setLayoutManager(layoutManager);
            whoToAlertsMtnAdapter = new DataHubWhoToAlertsMTNAdapter(
                    alert.getMtnList(), alert.getMtnItems(), this, alert, analytics,
                    alertsData,holder.mvbWAAddAnotherWirelessNo);
            whoToAlertsMtnAdapter.setCallback(controller);
            // The MTN adapter also receives the controller and alertsData.getResourceId() as its
            // service name, both set after construction.
            whoToAlertsMtnAdapter.setServiceName(alertsData.getResourceId());
            holder.rViewWAWirelessNo.setAdapter(whoToAlertsMtnAdapter);
        } else {
            holder.rViewWAWirelessNo.setVisibility(View.GONE);
            holder.mvbWAAddAnotherWirelessNo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Underlines the add-email text when a label exists. Otherwise the text is cleared and the
     * visibility chosen earlier is left as it is.
     */
    private void bindAddEmailLabel(WhoToAlertViewHolder holder, AlertSettings alert) {
        if (!TextUtils.isEmpty(alert.getAddEmailLbl())) {
            holder.mvbWAAddAnotherEmailLbl.setText(Html.fromHtml("<font><u>" + alert.getAddEmailLbl() + "</u></font>"));
        } else {
            holder.mvbWAAddAnotherEmailLbl.setText("");
        }
    }

    /**
     * Builds the first rows: every filter group in order, each followed by its entries when it is
     * open and has items. For example, filters [A collapsed, B open with b1 and b2, C collapsed]
     * give [A, B, b1, b2, C], provided B's key is not "dataAlerts".
     */
    private List<Object> rebuildItems() {
        int i = 0;
        items.clear();
        while (i < alertsData.getFilters().size()) {
            items.add(alertsData.getFilters().get(i));

            // Every filter is cast to AlertGroup, so getFilters must hold only groups.
            if (!((AlertGroup) alertsData.getFilters().get(i)).isCollapsed()) {
                if (!ListUtils.isEmpty(((AlertGroup) alertsData.getFilters().get(i)).getItems())) {
                    appendGroupItems(i);
                }
            }
            i += 1;
        }
        return items;
    }

    /**
     * Passes the tap on to selectGroup, which rebuilds every row.
     */
    private void onGroupClick(AlertGroup item, View view) {
        selectGroup(item);
    }

    private void onToggleClick(KnowMoreEntry entry, int position, View view) {
        toggleAlert(entry, position);
        controller.onClose();
    }

    /**
     * Takes the same path as onToggleClick. The checkbox and the toggle differ only in which one
     * bindAlertItem showed.
     */
    private void onCheckClick(KnowMoreEntry entry, int position, View view) {
        toggleAlert(entry, position);
        controller.onClose();
    }

    // A data-alerts group whose first entry is switched off shows only that entry.
    private void appendGroupItems(int i){int j = 0 ;
        // Walks group i's entries. Groups whose key is not "dataAlerts" get every entry appended
        // in order.
        while ( j<((AlertGroup)this.alertsData.getFilters().get(i)).getItems().size()) {
            if(((AlertGroup)alertsData.getFilters().get(i)).getKey().equalsIgnoreCase("dataAlerts")){

                // For "dataAlerts" the first entry's rightViewSelected decides. "Y" appends the
                // whole list at once and stops. Anything else appends entry j, which is entry 0 on
                // the first pass, and stops.
                if(((AlertGroup)this.alertsData.getFilters().get(i)).getItems().get(0) instanceof KnowMoreEntry) {
                    KnowMoreEntry entry =  ((KnowMoreEntry)((AlertGroup)this.alertsData.getFilters().get(i)).getItems().get(0));
                    if (!TextUtils.isEmpty(entry.getRightViewSelected()) && entry.getRightViewSelected().equalsIgnoreCase("Y")) {
                        // The entries are appended, so they land right after this header.
                        items.addAll(((AlertGroup)this.alertsData.getFilters().get(i)).getItems());
                        break;
                    }
                    else {
                        items.add(((AlertGroup)this.alertsData.getFilters().get(i)).getItems().get(j));
                        break;
                    }
                }
            }
            else
                items.add(((AlertGroup) this.alertsData.getFilters().get(i)).getItems().get(j));
            j++;
        }

    }
    /**
     * Handles a header tap. It flips the tapped group's collapsed flag, collapses every other
     * group, and rebuilds items from scratch, so at most one group is open afterwards. Groups are
     * matched by key, ignoring case.
     */
    private void selectGroup(AlertGroup group) {

        items.clear();
        for(int i = 0; i< alertsData.getFilters().size(); i++) {
            if (group.getKey().equalsIgnoreCase(alertsData.getFilters().get(i).getKey())) {
                alertsData.getFilters().get(i).setCollapsed(!group.isCollapsed());
            }
            else{
                alertsData.getFilters().get(i).setCollapsed(true);
            }
            items.add(alertsData.getFilters().get(i));
            if (!alertsData.getFilters().get(i).isCollapsed()) {
                if (!ListUtils.isEmpty(alertsData.getFilters().get(i).getItems())) {
                    // Passes the tapped group's key rather than group i's. Every other group was
                    // just collapsed, so only the tapped group can reach this call.
                    collectGroupItems(items, group.getKey(),i);
                }
            }
        }
        // A full refresh is needed because rows are added and dropped at any point in the list.
        notifyDataSetChanged();
    }

    // A data-alerts group whose first entry is switched off shows only that entry.
    private void collectGroupItems(List<Object> data, String name, int i)
    {int j = 0 ;
        // Uses the same selection rule as appendGroupItems but fills data, the list passed in,
        // rather than writing to items directly.
        for(j =0 ; j<this.alertsData.getFilters().get(i).getItems().size(); j=j+1)
            if (name.equalsIgnoreCase("dataAlerts"))
            {
                if(((AlertGroup)this.alertsData.getFilters().get(i)).getItems().get(0) instanceof KnowMoreEntry) {

                    KnowMoreEntry entry =  ((KnowMoreEntry)((AlertGroup)this.alertsData.getFilters().get(i)).getItems().get(0));
                    if (!TextUtils.isEmpty(entry.getRightViewSelected()) && entry.getRightViewSelected().equalsIgnoreCase("Y")) {
                        // Index i + 1 lands right after header i, because every earlier group was
                        // collapsed in this pass and data holds only headers 0 to i. For example,
                        // tapping the third group (i = 2) leaves data as [G0, G1, G2], and the
                        // entries go in from index 3.
                        data.addAll(i+1, ((AlertGroup)this.alertsData.getFilters().get(i)).getItems());
                        break;
                    }
                    else {
                        // When the first entry is unselected, only entry j (entry 0 on the first
                        // pass) is added, and then the loop ends.
                        data.add(((AlertGroup)this.alertsData.getFilters().get(i)).getItems().get(j));
                        break;
                    }
                } else
                    data.add(this.alertsData.getFilters().get(i).getItems().get(j));
            }
            else
                data.add(this.alertsData.getFilters().get(i).getItems().get(j));
    }
    /**
     * A null rightViewSelected counts as unselected. "Y" collapses, and any other value expands. The
     * progress indicator is shown and all rows are rebound.
     */
    private void toggleAlert(KnowMoreEntry entry, int position) {
        if ("Y".equalsIgnoreCase(entry.getRightViewSelected())) {
            collapseAlertGroup(entry, position);
        } else {
            expandAlertGroup(entry, position);
        }
        controller.setProgressVisible(true);
        notifyDataSetChanged();
    }

    /**
     * Marks the entry selected. For a "toggle" whose secondary text is "dataAlerts", it replaces
     * the row at position with all entries of the first AlertGroup in items, found by scanning
     * from index 0. For example, [G0, e0, G1] with G0 holding [e0, e1, e2] and position 1 becomes
     * [G0, e0, e1, e2, G1].
     */
    private void expandAlertGroup(KnowMoreEntry entry, int position) {
        entry.setRightViewSelected("Y");
        if (!TextUtils.isEmpty(entry.getRightViewType()) && entry.getRightViewType().equalsIgnoreCase("toggle")) {
            if (entry.getSecondaryText().equalsIgnoreCase("dataAlerts")) {
                for(int i =0; i<items.size(); i++){
                    if(items.get(i) instanceof AlertGroup){
                        if (entry.getSecondaryText().equalsIgnoreCase("dataAlerts")) {
                            items.remove(position);
                            items.addAll(position ,((AlertGroup) this.items.get(i)).getItems());
                        }
                        // Stops at the first header found, so only one group's entries are
                        // inserted.
                        break;
                    }
                }
            }
        }
    }
    /**
     * This marks the entry as unselected. For a "dataAlerts" toggle, it removes the row after
     * position, then keeps removing while the next row is a KnowMoreEntry. The run may also end
     * at the end of the list. For example, [h, e0, e1, e2, h2] with position 1 becomes [h, e0, h2]. A
     * "hotspotAlert" toggle only triggers onRetry.
     */
    private void collapseAlertGroup(KnowMoreEntry entry, int position) {
        entry.setRightViewSelected("N");
        int k;
        if (!TextUtils.isEmpty(entry.getRightViewType()) && entry.getRightViewType().equalsIgnoreCase("toggle")) {
            if (entry.getSecondaryText().equalsIgnoreCase("dataAlerts")){
                k = position + 1;
                do {
                    items.remove(k);
                    if(k < items.size() && items.get(k) instanceof KnowMoreEntry){}
                    else
                        break;
                } while(true);
                controller.onRetry();}
             else if(entry.getSecondaryText().equalsIgnoreCase("hotspotAlert"))
                controller.onRetry();
        }
    }
    /**
     * Depends on whoToAlertsMtnAdapter having been assigned by a bind of a contact row with
     * wireless items.
     */
    @Override
    public void onItemSelected(String s) {
        whoToAlertsMtnAdapter.updateItem(s);
    }

    /**
     * Type codes follow the row's class: 0 for a header, 1 for an entry, 2 for contact settings.
     * onCreateViewHolder and onBindViewHolder switch on the same codes, and any other object gives
     * -4, which neither switch has a case for.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof AlertGroup)
            return 0;
        if (items.get(position) instanceof KnowMoreEntry)
            return 1;
        if (items.get(position) instanceof AlertSettings)
            return 2;

        return -4;
    }

    @Override

    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Codes 0 and 1 both cast the holder to HeaderViewHolder, which works because
        // onCreateViewHolder builds that holder for both codes.
        switch (getItemViewType(position)) {
            case 0:
                bindGroupHeader((HeaderViewHolder) holder, (AlertGroup) items.get(position), position);
                break;
            case 1:
                bindAlertItem((HeaderViewHolder) holder, (KnowMoreEntry) items.get(position), position);
                break;
            case 2:
                bindWhoToAlert((WhoToAlertViewHolder) holder, (AlertSettings) items.get(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Headers and entries inflate the same layout into the same holder, so a recycled
            // holder can serve either kind, and the bind methods reset the views that differ.
            case 0: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.datahub_data_alerts_adapter, parent, false);
                return new HeaderViewHolder(itemView);
            }
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.datahub_data_alerts_adapter, parent, false);
                return new HeaderViewHolder(itemView);
            }
            case 2: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.datahub_who_to_alerts_layout, parent, false);
                return new WhoToAlertViewHolder(itemView);
            }
        }
        return null;
    }

    /**
     * Holder for header and entry rows. Tapping its know-more label can open a dialog.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.viewThin)
        View viewThin;

        @BindView(R.id.viewThick)
        View viewThick;

        @BindView(R.id.fullViewCL)
        LinearLayout fullViewCL ;

        @BindView(R.id.mvbDataUsageLbl)
        MVBTextView mvbDataUsageLbl;

        @BindView(R.id.mvbDataUsageReceiveDtAlertsLbl)
        MVBTextView mvbDataUsageReceiveDtAlertsLbl;

        @BindView(R.id.lnrTitle)
        LinearLayout lnrTitle;

        @BindView(R.id.lnrSubTitle)
        LinearLayout lnrSubTitle;

        @BindView(R.id.toggleBtn)
        ToggleButton toggleBtn;

        @BindView(R.id.chkDataOverageAlertCheck)
        CheckBox chkDataOverageAlertCheck;

        @BindView(R.id.imgAccordion)
        ImageView imgAccordion;

        @BindView(R.id.mvbDataUsageKnowMoreLbl)
        MVBTextView mvbDataUsageKnowMoreLbl;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, and onClick looks the row up by
            // getAdapterPosition at tap time, so a recycled holder reads its current row.
            mvbDataUsageKnowMoreLbl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The view's context is cast to AppCompatActivity to reach its support
            // FragmentManager, so the list must be hosted in such an activity.
            showKnowMore(((androidx.appcompat.app.AppCompatActivity) view.getContext()).getSupportFragmentManager(), getAdapterPosition());
        }

        /**
         * Only entry rows with a know-more model open the dialog, so on a header row the tap does
         * nothing. The dialog gets the model's header and screen data under "header" and "message"
         * and is shown with the tag "DataAlerts".
         */
        private void showKnowMore(FragmentManager fragmentManager, int position) {
            if (items.get(position) instanceof KnowMoreEntry) {
                if (((KnowMoreEntry) items.get(position)).getKnowMore() != null) {
                    KnowMoreModel knowMoreEntry = ((KnowMoreEntry) items.get(position)).getKnowMore();
                    Bundle argument = new Bundle();
                    argument.putString("header", knowMoreEntry.getHeader());
                    argument.putString("message", knowMoreEntry.getScreenData());
                    SPOCVerificationPasswordGuidelines passwordGuidelinesDialog = new SPOCVerificationPasswordGuidelines();
                    passwordGuidelinesDialog.setArguments(argument);
                    passwordGuidelinesDialog.show(fragmentManager, "DataAlerts");
                }
            }
        }
    }

    /**
     * Holder for the contact settings row. Its two add links share one click handler.
     */
    public class WhoToAlertViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.mvbWAEmailLbl)
        MVBTextView mvbWAEmailLbl;

        @BindView(R.id.mvbWAEnterAdrLbl)
        MVBTextView mvbWAEnterAdrLbl;

        @BindView(R.id.mvbWAAddAnotherEmailLbl)
        MVBTextView mvbWAAddAnotherEmailLbl;

        @BindView(R.id.edtSpocEmail)
        EditText edtSpocEmail;

        @BindView(R.id.rViewWAEmails)
        RecyclerView rViewWAEmails;

        @BindView(R.id.mvbWATextMsgLbl)
        MVBTextView mvbWATextMsgLbl;

        @BindView(R.id.mvbWATextMsgInfoLbl)
        MVBTextView mvbWATextMsgInfoLbl;

        @BindView(R.id.mvbWAEnterWirelessNoLbl)
        MVBTextView mvbWAEnterWirelessNoLbl;

        @BindView(R.id.rViewWAWirelessNo)
        RecyclerView rViewWAWirelessNo;

        @BindView(R.id.mvbWAAddAnotherWirelessNo)
        MVBTextView mvbWAAddAnotherWirelessNo;

        public WhoToAlertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mvbWAAddAnotherWirelessNo.setOnClickListener(this);
            mvbWAAddAnotherEmailLbl.setOnClickListener(this);
        }

        /**
         * Branches on the tapped view's id. When alertsData's status has no items of that kind
         * yet, a blank contact is added directly and every row is rebound. Otherwise a helper
         * first checks the last existing entry.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.mvbWAAddAnotherWirelessNo:
                    if (!ListUtils.isEmpty(alertsData.getStatus().getMtnItems())) {
                        onAddWirelessClick(mvbWAAddAnotherWirelessNo, getAdapterPosition());
                    } else {
                        // addContact appends a blank TabItemState to the status list, and the next
                        // line appends a blank string to this row's list, so both grow by one.
                        addContact("mtn");
                        ((AlertSettings) items.get(getAdapterPosition())).getMtnList().add("");
                        notifyDataSetChanged();
                        controller.onClose();
                    }
                    break;
                case R.id.mvbWAAddAnotherEmailLbl:

                    if (!ListUtils.isEmpty(alertsData.getStatus().getEmailItems())) {
                        onAddEmailClick(mvbWAAddAnotherEmailLbl, getAdapterPosition());
                    } else {
                        addContact("eMail");
                        ((AlertSettings) items.get(getAdapterPosition())).getEmailList().add("");
                        notifyDataSetChanged();
                    }
                    break;

            }
        }

        /**
         * With addresses present, a new slot is added only when the last address is non-empty and
         * passes Validations.isValidEmailText. With no addresses yet, a blank one is added without
         * checks. controller.onClose runs in every case.
         */
        private void onAddEmailClick(MVBTextView addEmailView, int adapterPosition) {


            if (items.get(adapterPosition) instanceof AlertSettings) {

                if (!ListUtils.isEmpty(((AlertSettings) items.get(adapterPosition)).getEmailList())) {
                    List<String> emails = ((AlertSettings) items.get(adapterPosition)).getEmailList();

                    boolean isEmailEmpty = TextUtils.isEmpty(emails.get(emails.size() - 1));
                    boolean isEmailValid = false;

                    if (!isEmailEmpty) {
                        isEmailValid = Validations.isValidEmailText(emails.get(emails.size() - 1));
                    }
                    addEmailEntry(isEmailValid, ((AlertSettings) items.get(adapterPosition)).getEmailList(), addEmailView);

                } else {
                    addContact("eMail");
                    ((AlertSettings) items.get(adapterPosition)).getEmailList().add("");
                    whoToAlertsAdapter.notifyDataSetChanged();
                }
            }
            controller.onClose();
        }

        /**
         * A new number slot needs the last number to be non-empty and at least 12 characters long,
         * and the status TabItemState at the same index to have an empty label. An 11-character
         * last number, or a filled label there, blocks the add. onBackPressed2 runs for
         * AlertSettings rows, and onClose always runs.
         */
        private void onAddWirelessClick(MVBTextView addWirelessView, int adapterPosition) {

            if (items.get(adapterPosition) instanceof AlertSettings) {
                if (!ListUtils.isEmpty(((AlertSettings) items.get(adapterPosition)).getMtnList())) {
                    List<String> mtns = ((AlertSettings) items.get(adapterPosition)).getMtnList();
                    boolean isAddWirelessEnable = !TextUtils.isEmpty(mtns.get(mtns.size() - 1));

                    if (!TextUtils.isEmpty(mtns.get(mtns.size() - 1)) && mtns.get(mtns.size() - 1).length() < 12) {
                        isAddWirelessEnable = false;
                    }
                    // Indexes the status MTN items with the number list's last index, so the two
                    // lists must be the same length.
                    if (!TextUtils.isEmpty(alertsData.getStatus().getMtnItems().get(mtns.size() - 1).getLabel())) {
                        isAddWirelessEnable = false;
                    }

                    addWirelessEntry(isAddWirelessEnable, ((AlertSettings) items.get(adapterPosition)).getMtnList(), addWirelessView);

                } else {
                    addContact("mtn");
                    ((AlertSettings) items.get(adapterPosition)).getMtnList().add("");
                    whoToAlertsMtnAdapter.notifyDataSetChanged();
                }
                controller.onBackPressed2();
            }
            controller.onClose();
        }

        /**
         * Adds a blank address only when isEmailValid is true. The add link hides once the list
         * reaches 3, for example on going from 2 entries to 3.
         */
        private void addEmailEntry(boolean isEmailValid, List<String> emails, MVBTextView addEmailView) {
            if (isEmailValid) {
                addContact("eMail");
                emails.add("");

                if(emails.size() ==3)
                    addEmailView.setVisibility(View.GONE);
                else
                    addEmailView.setVisibility(View.VISIBLE);

                whoToAlertsAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Works like addEmailEntry for wireless numbers, with a cap of 4.
         */
        private void addWirelessEntry(boolean isAddWirelessEnable, List<String> mtnItems, MVBTextView addWirelessView) {
            if (isAddWirelessEnable) {
                addContact("mtn");
                mtnItems.add("");
                if(mtnItems.size() ==4)
                    addWirelessView.setVisibility(View.GONE);
                else
                    addWirelessView.setVisibility(View.VISIBLE);
                whoToAlertsMtnAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes the slot at position from both lists, refreshes the email adapter, and shows the add
     * link again whenever fewer than 3 addresses remain, none included. The items parameter
     * shadows the row list and is the TabItemState list here. For example, removing one of 3
     * leaves 2 and the link reappears.
     */
    public void removeEmailAt(List<String> list, List<TabItemState> items, int position, MVBTextView addEmailView) {

        list.remove(position);
        items.remove(position);
        whoToAlertsAdapter.notifyDataSetChanged();
        if (ListUtils.isEmpty(list)) {
            addEmailView.setVisibility(View.VISIBLE);
        } else if (!ListUtils.isEmpty(list) && list.size() < 3)
            addEmailView.setVisibility(View.VISIBLE);
        else
            addEmailView.setVisibility(View.GONE);

        controller.onClose();

    }

    /**
     * Works like removeEmailAt for wireless numbers, with a cap of 4.
     */
    public void removeWirelessNoAt(List<String> list, List<TabItemState> items, int position, MVBTextView addWirelessView) {
        list.remove(position);
        items.remove(position);
        whoToAlertsMtnAdapter.notifyDataSetChanged();
        if (ListUtils.isEmpty(list)) {
            addWirelessView.setVisibility(View.VISIBLE);
        } else if (!ListUtils.isEmpty(list) && list.size() < 4)
            addWirelessView.setVisibility(View.VISIBLE);
        else
            addWirelessView.setVisibility(View.GONE);
        controller.onClose();
    }


    /**
     * Appends a blank, enabled TabItemState to the status email list when type is "eMail" in any
     * case, and to the MTN list for any other type, where it also calls onBackPressed2. The
     * AlertSettings string lists are left alone, and every caller adds the matching blank string
     * itself.
     */
    private void addContact(String type) {
        TabItemState itemState = new TabItemState();
        itemState.setName("");
        itemState.setEnabled(true);
        itemState.setLabel("");
        if (type.equalsIgnoreCase("eMail")) {
            alertsData.getStatus().getEmailItems().add(itemState);
        } else {
            alertsData.getStatus().getMtnItems().add(itemState);
            controller.onBackPressed2();
        }
        controller.setProgressVisible(true);
    }

    /**
     * Drops every contact whose TabItemState name is empty and removes the same index from the
     * matching string list, so each pair stays aligned.
     */
    public void removeEmptyContacts() {
        if (!ListUtils.isEmpty(alertsData.getStatus().getEmailItems())) {
            for (int i = 0; i < alertsData.getStatus().getEmailItems().size(); i++) {
                if (TextUtils.isEmpty(alertsData.getStatus().getEmailItems().get(i).getName())) {
                    alertsData.getStatus().getEmailItems().remove(i);
                    alertsData.getStatus().getEmailList().remove(i);
                    notifyDataSetChanged();
                    // Stepping i back re-checks the slot the removal shifted into. For example,
                    // names ["", "", "a"] lose index 0, then the new index 0, and "a" is kept.
                    i--;
                }
            }
        }
        // Wireless contacts go through the same pass, each removal taking the same index from
        // getMtnItems and getMtnList.
        if (!ListUtils.isEmpty(alertsData.getStatus().getMtnItems())) {
            for (int i = 0; i < alertsData.getStatus().getMtnItems().size(); i++) {
                if (TextUtils.isEmpty(alertsData.getStatus().getMtnItems().get(i).getName())) {
                    alertsData.getStatus().getMtnItems().remove(i);
                    alertsData.getStatus().getMtnList().remove(i);
                    notifyDataSetChanged();
                    i--;
                }
            }
        }
    }
}
