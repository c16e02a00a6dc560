/*
 * Shows a form for entering a new address, labels it from a parcelled screen model and submits it
 * through the commerce presenter as a request map. The model is read from the fragment arguments,
 * and setData with the other readers of screenModel assumes that step already stored it. setData
 * applies the labels, attaches text watchers and fills the state spinner. Every watcher and the
 * spinner listener call performButtonEnableValidation, which enables the button only once all
 * required fields hold valid values. The right button packs the entered values into a
 * ShopSaveNewAddressRequest. The left button hides the keyboard and goes back. EventBus
 * registration follows onStart and onStop.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import app.accessories.presenter.CommerceActionPresenter
import app.attrs.ViewIds
import app.cart3.ShopSaveNewAddressRequest
import app.presenter.LandingPresenter

import analytics.BaseLibUtil

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.business_internet.BusinessInternetNewAddressScreenModel
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.CustomSpinnerYearMonthAdapter
import com.fenlato.ui.util.Utility

import util.ListUtils

import strings.StringUtils

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

class BusinessInternetNewAddressScreenFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter
    @Inject
    lateinit var presenter: LandingPresenter
    @Inject
    lateinit var eventBus: EventBus


    /**
     * Holds the screen data taken from the "extra_params" argument. It stays null until
     * loadFragmentArguments runs, and every later !! on it throws if that step found nothing.
     */
    private var screenModel: BusinessInternetNewAddressScreenModel? = null

    override fun getLayout(): Int {
        return R.layout.business_internet_add_new_address
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Reads the same key that newInstance writes. arguments!! throws if the fragment was
        // created without a Bundle.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        // Without a model, no labels, watchers or spinner data are set up, so the submit button
        // state is never re-evaluated. The metrics call below runs either way.
        if (null != (screenModel)) {
            setHeaderFooter(screenModel!!)
            setData()
        }
        BaseLibUtil.reportNewRelicMetrics(BusinessInternetNewAddressScreenFragment::class.java.simpleName)
    }


    /**
     * set all the data from screenModel to view
     */
    fun setData() {
        // Each label is applied only when non-empty, leaving the layout's own text otherwise. The
        // text watchers are attached in every case, so validation runs as soon as the user types.
        if (StringUtils.isNotEmpty(screenModel!!.addressOneLbl)) {
            requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_address).setValuestoLayout(screenModel!!.addressOneLbl!!, screenModel!!.addressOneLbl!!)
        }
        requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_address).addTextChangedListener(AddressTextWatcher())
        if (StringUtils.isNotEmpty(screenModel!!.buildingLbl)) {
            requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_address2).setValuestoLayout(screenModel!!.buildingLbl!!, screenModel!!.buildingLbl!!)
        }
        // The second address line also re-runs validation, although validation does not require
        // it.
        requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_address2).addTextChangedListener(AddressTextWatcher())
        if (StringUtils.isNotEmpty(screenModel!!.cityLbl)) {
            requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_city).setValuestoLayout(screenModel!!.cityLbl!!, screenModel!!.cityLbl!!)
        }
        requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_city).addTextChangedListener(AddressTextWatcher())
        if (StringUtils.isNotEmpty(screenModel!!.stateLbl)) {
            requireView().findViewById<MVBTextView>(ViewIds.text_customer_state).text = screenModel!!.stateLbl!!
        }
        // Fills the spinner and installs the listener that re-runs validation when a state is
        // picked.
        setStateSpinnerData()
        if (StringUtils.isNotEmpty(screenModel!!.zipCodeLbl)) {
            requireView().findViewById<MVBTextView>(ViewIds.text_customer_zip).text = screenModel!!.zipCodeLbl!!
        }
        requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).addTextChangedListener(ZipCodeTextWatcher())
    }

    /**
     * On each zip edit, this watcher updates or hides the error view, inserts a dash after the
     * fifth digit and then re-checks whether the form can be submitted.
     */
    inner class ZipCodeTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            if (requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip) != null) {
                // When the field has text, setEditTextInfo is called with an empty message. An
                // empty field instead hides the error view directly.
                if (requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text.toString().length > 0) {
                    Utility.setEditTextInfo(context, requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip), requireView().findViewById<TextView>(ViewIds.text_customer_zip_error_desc), "")
                } else {
                    if (requireView().findViewById<TextView>(ViewIds.text_customer_zip_error_desc) != null) {
                        requireView().findViewById<TextView>(ViewIds.text_customer_zip_error_desc).visibility = View.GONE
                    }
                }
                // Insert a dash after the first five digits of a ZIP+4 code
                if (requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text.toString().length == 6 && requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text.toString()[5] != '-') {
                    // Example: typing a sixth digit after "12345" gives "123456", which is
                    // rewritten as "12345-6". setText fires this watcher again, but the new length
                    // is 7, so this branch is not entered a second time.
                    requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).setText(requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text.toString().substring(0, 5) + "-" + requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text.toString()[5])
                    // Places the cursor after the last character so typing continues after the
                    // inserted digit.
                    requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).setSelection(requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text.length)
                }
                performButtonEnableValidation()
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    /**
     * Used for all three address fields. Any change to them only re-runs the submit-button check.
     */
    inner class AddressTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            performButtonEnableValidation()
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    fun performButtonEnableValidation() {
        val customButtonNew = requireView().findViewById<CustomButtonNew>(ViewIds.custom_button_new)!!
        customButtonNew.isEnabled = requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_address) != null && StringUtils.isNotEmpty(requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_address).getEditTextValue())
                && requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_city) != null && StringUtils.isNotEmpty(requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_city).getEditTextValue())
                && requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip) != null && StringUtils.isNotEmpty(requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text) && requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text.length > 4
                && !(requireView().findViewById<Spinner>(ViewIds.pay_bill_state) == null || requireView().findViewById<Spinner>(ViewIds.pay_bill_state).selectedItem == null || "State Code".equals(requireView().findViewById<Spinner>(ViewIds.pay_bill_state).selectedItem.toString(), true))
    }

    override fun getTitle(): String? {
        return screenModel?.getScreenTitle()
    }

    override fun onResume() {
        super.onResume()
        // The cart icon shows only when the model asks for it and Constants.showCart is also true.
        // With no model, or with the model flag off, it is hidden. The cart count is passed in
        // every case.
        if (screenModel != null) {
            if (screenModel!!.isShowCartIcon) {
                if (activity is ContainerActivity) {
                    (requireActivity() as ContainerActivity).setActionBarTitle(title, "", Constants.showCart, Constants.cartCount)
                }
            } else {
                if (activity is ContainerActivity) {
                    (requireActivity() as ContainerActivity).setActionBarTitle(title, "", false, Constants.cartCount)
                }
            }
        } else {
            if (activity is ContainerActivity) {
                (requireActivity() as ContainerActivity).setActionBarTitle(title, "", false, Constants.cartCount)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is checked first, so repeated start and stop cycles never register or
        // unregister this fragment twice.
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


    override fun onDestroyView() {
        super.onDestroyView()
    }


    @OnClick(R.id.left_button)
    fun exploreBtnClick() {
        // Skips the back action when the fragment is no longer attached to an activity.
        if (activity != null) {
            Utility.hideSoftKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }
    }

    @OnClick(R.id.right_button)
    fun rightBtnClick() {
        // Submission needs both the model and its primary button, which goes to the presenter
        // together with the request map.
        if (null != screenModel) {
            if (null != screenModel!!.getPrimaryButton()) {
                val map = HashMap<String, Any>()
                map.clear()
                map["timestamp"] = System.currentTimeMillis().toString()
                // The map's values are typed as non-null Any, so a null user id is sent as an
                // empty string.
                map["userId"] = screenModel!!.getUserId() ?: ""
                val address = ShopSaveNewAddressRequest()
                address.setAddressLine1(requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_address).getEditTextValue())
                address.setAddressLine2(requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_address2).getEditTextValue())
                address.setCity(requireView().findViewById<CustomEditText>(ViewIds.edittxt_customer_city).getEditTextValue())
                // The state is the spinner's displayed text. The zip keeps any dash inserted by
                // ZipCodeTextWatcher, e.g. "12345-6789".
                address.setState((requireView().findViewById<Spinner>(ViewIds.pay_bill_state).selectedItem.toString()))
                address.setZipCode((requireView().findViewById<EditText>(ViewIds.edittxt_customer_zip).text.toString()))

                // Marks the request as the new-address flow and attaches the address object for
                // the presenter.
                map["newAddressFlow"] = "Y"
                map["address"] = address
                accessoriesPresenter.submitMapBanner(screenModel!!.getPrimaryButton(), map)
            }
        }
    }

    override fun setBanner(banner: Banner) {
        // Removes the sticky BannerModel event so it is not delivered again to later subscribers
        // once this banner is shown.
        eventBus.removeStickyEvent(BannerModel::class.java)
        initBanner()
        populateBanner(banner.icon, banner.message, banner.subTitle, banner.bannerColor, banner.textColor, banner.learnMoreLbl, banner.learnMoreType, banner.pageLink, banner.showClose)
        // The banner is dismissed after 15000 ms (15 seconds) through the success handler and
        // runnable.
        setBannerTimer(true, 15000, successBannerHandler, run)
        // screenModel!! here throws if a banner arrives before a model was loaded.
        BaseLibUtil.resourceId = screenModel!!.getResourceId()
        BaseLibUtil.reportNewRelicMetrics(BusinessInternetNewAddressScreenFragment::class.java.simpleName)
    }

    override fun hideUpdateBanner() {
        // Clears the stored model's banner before the base class hides it, so the model no longer
        // carries the dismissed banner.
        if (screenModel != null) {
            screenModel!!.setBanner(null)
        }
        super.hideUpdateBanner()
    }

    private fun setStateSpinnerData() {
        val spinnerArray: ArrayList<String>
        // A supplied state list gets a "State Code" placeholder at index 0, which validation
        // treats as no state chosen. For example, [NY, TX] becomes [State Code, NY, TX].
        if (ListUtils.isNotEmpty(screenModel!!.stateArray)) {
            spinnerArray = ArrayList()
            spinnerArray.addAll(screenModel!!.stateArray)
            spinnerArray.add(0, "State Code")
        } else {
            // Without a supplied list, the bundled pay_bill_state_codes array is used as it is,
            // with no placeholder added here.
            val spinnerArray1 = resources.getStringArray(R.array.pay_bill_state_codes)
            spinnerArray = ArrayList(listOf(*spinnerArray1))
        }
        val customSpinnerYearMonthAdapter = CustomSpinnerYearMonthAdapter(activity, spinnerArray)
        requireView().findViewById<Spinner>(ViewIds.pay_bill_state).adapter = customSpinnerYearMonthAdapter
        requireView().findViewById<Spinner>(ViewIds.pay_bill_state).onItemSelectedListener = StateSpinnerSelectionChangeListener()
    }

    /**
     * Each new selection re-runs the submit-button check. Clearing the selection needs no
     * handling.
     */
    inner class StateSpinnerSelectionChangeListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            performButtonEnableValidation()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    companion object {
        private val TAG = BusinessInternetNewAddressScreenFragment::class.java.simpleName
        /**
         * Stores the model under "extra_params", the key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): BusinessInternetNewAddressScreenFragment {
            val bundle = Bundle()
            val fragment = BusinessInternetNewAddressScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }

    }
}
