/*
 * Shows a list of EsimOblaVikListObject items as rows of the nso_sim_types_row layout and reports
 * the tapped row's item to the OnClickInterface given at construction. Each created holder binds
 * its two views, listens for clicks on the whole row and receives the adapter's callback. Binding
 * a position sets the row text from the item's name and picks a border drawable from its default
 * option. The holder reads the adapter's dataList at click time, so a tap reports whatever item
 * sits at the holder's current adapter position.
 */
package com.fenlato.ui.transactions.esim_change_device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import java.util.List;

import app.esim.EsimOblaVikListObject;

public class EsimSimTypesAdapter extends RecyclerView.Adapter{

    /**
     * The caller's list is stored as passed, so rows and clicks both read that same list.
     */
    private List<EsimOblaVikListObject> dataList;

    OnClickInterface clickInterface;

    public EsimSimTypesAdapter(List<EsimOblaVikListObject> dataList, OnClickInterface clickInterface) {
        this.dataList = dataList;
        this.clickInterface = clickInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params come from it.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nso_sim_types_row, parent, false);
        SimTypesHolder holder = new SimTypesHolder(layoutView);
        // Every holder gets the same callback the adapter was built with.
        holder.setListItemClickListener(clickInterface);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SimTypesHolder simTypesHolder = (SimTypesHolder) holder;
        // position lies within 0 to getItemCount() minus 1, so dataList is non-null whenever a row
        // is bound.
        final EsimOblaVikListObject data = dataList.get(position);
        simTypesHolder.embeddedSimTxt.setText(Utility.getValue(data.getName()));
        // "Y" shows the item with the selected border, "N" with the unselected one
        if (data.getDefaultOption() != null) {
            if (data.getDefaultOption().equals("Y")) {
                simTypesHolder.embeddedSimTextBoxLayout.setBackground(simTypesHolder.itemView.getContext().getDrawable(R.drawable.size_selction_selceted_background_border));
            } else if (data.getDefaultOption().equals("N")) {
                simTypesHolder.embeddedSimTextBoxLayout.setBackground(simTypesHolder.itemView.getContext().getDrawable(R.drawable.size_selction_unselceted_background_border));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Declared as an inner class, not static, so onClick can read the adapter's dataList.
     */
    public class SimTypesHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.embeddedSimTextBoxLayout)
        public LinearLayout embeddedSimTextBoxLayout;
        @BindView(R.id.embeddedSimTxt)
        public MVBTextView embeddedSimTxt;

        private OnClickInterface clickInterface;

        public SimTypesHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields from itemView, which onBindViewHolder then uses.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // -1 is RecyclerView.NO_POSITION, returned when the holder has no current adapter
            // position, for example while its item is being removed; such a tap is ignored instead
            // of indexing dataList with -1.
            if(getAdapterPosition() != -1) {
                clickInterface.setOnClick(dataList.get(getAdapterPosition()));
            }
        }

        public void setListItemClickListener(OnClickInterface clickInterface) {
            this.clickInterface = clickInterface;
        }
    }

    public interface OnClickInterface {
        void setOnClick(EsimOblaVikListObject deviceObj);
    }
}
