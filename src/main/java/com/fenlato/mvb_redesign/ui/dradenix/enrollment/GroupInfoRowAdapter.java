/*
 * Shows a flat list of SelectableItem entries as collapsible group headers and group rows in a
 * RecyclerView, where each item's getPosition() value is both its view type and the layout
 * inflated for it. A header and the rows of its group share one getCount() value; tapping a header
 * flips the selected flag on every item with that value, and bound rows whose flag is set are
 * hidden. Tapping an enabled row either shows the model's error popup, when the row title matches
 * the model's footnote, or submits the row's action through the dispatcher with timestamp, user
 * and group fields.
 */
package com.fenlato.mvb_redesign.ui.dradenix.enrollment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import resources.DrawableIds;
import resources.LayoutAndIdIds;

import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.selection.GroupSpinnerModel;
import app.model.selection.SelectableItem;
import app.selravan.DradeNixActionDispatcher;

import strings.StringUtils;
import util.ListUtils;

public class GroupInfoRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<SelectableItem> items;
    GroupSpinnerModel enrollmentModel;
    DradeNixActionDispatcher actionHandler;
    private FragmentManager fragmentManager;
    private final String collapsedTag = "COLLAPSED";
    private final String expandTag = "EXPAND";

    public GroupInfoRowAdapter(FragmentManager fragmentManager, List<SelectableItem> items,
                               GroupSpinnerModel enrollmentModel, DradeNixActionDispatcher actionHandler) {

        this.items = items;
        this.enrollmentModel = enrollmentModel;
        this.actionHandler = actionHandler;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Sets the flag on every item whose getCount() equals parentPosition, which includes the
     * tapped header itself, since its tag holds its own count. For example, a header with count 2
     * and its rows with count 2 all change together, while items with other counts are left alone;
     * an empty list skips the loop.
     */
    private void setItemCollapsed(int parentPosition, boolean clicked){
        if(ListUtils.isNotEmpty(items)){
            for (int i = 0; i < items.size(); i++) {
                if(parentPosition == items.get(i).getCount()){
                    items.get(i).setSelected(clicked);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own getPosition() value, which onCreateViewHolder passes
        // straight to inflate as a layout resource, so it must equal one of the two layout ids
        // tested in onBindViewHolder.
        return items.get(position).getPosition();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (getItemViewType(position) == LayoutAndIdIds.groupInfoHeaderItem) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            //header title
            headerViewHolder.header.setText(items.get(position).getTitle());
            // The tag carries the group's count into the click listener, which parses it back from
            // its string form and falls back to 0 when no tag is set.
            headerViewHolder.collapseButtonOuterLayout.setTag(items.get(position).getCount());
            headerViewHolder.collapseButtonOuterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int parentPosition = 0;
                    if(headerViewHolder.collapseButtonOuterLayout.getTag() != null){
                        parentPosition =  Integer.parseInt(headerViewHolder.collapseButtonOuterLayout.getTag().toString());
                    }
                    // The header item's selected flag holds the state. An expanded header hides the
                    // group (selected = true); a collapsed one shows it.
                    if(!items.get(position).isSelected()){
                        headerViewHolder.collapseButton.setTag(expandTag);
                        setItemCollapsed(parentPosition, true);
                    } else {
                        headerViewHolder.collapseButton.setTag(collapsedTag);
                        setItemCollapsed(parentPosition, false);
                    }
                    // One tap can change the flags of several items, so the whole list is rebound
                    // to update the header icon and row visibility together.
                    notifyDataSetChanged();

                }
            });

            // The icon follows the header's own selected flag, which setItemCollapsed changed
            // along with its rows.
            if(items.get(position).isSelected()) {
                headerViewHolder.collapseButton.setBackgroundResource(DrawableIds.collapsedIcon);
            } else {
                headerViewHolder.collapseButton.setBackgroundResource(DrawableIds.expandedIcon);
            }
        } else if (getItemViewType(position) == LayoutAndIdIds.groupInfoListItem) {
            //list viewholder
            ListViewHolder listViewHolder = (ListViewHolder)holder;
            //Group name
            listViewHolder.groupName.setText(items.get(position).getTitle());
            //Group members count
            listViewHolder.groupCount.setText(items.get(position).getLabel());

            // A disabled row hides the arrow, shows the item's description as its message and
            // stops taking clicks, so its row listener does not fire.
            if(items.get(position).isEnabled()) {
                listViewHolder.rightIcon.setVisibility(View.VISIBLE);
                listViewHolder.msgText.setVisibility(View.GONE);
                listViewHolder.groupInfoMainLayout.setClickable(true);
            } else {
                listViewHolder.rightIcon.setVisibility(View.GONE);
                listViewHolder.msgText.setVisibility(View.VISIBLE);
                listViewHolder.msgText.setText(items.get(position).getDescription());
                listViewHolder.groupInfoMainLayout.setClickable(false);
            }

            // Rows of a collapsed group stay in items; only their main layout is set to GONE.
            if(items.get(position).isSelected()){
                listViewHolder.groupInfoMainLayout.setVisibility(View.GONE);
            } else {
                listViewHolder.groupInfoMainLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both branches inflate the view type itself as the layout; any other type returns null.
        if(viewType == LayoutAndIdIds.groupInfoHeaderItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new HeaderViewHolder(v);
        } else if(viewType == LayoutAndIdIds.groupInfoListItem){
            View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new ListViewHolder(v);
        }
        return null;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{

        @BindView
        MVBTextView header;
        @BindView
        LinearLayout collapseButtonOuterLayout;
        @BindView
        ImageView collapseButton;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView
        RelativeLayout groupInfoMainLayout;
        @BindView
        MVBTextView groupName;
        @BindView
        MVBTextView groupCount;
        @BindView
        MVBTextView msgText;
        @BindView
        ImageView rightIcon;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached once per holder and reads getAdapterPosition() at click
            // time, so it acts on whichever item the recycled holder is bound to when tapped.
            groupInfoMainLayout.setOnClickListener(v -> {

                // With no error popup in the model every row tap submits directly; with one, only
                // the row whose title equals a non-empty footnote opens the popup instead.
                if (enrollmentModel.getAalErrorPopup() != null) {
                    if (StringUtils.isNotEmpty(enrollmentModel.getFootnote()) && enrollmentModel.getFootnote().equals(items.get(getAdapterPosition()).getTitle())) {
                        showErrorDialog();
                    } else {
                        // A new map per tap carries a millisecond timestamp plus the model's user
                        // and group ids alongside the row's action.
                        HashMap<String, String> fields = new HashMap<String, String>();
                        fields.clear();
                        fields.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        fields.put("userId", enrollmentModel.getUserId());
                        fields.put("groupId", enrollmentModel.getGroupId());
                        actionHandler.submitWithFields(items.get(getAdapterPosition()).getAction(), fields);
                    }
                } else {
                    HashMap<String, String> fields = new HashMap<String, String>();
                    fields.clear();
                    fields.put("timestamp", String.valueOf(System.currentTimeMillis()));
                    fields.put("userId", enrollmentModel.getUserId());
                    fields.put("groupId", enrollmentModel.getGroupId());
                    actionHandler.submitWithFields(items.get(getAdapterPosition()).getAction(), fields);
                }

            });

        }
    }

    /**
     * The close button does nothing, so the popup stays set and the next matching row tap shows it
     * again.
     */
    private void showErrorDialog() {

        if (enrollmentModel.getAalErrorPopup() != null) {
            Utility.showCustomDialogFragment(fragmentManager, enrollmentModel.getAalErrorPopup(),
                    new CustomDialogInterface() {
                        @Override
                        public void primaryButtonClick() {
                            onPrimaryButtonClick();
                        }

                        @Override
                        public void secondaryButtonClick() {
                            onSecondaryButtonClick();

                        }

                        @Override
                        public void closeButtonClick() {

                        }
                    });
        }
    }

    /**
     * Sends the popup's primary button with timestamp and user id only, without a group id, and
     * leaves the popup in the model.
     */
    private void onPrimaryButtonClick() {
        HashMap<String, String> fields = new HashMap<>();
        fields.clear();
        fields.put("timestamp", String.valueOf(System.currentTimeMillis()));
        fields.put("userId", enrollmentModel.getUserId());

        if (enrollmentModel.getAalErrorPopup().getPrimaryButton() != null) {
            actionHandler.submitWithFields(enrollmentModel.getAalErrorPopup().getPrimaryButton(), fields);
        }
    }

    private void onSecondaryButtonClick() {

        if (enrollmentModel.getAalErrorPopup().getSecondaryButton() != null) {
            // The map starts empty but is replaced by the button's own request info when that
            // exists, so timestamp and userId are then put into that map.
            Map<String, Object> fields = new HashMap<>();
            fields.clear();

            if (enrollmentModel.getAalErrorPopup().getSecondaryButton().getRequestInfo() != null) {
                fields = enrollmentModel.getAalErrorPopup().getSecondaryButton().getRequestInfo();
            }

            fields.put("timestamp", String.valueOf(System.currentTimeMillis()));
            fields.put("userId", enrollmentModel.getUserId());

            // Resets the shared cart counter and hides the cart before the request goes out.
            Constants.cartCount = "0";
            Constants.showCart = false;

            actionHandler.submitWithParams(enrollmentModel.getAalErrorPopup().getSecondaryButton(), fields);

            // Clearing the popup sends later row taps down the direct submit path in the row
            // listener.
            enrollmentModel.setAalErrorPopup(null);
        }
    }

}
