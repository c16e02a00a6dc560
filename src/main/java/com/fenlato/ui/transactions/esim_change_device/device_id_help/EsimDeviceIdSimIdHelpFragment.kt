/*
 * Hosts a tabbed help screen: a ViewPager filled by EsimHelpDetailsPagerAdapter, with a TabLayout
 * that mirrors the pager's pages. The screen model comes in through newInstance under
 * "extra_params" and is read by loadFragmentArguments. initialiseView sets the header before
 * setData builds the pager, and without a model no pager adapter is set. The fragment joins the
 * event bus between onStart and onStop, and its close handler pops the back stack.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.accessories.presenter.CommerceActionPresenter
import app.attrs.ViewIds
import analytics.BaseLibUtil
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceLandingHelpScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import eventbus.EventBus
import javax.inject.Inject

class EsimDeviceIdSimIdHelpFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    @Inject
    lateinit var eventBus: EventBus

    private var screenModel: EsimChangeDeviceLandingHelpScreenModel? = null

    override fun getTitle(): String? {
        return if (screenModel != null) screenModel!!.screenTitle else null
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(this!!.javaClass.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun getLayout(): Int {
        return R.layout.esim_device_sim_help
    }

    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setData() {
        if (screenModel != null) setupAdapter()
    }

    @OnClick
    fun onCloseButtonClick() {
        // Throws if the fragment is no longer attached to a fragment manager.
        fragmentManager!!.popBackStack()
    }

    private fun setupAdapter() {
        // Uses the child fragment manager so the page fragments belong to this fragment and not to
        // the activity.
        val adapter = EsimHelpDetailsPagerAdapter(childFragmentManager, screenModel!!)
        view!!.findViewById<ViewPager>(ViewIds.helpViewPager).adapter = adapter
        // The pager needs its adapter before this call, because the tabs and their titles are
        // built from the adapter's pages and getPageTitle.
        view!!.findViewById<TabLayout>(ViewIds.helpTabLayout).setupWithViewPager(
            view!!.findViewById(
                ViewIds.helpViewPager
            )
        )
    }

    companion object {
        private val TAG = EsimDeviceIdSimIdHelpFragment::class.java.simpleName

        fun newInstance(baseModel: BaseModel): EsimDeviceIdSimIdHelpFragment {
            val args = Bundle()
            val fragment = EsimDeviceIdSimIdHelpFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
