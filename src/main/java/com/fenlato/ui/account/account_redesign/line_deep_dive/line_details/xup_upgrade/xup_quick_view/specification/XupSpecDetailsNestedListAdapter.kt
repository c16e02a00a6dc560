/*
 * Binds each row of a nested specification list to a heading and a detail line. Both strings are
 * parsed as HTML, so tags in the text show as styled spans rather than raw markup.
 * XupSpecDetailsListAdapter creates one instance per group from that group's items, and each row
 * view is inflated from list_nested_item_adapter.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import shop.specs.SpecificationItem

import strings.StringUtils

class XupSpecDetailsNestedListAdapter(private val specNestedList: List<SpecificationItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return specNestedList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder = holder as ListViewHolder
        // Skips binding for a holder that reports no adapter position.
        if (position != RecyclerView.NO_POSITION) {
            if (StringUtils.isNotEmpty(specNestedList[position].specification)) {
                // The fromHtml overload that takes a flag exists only from API 24 (N). Older
                // devices use the single-argument form, which parses in the same legacy mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    listViewHolder.tvHeader.text = Html.fromHtml(specNestedList[position].specification, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    listViewHolder.tvHeader.text = Html.fromHtml(specNestedList[position].specification)
                }
            } else {
                // An empty or missing heading clears the view, so a recycled row does not keep
                // text from the item it held before.
                listViewHolder.tvHeader.text = ""
            }
            if (StringUtils.isNotEmpty(specNestedList[position].specificationDetail)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    listViewHolder.tvSubHeader.text = Html.fromHtml(specNestedList[position].specificationDetail, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    listViewHolder.tvSubHeader.text = Html.fromHtml(specNestedList[position].specificationDetail)
                }
            } else {
                // The same reset applies to the detail line.
                listViewHolder.tvSubHeader.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_nested_item_adapter, parent, false)
        return ListViewHolder(v)
    }

    /**
     * Finds the title and details views once per inflated row, so onBindViewHolder only assigns
     * text.
     */
    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var tvHeader: MVBTextView
        var tvSubHeader: MVBTextView

        init {
            tvHeader = itemView.findViewById(ViewIds.title)
            tvSubHeader = itemView.findViewById(ViewIds.details)
        }
    }
}
