/*
 * Shows device ID help, where a spinner of device types chooses which title and description text
 * appear, and an underlined link opens further help. newInstance packs a model into the arguments,
 * loadFragmentArguments reads it back into screenModel, and initialiseView then fills the header,
 * footer and views from it. The inner SpinnerSelectionListener reads both screenModel and the
 * fragment's view on every selection, so both must exist while the spinner can fire. The fragment
 * sits on the injected EventBus only between onStart and onStop, and a link click posts an event
 * built by the model onto that bus.
 */
package com.fenlato.ui.accessories.nso.device_id_help

import analytics.BaseLibUtil
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.accessories.presenter.CommerceActionPresenter
import app.presenter.LandingPresenter
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.accessories.nso.NsoDeviceIdHelpScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class NsoDeviceIDHelpFragment : AppHeaderFooterFragment() {
    /**
     * Readable from outside but set only from the arguments; it stays null when nothing is stored
     * under the key, and then setData fills no views.
     */
    var screenModel: NsoDeviceIdHelpScreenModel? = null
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
        return R.layout.nso_device_id_help
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData()
        BaseLibUtil.reportNewRelicMetrics(NsoDeviceIDHelpFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // The stored value must be an NsoDeviceIdHelpScreenModel, so any other BaseModel type
        // fails at this assignment; missing arguments throw on the !!.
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
        if (screenModel != null) {
            view!!.findViewById<MVBTextView>(R.id.id_device_sim_text_dropdown_title).text =
                screenModel!!.deviceTypePlaceHolder ?: ""
            val spinnerAdapter = CustomSpinnerSimpleAdapter(context, screenModel!!.deviceTypeList)
            view!!.findViewById<Spinner>(R.id.id_spinner_device_types).adapter = spinnerAdapter

            val spinnerListener = SpinnerSelectionListener()
            // Android normally reports the initial selection once after layout, so the texts for
            // the first device type appear without user action.
            view!!.findViewById<Spinner>(R.id.id_spinner_device_types).onItemSelectedListener = spinnerListener

            view!!.findViewById<MVBTextView>(R.id.id_find_device_id_sim_option).text =
                screenModel!!.findOtherWayToDeviceIdLbl
            // OR-ing in the underline flag keeps the paint flags the view already has instead of
            // replacing them.
            view!!.findViewById<MVBTextView>(R.id.id_find_device_id_sim_option).paintFlags =
                view!!.findViewById<MVBTextView>(R.id.id_find_device_id_sim_option).paintFlags or
                        Paint.UNDERLINE_TEXT_FLAG
        }
    }

    @OnClick(R.id.id_find_device_id_sim_option)
    fun showDeviceIdSimIdHelp() {
        if (screenModel?.otherWaysDeviceIdHelpModel != null) {
            // Posts only when the nested help model exists, so a click does nothing otherwise.
            eventBus.post(screenModel!!.otherWaysDeviceIdHelpModel!!.buildScreenSwitcherEvent())
        }
    }

    private inner class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, itemView: View?, position: Int, id: Long) {
            // Takes the first entry whose platform equals the spinner's selected item and then
            // returns, so later entries with the same platform are ignored. Entries with a null
            // platform never match. If nothing matches, the header and description keep their
            // previous text. For example, entries for platforms X, Y and X with X selected show
            // the title and value of the first X entry.
            screenModel!!.deviceHelpDescList.forEach {
                if (it.platform != null && it.platform == view!!.findViewById<Spinner>(R.id.id_spinner_device_types).selectedItem) {
                    view!!.findViewById<MVBTextView>(R.id.id_device_id_sim_id_header).text =
                        it.title
                    view!!.findViewById<MVBTextView>(R.id.id_device_sim_id_desc_title).text =
                        it.value
                    return
                }
            }
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
        }
    }

    companion object {
        private val TAG = NsoDeviceIDHelpFragment::class.java.simpleName

        fun newInstance(baseModel: BaseModel): NsoDeviceIDHelpFragment {
            val args = Bundle()
            val fragment = NsoDeviceIDHelpFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
