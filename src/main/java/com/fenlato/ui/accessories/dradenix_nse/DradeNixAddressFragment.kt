/*
 * Shows an address entry form (two address lines, city, a five-digit zip and a state dropdown)
 * plus an optional group selector, and sends either the typed address or a saved-address choice to
 * the injected TransactionResultPresenter. The screen data comes in as a parcelable under the
 * "extra_params" argument and sets the labels, whether the group section is shown, and the base of
 * each request map. initialiseView fills the UI and then attaches listeners, and every text edit
 * or state pick recomputes whether the right button is enabled. An event bus, registered from
 * onStart to onStop, brings banner updates and group-selection events. A banner update redraws the
 * form and forces the next state selection to leave the button disabled.
 */
package com.fenlato.ui.accessories.dradenix_nse

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.accessories.dradenix_nse.DradeNixAddressModel
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility

import analytics.BaseLibUtil

import attrs.ViewIds

import app.event.ItemHolder

import app.transactions.routing.TransactionResultPresenter

import app.ui.adapter.DropDownAdapter

import address.PostalAddress

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import util.ListUtils

/**
 * The fragment is its own TextWatcher for the four address fields and its own item-selected
 * listener for the state spinner, so both paths end in the same button-enable check.
 */
class DradeNixAddressFragment : AppHeaderFooterFragment(), TextWatcher, AdapterView.OnItemSelectedListener {
    @Inject
    lateinit var transactionsPresenter: TransactionResultPresenter

    @Inject
    lateinit var eventBus: eventbus.EventBus

    /**
     * Main-looper handler passed to updateBanner along with the 15-second value in
     * onBannerModelReceived.
     */
    private var updateBannerHandler= Handler(Looper.getMainLooper())
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton:CustomButtonNew
    /**
     * Holds the right button's enabled state, saved in onPause and put back in onResume.
     */
    private var isBtnEnabled = false
    /**
     * Null until loadFragmentArguments runs, and several methods dereference it with !!, so
     * arguments must be loaded before the view is set up.
     */
    private var screenModel: DradeNixAddressModel? = null
    /**
     * Last chosen state spinner position. setDetails rebuilds the state adapter on every redraw
     * and reapplies this index, so a banner refresh keeps the user's state.
     */
    private var selectedIndex=0

    @OnClick
    fun onClickCancel() {
        // Goes back to the previous screen, and needs the fragment to be attached to an activity.
        activity!!.supportFragmentManager.popBackStack()
    }

    @OnClick
    fun selectAddress() {
        makeApiCallForSelectAddr()
    }

    private fun makeApiCallForSelectAddr() {
        // The request starts from the saved-address action's request info, or from an empty map
        // when there is none.
        val requestData: MutableMap<String, Any?> = screenModel?.savedAddressAction?.getRequestInfo()?:HashMap()
        requestData["timestamp"] = System.currentTimeMillis().toString()
        if (ListUtils.isNotEmpty(screenModel?.groupSpinnerList)) {
            // If the group spinner has a selection, the group id is the value of the list entry at
            // that position. With exactly one group the spinner is hidden and never given an
            // adapter, so selectedItem is null and the else branch takes entry 0.
            if (null != requireView().findViewById<Spinner>(ViewIds.groupSpinner)?.selectedItem) {
                val groupId =
                    this.requireView().findViewById<Spinner>(ViewIds.groupSpinner)?.selectedItemPosition?.let { position ->
                        this.screenModel?.groupSpinnerList?.get(position)?.getValue()
                    } ?: ""
                requestData["groupId"] = groupId
            } else {
                if (screenModel?.groupSpinnerList?.size == 1) {
                    requestData["groupId"] = screenModel?.groupSpinnerList?.get(0)?.getValue()
                }
            }
        }
        // portInAddressId is added only when the model has one, so the key is absent rather than
        // null otherwise.
        if (this.screenModel != null && (screenModel!!.portInAddressId != null)) {
            requestData["portInAddressId"] = screenModel!!.portInAddressId
        }
        // Passes the saved-address action (null if the model or action is missing) together with
        // the built map.
        transactionsPresenter.dismissMapB(
            screenModel?.savedAddressAction?:null,
            requestData
        )
    }

    override fun getLayout(): Int {
        return R.layout.dradenix_new_address
    }

    override fun getTitle(): String {
        // Falls back to an empty title when there is no model or its title is empty.
        if (screenModel != null && !TextUtils.isEmpty(screenModel!!.screenTitle)) {
            return screenModel!!.screenTitle
        }
        return ""
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        leftButton=v.findViewById(R.id.leftButton)
        // Data, filters and adapters are set before setListeners attaches the text and selection
        // listeners.
        setDataOnUi()
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(DradeNixAddressFragment::class.java.simpleName)
    }

    private fun setDataOnUi() {
        // Order is header/footer, then input filters, then the group section, then labels and the
        // state spinner. onBannerModelReceived repeats this whole sequence.
        setHeaderFooter(screenModel)
        setFilters();
        setGroupInfo()
        setDetails()
    }

    private fun setDetails() {

        // Underlines the saved-address link by OR-ing the underline flag into its existing paint
        // flags, keeping any flags already set.
        requireView().findViewById<MVBTextView>(ViewIds.savedAddressLink).setText(screenModel?.savedAddressAction?.title?:"")
        requireView().findViewById<MVBTextView>(ViewIds.savedAddressLink).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.savedAddressLink).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<MVBTextView>(ViewIds.orLabel).setText(screenModel?.orLabel?:"")
        requireView().findViewById<MVBTextView>(ViewIds.header).setText(if(screenModel != null) (screenModel?.header?:"") else "")
        requireView().findViewById<MVBTextView>(ViewIds.stateLabel).setText(screenModel?.stateLbl)
        // Each field gets the same model label for both arguments of setValuestoLayout.
        requireView().findViewById<CustomEditText>(ViewIds.addressOne).setValuestoLayout(screenModel?.address1Lbl,screenModel?.address1Lbl)
        requireView().findViewById<CustomEditText>(ViewIds.addressTwo).setValuestoLayout(screenModel?.address2Lbl,screenModel?.address2Lbl)
        requireView().findViewById<CustomEditText>(ViewIds.city).setValuestoLayout(screenModel?.cityLbl,screenModel?.cityLbl)
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).setValuestoLayout(screenModel?.zipCodeLbl,screenModel?.zipCodeLbl)

        // A new state adapter is built on each call, and the previous position is restored without
        // animation.
        val statesAdapter = SpinnerNewDesignWithoutHintText(context, screenModel?.statesList)
        requireView().findViewById<Spinner>(ViewIds.stateSpinner).setAdapter(statesAdapter)
        requireView().findViewById<Spinner>(ViewIds.stateSpinner).setSelection(selectedIndex,false)

    }

    private fun setFilters() {
        // removeHtml(30) is applied to both address lines and the city. The zip field is numeric
        // with a five-character limit, which matches the exact-length check in submitButtonEnable.
        requireView().findViewById<CustomEditText>(ViewIds.addressOne).removeHtml(30)
        requireView().findViewById<CustomEditText>(ViewIds.addressTwo).removeHtml(30)
        requireView().findViewById<CustomEditText>(ViewIds.city).removeHtml(30)
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).setInputTypetoEditText("number")
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).setMaxLength(5)
    }

    private fun setGroupInfo() {
        if (ListUtils.isNotEmpty(screenModel?.groupSpinnerList)) {
            requireView().findViewById<LinearLayout>(ViewIds.groupLayout).setVisibility(View.VISIBLE)
            requireView().findViewById<MVBTextView>(ViewIds.groupHeader).setText(if(screenModel != null) (screenModel?.groupHeader?:"") else "")
            // With a single group, the group is shown as a read-only text field holding its name,
            // and the label and spinner are hidden.
            if (screenModel!!.groupSpinnerList!!.size == 1) {

                requireView().findViewById<CustomEditText>(ViewIds.groupName).setVisibility(View.VISIBLE)
                requireView().findViewById<CustomEditText>(ViewIds.groupName).setEdiTTextValue(screenModel!!.groupSpinnerList!![0]?.getName())
                requireView().findViewById<CustomEditText>(ViewIds.groupName).setValuestoLayout(screenModel?.groupLabel,screenModel?.groupLabel)
                requireView().findViewById<CustomEditText>(ViewIds.groupName).setEditTextNonEditable(true)
                requireView().findViewById<MVBTextView>(ViewIds.groupLabel).setVisibility(View.GONE)
                requireView().findViewById<Spinner>(ViewIds.groupSpinner).setVisibility(View.GONE)

            } else {
                // With several groups, the spinner is shown and filled by a DropDownAdapter that
                // gets the event bus.
                requireView().findViewById<CustomEditText>(ViewIds.groupName).setVisibility(View.GONE)
                requireView().findViewById<MVBTextView>(ViewIds.groupLabel).setVisibility(View.VISIBLE)
                requireView().findViewById<MVBTextView>(ViewIds.groupLabel).setText(screenModel?.groupLabel)
                requireView().findViewById<Spinner>(ViewIds.groupSpinner).setVisibility(View.VISIBLE)
                requireView().findViewById<Spinner>(ViewIds.groupSpinner).setAdapter(DropDownAdapter(activity,screenModel?.groupSpinnerList,eventBus))
                // Preselects the model's spinnerIndex, or the first group when that index is -1.
                if (screenModel!!.spinnerIndex != -1) {
                    requireView().findViewById<Spinner>(ViewIds.groupSpinner).setSelection(screenModel!!.spinnerIndex)
                } else {
                    requireView().findViewById<Spinner>(ViewIds.groupSpinner).setSelection(0)
                }
            }

        } else {
            requireView().findViewById<LinearLayout>(ViewIds.groupLayout).setVisibility(View.GONE)
        }
    }

    override fun loadFragmentArguments() {
        // Expects the arguments bundle that newInstance builds, and throws if no arguments were
        // set.
        screenModel = arguments!!.getParcelable("extra_params")

    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun setListeners() {

        val statesSpinner=requireView().findViewById<Spinner>(ViewIds.stateSpinner)
        statesSpinner?.onItemSelectedListener = this

        requireView().findViewById<CustomEditText>(ViewIds.addressOne).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.addressTwo).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.city).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.zipCode).addTextChangedListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(sticky = true)
    fun onBannerModelReceived(model: BannerModel?) {
        // Removes the sticky banner so the same banner is not handled again.
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (null != model) {
            if (this.screenModel != null) {
                this.screenModel!!.setBanner(model.updateBanner)
            }
            // Refreshes the banner with a 15 * 1000 = 15000 value, using this fragment's handler
            // and the inherited run.
            updateBanner(this.screenModel, true, 15 * 1000, updateBannerHandler, run)
            this.setDataOnUi()
            if (this.screenModel != null) {
                // Set after the redraw, this flag makes the next onItemSelected disable the right
                // button once and then clear itself.
                this.screenModel!!.setDisabled = true
            }
        }
        // resourceId is reported even when there is no model, in which case it becomes null.
        BaseLibUtil.resourceId = if (this.screenModel != null) screenModel!!.resourceId else null
        BaseLibUtil.reportNewRelicMetrics(DradeNixAddressFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // Guarded so a repeated onStart does not register the fragment twice. onStop unregisters
        // it the same way.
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

    @Subscribe
    fun onPackageChangeEventReceived(event: ItemHolder) {
        // A group choice from the dropdown arrives as a position and is applied to the group
        // spinner. Any sticky ItemHolder is cleared first.
        eventBus.removeStickyEvent(ItemHolder::class.java)
        requireView().findViewById<Spinner>(ViewIds.groupSpinner).setSelection(event.position)
    }

    private fun submitButtonEnable(): Boolean {
        // The button is enabled only when address line one and city are non-empty and the zip has
        // exactly five characters; line two is optional. For example, "123 Main" with city
        // "Springfield" and zip "1234" keeps it disabled until a fifth digit is typed.
        return (requireView().findViewById<CustomEditText>(ViewIds.addressOne).editTextValue.length
            >0) && (requireView().findViewById<CustomEditText>(ViewIds.city).editTextValue.length
            >0) &&  requireView().findViewById<CustomEditText>(ViewIds.zipCode).editTextValue.length ==
            5
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs after each edit in any of the four watched fields.
        rightButton.isEnabled = submitButtonEnable()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    @OnClick
    fun buttonClick() {
        // Starts from the primary button's request info and adds the timestamp, user id (empty
        // when absent) and two "Y" flags.
        val requestData: MutableMap<String, Any?> = screenModel?.primaryButton?.getRequestInfo()?:HashMap()
        requestData["timestamp"] = System.currentTimeMillis().toString()
        requestData["userId"] = screenModel?.userId?:""
        requestData["isDradeNixFlow"] = "Y"
        requestData["e911AddressEdited"] = "Y"
        if (screenModel != null && (screenModel!!.portInAddressId != null)) {
            requestData["portInAddressId"] = screenModel!!.portInAddressId
        }

        if (ListUtils.isNotEmpty(screenModel?.groupSpinnerList)) {
            // Same group-id rule as makeApiCallForSelectAddr: use the spinner position when one is
            // selected, otherwise the single entry.
            if (null != requireView().findViewById<Spinner>(ViewIds.groupSpinner)?.selectedItem ) {
                val groupId: String =
                    this.requireView().findViewById<Spinner>(ViewIds.groupSpinner)?.selectedItemPosition?.let { position ->
                        screenModel?.groupSpinnerList?.get(position)?.value
                    } ?: ""
                requestData["groupId"] = groupId
            } else if (screenModel?.groupSpinnerList?.size == 1) {
                requestData["groupId"] = screenModel?.groupSpinnerList?.get(0)?.value
            }
        }

        val line1: String = requireView().findViewById<CustomEditText>(ViewIds.addressOne).editTextValue
        val line2: String? = requireView().findViewById<CustomEditText>(ViewIds.addressTwo)?.editTextValue
        val city: String = requireView().findViewById<CustomEditText>(ViewIds.city).editTextValue
        // The state is sent as the text of the selected spinner item.
        val state: String = requireView().findViewById<Spinner>(ViewIds.stateSpinner).selectedItem.toString()
        val zipcode: String = requireView().findViewById<CustomEditText>(ViewIds.zipCode).editTextValue
        // The five form values are sent together as one PostalAddress under "e911Address".
        val postalAddress = PostalAddress(line1, line2, city, state, zipcode)
        requestData["e911Address"] = postalAddress
        transactionsPresenter.fetchSuccessMap(
            screenModel?.primaryButton?:null,
            requestData
        )

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Saves the position so the next redraw restores the same state.
        this.selectedIndex = position
        // Right after a banner update, the first selection only disables the button and clears the
        // flag; later selections run the normal field check.
        if (screenModel?.setDisabled!!) {
            rightButton.isEnabled = false
            if (screenModel != null) {
                screenModel!!.setDisabled = false
            }
        } else {
            rightButton.isEnabled = submitButtonEnable()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onPause() {
        super.onPause()
        // Saves the button state so onResume can restore it, whatever the lifecycle changes in
        // between.
        isBtnEnabled = rightButton.isEnabled
    }

    override fun onResume() {
        super.onResume()
        rightButton.isEnabled = isBtnEnabled
    }
    companion object {

        /**
         * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): DradeNixAddressFragment {
            val args = Bundle()
            val fragment = DradeNixAddressFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }



}
