/*
 * Turns the tabs of an EsimChangeDeviceLandingHelpScreenModel into pager pages. A tab whose title
 * contains "Device ID" becomes an EsimDeviceIDHelpFragment, one containing "SIM ID" becomes an
 * EsimSimIDHelpFragment, and any other tab gets no page. All pages are built once, in the
 * constructor, in tab order.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.feature.DeepDiveTab
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceLandingHelpScreenModel

class EsimHelpDetailsPagerAdapter(manager: FragmentManager?, private val screenModel: EsimChangeDeviceLandingHelpScreenModel) :
    FragmentStatePagerAdapter(
        manager!!
    ) {

    private val tabList: List<DeepDiveTab>
    private val mFragmentList: MutableList<Fragment>?

    init {
        tabList = screenModel.tabList
        mFragmentList = ArrayList<Fragment>(tabList.size)
        fillFragmentWithTabTitle()
    }

    override fun getCount(): Int {
        return mFragmentList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList!!.get(position)
    }

    /**
     * Titles come by position from the tabs in tabList that produced a page.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        // For tabs "Device ID", "Other", "SIM ID" there are two pages, and position 1 yields "SIM
        // ID" because the filter keeps the same tabs in the same order.
        return tabList.filter { it.title.contains("Device ID") || it.title.contains("SIM ID") }.get(position).title
    }

    private fun fillFragmentWithTabTitle() {
        for (tabInfo in tabList) {
            // A title containing both substrings takes this branch and yields one page, matching
            // the single entry the title filter keeps.
            if (tabInfo.title.contains("Device ID")) {
                mFragmentList!!.add(EsimDeviceIDHelpFragment.newInstance(screenModel.deviceIdHelpModel))
            } else if (tabInfo.title.contains("SIM ID")) {
                mFragmentList!!.add(EsimSimIDHelpFragment.newInstance(screenModel.simIdHelpModel))
            }
        }
    }

    override fun getItemPosition(item: Any): Int {
        // same value as POSITION_UNCHANGED
        return -1
    }
}
