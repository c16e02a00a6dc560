/*
 * Shows SIM ID help: the user picks a SIM type in a spinner, and every help text whose platform
 * equals that choice is listed below it. setData fills the spinner from the model's type list and
 * attaches SpinnerSelectionListener. On each selection the listener filters the model's platform
 * list and gives the result a fresh list adapter. The model comes from the arguments written by
 * newInstance, and the fragment is on the injected EventBus only between onStart and onStop.
 */
package com.fenlato.ui.accessories.nso.device_id_help

import analytics.BaseLibUtil
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accessories.presenter.CommerceActionPresenter
import app.presenter.LandingPresenter
import com.fenlato.R
import com.fenlato.data.accessories.nso.NsoSimIdHelpScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter
import javax.inject.Inject
import model.HelpDescText
import org.greenrobot.eventbus.EventBus

class NsoSimIDHelpFragment : AppHeaderFooterFragment() {
    /**
     * Readable from outside but set only from the arguments; while it is null, the spinner stays
     * empty and has no listener.
     */
    var screenModel: NsoSimIdHelpScreenModel? = null
        private set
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
        return R.layout.nso_sim_id_help
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(NsoSimIDHelpFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // The stored value must be an NsoSimIdHelpScreenModel, so any other type fails at this
        // assignment.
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
            view!!.findViewById<MVBTextView>(R.id.id_sim_type_drop_down_title).text =
                screenModel!!.simIdTypeLbl ?: ""
            val spinnerAdapter = CustomSpinnerSimpleAdapter(context, screenModel!!.simTypeList)
            view!!.findViewById<Spinner>(R.id.id_spinner_sim_types).adapter = spinnerAdapter

            val spinnerListener = SpinnerSelectionListener()
            // Android normally reports the initial selection once after layout, so the list for
            // the first SIM type appears without user action.
            view!!.findViewById<Spinner>(R.id.id_spinner_sim_types).onItemSelectedListener = spinnerListener

        }
    }

    private inner class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, itemView: View?, position: Int, id: Long) {
            // Built fresh on every selection, so rows from an earlier choice never carry over.
            val simHelpTextList: MutableList<HelpDescText> = ArrayList<HelpDescText>()
            screenModel!!.simPlatformList.forEach {
                // Keeps all matches in their original order, unlike the device ID screen, which
                // stops at the first match. Entries with a null platform are never listed. For
                // example, platforms A, B, null and A with A selected give two rows: the first and
                // the fourth entries. With no match the list is empty and the RecyclerView shows
                // nothing.
                if (it.platform != null && it.platform == view!!.findViewById<Spinner>(R.id.id_spinner_sim_types).selectedItem)
                    simHelpTextList.add(it)
            }
            // A new adapter and layout manager are attached on each selection, and they replace
            // the previous ones outright.
            val simHelpListAdapter = SimHelpListAdapter(
                simHelpTextList,
                "NsoSimIDHelpFragment"
            )
            view!!.findViewById<RecyclerView>(R.id.id_sim_recyler_view).setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            view!!.findViewById<RecyclerView>(R.id.id_sim_recyler_view)
                .setLayoutManager(linearLayoutManager)
            view!!.findViewById<RecyclerView>(R.id.id_sim_recyler_view).setAdapter(simHelpListAdapter)
        }

        /**
         * Leaves the last list shown in place.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>) {
        }
    }

    companion object {
        private val TAG = NsoSimIDHelpFragment::class.java.simpleName

        fun newInstance(baseModel: BaseModel): NsoSimIDHelpFragment {
            val args = Bundle()
            val fragment = NsoSimIDHelpFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
