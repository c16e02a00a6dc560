/*
 * Binds a list of RouteItem entries to rows that show an icon, a phone number, a user name and a
 * toggle. Row taps and toggle taps become SimultaneousRingRequest submissions on the
 * DradeNixActionDispatcher. Each request carries the user id and group id from the RouteScreen
 * plus the tapped item's phone number. The adapter reads the shared list but never edits it. When
 * a toggle that is on is tapped, the adapter submits the item's toggle-off action and passes the
 * position to RowRemovalListener, leaving any list change to that listener.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import screen.RouteItem;
import screen.RouteScreen;

import app.selravan.DradeNixActionDispatcher;
import app.model.callsettings.SelectedLine;
import app.request.SimultaneousRingRequest;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import java.util.List;

public class SimultRingInitRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is owned by the caller, and every click handler re-reads it at the holder's current
     * adapter position, so any change to it has to be reported to the adapter to keep positions in
     * step.
     */
    private List<RouteItem> items;
    private RowRemovalListener listener;
    private DradeNixActionDispatcher presenter;
    /**
     * Supplies the user id and group id stamped on every request built by the click handlers.
     */
    private RouteScreen userSession;

    /**
     * Receives the adapter position of a row whose toggle was on when tapped, after the toggle-off
     * action has been submitted.
     */
    public interface RowRemovalListener {
        void onRowRemoved(int i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutAndIdIds.simultRingInitRow, viewGroup, false));
    }

    public SimultRingInitRowAdapter(List<RouteItem> list, RouteScreen routeScreen, DradeNixActionDispatcher dradenixActionDispatcher, RowRemovalListener rowRemovalListener) {
        this.items = list;
        this.userSession = routeScreen;
        this.presenter = dradenixActionDispatcher;
        this.listener = rowRemovalListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
        RouteItem routeItem = new RouteItem();
        // A negative position falls back to a blank RouteItem instead of indexing the list.
        if (i > -1) {
            routeItem = this.items.get(i);
        }
        // The item's icon id goes through Utility.getDrawableId before it is used as an image
        // resource.
        listViewHolder.icon.setImageResource(Utility.getDrawableId(routeItem.getIconId()));
        listViewHolder.mtnNumberText.setText(routeItem.getPhoneNumber());
        listViewHolder.userNameText.setText(routeItem.getUserName());
        // This programmatic setChecked sends no request, because submissions hang off click
        // listeners and onCheckedChanged does nothing.
        listViewHolder.toggleBtn.setChecked(routeItem.isToggleOn());
    }

    /**
     * Holds one row's views; its listeners capture this holder and look up the current item on
     * every click, so recycled holders act on whatever item they show now.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        @BindView(ViewIds.icon)
        ImageView icon;
        @BindView(ViewIds.mtnNumberText)
        MVBTextView mtnNumberText;
        @BindView(ViewIds.simultRingRowLayout)
        RelativeLayout simultRingRowLayout;
        @BindView(ViewIds.toggleBtn)
        ToggleButton toggleBtn;
        @BindView(ViewIds.userNameText)
        MVBTextView userNameText;

        /**
         * Does nothing, so checked-state changes, including those from setChecked during binding,
         * never submit anything.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        }

        public ListViewHolder(View view) {
            super(view);
            // Must run before the listeners are attached, since it fills the view fields they are
            // set on.
            ButterKnife.bind(this, view);
            this.simultRingRowLayout.setOnClickListener(view2 -> {
                // NO_POSITION means the row is being removed or has not been laid out yet; passing
                // it to list.get would throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // A row tap submits only for items whose toggle is on; taps on rows that are off
                // are ignored.
                if (((RouteItem)SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).isToggleOn()) {
                    SimultaneousRingRequest request = new SimultaneousRingRequest();
                    request.setUserId(SimultRingInitRowAdapter.this.userSession.getUserId());
                    request.setGroupId(SimultRingInitRowAdapter.this.userSession.getGroupId());

                    request.setPhoneNumber(SimultRingInitRowAdapter.this.items.get(getAdapterPosition()).getPhoneNumber());

                    SelectedLine lineObj = new SelectedLine();
                    lineObj.setPhoneNumber(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).getPhoneNumber());
                    lineObj.setUserName(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).getUserName());
                    lineObj.setIconId(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).getIconId());
                    // Inside this branch isToggleOn is true, so the string stored here is always
                    // "true".
                    lineObj.setToggleOn(String.valueOf(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).isToggleOn()));

                    request.setSimultaneousRingNumber(lineObj);

                    // The item's main action is submitted together with the fully filled request.
                    SimultRingInitRowAdapter.this.presenter.submitWithSelection(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).getAction(), request);
                }
            });
            this.toggleBtn.setOnCheckedChangeListener(this);
            // CompoundButton flips its checked state before click listeners run, so the branch
            // below reads the item's stored flag, which is the state before this tap.
            this.toggleBtn.setOnClickListener(view2->{
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                SimultaneousRingRequest request = new SimultaneousRingRequest();
                request.setUserId(SimultRingInitRowAdapter.this.userSession.getUserId());
                request.setGroupId(SimultRingInitRowAdapter.this.userSession.getGroupId());
                request.setPhoneNumber(SimultRingInitRowAdapter.this.items.get(getAdapterPosition()).getPhoneNumber());

                // On to off: only the toggle-off action and the request without a SelectedLine are
                // submitted.
                if (((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).isToggleOn()) {
                    SimultRingInitRowAdapter.this.presenter.submitWithChoice(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).getToggleOffAction(), request);
                    // Reported after the submit; the adapter itself does not remove the item or
                    // notify any change.
                    listener.onRowRemoved(getAdapterPosition());
                } else {
                    // Off to on: this SelectedLine carries only the phone number and user name,
                    // unlike the row-tap request, which also sets the icon id and the toggle flag.
                    SelectedLine lineObj = new SelectedLine();
                    lineObj.setPhoneNumber(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).getPhoneNumber());
                    lineObj.setUserName(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).getUserName());
                    request.setSimultaneousRingNumber(lineObj);
                    SimultRingInitRowAdapter.this.presenter.submitWithSelection(((RouteItem)  SimultRingInitRowAdapter.this.items.get(getAdapterPosition())).getAction(), request);
                }
            });
        }
    }
}
