/*
 * Shows a scrollable list of other ways to find a device ID, taken from the model passed in the
 * arguments. newInstance stores the model, loadFragmentArguments reads it back, and initialiseView
 * fills the header, footer and RecyclerView from it. A close button pops this screen off the back
 * stack. The fragment is on the injected EventBus only between onStart and onStop.
 */
package com.fenlato.ui.accessories.nso.device_id_help

import analytics.BaseLibUtil
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accessories.presenter.CommerceActionPresenter
import app.presenter.LandingPresenter
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.accessories.nso.OtherWaysDeviceIdHelpModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class NsoOtherWaysDeviceIdHelpFragment : AppHeaderFooterFragment() {
    /**
     * Set only from the arguments; while it is null, setData attaches nothing and the title is
     * null.
     */
    private var screenModel: OtherWaysDeviceIdHelpModel? = null
    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.nso_other_ways_device_id_help
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(NsoOtherWaysDeviceIdHelpFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // Requires an OtherWaysDeviceIdHelpModel under the key newInstance writes; any other type
        // fails at this assignment, and missing arguments throw on the !!.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps the same instance from being registered twice.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this))
            eventBus.unregister(this)
    }

    fun setData() {
        // Without a model the list gets no adapter, so nothing is shown.
        if (screenModel != null) {
            val simHelpListAdapter = SimHelpListAdapter(
                screenModel!!.otherWaysFindList,
                "NsoOtherWaysDeviceIdHelpFragment"
            )
            // Declares that the RecyclerView's own size does not depend on the adapter contents,
            // which lets it skip some layout work when items change.
            view!!.findViewById<RecyclerView>(R.id.id_other_ways_recyler_view).setHasFixedSize(true)
            // Vertical and not reversed, so entries run top to bottom in list order.
            val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            view!!.findViewById<RecyclerView>(R.id.id_other_ways_recyler_view)
                .setLayoutManager(linearLayoutManager)
            view!!.findViewById<RecyclerView>(R.id.id_other_ways_recyler_view)
                .setAdapter(simHelpListAdapter)
        }
    }


    @OnClick(R.id.id_device_id_screen_close_button)
    fun onCloseButtonClick() {
        // Returns to the previous screen by popping the back stack; this throws if the fragment is
        // detached.
        fragmentManager!!.popBackStack()
    }

    companion object {
        private val TAG = NsoOtherWaysDeviceIdHelpFragment::class.java.simpleName

        fun newInstance(baseModel: BaseModel): NsoOtherWaysDeviceIdHelpFragment {
            val args = Bundle()
            val fragment = NsoOtherWaysDeviceIdHelpFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
