/*
 * Shows help for finding a device ID: a spinner of device types and, below it, a title and
 * description for the chosen type. The screen model arrives through newInstance under the
 * "extra_params" key and is read back by loadFragmentArguments. initialiseView then sets the
 * header and calls setData, which fills the label, the spinner and an underlined label. Choosing a
 * spinner item looks up the matching entry in deviceHelpDescList. The click handler posts an event
 * built from otherWaysDeviceIdHelpModel to the event bus, which the fragment joins in onStart and
 * leaves in onStop.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.accessories.presenter.CommerceActionPresenter
import app.attrs.ViewIds
import app.presenter.LandingPresenter
import analytics.BaseLibUtil
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceIdHelpScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter
import eventbus.EventBus
import javax.inject.Inject

class EsimDeviceIDHelpFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Stays null until loadFragmentArguments runs, and while it is null the title is null and
     * setData draws nothing.
     */
    var screenModel: EsimChangeDeviceIdHelpScreenModel? = null
        private set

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
        // Throws if the fragment has no arguments bundle, as happens when it is built without
        // newInstance.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun getLayout(): Int {
        return R.layout.nso_device_id_help
    }

    override fun onStart() {
        super.onStart()
        // The check keeps the same fragment from being registered twice when onStart runs again.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    fun setData() {
        if (screenModel != null) {
            view!!.findViewById<MVBTextView>(ViewIds.deviceTypeLbl).setText(screenModel!!.deviceTypePlaceHolder ?: "")

            val adapter =
                CustomSpinnerSimpleAdapter(context, screenModel!!.deviceTypeList)
            view!!.findViewById<Spinner>(ViewIds.deviceTypeSpinner).adapter = adapter
            view!!.findViewById<Spinner>(ViewIds.deviceTypeSpinner).onItemSelectedListener = SpinnerSelectionListener()

            view!!.findViewById<MVBTextView>(ViewIds.otherWayToDeviceIdLbl)
                .setText(screenModel!!.findOtherWayToDeviceIdLbl)
            // OR adds the underline bit and keeps the label's other paint flags, so running this
            // again leaves the flags unchanged.
            view!!.findViewById<MVBTextView>(ViewIds.otherWayToDeviceIdLbl).paintFlags =
                view!!.findViewById<MVBTextView>(ViewIds.otherWayToDeviceIdLbl).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private inner class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
            // The first entry whose platform equals the spinner's selected item wins, and entries
            // with a null platform are skipped. If none match, the title and description keep
            // whatever they showed before.
            for (helpDescModel in screenModel!!.deviceHelpDescList) {
                if (helpDescModel.platform != null && helpDescModel.platform == this@EsimDeviceIDHelpFragment.view!!.findViewById<Spinner>(
                        ViewIds.deviceTypeSpinner
                    ).selectedItem
                ) {
                    this@EsimDeviceIDHelpFragment.view!!.findViewById<MVBTextView>(ViewIds.deviceHelpTitleLbl).text = helpDescModel.title
                    this@EsimDeviceIDHelpFragment.view!!.findViewById<MVBTextView>(ViewIds.deviceHelpDescLbl).text = helpDescModel.value
                    break
                }
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {}
    }

    @OnClick
    fun showDeviceIdSimIdHelp() {
        // Posts nothing when either the screen model or its other-ways model is missing.
        if (screenModel != null && screenModel!!.otherWaysDeviceIdHelpModel != null) eventBus.post(
            screenModel!!.otherWaysDeviceIdHelpModel!!.buildScreenSwitcherEvent()
        )
    }

    companion object {
        private val TAG = EsimDeviceIDHelpFragment::class.java.simpleName

        fun newInstance(baseModel: BaseModel): EsimDeviceIDHelpFragment {
            val args = Bundle()
            val fragment = EsimDeviceIDHelpFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
