/*
 * Binds a list of package features to rows, each showing a monthly charge and a description;
 * ZalvoNixFeatures uses it for both its chargeable and included lists. onCreateViewHolder inflates
 * a row and ViewHolder finds its two text views. onBindViewHolder fills them and then applies a
 * typeface through the holder field, which it first points at the row being bound.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.plan2.PackageFeatureInformation;

import com.fenlato.R;
import com.fenlato.ui.util.Utility;

import java.util.List;

public class ZalvoNixFeaturesChargeableAdapter extends RecyclerView.Adapter<ZalvoNixFeaturesChargeableAdapter.ViewHolder> {
    Context mContext;
    List<PackageFeatureInformation> chargeableFeatures;
    private Typeface typeFace55Roman;
    /**
     * Reassigned on every create and every bind; setTypeFaces always styles whichever row it
     * currently refers to.
     */
    ViewHolder holder;

    /**
     * The list is stored as given, and getItemCount reads its size directly.
     */
    public ZalvoNixFeaturesChargeableAdapter(Context context, List<PackageFeatureInformation> packageFeatureInformations) {
        this.chargeableFeatures = packageFeatureInformations;
        this.mContext = context;
    }

    private void initialiseTypeFace() {
        // The typeface is looked up again on every bind, not cached once.
        typeFace55Roman = Utility.getTypeFaceNHaasRg65(mContext);
    }

    private void setTypeFaces() {
        holder.ordersFeaturesFieldTextViewDescription.setTypeface(typeFace55Roman);
        holder.ordersFeaturesFieldTextViewMonthly.setTypeface(typeFace55Roman);
    }

    @Override
    public int getItemCount() {
        return chargeableFeatures.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The charge's text form is shown after a dollar sign exactly as it is; no rounding or
        // currency formatting happens here.
        viewHolder.ordersFeaturesFieldTextViewMonthly.setText("$" + chargeableFeatures.get(position).getMonthlyCharge());
        viewHolder.ordersFeaturesFieldTextViewDescription.setText(chargeableFeatures.get(position).getDescription());
        initialiseTypeFace();
        // Must come before setTypeFaces; otherwise holder would still point at the row most
        // recently created in onCreateViewHolder, and the typeface would land on that row instead
        // of this one.
        holder = viewHolder;
        setTypeFaces();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_packages_features_chargeable_adapter, parent, false);
        holder = new ViewHolder(v);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView ordersFeaturesFieldTextViewMonthly;
        TextView ordersFeaturesFieldTextViewDescription;

        public ViewHolder(View itemView) {
            super(itemView);
            ordersFeaturesFieldTextViewDescription = (TextView) itemView.findViewById(R.id.ordersFeaturesFieldTextViewDescription);
            ordersFeaturesFieldTextViewMonthly = (TextView) itemView.findViewById(R.id.ordersFeaturesFieldTextViewMonthly);
        }
    }
}
