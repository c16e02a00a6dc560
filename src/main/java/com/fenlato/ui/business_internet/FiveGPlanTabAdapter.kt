/*
 * Builds one FiveGPlanSelectionTabFragment per tab entry when it is created, passing in that tab's
 * plans and the shared screen model. A FragmentPagerAdapter then serves these fragments by
 * position, using each tab's title as the page title. Because this work happens in init, the tab
 * list and each tab's plans must not be null.
 */
package com.fenlato.ui.business_internet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fiveg.model.BusinessInternetPlanTabList
import com.fenlato.data.business_internet.FiveGPlanSelectionScreenModel

class FiveGPlanTabAdapter(fragmentManager: FragmentManager, private val tabScreenMap: List<BusinessInternetPlanTabList>?, private val screenModel: FiveGPlanSelectionScreenModel) : FragmentPagerAdapter(fragmentManager) {
    private var mFragmentList: ArrayList<Fragment>? = null

    init {
        // Sets the list's starting capacity to the number of tabs.
        mFragmentList = ArrayList(tabScreenMap?.size!!)
        fillFragmentWithTabTitle()
    }

    private fun fillFragmentWithTabTitle() {
        for (i in tabScreenMap!!.indices) {
            mFragmentList!!.add(FiveGPlanSelectionTabFragment.newInstance(tabScreenMap?.get(i)?.plans!!, screenModel))
        }
    }

    override fun getCount(): Int =
        tabScreenMap?.size ?: 0

    /**
     * Returns the fragment built in init, not a new one, so the index must be within the tab
     * count.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList!![position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabScreenMap?.get(position)?.title ?: ""
    }
    /**
     * POSITION_NONE marks every page as out of date on notifyDataSetChanged, so the pager rebuilds
     * its pages instead of keeping them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return FragmentPagerAdapter.POSITION_NONE
    }
}
