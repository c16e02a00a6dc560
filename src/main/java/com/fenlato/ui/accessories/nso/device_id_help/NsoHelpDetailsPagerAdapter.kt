/*
 * Turns the tab list of a help screen model into pager pages. It builds a device ID or SIM ID help
 * fragment for each tab whose title matches exactly and drops all other tabs. The pages are built
 * once in the constructor and then reused.
 */
package com.fenlato.ui.accessories.nso.device_id_help

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.feature.DeepDiveTab
import com.fenlato.data.accessories.nso.NsoLandingHelpScreenModel

class NsoHelpDetailsPagerAdapter(manager: FragmentManager?, private val screenModel: NsoLandingHelpScreenModel)
    : FragmentStatePagerAdapter(manager!!) {
    private val tabList: List<DeepDiveTab>
    private val mFragmentList: MutableList<Fragment>

    init {
        tabList = screenModel.tabList
        mFragmentList = ArrayList(tabList.size)
        fillFragmentWithTabTitle()
    }

    // The tab title decides which help page is created for that tab
    private fun fillFragmentWithTabTitle() {
        for (tabInfo in tabList) {
            // Matching is exact and case-sensitive. Each matching tab adds a page, so a repeated
            // title gives a repeated page.
            if (tabInfo.title == "Device ID")
                mFragmentList.add(NsoDeviceIDHelpFragment.newInstance(screenModel.deviceIdHelpModel))
            else if (tabInfo.title == "SIM ID") {
                mFragmentList.add(NsoSimIDHelpFragment.newInstance(screenModel.simIdHelpModel))
            }
        }
    }

    override fun getCount(): Int {
        return mFragmentList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Filters on the same two titles in the same order as fillFragmentWithTabTitle, so index n
        // names the n-th page. For tabs SIM ID, FAQ and Device ID, position 1 gives Device ID.
        return tabList.filter { it.title == "Device ID" || it.title == "SIM ID" }[position].title
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reports every existing page as unchanged, so a data change notification never makes the
        // pager drop or recreate pages.
        return PagerAdapter.POSITION_UNCHANGED
    }
}
