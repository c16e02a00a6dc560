/*
 * Turns a list of ExtensionContact items into rows that show a phone number and a virtual
 * extension, with first-name and last-name rows that expand or collapse by each item's selection
 * flag. Labels are fixed for the adapter, set once in the constructor. The adapter keeps the
 * caller's list by reference and does not change it itself; the owner edits it and calls
 * notifyDataSetChanged. Taps on a row's collapse area or delete icon go, with the row's adapter
 * position, to an ItemActionListener, which decides what changes.
 */
package com.fenlato.mvb_redesign.ui.dradenix.vitrualonnetext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.extension.ExtensionContact;

import resources.DrawableIds;
import resources.LayoutAndIdIds;
import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts its holder.
 */
public class VONExtensionListAdapter extends RecyclerView.Adapter {

    /**
     * The same list object the caller passes in, read afresh on every bind and count.
     */
    List<ExtensionContact> items;
    private ItemActionListener listener;
    private String phoneNumberLabel;
    private String firstNameLabel;
    private String lastNameLabel;
    private String extensionLabel;
    private static final String TAG = "VONExtensionListAdapter";


    /**
     * The argument order differs from the field order: the fifth argument is the extension label
     * and the sixth the last-name label; the fragment passes its extension description fifth.
     */
    public VONExtensionListAdapter(List<ExtensionContact> items, ItemActionListener listener,String phoneNumberLabel, String firstName,String extensionLabel,String lastName) {
        this.items = items;
        this.listener = listener;
        this.phoneNumberLabel=phoneNumberLabel;
        this.firstNameLabel=firstName;
        this.extensionLabel=extensionLabel;
        this.lastNameLabel=lastName;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int axis) {
        // Every view type inflates the same row layout, which RecyclerView attaches later because
        // attachToRoot is false.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutAndIdIds.vonExtensionListItem, viewGroup, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {

        // Every holder comes from onCreateViewHolder, so it is always a ListViewHolder.
        ListViewHolder holder = (ListViewHolder) viewholder;
        holder.phoneNumberLbl.setText(this.phoneNumberLabel);
        holder.firstNameLbl.setText(this.firstNameLabel);
        holder.virtualextensionlbl.setText(this.extensionLabel);
        holder.lastnameLbl.setText(this.lastNameLabel);

        // Values are read from items on each bind, so edits to the shared list show up after a
        // notify.
        holder.phoneNumber.setText(items.get(position).getPhoneNumber());
        holder.firstName.setText(items.get(position).getFirstName());
        holder.virtualextension.setText(items.get(position).getVirtualExtension());
        holder.lastname.setText(items.get(position).getLastName());

        // "Y" or a missing flag shows the row collapsed, anything else expanded.
        if(items.get(position).getSelectionFlag() !=null) {
            if (items.get(position).getSelectionFlag().equals("Y")) {
                holder.collapseButton.setBackgroundResource(DrawableIds.expandIcon);
                holder.firstnamelayoutctrl.setVisibility(View.GONE);
                holder.lastnamelayoutctrl.setVisibility(View.GONE);
            } else {
                holder.collapseButton.setBackgroundResource(DrawableIds.collapseIcon);
                holder.firstnamelayoutctrl.setVisibility(View.VISIBLE);
                holder.lastnamelayoutctrl.setVisibility(View.VISIBLE);
            }
        }else{
            // Each branch sets the icon and both name rows, since a recycled holder would
            // otherwise keep the previous row's state.
            holder.collapseButton.setBackgroundResource(DrawableIds.expandIcon);
            holder.firstnamelayoutctrl.setVisibility(View.GONE);
            holder.lastnamelayoutctrl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list live, so items must never be null.
        return items.size();
    }

    /**
     * Non-static, so its click handlers can reach the adapter's listener and items.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.phoneNumberLbl)
        MVBTextView phoneNumberLbl;
        @BindView(ViewIds.phoneNumber)
        MVBTextView phoneNumber;

        @BindView(ViewIds.firstnamelayoutctrl)
        LinearLayout firstnamelayoutctrl;
        @BindView(ViewIds.firstNameLbl)
        MVBTextView firstNameLbl;
        @BindView(ViewIds.firstName)
        MVBTextView firstName;

        @BindView(ViewIds.collapseButtonOuterLayout)
        RelativeLayout collapseButtonOuterLayout;
        @BindView(ViewIds.collapseButton)
        ImageView collapseButton;

        @BindView(ViewIds.virtualextensionlbl)
        MVBTextView virtualextensionlbl;
        @BindView(ViewIds.virtualextension)
        MVBTextView virtualextension;

        @BindView(ViewIds.lastnamelayoutctrl)
        RelativeLayout lastnamelayoutctrl;
        @BindView(ViewIds.lastnameLbl)
        MVBTextView lastnameLbl;
        @BindView(ViewIds.lastname)
        MVBTextView lastname;

        @BindView(ViewIds.deleteButton)
        ImageView deleteButton;

        public ListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ListViewHolder binding; the
            // listeners below need them set.
            ButterKnife.bind(this, itemView);

            collapseButtonOuterLayout.setOnClickListener(view -> {

                Logger.d(TAG, "Collapse button clicked at " + getAdapterPosition());
                // getAdapterPosition gives -1 for a holder not bound to a row, a value the
                // fragment's handlers ignore.
                listener.onCollapse(getAdapterPosition(), items);

            });

            deleteButton.setOnClickListener(view -> {
                Logger.d(TAG, "delete button clicked at " + getAdapterPosition());
                listener.onDelete(getAdapterPosition());
            });
        }

    }

    /**
     * Implemented by the fragment; onCollapse receives the adapter's own list so the handler can
     * flip a flag in place before notifying.
     */
    public interface ItemActionListener {
        void onDelete(int index);

        void onCollapse(int position, List<ExtensionContact> item);
    }
}
