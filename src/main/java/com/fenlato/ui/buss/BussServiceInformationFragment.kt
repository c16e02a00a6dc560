/*
 * Shows a form for a service address and an administrator contact, filled in from the parcelable
 * model passed to newInstance, and submits the entered values through the injected
 * AccountActionHandler. loadFragmentArguments must store screenModel before getTitle,
 * initialiseView or any click handler runs, because they all dereference it with !!. Every edit
 * field and the state spinner feed textChangedByUser, which enables the primary button only while
 * all required fields have values. A tap on that button then runs validations before
 * onRightButtonClicked builds the request map. Sticky EventBus events, received only between
 * onStart and onStop, fill in a chosen saved address or close the screen after a successful
 * change.
 */
package com.fenlato.ui.buss

import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.buss.BussManageServiceInfoModel
import com.fenlato.data.buss.BussServiceInformationFragmentModel
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.Validations
import app.action.handlers.AccountActionHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.parcel.ParcelableContainer
import util.ListUtils

import java.util.HashMap
import javax.inject.Inject

/**
 * The fragment is its own TextWatcher for all eight edit fields, so any text change in any of them
 * reruns the same enable check.
 */
class BussServiceInformationFragment: AppHeaderFooterFragment(), TextWatcher {

    @BindView(R.id.administratorCheckBox)
    lateinit var administratorCheckBox: CheckBox

    @BindView(R.id.administratorCheckBoxLayout)
    lateinit var administratorCheckBoxLayout: LinearLayout

    @BindView(R.id.firstName)
    lateinit var firstName: CustomEditText

    @BindView(R.id.lastName)
    lateinit var lastName: CustomEditText

    @BindView(R.id.address1)
    lateinit var address1: CustomEditText

    @BindView(R.id.address2)
    lateinit var address2: CustomEditText

    @BindView(R.id.city)
    lateinit var city: CustomEditText

    @BindView(R.id.zipcode)
    lateinit var zipcode: CustomEditText

    @BindView(R.id.contactNumber)
    lateinit var contactNumber: CustomEditText

    @BindView(R.id.emailEdit)
    lateinit var emailEdit: CustomEditText

    @BindView(R.id.viewAddressLabel)
    lateinit var viewAddressLabel: TextView

    @BindView(R.id.statesSpinner)
    lateinit var statesSpinner: Spinner

    @BindView(R.id.stateSpinnerLable)
    lateinit var stateSpinnerLabel: TextView

    @BindView(R.id.service_title)
    lateinit var serviceTitle: MVBTextView

    @BindView(R.id.adminTitle)
    lateinit var adminTitle: MVBTextView

    @BindView(R.id.adminSubTitle)
    lateinit var adminSubTitle: MVBTextView

    @BindView(R.id.scrollView)
    lateinit var scrollView: ScrollView

    /**
     * Read from the "extra_params" argument in loadFragmentArguments. Most methods use !! on it,
     * so a missing argument fails at the first use.
     */
    private var screenModel: BussServiceInformationFragmentModel? = null
    /**
     * Holds the banner container last looked up in the hosting activity. The delayed hide
     * runnables read this field again when they fire.
     */
    private var bannerView: View? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var presenter: AccountActionHandler

    @Inject
    lateinit var eventBus: EventBus
    private var TAG = BussServiceInformationFragment::class.java.simpleName

    override fun getLayout(): Int = R.layout.buss_service_information_fragment

    override fun getTitle(): String? = screenModel!!.screenTitle

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadFragmentArguments() {
        val arguments = arguments
        // The key must match the one newInstance writes. The nullable cast lets a missing value
        // through here, but later !! uses require it to be present.
        screenModel = arguments!!.getParcelable("extra_params") as BussServiceInformationFragmentModel?
    }

    /**
     * Method to call back listener for evets
     */
    override fun setListeners() {
        // One watcher instance serves every text field. The spinner gets its own listener so that
        // picking a state also reruns the enable check.
        if (firstName != null)
            firstName.addTextChangedListener(this)
        if (lastName != null)
            lastName.addTextChangedListener(this)
        if (address1 != null)
            address1.addTextChangedListener(this)
        if (address2 != null)
            address2.addTextChangedListener(this)
        if (city != null)
            city.addTextChangedListener(this)
        if (zipcode != null)
            zipcode.addTextChangedListener(this)
        if (contactNumber != null)
            contactNumber.addTextChangedListener(this)
        if (emailEdit != null)
            emailEdit.addTextChangedListener(this)
        if (statesSpinner != null)
            statesSpinner.setOnItemSelectedListener(this.SpinnerSelectionListener())
    }

    /**
     * Sets up the views once the layout is bound
     *
     * @param v the root view of the fragment
     */
    override fun initialiseView(v: View) {
        Logger.d(TAG, "Service info initialize view.")
        Utility.hideSoftKeyboard(activity)
        // The order matters. Labels and input types come first, then length limits, then the
        // stored values, and listeners last. Because of this, the prefilled values are written
        // before any watcher is attached.
        setHeaderFooter(screenModel)
        setPropertiesToCustomViews()
        setLength()
        setDataOnUi()
        setListeners()
        // The root view takes focus, so no edit field starts focused.
        v.isFocusableInTouchMode = true
        v.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(BussServiceInformationFragment::class.java.simpleName)
    }

    /**
     * Set data on UI fields
     */
    fun setDataOnUi() {
        if (screenModel?.serviceTitle != null) {
            serviceTitle.visibility = View.VISIBLE
            serviceTitle.text = screenModel?.serviceTitle
        } else {
            serviceTitle.visibility = View.GONE
        }
        // The state spinner gets its adapter only on this path. If serviceInformation is null, the
        // spinner stays without one and its selected position stays unset.
        if (screenModel!!.serviceInformation != null) {
            val serviceInformation = screenModel!!.serviceInformation
            if (serviceInformation != null) {
                address1.setEdiTTextValue(getEditValue(serviceInformation.address1))
                address2.setEdiTTextValue(getEditValue(serviceInformation.address2))
                city.setEdiTTextValue(getEditValue(serviceInformation.city))
                zipcode.setEdiTTextValue(getEditValue(serviceInformation.zipCode))
                stateSpinnerValue()
            }
        }

        if (screenModel!!.adminInformation != null) {
            val fields = screenModel!!.adminInformation
            if (fields != null) {
                firstName.setEdiTTextValue(getEditValue(fields.firstName))
                lastName.setEdiTTextValue(getEditValue(fields.lastName))
                emailEdit.setEdiTTextValue(getEditValue(fields.emailAddress))
                contactNumber.setEdiTTextValue(getEditValue(fields.contactNumber))
            }
        }
    }

    /**
     * Returns the given string, or an empty string when it is null or empty
     */
    internal fun getEditValue(input: String?): String? {
        if (!TextUtils.isEmpty(input)) {
            return input
        } else {
            return ""
        }
    }

    /**
     * Set the maximum input length of each field
     */
    internal fun setLength() {
        // The zip limit of 5 matches the exact-length check in validations. A contact limit of 12
        // allows ten digits with two hyphens: 555-123-4567 is 12 characters and 10 digits once the
        // hyphens are removed.
        firstName.setMaxLength(20)
        lastName.setMaxLength(25)
        address1.setMaxLength(30)
        address2.setMaxLength(30)
        city.setMaxLength(30)
        zipcode.setMaxLength(5)
        contactNumber.setMaxLength(12)
        emailEdit.setMaxLength(60)
    }

    /**
     * Set text properties like setText, setHint and setContentDescription for views
     */
    internal fun setPropertiesToCustomViews() {

        address1.setValuestoLayout(screenModel!!.addressLabel1, screenModel!!.addressLabel1)
        address2.setValuestoLayout(screenModel!!.addressLabel2, screenModel!!.addressLabel2)
        city.setValuestoLayout(screenModel!!.cityLabel, screenModel!!.cityLabel)
        stateSpinnerLabel.text = screenModel!!.stateLabel
        zipcode.setValuestoLayout(screenModel!!.zipCodeLabel, screenModel!!.zipCodeLabel)
        zipcode.setInputTypetoEditText("number")

        // The saved-address link appears only when the button model exists and has a non-empty
        // title. It is underlined to read as a link, and a tap on it reaches
        // viewAddressLabelClicked.
        if (screenModel!!.savedAddressButton != null) {
            val button = screenModel!!.savedAddressButton
            if (button != null) {
                if (!TextUtils.isEmpty(button.title)) {
                    viewAddressLabel.text = button.title
                    viewAddressLabel.paintFlags = viewAddressLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    viewAddressLabel.visibility = View.VISIBLE
                } else {
                    viewAddressLabel.visibility = View.GONE
                }
            }
        } else {
            viewAddressLabel.visibility = View.GONE
        }

        adminTitle.text = screenModel!!.adminTitle
        adminSubTitle.text = screenModel!!.adminSubTitle

        // When a label is supplied, the administrator box is shown ticked and locked.
        // onRightButtonClicked sends its checked state as isAdmin either way.
        if (!TextUtils.isEmpty(screenModel!!.adminLabel)) {
            administratorCheckBox.text = screenModel!!.adminLabel
            administratorCheckBoxLayout.visibility = View.VISIBLE
            administratorCheckBox.isChecked = true
            administratorCheckBox.isEnabled = false
        } else {
            administratorCheckBoxLayout.visibility = View.GONE
        }

        firstName.setValuestoLayout(screenModel!!.firstNameLabel, screenModel!!.firstNameLabel)
        lastName.setValuestoLayout(screenModel!!.lastNameLabel, screenModel!!.lastNameLabel)
        emailEdit.setValuestoLayout(screenModel!!.emailAddressLabel, screenModel!!.emailAddressLabel)
        contactNumber.setValuestoLayout(screenModel!!.contactNumberLabel, screenModel!!.contactNumberLabel)
        contactNumber.setInputTypetoEditText("numberhyphen")
    }

    /**
     *  Set Up state spinner value
     */
    private fun stateSpinnerValue() {
        // Builds the adapter from stateList and preselects the stored state. For example,
        // stateList ["CA","NY","TX"] with state "NY" selects position 1. An empty state keeps
        // position 0. The saved-address handler later changes only the selection and relies on the
        // adapter created here.
        if (statesSpinner != null) {
            val serviceInformation = screenModel!!.serviceInformation
            if (serviceInformation != null) {
                if (ListUtils.isNotEmpty(serviceInformation.stateList)) {
                    val stateList = serviceInformation.stateList
                    var selectedItemPosition = 0
                    if (stateList != null) {
                        if (!TextUtils.isEmpty(serviceInformation.state)) {
                            selectedItemPosition = stateList.indexOf(serviceInformation.state)
                        }
                    }
                    val spinnerNewDesignWithoutHintText = SpinnerNewDesignWithoutHintText(context, stateList)
                    statesSpinner.adapter = spinnerNewDesignWithoutHintText
                    statesSpinner.setSelection(selectedItemPosition)
                    return
                }
            }
        }
        // Reached only when the spinner, the service information or its state list is missing or
        // empty.
        Logger.d(TAG, "service Info is null")
    }

    /**
     * Register for events while the fragment is started
     */
    override fun onStart() {
        super.onStart()
        Logger.d(TAG, "Service info start view.")
        // Registering in onStart makes EventBus deliver any sticky event of a subscribed type
        // right away, including one posted while the fragment was stopped. The isRegistered check
        // avoids registering the same subscriber twice.
        if (eventBus != null) {
            if (!eventBus!!.isRegistered(this)) {
                eventBus!!.register(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus != null) {
            // Unregistering in onStop means events posted while the fragment is stopped are not
            // delivered to it until it restarts.
            if (eventBus!!.isRegistered(this)) {
                eventBus!!.unregister(this)
            }
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //  Empty Implementation beforeTextChanged
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChangedByUser()
    }

    override fun afterTextChanged(s: Editable?) {
        //  Empty Implementation afterTextChanged
    }

    /**
     * Enable disable button on task onChanged event
     */
    internal fun textChangedByUser(): Boolean {
        // address2 is the only text field left out of the check. Spinner.selectedItemPosition is
        // -1 when nothing is selected, so the final condition also requires a chosen state. For
        // example, if every field is filled but email is empty, check is false and the button
        // stays disabled.
        val firstNameValue = firstName.editTextValue
        val lastNameValue = lastName.editTextValue
        val emailValue = emailEdit.editTextValue
        val contactValue = contactNumber.editTextValue
        val address1Value = address1.editTextValue
        val cityValue = city.editTextValue
        val zipValue = zipcode.editTextValue
        val stateValue = statesSpinner.selectedItemPosition

        val check: Boolean
        if (!(firstNameValue.isEmpty())
                && !(lastNameValue.isEmpty())
                && !(address1Value.isEmpty())
                && !(cityValue.isEmpty())
                && !(zipValue.isEmpty())
                && !(contactValue.isEmpty())
                && !(emailValue.isEmpty())
                && stateValue >= 0
        ) {
            check = true
        } else {
            check = false
        }
        // primaryButton comes from the base fragment. This line keeps its enabled state in step
        // with the current field contents.
        primaryButton.isEnabled = check
        return check
    }

    /**
     * Set banner Message
     */
    override fun setBannerMessage(errorInfo: HashMap<String, String>) {
        // The sticky error is removed first, so registering again later does not show the same
        // banner a second time.
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(errorInfo)
        bannerView = activity!!.findViewById(R.id.bannerContainer)
        if (bannerView != null) {
            bannerView!!.visibility = View.VISIBLE
            // The container is hidden after Constants.errorBannerDuration on the main thread,
            // whatever the banner contains.
            Handler(Looper.getMainLooper()).postDelayed({ bannerView!!.visibility = View.GONE }, Constants.errorBannerDuration)
        }
    }

    override fun setBanner(banner: Banner?) {
        // The same sticky removal and timed hide as setBannerMessage, applied to a general banner.
        // Nothing is shown when the activity, the banner or the container is absent.
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (activity != null) {
            bannerView = activity!!.findViewById(R.id.bannerContainer)
            if (banner != null && bannerView != null) {
                initBanner()
                populateBanner(banner.icon, banner.message, banner.subTitle, banner.bannerColor,
                        banner.textColor, banner.learnMoreLbl, banner.learnMoreType,
                        banner.pageLink, banner.showClose)
                bannerView = activity!!.findViewById(R.id.bannerContainer)
                if (bannerView != null) {
                    bannerView!!.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({ bannerView!!.visibility = View.GONE }, Constants.errorBannerDuration)
                }
            }
        }

        // Reports a metric under the fragment's class name whether or not a banner was shown.
        BaseLibUtil.reportNewRelicMetrics(BussServiceInformationFragment::class.java.simpleName)
    }

    /**
     * Event trigger on successful change of the service address
     */
    @Subscribe(sticky = true)
    fun onBussChangeAddressSuccess(model: BussManageServiceInfoModel?) {
        Logger.d(TAG, "on onBussChangeAddressSuccess call back received..")
        // The sticky event is cleared before navigating, so the next registration does not replay
        // the success.
        eventBus.removeStickyEvent(BussManageServiceInfoModel::class.java)
        // Flag value 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. It pops everything above the
        // "bussServiceInfoScreen" entry and that entry too. executePendingTransactions then
        // finishes the pop before the screen-switch event is posted.
        fragmentManager!!.popBackStack("bussServiceInfoScreen", 1)
        fragmentManager!!.executePendingTransactions()
        eventBus.post(model!!.buildScreenSwitcherEvent()!!)
    }

    /**
     * Event trigger on select saved address button
     * @param model the selected address event
     */
    @Subscribe(sticky = true)
    fun onBussSelectedAddressEventReceived(model: ParcelableContainer?) {
        Logger.d(TAG, "on BussSelectedAddressEvent call back received..")
        // The fields are written 100 ms later on the main thread. The sticky removal at the end
        // runs right away, before this block. Any exception in the block is logged and swallowed,
        // so a partial fill can remain.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            try {
                if (model != null) {
                    if (statesSpinner != null) {
                        address1.setEdiTTextValue(getEditValue(model.payload.address1))
                        address2.setEdiTTextValue(getEditValue(model.payload.address2))
                        city.setEdiTTextValue(getEditValue(model.payload.city))
                        zipcode.setEdiTTextValue(getEditValue(model.payload.zipCode))
                        val serviceInformation = screenModel!!.serviceInformation
                        if (serviceInformation != null) {
                            if (ListUtils.isNotEmpty(serviceInformation.stateList)) {
                                val stateList = serviceInformation.stateList
                                var selectedItemPosition = 0
                                if (stateList != null) {
                                    if (!TextUtils.isEmpty(model.payload.state)) {
                                        selectedItemPosition = stateList.indexOf(model.payload.state)
                                    }
                                }
                                // Only the selection changes here. The adapter built by
                                // stateSpinnerValue is reused, and a blank payload state selects
                                // position 0.
                                statesSpinner.setSelection(selectedItemPosition)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.d(TAG, "Handle exception on saved address call back:" + e.message)
            }
        }, 100)
        eventBus.removeStickyEvent(ParcelableContainer::class.java)
    }

    @OnClick(R.id.primaryButton)
    fun primaryButtonClicked() {
        // Button enablement checks only that fields are filled. Format checks happen here, and
        // nothing is submitted unless all of them pass.
        if (validations()) {
            onRightButtonClicked()
        }
    }

    /**
     * Form validations
     */
    private fun validations(): Boolean {
        val zipValue = zipcode.editTextValue
        val contactValue = contactNumber.editTextValue
        val emailValue = emailEdit.editTextValue

        // Checks run in order: phone, then email, then zip. The first failure marks its field,
        // scrolls to it and returns, so only one error shows at a time. For example, "555-123-456"
        // has 9 digits once the hyphens are removed and fails.
        if (contactValue.replace("-", "").length < 10) {
            contactNumber.setErrorInfo("Please enter a valid 10 digit number")
            scrollView.smoothScrollTo(contactNumber.x.toInt(),
                    contactNumber.y.toInt())
            return false
        }
        if (!Validations.isValidEmailText(emailValue)) {
            emailEdit.setErrorInfo("Email  input is not valid")
            scrollView.smoothScrollTo(emailEdit.x.toInt(), emailEdit.y.toInt())
            return false
        }

        // Accepts exactly five characters, so "1234" is rejected.
        if (zipValue.length < 5 || zipValue.length > 5) {
            zipcode.setErrorInfo("Please enter a valid zip code")
            scrollView.smoothScrollTo(zipcode.x.toInt(), zipcode.y.toInt())
            return false
        }
        return true
    }

    @OnClick(R.id.secondaryButton)
    fun secondaryButtonClicked() {
        // Pops only the top back-stack entry, which leaves this screen without submitting
        // anything.
        fragmentManager!!.popBackStack()
    }

    @OnClick(R.id.viewAddressLabel)
    internal fun viewAddressLabelClicked() {
        Logger.d(TAG, "On view address lbl click.. making api call")
        val mapData = HashMap<String, String>()
        mapData.clear()
        // The !! on userId throws if the model has no user ID. The timestamp is the current time
        // in milliseconds, written as a string.
        mapData["userId"] = screenModel!!.userId!!
        mapData["timestamp"] = System.currentTimeMillis().toString()
        presenter.submitAccountBatch(screenModel!!.savedAddressButton, mapData)
    }

    @OnClick(R.id.administratorCheckBox)
    fun onAdministratorCheckboxClick() {
        textChangedByUser()
    }

    /**
     * Submits the entered service information
     */
    private fun onRightButtonClicked() {
        Logger.d(TAG, "On buss service info continue .. making api call")
        // Values may be null, so the map is built as Map<String, Any?> and cast for
        // submitAccountFilter. The administrator flag comes from the checkbox state.
        val mapData = HashMap<String, Any?>()
        mapData.clear()
        mapData["userId"] = screenModel!!.userId
        mapData["accountNo"] = screenModel!!.accountNo
        mapData["productId"] = screenModel!!.productId
        mapData["address1"] = address1.editTextValue
        mapData["address2"] = address2.editTextValue
        mapData["city"] = city.editTextValue
        mapData["zipCode"] = zipcode.editTextValue
        mapData["firstName"] = firstName.editTextValue
        mapData["lastName"] = lastName.editTextValue
        mapData["emailId"] = emailEdit.editTextValue
        mapData["phoneNumber"] = contactNumber.editTextValue
        mapData["isAdmin"] = administratorCheckBox.isChecked
        mapData["purchaseLineItemID"] = screenModel!!.purchaseLineItemID
        mapData["itemId"] = screenModel!!.itemId

        val serviceInformation = screenModel!!.serviceInformation!!
        if (serviceInformation.stateList != null)
            // The state is taken by index from stateList using the spinner's position. This relies
            // on the adapter being built from that same list in stateSpinnerValue, so list order
            // and adapter order match.
            mapData["state"] = serviceInformation.stateList!![statesSpinner.selectedItemPosition]
        mapData["timestamp"] = System.currentTimeMillis().toString()
        presenter.submitAccountFilter(screenModel!!.primaryButton, mapData as Map<String, Any>)
    }

    /**
     * Spinner on selection event
     */
    private inner class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            textChangedByUser()
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
            //  No action required
        }
    }

    companion object {
        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads. That method
         * casts it to BussServiceInformationFragmentModel, so baseModel must be of that type.
         */
        fun newInstance(baseModel: BaseModel): BussServiceInformationFragment {
            val args = Bundle()
            val fragment = BussServiceInformationFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
