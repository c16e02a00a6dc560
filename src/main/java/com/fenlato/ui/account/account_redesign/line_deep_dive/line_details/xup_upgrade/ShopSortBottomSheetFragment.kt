/*
 * Presents the available sort options in a bottom sheet and returns the chosen option's index to
 * the fragment that opened it. newInstance puts the SortInfo into the arguments, onCreateView
 * inflates the layout and builds the list from them, and SortInfoAdapter calls back into
 * uponItemClicked when a row is chosen. The result goes back through the target fragment's
 * onActivityResult, so the caller must set a target fragment and request code before showing the
 * sheet.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.attrs.ViewIds
import app.filters.model.SortInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlato.R
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.LineDividerItemDecorator
import com.fenlato.ui.util.Logger
import util.ListUtils

class ShopSortBottomSheetFragment : BottomSheetDialogFragment(), SortInfoAdapter.ClickEvent {
    companion object {
        private val TAG: String = ShopSortBottomSheetFragment::class.java.simpleName
        /**
         * Fragment arguments are kept when the system recreates the fragment, so the SortInfo can
         * still be read back under the same "sort_info" key in initialiseView.
         */
        fun newInstance(sortInfo: SortInfo): ShopSortBottomSheetFragment {
            val fragment = ShopSortBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable("sort_info", sortInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var sortInfoModel: SortInfo? = null

    private lateinit var sortAdapter: SortInfoAdapter
    private fun hidePromoBadge() {
        // Any failure while writing the preference is logged and swallowed, so opening the sheet
        // does not depend on it succeeding.
        try {
            MVBApplication.saveToPreferences(MVBApplication.getAppContext(), "sortViewed", false)
        } catch (e: Exception) {
            Logger.i(TAG, "exception on saving promo badge viewed status to SP :" + e.message)
        }
    }

    /**
     * Runs on each view creation: it loads the model from the arguments, fills the list, saves
     * false under the "sortViewed" preference and reports a metric.
     */
    private fun initialiseView(view: View) {
        sortInfoModel = if (arguments != null) arguments?.getParcelable<SortInfo>(
                "sort_info")
        else null
        setDataOnUi(view)
        hidePromoBadge()

        BaseLibUtil.reportNewRelicMetrics(ShopSortBottomSheetFragment::class.java.simpleName)
    }

    private fun setDataOnUi(view: View) {
        view.findViewById<RecyclerView>(ViewIds.sortRecyclerView).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(ViewIds.sortRecyclerView).layoutManager = layoutManager
        // The adapter and divider are attached only when the sort list is non-empty. Otherwise the
        // RecyclerView has no adapter and shows nothing.
        if (ListUtils.isNotEmpty(sortInfoModel?.sortList)) {
            sortAdapter = SortInfoAdapter(sortInfoModel?.sortList, this)
            view.findViewById<RecyclerView>(ViewIds.sortRecyclerView).addItemDecoration(LineDividerItemDecorator())
            view.findViewById<RecyclerView>(ViewIds.sortRecyclerView).adapter = sortAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.shop_sort_bottom_sheet, container, false)
        initialiseView(view)
        return view
    }

    override fun uponItemClicked(position: Int) {
        Logger.d(TAG, "List item is clicked - index :"+ sortInfoModel?.sortList?.get(position)?.name)
        // The index is the adapter position, which matches the position in sortInfoModel.sortList
        // because the adapter was built from that list. targetFragment is dereferenced with !!, so
        // a missing target throws a NullPointerException here. The sheet dismisses itself only
        // after the result is delivered.
        val intent = Intent().putExtra("sort_key_index", position);
        targetFragment!!.onActivityResult(
                targetRequestCode, Activity.RESULT_OK, intent
        )
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
