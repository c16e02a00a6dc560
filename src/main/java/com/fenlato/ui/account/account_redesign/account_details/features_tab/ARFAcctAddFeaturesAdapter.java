/*
 * Shows optional add-on features as checkable rows and turns a tap on a row into a change of
 * selection. onCreateViewHolder inflates the row, and onBindViewHolder copies each item's name,
 * price, checked state and know-more link into it. The holder writes the selected flag and the
 * delete/undo marker straight into the items of the list it was given, then reports the change
 * through OnCheckboxClicked. When an unselected item asks for a popup, a confirm dialog is shown
 * first, and the button pressed decides the new state.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.AddFeatureItem;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;

import java.util.List;

import eventbus.EventBus;
import text.StringUtils;

public class ARFAcctAddFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The host implements this. Position is read from the holder when the change happens, so it
     * can be -1 if the row was detached while a dialog was open.
     */
    interface OnCheckboxClicked {
        void featureItemSelected(int position, boolean isSelected);
    }
    /**
     * This is the list instance the constructor received. Rows change its items in place rather
     * than in a copy.
     */
    private List<AddFeatureItem> featuresList;
    private OnCheckboxClicked listener;
    private EventBus eventBus;
    private FragmentManager fragmentManager;

    ARFAcctAddFeaturesAdapter(List<AddFeatureItem> currentFeaturesList, EventBus eventBus, OnCheckboxClicked listener,FragmentManager fragmentManager) {
        this.featuresList = currentFeaturesList;
        this.eventBus = eventBus;
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemCount() {
        return featuresList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder featuresHolder, int position) {
        AddFeaturesViewHolder holder = (AddFeaturesViewHolder) featuresHolder;

        // An empty name is written as "" explicitly, so a recycled row does not keep the text of
        // the item it showed before.
        if (!StringUtils.isEmpty(featuresList.get(position).getFeatureName())) {
            holder.featureNameLbl.setText(featuresList.get(position).getFeatureName());
        } else {
            holder.featureNameLbl.setText("");
        }
        // The checked state is taken from the item on every bind, because row views are reused for
        // other positions.
        holder.addfeaturecheckbox.setChecked(featuresList.get(position).isSelected());


        if (!StringUtils.isEmpty(featuresList.get(position).getPrice())) {
            holder.priceTagLbl.setText(featuresList.get(position).getPrice());
        } else {
            holder.priceTagLbl.setText("");
        }
        final KnowMoreModel mKnowMoreModel = featuresList.get(position).getKnowMoreModel();
        if (mKnowMoreModel!=null){
            MVBUtil.setKnowMore(mKnowMoreModel,eventBus,"",holder.hyperLinkLbl,true);
        }else{
            // A row without a know-more model has its link label hidden.
            holder.hyperLinkLbl.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to supply layout params.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.arf_add_feature_row, parent, false);
        return new AddFeaturesViewHolder(view);
    }


    public class AddFeaturesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.featureNameLbl)
        MVBTextView featureNameLbl;

        @BindView(R.id.priceTagLbl)
        MVBTextView priceTagLbl ;

        @BindView(R.id.linearLayout_Main)
        LinearLayout linearLayoutMain;

        @BindView(R.id.subfeatures)
        MVBTextView subfeatures;

        @BindView(R.id.addfeaturecheckbox)
        CheckBox addfeaturecheckbox;

        @BindView(R.id.hyperLinkLbl)
        MVBTextView hyperLinkLbl ;

        public AddFeaturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The checkbox cannot take taps itself, so a tap anywhere on the row reaches the row
            // listener, which is where selection changes.
            addfeaturecheckbox.setClickable(false);
            linearLayoutMain.setOnClickListener(this);

        }

        /**
         * Sets the item and the checkbox to the new state, then swaps the item's marker from "D"
         * to "U" or back; any other marker value is left unchanged. A position of -1 changes
         * nothing.
         */
        private void updateRowItemStatus(int rowItemPosition, CheckBox checkBox, boolean isChecked) {
            if (rowItemPosition != -1) {
                featuresList.get(rowItemPosition).setSelected(isChecked);
                checkBox.setChecked(isChecked);
                //Update status of delete OR undo Option
                if(featuresList.get(rowItemPosition).getDeleteUndoString().equalsIgnoreCase("D")){
                    featuresList.get(rowItemPosition).setDeleteUndoString("U");
                }else if(featuresList.get(rowItemPosition).getDeleteUndoString().equalsIgnoreCase("U")){
                    featuresList.get(rowItemPosition).setDeleteUndoString("D");
                }
            }
        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linearLayout_Main:
                  // A holder that is not bound to a position, for example one whose row is being
                  // removed, ignores the tap.
                  if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    break;
                  }
                  // A tap flips the state. Only a change from unselected to selected can show a
                  // confirm popup; deselecting happens at once.
                  if (!featuresList.get(getAdapterPosition()).isSelected()){
                    // The popup appears only when the item asks for it and also supplies the
                    // dialog content; otherwise the row is selected straight away.
                    if (featuresList.get(getAdapterPosition()).isShowPopup() && featuresList.get(getAdapterPosition()).getConfirmPopup() != null){
                        Utility.showCustomDialogFragment(fragmentManager,featuresList.get(getAdapterPosition()).getConfirmPopup(), new CustomDialogInterface() {
                            @Override
                            public void primaryButtonClick() {
                                // The position is read again when the button is pressed, not kept
                                // from the tap, so a row that moved while the dialog was open
                                // updates its current item.
                                AddFeaturesViewHolder.this.updateRowItemStatus(getAdapterPosition(),addfeaturecheckbox,true);
                                listener.featureItemSelected(getAdapterPosition(),true);
                            }

                            @Override
                            public void secondaryButtonClick() {
                                // Declining leaves the row unselected. The listener is still told
                                // false even when the position is -1.
                                if (getAdapterPosition() != -1) {
                                    featuresList.get(getAdapterPosition()).setSelected(false);
                                    addfeaturecheckbox.setChecked(false);
                                }
                                listener.featureItemSelected(getAdapterPosition(),false);
                            }

                            // Closing the dialog leaves the row as it was and sends no callback.
                            @Override
                            public void closeButtonClick() {
                            }
                        });
                    }else{
                        AddFeaturesViewHolder.this.updateRowItemStatus(getAdapterPosition(),addfeaturecheckbox,true);
                        listener.featureItemSelected(getAdapterPosition(),true);
                      }
                  }else{
                      AddFeaturesViewHolder.this.updateRowItemStatus(getAdapterPosition(),addfeaturecheckbox,false);
                      listener.featureItemSelected(getAdapterPosition(),false);

                  }
            }
        }
    }
}
