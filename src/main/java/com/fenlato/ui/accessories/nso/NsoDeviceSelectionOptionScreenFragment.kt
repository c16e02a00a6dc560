/*
 * Shows a single-choice list of device options from a parcelled screen model and submits the
 * chosen option's pageLink through the presenter. The model is written under "extra_params" by
 * newInstance, read in loadFragmentArguments and bound in initialiseView. Row taps come back
 * through onOptionSelected, which rewrites the defaultOption flags, refreshes the adapter and
 * recomputes the selected link and the right button's state. The left button pops the back stack.
 * The event bus is registered between onStart and onStop and carries the help screen event.
 */
package com.fenlato.ui.accessories.nso

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.accessories.presenter.CommerceActionPresenter
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.accessories.nso.NsoDeviceSelectionOptionScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import java.util.HashMap
import javax.inject.Inject

class NsoDeviceSelectionOptionScreenFragment : AppHeaderFooterFragment(), NsoDeviceSelectionOptionScreenAdapter.AdapterItemInterface {

    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter
    @Inject
    lateinit var eventBus: EventBus
    private var screenModel: NsoDeviceSelectionOptionScreenModel? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Holds the pageLink of the currently flagged option, as set by rightButtonEnable; it is read
     * on submit.
     */
    private var selectedPageLink: String? = null

    override fun getLayout(): Int {
        return R.layout.nso_device_selection_options_screen_fragment
    }

    override fun getTitle(): String? {
        // Returns null until the model has been loaded from the arguments.
        return screenModel?.screenTitle
    }

    override fun initialiseView(v: View) {
        // Must run before setDataOnUi, because rightButtonEnable writes to the lateinit
        // rightButton bound here.
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(NsoDeviceSelectionOptionScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() = applicationComponent.inject(this)

    override fun loadFragmentArguments() {
        // Reads the same key that newInstance writes. This throws if the fragment was created
        // without arguments.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    private fun leftButtonClick() {
        fragmentManager?.popBackStack()
    }

    private fun rightButtonClick() {
        // With no option flagged, or an option with an empty link, nothing is submitted.
        if (!selectedPageLink.isNullOrEmpty()) {
            val parameterMap : MutableMap<String, String?> = HashMap()
            parameterMap["userId"] = screenModel?.userId
            // The map carries the userId and the current epoch time in milliseconds as a string,
            // with the chosen link as the action's resourceUrl.
            parameterMap["timestamp"] = System.currentTimeMillis().toString()
            val submitAction = Action()
            submitAction.resourceUrl = selectedPageLink
            accessoriesPresenter.submitStringMapPlain(submitAction, parameterMap)
        }
    }

    private fun rightButtonEnable() {
        // any() stops at the first flagged option, so the link comes from the first true entry.
        // For example, with flags [false, true, true] it stops at index 1 and takes that option's
        // pageLink. With no flag set, the button is disabled and selectedPageLink keeps its
        // previous value.
        val isSelected = screenModel?.optionsList!!.any {
            if (it.defaultOption!!) {
                selectedPageLink = it.pageLink
            }
            it.defaultOption!!
        }

        rightButton.isEnabled = isSelected
    }

    // Binds the footer buttons and their click handlers.
    private fun setLength(view: View) {
        // Also hides the soft keyboard when the view is set up.
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
        leftButton = view.findViewById(R.id.leftButton)
        leftButton.setOnClickListener { leftButtonClick() }

    }


    private fun setOptionsListAdapter() {
        requireView().findViewById<RecyclerView>(app.attrs.ViewIds.r8).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(app.attrs.ViewIds.r8).setNestedScrollingEnabled(false)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Auto-measure is turned off and nested scrolling is disabled on the list, together with a
        // vertical linear layout.
        layoutManager.isAutoMeasureEnabled = false
        requireView().findViewById<RecyclerView>(app.attrs.ViewIds.r8).layoutManager = layoutManager
        // The fragment passes itself as the callback, so row taps arrive in onOptionSelected.
        adapter = NsoDeviceSelectionOptionScreenAdapter(screenModel?.optionsList, this)
        requireView().findViewById<RecyclerView>(app.attrs.ViewIds.r8).adapter = adapter
    }

    override fun onOptionSelected(position: Int) {
        // Clearing every flag and then setting one gives radio-group behaviour. For example,
        // tapping position 2 of three options leaves the flags as [false, false, true].
        screenModel?.optionsList!!.forEach {
            it.defaultOption=false
        }
        screenModel?.optionsList!![position].defaultOption = true
        // A full refresh rebinds every row, so the previously checked radio is also unchecked.
        adapter?.notifyDataSetChanged()
        rightButtonEnable()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep registration to one, even if onStart or onStop repeats.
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

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // A non-empty label is shown underlined by OR-ing the underline flag into the existing
        // paint flags; otherwise the view is hidden.
        if (!TextUtils.isEmpty(screenModel?.findDeviceLbl)) {
            requireView().findViewById<MVBTextView>(app.attrs.ViewIds.G5).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(app.attrs.ViewIds.G5).text = screenModel?.findDeviceLbl
            requireView().findViewById<MVBTextView>(app.attrs.ViewIds.G5).paintFlags =
                    (requireView().findViewById<MVBTextView>(app.attrs.ViewIds.G5).paintFlags or Paint.UNDERLINE_TEXT_FLAG)

        } else {
            requireView().findViewById<MVBTextView>(app.attrs.ViewIds.G5).visibility = View.GONE
        }
        // The adapter and the button state are only set up when the model has an options list.
        if (screenModel?.optionsList != null) {
            setOptionsListAdapter()
            rightButtonEnable()
        }
    }


    @OnClick
    fun showDeviceIdSimIdHelp() {
        // Posts the help model's screen-switch event on the event bus. It does nothing if either
        // the model or its help model is null.
        if (screenModel != null) {
            if (screenModel?.nsoHelpModel != null) eventBus.post(screenModel!!.nsoHelpModel!!.buildScreenSwitcherEvent())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(modelFragParam: BaseModel): NsoDeviceSelectionOptionScreenFragment {
            val argsBundle = Bundle()
            val deviceSelectionFragment = NsoDeviceSelectionOptionScreenFragment()
            // The model is stored as a Parcelable under "extra_params"; loadFragmentArguments
            // reads it back as NsoDeviceSelectionOptionScreenModel.
            argsBundle.putParcelable("extra_params", modelFragParam)
            deviceSelectionFragment.arguments = argsBundle
            return deviceSelectionFragment
        }
    }

}
