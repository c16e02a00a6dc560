/*
 * Both lists work on the FilterInfo read from the arguments. The category adapter reports taps
 * through uponCategoryClicked, which swaps in a subcategory adapter for that category's options.
 * Checked state lives on the subcategory items themselves. It therefore outlasts switching
 * categories, and clearAll can reset it across categories. Delivering the result needs a target
 * fragment set by the caller.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filters.model.FilterInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger

/**
 * Filter sheet for a product or line list: categories on one list, the tapped category's options
 * on the other. Apply sends the edited FilterInfo back under "deviceFilter" with RESULT_OK to the
 * target fragment; clear all unchecks every option; close leaves without a result.
 */
class ShopFilterFragment : BottomSheetDialogFragment(), FilterCategoryAdapter.ClickEvent, FilterSubCategoryAdapter.ClickEvent {
    companion object {
        private val TAG: String = ShopFilterFragment::class.java.simpleName

        /**
         * The FilterInfo is stored under "filter_info" and read back in onCreateView.
         */
        fun newInstance(filterInfo: FilterInfo?): ShopFilterFragment {
            val fragment = ShopFilterFragment()
            val bundle = Bundle()
            // A null FilterInfo is allowed; uponCategoryClicked then shows no options and apply
            // sends a null extra.
            bundle.putParcelable("filter_info", filterInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var filterInfo: FilterInfo? = null
    private var subCategoryRecyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.shop_filter_bottom_sheet, container, false)
        filterInfo = arguments?.getParcelable("filter_info")
        view.findViewById<MVBTextView>(R.id.filterPopupTitle).text = filterInfo?.filterButtonLbl
        val categoryRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewListLabel)
        categoryRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        categoryRecyclerView.adapter = FilterCategoryAdapter(filterInfo?.deviceFilters, this)
        subCategoryRecyclerView = view.findViewById(R.id.recyclerViewListValue)
        subCategoryRecyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Opens on the first category; with no categories the options list gets no adapter.
        uponCategoryClicked(0)
        view.findViewById<ImageView>(R.id.closeBtn).setOnClickListener { dismiss() }
        view.findViewById<CustomButtonNew>(R.id.leftButton).setOnClickListener { clearAll() }
        view.findViewById<CustomButtonNew>(R.id.rightButton).setOnClickListener { applyFilters() }
        return view
    }

    override fun uponCategoryClicked(index: Int) {
        // An index past the end, or a missing list, returns early and leaves the previous options
        // showing.
        val category = filterInfo?.deviceFilters?.getOrNull(index) ?: return
        Logger.d(TAG, "Filter category shown: " + category.categoryName)
        // Built with the category's own multiSelect flag, so single and multiple choice can differ
        // between categories.
        subCategoryRecyclerView?.adapter = FilterSubCategoryAdapter(category.subCategoryList, this, category.multiSelect)
    }

    private fun clearAll() {
        // Unchecks the options of each category, not only the one on screen; null lists are
        // skipped.
        filterInfo?.deviceFilters?.forEach { category ->
            category.subCategoryList?.forEach { it.isChecked = false }
        }
        // Only the shown adapter needs a refresh, since other categories get a fresh adapter when
        // tapped.
        subCategoryRecyclerView?.adapter?.notifyDataSetChanged()
    }

    /**
     * A target fragment must be set before showing, or the !! throws.
     */
    private fun applyFilters() {
        // Sends the same FilterInfo instance the sheet changed in place, so options cleared by
        // clearAll are already reflected.
        val intent = Intent().putExtra("deviceFilter", filterInfo)
        // The request code given with the target fragment is echoed back so the caller can tell
        // this result apart.
        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }
}
