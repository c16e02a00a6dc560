/*
 * Hosts a tabbed help screen whose pages are nested fragments. The model read from the arguments
 * goes to NsoHelpDetailsPagerAdapter, which decides which pages exist. The TabLayout is bound to
 * the ViewPager, so the tab labels come from the adapter's page titles. The close button removes
 * this screen by popping the back stack, and EventBus registration is held only from onStart to
 * onStop.
 */
package com.fenlato.ui.accessories.nso.device_id_help

import analytics.BaseLibUtil
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.accessories.presenter.CommerceActionPresenter
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.fenlato.R
import com.fenlato.data.accessories.nso.NsoLandingHelpScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class NsoDeviceIdSimIdHelpFragment : AppHeaderFooterFragment() {
    private var screenModel: NsoLandingHelpScreenModel? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.nso_device_sim_help
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(NsoDeviceIdSimIdHelpFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // Expects an NsoLandingHelpScreenModel under the same key that newInstance writes; any
        // other type fails at this assignment.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this))
            eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this))
            eventBus.unregister(this)
    }

    fun setData() {
        if (screenModel != null) {
            // With no model, neither the pager nor the tabs are set up and the screen shows no
            // pages.
            setupAdapter()
        }
    }

    private fun setupAdapter() {
        // The child manager makes the page fragments belong to this fragment rather than to the
        // activity, so they are torn down with it.
        val childFragmentManager = this.childFragmentManager
        val adapter = NsoHelpDetailsPagerAdapter(childFragmentManager, screenModel!!)
        view!!.findViewById<ViewPager>(R.id.id_device_id_help_viewpager).adapter = adapter
        // Creates one tab per adapter page and keeps the selected tab and the visible page in
        // step.
        view!!.findViewById<TabLayout>(R.id.id_device_id_help_viewpager_tabs).setupWithViewPager(
            view!!.findViewById<ViewPager>(
                R.id.id_device_id_help_viewpager
            )
        )
    }

    @OnClick(R.id.id_device_sim_help_screen_close_button)
    fun onCloseButtonClick() {
        // Pops the top back stack entry of the manager that holds this fragment; this throws if
        // the fragment is no longer attached.
        fragmentManager!!.popBackStack()
    }

    companion object {
        private val TAG = NsoDeviceIdSimIdHelpFragment::class.java.simpleName

        fun newInstance(baseModel: BaseModel): NsoDeviceIdSimIdHelpFragment {
            val args = Bundle()
            val fragment = NsoDeviceIdSimIdHelpFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
