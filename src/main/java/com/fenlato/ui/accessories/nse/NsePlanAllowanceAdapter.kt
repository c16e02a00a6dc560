/*
 * Lists plans as rows with a name, a price and a radio-style icon; a selected plan expands to show
 * its allowances in a nested NseAllowanceListAdapter. Plan selection lives in each item's selected
 * string. Tapping an unselected plan clears selected on every plan and isSelected on every
 * allowance, marks the tapped plan "true", reports it through OnCheckboxClicked and rebinds all
 * rows. The rebind expands the new plan and collapses the old one. Allowance taps inside the
 * nested list go to onAllowanceSelectedListener.
 */
package com.fenlato.ui.accessories.nse

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.attrs.ViewIds
import app.dispatch.actions.ActionDispatcher
import app.model6.PlanAllowanceItem
import com.fenlato.R
import com.fenlato.data.accessories.nse.NsePlanAllowanceScreenModel
import com.fenlato.ui.customcomponent.MVBTextView
import util.ListUtils

/**
 * context is the hosting fragment; only its activity is used, to build the nested list's layout
 * manager.
 */
class NsePlanAllowanceAdapter(
    private val listData: ArrayList<PlanAllowanceItem>?,
    private val listener: OnCheckboxClicked,
    private val selectAllowanceLbl: String?,
    private val promoTxt: String?,
    private val onAllowanceSelectedListener: NseAllowanceListAdapter.OnItemClicked,
    private val context: NsePlanAllowanceScreenFragment,
    private val accountsPresenter: ActionDispatcher,
    private val screenModel: NsePlanAllowanceScreenModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.plan_allowance_row_item, parent, false)
        return NsePlanAllowanceVH(view, listener)
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val allowanceVH = holder as NsePlanAllowanceVH

        // The plan name is set without a null or blank check, unlike the price.
        allowanceVH.txtPlanName.text = listData!![position].planName

        // A price that is blank after trimming hides the view; otherwise the untrimmed value is
        // shown.
        if (listData!![position].planPrice != null && !TextUtils.isEmpty(listData!![position].planPrice!!.trim())) {
            allowanceVH.txtPrice.visibility = View.VISIBLE
            allowanceVH.txtPrice.text = listData!![position].planPrice
        } else {
            allowanceVH.txtPrice.visibility = View.GONE
        }

        // Only the exact string "true" expands a plan. The allowance adapter instead treats
        // anything but "false" as selected.
        if ("true" == listData!![position].selected) {
            allowanceVH.radioSelectPlan.setImageResource(R.drawable.icon_checked_otp)
            expandAllowanceList(
                position,
                allowanceVH.allowanceListLayout,
                allowanceVH.allowanceTitle,
                allowanceVH.allowanceRV
            )
        } else {
            allowanceVH.radioSelectPlan.setImageResource(R.drawable.icon_uncheck_otp)
            allowanceVH.allowanceListLayout.visibility = View.GONE
        }
    }


    /**
     * Each bind of a selected plan builds a fresh nested adapter over the plan's own
     * allowanceList, so allowance ticks write into the same items that a plan tap later clears. An
     * empty allowance list leaves the view as it was.
     */
    private fun showAllowanceList(itemIndex: Int, allowanceRV: RecyclerView) {
        listData?.let {
            if (ListUtils.isNotEmpty(listData!![itemIndex].allowanceList)) {
                val allowanceAdapter = NseAllowanceListAdapter(
                    listData!![itemIndex].allowanceList,
                    onAllowanceSelectedListener,
                    accountsPresenter,
                    promoTxt
                )
                // The nested list's size changes from plan to plan, so it is not marked
                // fixed-size.
                allowanceRV.setHasFixedSize(false)
                allowanceRV.layoutManager =
                    LinearLayoutManager(context.activity, LinearLayoutManager.VERTICAL, false)
                allowanceRV.adapter = allowanceAdapter
                allowanceRV.visibility = View.VISIBLE
            }
        }
    }

    inner class NsePlanAllowanceVH(view: View, private val planSelectionListener: OnCheckboxClicked) :
        ViewHolder(view), View.OnClickListener {
        val txtPlanName: MVBTextView = itemView.findViewById(ViewIds.plan_name)
        val txtPrice: MVBTextView = itemView.findViewById(ViewIds.plan_price)
        val radioSelectPlan: ImageView = itemView.findViewById(ViewIds.radio_selectplan)
        private val planList: LinearLayout = itemView.findViewById(ViewIds.planLinearLayout)
        val allowanceListLayout: LinearLayout = itemView.findViewById(ViewIds.allowanceLayout)
        val allowanceTitle: MVBTextView = itemView.findViewById(ViewIds.allowance_title)
        val allowanceRV: RecyclerView = itemView.findViewById(ViewIds.list_allowance)

        override fun onClick(v: View?) {
            listData?.let {
                // Tapping the already selected plan does nothing, so its chosen allowance is kept.
                if (adapterPosition > -1) {
                    if (listData!![adapterPosition].selected != "true") {
                        // Deselect every plan and all of its allowances before selecting the tapped plan
                        var i = 0
                        val listSize = listData!!.size
                        while (i < listSize) {
                            listData!![i].selected = "false"
                            if (ListUtils.isNotEmpty(listData!![i].allowanceList)) {
                                for (item in listData!![i].allowanceList!!) {
                                    item.isSelected = "false"
                                }
                            }
                            i++
                        }

                        if (adapterPosition > -1) {
                            listData!![adapterPosition].selected = "true"
                            planSelectionListener.onPlanSelected(adapterPosition)
                            // A full rebind collapses the previously expanded plan and expands the
                            // newly selected one.
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        init {
            // Only the plan header layout reacts to taps; taps inside the expanded allowance list
            // are handled by the nested adapter.
            planList.setOnClickListener(this)
        }
    }

    private fun expandAllowanceList(
        itemIndex: Int,
        allowanceListLayout: LinearLayout,
        allowanceTitle: MVBTextView,
        allowanceRV: RecyclerView
    ) {

        // A selected plan with no allowances, or a null list, keeps its allowance section hidden
        // even though its radio icon shows as checked.
        if (ListUtils.isNotEmpty(listData?.get(itemIndex)?.allowanceList)) {
            allowanceListLayout.visibility = View.VISIBLE
            // selectAllowanceLbl may be null, which leaves the title empty.
            allowanceTitle.text = selectAllowanceLbl
            showAllowanceList(itemIndex, allowanceRV)
        } else {
            allowanceListLayout.visibility = View.GONE
        }

    }

    /**
     * Receives the index of the plan just marked "true".
     */
    interface OnCheckboxClicked {
        fun onPlanSelected(selectedIndex: Int)
    }
}
