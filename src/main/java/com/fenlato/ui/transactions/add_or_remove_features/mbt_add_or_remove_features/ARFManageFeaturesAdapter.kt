/*
 * Renders ARFReviewCurrentFeaturesList entries as rows from arf_manage_features_list_item, where
 * an entry with a header starts a section. onBindViewHolder reads the entry at the position and
 * sets every row part explicitly in both the shown and the hidden case, since holders are recycled
 * between positions. Divider placement comes from each entry's header and lastListItem values
 * rather than from the list size.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import attrs.ViewIds
import com.fenlato.R
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFReviewCurrentFeaturesList
import com.fenlato.ui.customcomponent.MVBTextView

class ARFManageFeaturesAdapter(reviewFeaturesList: ArrayList<ARFReviewCurrentFeaturesList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private var reviewList: ArrayList<ARFReviewCurrentFeaturesList>? = reviewFeaturesList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.arf_manage_features_list_item, parent, false)
        return ListItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder: ARFManageFeaturesAdapter.ListItemHolder = holder as ARFManageFeaturesAdapter.ListItemHolder
        // A non-empty header shows the section label, and the top divider separates it from the
        // previous section. The row at position 0 never gets a top divider.
        if (!TextUtils.isEmpty(reviewList!!.get(position).header)) {
            listHolder.actionLbl.setText(reviewList!!.get(position).header)
            listHolder.actionLbl.setVisibility(View.VISIBLE)
            if (position == 0) {
                listHolder.divider_top.setVisibility(View.GONE)
            } else {
                listHolder.divider_top.setVisibility(View.VISIBLE)
            }
        } else {
            // Without a header the row continues the current section, so the label and the top
            // divider are both removed.
            listHolder.actionLbl.setText("")
            listHolder.actionLbl.setVisibility(View.GONE)
            listHolder.divider_top.setVisibility(View.GONE)
        }
        // The bottom divider follows the entry's lastListItem flag, not a comparison of position
        // with the list size.
        if (reviewList!!.get(position).lastListItem) {
            listHolder.divider_bottom.setVisibility(View.GONE)
        } else {
            listHolder.divider_bottom.setVisibility(View.VISIBLE)
        }
        if (!TextUtils.isEmpty(reviewList!!.get(position).featureName)) {
            // featureName is parsed as HTML. API 24 and later pass the legacy-mode flag, and older
            // versions use the single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                listHolder.featureNameLbl.setText(
                    Html.fromHtml(
                        reviewList!!.get(position).featureName,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                )
            } else {
                listHolder.featureNameLbl.setText(Html.fromHtml(reviewList!!.get(position).featureName))
            }
        } else {
            listHolder.featureNameLbl.setText("")
        }
        if (!TextUtils.isEmpty(reviewList!!.get(position).price)) {
            listHolder.priceTagLbl.setText(reviewList!!.get(position).price)
        } else {
            listHolder.priceTagLbl.setText("")
        }
    }

    override fun getItemCount(): Int {
        return reviewList!!.size
    }

    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(
        v
    ) {
        val actionLbl: MVBTextView
        val featureNameLbl: MVBTextView
        val priceTagLbl: MVBTextView
        val divider_top: View
        val divider_bottom: View

        /**
         * Each row view is looked up once per holder, so binding does not search the hierarchy
         * again.
         */
        init {
            actionLbl = itemView.findViewById<View>(ViewIds.actionLbl) as MVBTextView
            featureNameLbl = itemView.findViewById<View>(ViewIds.featureNameLbl) as MVBTextView
            priceTagLbl = itemView.findViewById<View>(ViewIds.priceTagLbl) as MVBTextView
            divider_top = itemView.findViewById(ViewIds.divider_top)
            divider_bottom = itemView.findViewById(ViewIds.divider_bottom)
        }
    }
}
