/*
 * Shows a vertical list of specification groups, each row holding a group title and its own
 * vertical nested RecyclerView. Binding a row hands that group's items to a new
 * XupSpecDetailsNestedListAdapter.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import shop.specs.SpecificationGroup
import shop.specs.SpecificationItem

import util.ListUtils

class XupSpecDetailsListAdapter(private val context: Context?,
                                private val specList: List<SpecificationGroup>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_fragment, parent, false)
        return ListViewHolder(v)
    }

    override fun getItemCount(): Int = specList.size

    /**
     * A new LinearLayoutManager and nested adapter are built on every bind. A recycled row
     * therefore never keeps the layout manager or items of the group it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        run {
            (holder as ListViewHolder).specGroupTitle.text = specList[position].title
            holder.nestedList.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            holder.nestedList.layoutManager = layoutManager
            if (ListUtils.isNotEmpty(specList[position].groupSpecificationList)) {
                val specNestedList: List<SpecificationItem> = specList[position].groupSpecificationList
                val adapter = XupSpecDetailsNestedListAdapter(specNestedList)
                holder.nestedList.adapter = adapter
            } else {
                // A group with no items gets its adapter cleared, so the row does not still show
                // the items of a previously bound group.
                holder.nestedList.adapter = null
            }
        }
    }

    /**
     * Finds the nested list and title views once per inflated row, so binding writes straight to
     * these fields instead of searching the view tree.
     */
    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nestedList: RecyclerView
        var specGroupTitle: MVBTextView

        init {
            nestedList = itemView.findViewById(ViewIds.nestedList)
            specGroupTitle = itemView.findViewById(ViewIds.specGroupTitle)
        }
    }
}
