/*
 * Lists ChargeItem entries in a RecyclerView, one row per item, showing its device type in title
 * and its total amount in value. onCreateViewHolder inflates row_jax_breakup and wraps it in a
 * UsageViewHolder, whose fields ButterKnife fills. onBindViewHolder then reads the item at the
 * position and writes both texts. The list is stored as passed, not copied.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import billresponse.ChargeItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

import java.util.List;

public class JaxPlanScreenAdapter extends RecyclerView.Adapter {


    private List<ChargeItem> dataList;

    public JaxPlanScreenAdapter(List<ChargeItem> datal  ) {
        dataList  = datal;
    }

    @Override
    public int getItemCount() {

    // A null list passed to the constructor makes this throw a NullPointerException as soon as the
    // RecyclerView asks for the count.
    return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only UsageViewHolder, whatever the viewType, so this cast
        // holds for every holder this adapter receives.
        UsageViewHolder itemViewHolder = (UsageViewHolder) holder;
        itemViewHolder.title.setText(dataList.get(position).getDeviceType());
        itemViewHolder.value.setText((dataList.get(position).getTotalAmount()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself. The parent is
        // still passed so the row's layout params are resolved against it.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jax_breakup, parent, false);
        return new UsageViewHolder(convertView);
    }


    public static class UsageViewHolder extends RecyclerView.ViewHolder {

        @BindView
        MVBTextView title;
        @BindView
        MVBTextView value;

        public UsageViewHolder(View view) {
            super(view);

            // bind locates JaxPlanScreenAdapter$UsageViewHolder_ViewBinding, which fills title and
            // value. The returned Unbinder is dropped, so these bindings are never cleared.
            ButterKnife.bind(this, view);
        }
    }
}
