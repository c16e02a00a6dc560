package com.fenlato.ui.accessories.nso.device_id_help

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o_2
import androidx.viewpager.widget.PagerAdapter
import app.feature.DeepDiveTab
import com.fenlato.data.accessories.nso.NsoLandingHelpScreenModel
import zv.f_2

/**
 * A null manager throws here. All pages are created once, in init, from the model's tab list.
 */
class NsoHelpDetailsPagerAdapter(manager: FragmentManager?, private val screenModel: NsoLandingHelpScreenModel)
    : o_2(manager!!) {
    private val tabList: List<DeepDiveTab>
    private val mFragmentList: MutableList<Fragment>

    init {
        tabList = screenModel.tabList
        mFragmentList = ArrayList(tabList.size)
        fillFragmentWithTabTitle()
    }

    // The tab title decides which help page is created for that tab
    private fun fillFragmentWithTabTitle() {
        // Pages follow the order of the tab list. A title matching neither name adds no page, and
        // a repeated title adds another page.
        for (tabInfo in tabList) {
            if (f_2.q(tabInfo.title, "Device ID"))
                mFragmentList.add(NsoDeviceIDHelpFragment.newInstance(screenModel.deviceIdHelpModel))
            else if (f_2.q(tabInfo.title, "SIM ID")) {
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
        return tabList.filter { f_2.q(it.title, "Device ID") || f_2.q(it.title, "SIM ID") }[position].title
    }

    /**
     * The page list never changes after construction, so existing pages always keep their
     * positions.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_UNCHANGED
    }
}
