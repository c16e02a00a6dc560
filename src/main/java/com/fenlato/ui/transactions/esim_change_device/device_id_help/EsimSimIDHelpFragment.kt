/*
 * Shows help for finding a SIM ID: a label and a spinner of SIM types from the screen model, and
 * below them a list of help entries for the chosen platform. newInstance stores the model as a
 * parcelable argument, and loadFragmentArguments reads it back before the view is set up. Each
 * spinner selection rebuilds the list adapter from the model's platform entries.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.presenter.LandingPresenter

import analytics.BaseLibUtil

import attrs.ViewIds

import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceSimIdHelpScreenModel
import com.fenlato.ui.accessories.nso.device_id_help.SimHelpListAdapter
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter

import eventbus.EventBus

import javax.inject.Inject

import model.HelpDescText

import app.accessories.presenter.CommerceActionPresenter

class EsimSimIDHelpFragment : AppHeaderFooterFragment() {

    companion object {

        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads. The
         * value read back is assigned to the screen model type, so callers pass that type here.
         */
        fun newInstance(baseModel: BaseModel): EsimSimIDHelpFragment {
            val bundle = Bundle()
            val fragment = EsimSimIDHelpFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The class's simple name, reported as the metric name when the view is initialised.
         */
        private val TAG = EsimSimIDHelpFragment::class.java.simpleName
    }

    /**
     * Stays null until loadFragmentArguments runs. While it is null, getTitle returns null and
     * setData leaves the screen unfilled.
     */
    var screenModel : EsimChangeDeviceSimIdHelpScreenModel? = null
        private set

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: LandingPresenter
    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    /**
     * Needs arguments to be set, as newInstance does; with no arguments the !! throws.
     */
    override fun loadFragmentArguments() {
        with(arguments) {
            screenModel = this!!.getParcelable("extra_params")
        }
    }

    /**
     * Paired with onStop and guarded by isRegistered, so repeated start/stop cycles never register
     * the fragment twice.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.nso_sim_id_help
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Header and footer are set before setData. setData finds its widgets through the fragment's
     * view rather than v.
     */
    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(TAG)

    }

    fun setData() {

        if(screenModel != null  ) {
            with(view!!) {
                findViewById<MVBTextView>(ViewIds.useSimLbl).text =
                    screenModel!!.simIdTypeLbl.orEmpty()

                // The spinner lists simTypeList. Android reports the spinner's initial selection
                // once it is laid out, so the help list fills without a tap.
                val spinnerAdapter = CustomSpinnerSimpleAdapter(this@EsimSimIDHelpFragment.context, screenModel!!.simTypeList)
                findViewById<Spinner>(ViewIds.spn).adapter = spinnerAdapter
                findViewById<Spinner>(ViewIds.spn).onItemSelectedListener = SpinnerSelectionListener()
            }
        }
    }

    /**
     * Filters the model's help entries against the spinner's current item and installs a new
     * adapter on every selection.
     */
    private inner class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(adapterView: AdapterView<*>, selectedView: View?, position: Int, id: Long) {
            // Keep only the help entries of the platform chosen in the spinner
            var simHelpDescList = arrayListOf<HelpDescText>()
            // Entries with a null platform are skipped, and a match needs platform to equal the
            // selected spinner item. For example, with three entries of which one matches, the
            // list shows one row; with no match it shows none.
            for (i in screenModel!!.simPlatformList.indices) {
                if (screenModel!!.simPlatformList[i].platform != null &&
                    screenModel!!.simPlatformList[i].platform == view!!.findViewById<Spinner>(ViewIds.spn).selectedItem)
                    simHelpDescList.add(screenModel!!.simPlatformList[i])

            }

            // A new adapter and layout manager are set on every selection instead of updating the
            // previous adapter.
            var adapter = SimHelpListAdapter(simHelpDescList,"EsimSimIDHelpFragment")
            view!!.findViewById<RecyclerView>(ViewIds.simHelpRecyclerView).setHasFixedSize(true)
            val manager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            view!!.findViewById<RecyclerView>(ViewIds.simHelpRecyclerView).layoutManager = manager
            view!!.findViewById<RecyclerView>(ViewIds.simHelpRecyclerView).adapter = adapter
        }

        /**
         * When nothing is selected, the last list shown stays in place.
         */
        override fun onNothingSelected(adapterView: AdapterView<*>) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
