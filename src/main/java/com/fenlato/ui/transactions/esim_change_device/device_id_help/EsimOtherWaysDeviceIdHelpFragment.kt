/*
 * Shows a list of other ways to find a device ID, read from an EsimOtherWaysDeviceIdHelpModel.
 * newInstance stores the model under "extra_params" and loadFragmentArguments reads it back.
 * initialiseView then sets the header and calls setData, which feeds otherWaysFindList to a
 * SimHelpListAdapter in a vertical RecyclerView. The fragment joins the event bus from onStart to
 * onStop, and the close handler pops the back stack.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accessories.presenter.CommerceActionPresenter
import app.attrs.ViewIds
import app.presenter.LandingPresenter
import analytics.BaseLibUtil
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.esim_change_device.EsimOtherWaysDeviceIdHelpModel
import com.fenlato.ui.accessories.nso.device_id_help.SimHelpListAdapter
import com.fenlato.ui.common.AppHeaderFooterFragment
import eventbus.EventBus
import javax.inject.Inject
import model.HelpDescText

class EsimOtherWaysDeviceIdHelpFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Null until loadFragmentArguments runs; while it is null, getTitle returns null and setData
     * leaves the list without an adapter.
     */
    private var screenModel: EsimOtherWaysDeviceIdHelpModel? = null

    override fun getTitle(): String? {
        return if (screenModel != null) screenModel!!.screenTitle else null
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(this.javaClass.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws when the fragment was created without an arguments bundle, which newInstance
        // always supplies.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun getLayout(): Int {
        return R.layout.esim_other_ways_device_id_help
    }

    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop pairs with the register in onStart, so a stopped fragment gets
        // no events; the check avoids unregistering one that never registered.
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    fun setData() {
        if (screenModel != null) {
            val adapter = SimHelpListAdapter(
                screenModel!!.otherWaysFindList as List<HelpDescText?>,
                "EsimOtherWaysDeviceIdHelpFragment"
            )
            // Tells RecyclerView that adapter content changes do not alter its own size, so such
            // updates need no new layout of the view itself.
            view!!.findViewById<RecyclerView>(ViewIds.otherWaysRecyclerView).setHasFixedSize(true)
            // Vertical and not reversed, so the first list entry shows at the top.
            val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            view!!.findViewById<RecyclerView>(ViewIds.otherWaysRecyclerView).layoutManager = mLayoutManager
            view!!.findViewById<RecyclerView>(ViewIds.otherWaysRecyclerView).adapter = adapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @OnClick
    fun onCloseButtonClick() {
        // Throws when the fragment is detached and has no fragment manager.
        fragmentManager!!.popBackStack()
    }

    companion object {
        private val TAG = EsimOtherWaysDeviceIdHelpFragment::class.java.simpleName

        fun newInstance(baseModel: BaseModel): EsimOtherWaysDeviceIdHelpFragment {
            val args = Bundle()
            val fragment = EsimOtherWaysDeviceIdHelpFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
