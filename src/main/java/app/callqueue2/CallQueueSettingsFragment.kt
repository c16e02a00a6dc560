/*
 * Shows and submits a call queue's settings form: spinners, four on/off toggles and a forward-to
 * phone number, all filled from a SearchScreenModel passed in the fragment arguments.
 * `initialiseView` calls `setDataOnUi`, which fills every widget first and only then calls
 * `setListeners`, so listeners never react to the initial values. The toggle states live in four
 * String fields holding "true" or "false", and these fields decide which sections are visible,
 * whether the number is validated and what is sent. Continue validates the number and hands a map
 * of the chosen values to the request presenter. A search icon asks another presenter for lines,
 * and the chosen number comes back later as a sticky EventBus event.
 */
package app.callqueue2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.ToggleButton
import androidx.fragment.app.FragmentManager
import analytics.BaseLibUtil
import app.callqueue.data.SearchScreenModel
import app.callqueue.mvp.ApiRequestPresenter
import app.event.StringPair
import app.event2.ScreenConfigHolder
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.PhoneNumberFilter
import com.fenlato.ui.util.PhoneNumberTextWatcher
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import receptionist.VelraTraPresenter
import resources.DrawableIds
import resources.LayoutAndIdIds
import resources.ViewIds

class CallQueueSettingsFragment : DradeNixAppHeaderFooterFragment(), TextWatcher {

    @Inject
    lateinit var eventBus : EventBus
    /**
     * Toggle state kept as text because it is sent as is in the request map; it starts as the raw
     * model string and becomes exactly "true" or "false" once the toggle's listener fires.
     */
    private lateinit var allowCallWaitingForAgentsToggleSelection : String
    private lateinit var forwardAfterTimeoutTxtToggleSelection : String
    private lateinit var escQueueToggleSelection : String
    private lateinit var sendToVoiceMailToggleSelection : String
    /**
     * Set only by `loadFragmentArguments`, so every `!!` use, starting with `getTitle`, requires
     * that method to have run first.
     */
    private var screenModel: SearchScreenModel? = null

    @Inject
    lateinit var callQueuePresenter: ApiRequestPresenter

    @Inject
    lateinit var autoReceptionListPresenter: VelraTraPresenter

    /**
     * Continue button; it is disabled while the forward-to field is empty and enabled again once
     * it has text.
     */
    private lateinit var rightButton: CustomButtonNew
    private lateinit var leftButton: CustomButtonNew
    override fun getLayout(): Int {
        return LayoutAndIdIds.fragment_call_queue_settings;
    }

    override fun getTitle(): String? {
        // Throws if the arguments held no model under "extra_params".
        return screenModel!!.getScreenTitle();
    }


    /**
     * The keyboard is hidden both before and after the UI is filled, first through the activity
     * and then through the context.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(ViewIds.rightButton)
        leftButton = v.findViewById(ViewIds.leftButton)
        setDataOnUi()
        Utility.hideSoftKeyboard(context)
        BaseLibUtil.reportNewRelicMetrics(
            CallQueueSettingsFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        val arguments = arguments
        // The key must match the one written in `newInstance`; a fragment created without
        // arguments throws here.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    companion object {
        private val TAG = CallQueueSettingsFragment::class.java.simpleName
        /**
         * Builds the fragment with the model stored as a parcelable, which `loadFragmentArguments`
         * later reads back as a SearchScreenModel.
         */
        fun newInstance(baseModel: BaseModel): CallQueueSettingsFragment {
            val args = Bundle()
            val fragment = CallQueueSettingsFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int,
                                   count: Int, after: Int) {
    }

    /**
     * Runs on each edit of the forward-to field, and also whenever this method itself calls
     * `setText`, so a reformat fires it a second time with the new text. It first clears any error
     * left by `validations`, then reformats bare numbers, then moves the caret to the end, then
     * enables Continue only if the field has text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int,  before: Int, count: Int) {
        view!!.findViewById<MVBTextView>(ViewIds.txtError).setVisibility(View.GONE)
        view!!.findViewById<LinearLayout>(ViewIds.layoutPhoneNumberInput).setBackgroundResource(DrawableIds.input_background)
        // Ten characters with no dash is taken as a bare number and passed to `Utility.formatMDN`;
        // clearing focus drops the cursor from the field once it is reformatted.
        if(s!!.length == 10){
            if(!s.toString().contains("-")){
                val result = Utility.formatMDN(s.toString())
                view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).setText(result)
                view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).clearFocus()
            }
        }else if(s.length == 11){
            if(s.toString().contains("-")){
                var mdnNumber = s.toString()
                val separator = Regex("-")
                mdnNumber = separator.replace(mdnNumber, "")
                if(mdnNumber.length == 10){
                    val result = Utility.formatMDN(mdnNumber)
                    view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).setText(result)
                }
            }
        }
        // Needed because `setText` above resets the caret; without this, typing would continue
        // from the start of the field.
        view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).setSelection(view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).getText().toString().length)

        if(view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).getText() == null || view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).getText().length == 0){
            rightButton.setEnabled(false);
        } else {
            rightButton.setEnabled(true)
        }

    }
    /**
     * Fills each label, spinner and toggle from the model and shows or hides the timeout and
     * escape sections to match their toggles. The four toggle values are read with `!!`, so the
     * model must supply all of them. `setListeners` is called last so the `setChecked` and
     * `setText` calls here do not trigger the checked-change listeners or the text watcher.
     */
    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).setActionBarTitle(
                screenModel!!.getScreenTitle(), screenModel!!.status, Constants.showCart, Constants.cartCount)
        }
        view!!.findViewById<MVBTextView>(ViewIds.txtQueueSize).setText(screenModel?.resetLabel)
        populateSpinner(screenModel?.filters as Array<String>?, screenModel?.emptyText,
            view!!.findViewById<Spinner>(ViewIds.spnQueueSize))
        view!!.findViewById<MVBTextView>(ViewIds.txtAdvToNextNumber).setText(screenModel?.applyLabel)
        populateSpinner(screenModel?.sortOptions as Array<String>?, screenModel?.doneLabel,
            view!!.findViewById<Spinner>(ViewIds.spnAdvToNextNumber))
        // Call Waiting
        view!!.findViewById<MVBTextView>(ViewIds.txtAllowCallWaiting).setText(screenModel?.subtitle)
        view!!.findViewById<ToggleButton>(ViewIds.toggleAllowCallWaiting).setChecked(java.lang.Boolean.
        parseBoolean(screenModel?.backLabel!!))
        allowCallWaitingForAgentsToggleSelection = screenModel?.backLabel!!
        // Forward from calls after timeout
        view!!.findViewById<MVBTextView>(ViewIds.txtForwardAfterTimeout).setText(screenModel?.searchText)
        view!!.findViewById<ToggleButton>(ViewIds.toggleForwardAfterTimeout).setChecked(java.lang.Boolean.
        parseBoolean(screenModel?.cancelLabel!!))
        if(java.lang.Boolean.parseBoolean(screenModel?.cancelLabel!!)){
            view!!.findViewById<LinearLayout>(ViewIds.layoutForwardTimeout).setVisibility(View.VISIBLE)
        } else{
            view!!.findViewById<LinearLayout>(ViewIds.layoutForwardTimeout).setVisibility(View.GONE)
        }
        forwardAfterTimeoutTxtToggleSelection = screenModel?.cancelLabel!!
        view!!.findViewById<MVBTextView>(ViewIds.txtSeconds).setText(screenModel?.clearLabel)
        populateSpinner(screenModel?.tags as Array<String>?, screenModel?.resultsLabel,
            view!!.findViewById<Spinner>(ViewIds.spnSeconds))
        view!!.findViewById<MVBTextView>(ViewIds.txtEscapeQueue).setText(screenModel?.searchHint)
        view!!.findViewById<ToggleButton>(ViewIds.toggleEscapeQueue).setChecked(java.lang.Boolean.
        parseBoolean(screenModel?.hint!!))
        if(java.lang.Boolean.parseBoolean(screenModel?.hint!!)){
            view!!.findViewById<LinearLayout>(ViewIds.layoutEscapeQueue).setVisibility(View.VISIBLE)
        } else{
            view!!.findViewById<LinearLayout>(ViewIds.layoutEscapeQueue).setVisibility(View.GONE)
        }
        escQueueToggleSelection = screenModel?.hint!!
        view!!.findViewById<MVBTextView>(ViewIds.txtUserDialToEsc).setText(screenModel?.errorLabel)
        populateSpinner(screenModel?.recentSearches as Array<String>?, screenModel?.cancelText,
            view!!.findViewById<Spinner>(ViewIds.spnUserDialToEsc))
        view!!.findViewById<MVBTextView>(ViewIds.txtForwardToNumber).setText(screenModel?.searchLabel)
        // The initial number is set before the text watcher is attached, so it is shown as given
        // and is not reformatted.
        view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).setText(screenModel?.searchIcon)
        view!!.findViewById<MVBTextView>(ViewIds.txtVoiceMailTitle).setText(screenModel?.helpText)
        view!!.findViewById<MVBTextView>(ViewIds.txtSendToVoiceMail).setText(screenModel?.okLabel)
        view!!.findViewById<ToggleButton>(ViewIds.toggleSendToVoiceMail).setChecked(java.lang.Boolean.
        parseBoolean(screenModel?.emptyLabel!!))
        sendToVoiceMailToggleSelection = screenModel?.emptyLabel!!
        setListeners()
    }

    /**
     * Shows every string in `ob` and selects the last one that equals `cloud`, ignoring case; with
     * no match the first entry stays selected. For example, ["10","20","30"] with "20" selects
     * index 1. A null array leaves the spinner without an adapter, so its selected item stays null
     * and `onContinueClick` then omits that key.
     */
    private fun populateSpinner(ob: Array<String>?, cloud: String?,
                                spinnerCountry: Spinner) {
        val dataToshowList = ArrayList<String>()

        var selectedIndex = 0
        if(ob != null) {
            dataToshowList.clear()
            for ( i in ob.indices) {
                dataToshowList.add(ob[i])
                if (ob[i].equals(cloud, ignoreCase = true))
                    selectedIndex = i
            }
            val adapter = SpinnerNewDesignWithoutHintText(context, dataToshowList)
            spinnerCountry.setAdapter(adapter)
            spinnerCountry.setSelection(selectedIndex)
        }
    }

    /**
     * Attaches the click, text and toggle handlers after the initial values are in place, then
     * runs `updateEscapeLayoutVisibility` once so the forward-to section starts in step with the
     * loaded toggles.
     */
    override fun setListeners() {
        rightButton.setOnClickListener(View.OnClickListener {
            onContinueClick()
        })
        leftButton.setOnClickListener(View.OnClickListener {
            onCancelClick()
        })
        view!!.findViewById<ImageView>(ViewIds.imgSearch).setOnClickListener { onSearchClick() }

        // This fragment's `onTextChanged` and a PhoneNumberTextWatcher are both attached, and a
        // PhoneNumberFilter replaces any earlier input filters on the field.
        view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).addTextChangedListener(this)
        view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).setInputType(InputType.TYPE_CLASS_PHONE);
        view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).addTextChangedListener(PhoneNumberTextWatcher());
        view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).setFilters(arrayOf<InputFilter>(PhoneNumberFilter()))

        view!!.findViewById<ToggleButton>(ViewIds.toggleAllowCallWaiting).setOnCheckedChangeListener {
                _, isChecked -> allowCallWaitingForAgentsToggleSelection = if(isChecked) "true"
                                                    else "false"
        }
        // Each section toggle shows or hides its own section and records its state, then
        // recomputes the shared forward-to section, which depends on both of these toggles.
        view!!.findViewById<ToggleButton>(ViewIds.toggleForwardAfterTimeout).setOnCheckedChangeListener {
                _, isChecked ->
            if(isChecked){
                view!!.findViewById<LinearLayout>(ViewIds.layoutForwardTimeout).setVisibility(View.VISIBLE)
                forwardAfterTimeoutTxtToggleSelection = "true"
            } else {
                view!!.findViewById<LinearLayout>(ViewIds.layoutForwardTimeout).setVisibility(View.GONE)
                forwardAfterTimeoutTxtToggleSelection = "false"
            }
            updateEscapeLayoutVisibility()
        }
        view!!.findViewById<ToggleButton>(ViewIds.toggleEscapeQueue).setOnCheckedChangeListener {
                _, isChecked ->
            if(isChecked){
                view!!.findViewById<LinearLayout>(ViewIds.layoutEscapeQueue).setVisibility(View.VISIBLE)
                escQueueToggleSelection = "true"
            } else {
                view!!.findViewById<LinearLayout>(ViewIds.layoutEscapeQueue).setVisibility(View.GONE)
                escQueueToggleSelection = "false"
            }
            updateEscapeLayoutVisibility()
        }
        view!!.findViewById<ToggleButton>(ViewIds.toggleSendToVoiceMail).setOnCheckedChangeListener {
                _, isChecked -> sendToVoiceMailToggleSelection = if(isChecked) "true"
                                                    else "false"
        }
        updateEscapeLayoutVisibility()
    }

    // The forward-to number section is shown while forwarding after timeout or escaping the queue is on
    private fun updateEscapeLayoutVisibility() {
        if(forwardAfterTimeoutTxtToggleSelection == "true" || escQueueToggleSelection == "true"){
            view!!.findViewById<LinearLayout>(ViewIds.layoutForwardTo).setVisibility(View.VISIBLE)
        } else{
            view!!.findViewById<LinearLayout>(ViewIds.layoutForwardTo).setVisibility(View.GONE)
        }
    }
    /**
     * Counts dashes by splitting on "-"; Kotlin's `split` keeps empty pieces, so "123-456-7890"
     * gives three pieces and a count of 2. The result is true when there are at most two dashes.
     */
    private fun getCharacterCount(phoneNumberString : String): Boolean {
        val characterCount = phoneNumberString.split("-").toTypedArray().size - 1
        return characterCount <= 2
    }
    /**
     * Checks the forward-to number only while forwarding after timeout or escaping the queue is
     * on; otherwise it returns true with no checks. When checking, it first clears any earlier
     * error, then accepts only a 12-character string with at most two dashes, one at index 3 and
     * one at index 7. For example, "123-456-7890" passes, while "123-4567-890" fails because index
     * 7 is a digit. Each failure shows the model's placeholder text as the error and switches the
     * input to its error background.
     */
    fun validations(): Boolean{
        var isValid = true
        if(forwardAfterTimeoutTxtToggleSelection == "true" || escQueueToggleSelection == "true"){
            view!!.findViewById<MVBTextView>(ViewIds.txtError).setVisibility(View.GONE)
            view!!.findViewById<LinearLayout>(ViewIds.layoutPhoneNumberInput).setBackgroundResource(DrawableIds.input_background)
            val mdnNumber = view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).getText().toString()
            // An empty field is caught here too, because its length is not 12.
            if (TextUtils.isEmpty(mdnNumber) || (mdnNumber.length != 12)) {
                isValid = false
                view!!.findViewById<LinearLayout>(ViewIds.layoutPhoneNumberInput).setBackgroundResource(DrawableIds.input_background_error)
                view!!.findViewById<MVBTextView>(ViewIds.txtError).setVisibility(View.VISIBLE)
                view!!.findViewById<MVBTextView>(ViewIds.txtError).setText(screenModel?.placeholder)
            } else if(mdnNumber.length == 12){
                if (mdnNumber.contains("-")) {
                        // check for mdn format
                        if (getCharacterCount(mdnNumber)) {
                            if (mdnNumber.substring(3, 4).contains("-")) {
                                if (!mdnNumber.substring(7, 8).contains("-")) {
                                    view!!.findViewById<LinearLayout>(ViewIds.layoutPhoneNumberInput)
                                        .setBackgroundResource(DrawableIds.input_background_error)
                                    view!!.findViewById<MVBTextView>(ViewIds.txtError)
                                        .setVisibility(View.VISIBLE)
                                    view!!.findViewById<MVBTextView>(ViewIds.txtError)
                                        .setText(screenModel?.placeholder)
                                    isValid = false
                                }
                            } else {
                                view!!.findViewById<LinearLayout>(ViewIds.layoutPhoneNumberInput).setBackgroundResource(DrawableIds.input_background_error)
                                view!!.findViewById<MVBTextView>(ViewIds.txtError).setVisibility(View.VISIBLE)
                                view!!.findViewById<MVBTextView>(ViewIds.txtError).setText(screenModel?.placeholder)
                                isValid = false
                            }
                        } else {
                            view!!.findViewById<LinearLayout>(ViewIds.layoutPhoneNumberInput).setBackgroundResource(DrawableIds.input_background_error)
                            view!!.findViewById<MVBTextView>(ViewIds.txtError).setVisibility(View.VISIBLE)
                            view!!.findViewById<MVBTextView>(ViewIds.txtError).setText(screenModel?.placeholder)
                            isValid = false
                        }
                    }
                else {
                    view!!.findViewById<LinearLayout>(ViewIds.layoutPhoneNumberInput).setBackgroundResource(DrawableIds.input_background_error)
                    view!!.findViewById<MVBTextView>(ViewIds.txtError).setVisibility(View.VISIBLE)
                    view!!.findViewById<MVBTextView>(ViewIds.txtError).setText(screenModel?.placeholder)
                    isValid = false
                }
            }
        }
        return isValid
    }
    /**
     * Sends nothing unless `validations` passes. Otherwise it builds a map of the current choices
     * and hands it to `callQueuePresenter` under the model's primary-button tag. Toggle values go
     * in as "true" or "false" strings, and each spinner value is included only when that spinner
     * has a selection. The forward-to number is always included, even when both sections that use
     * it are off.
     */
    fun onContinueClick() {
        if(validations()){
            var mapData = HashMap<String, Any?>()
            mapData.clear()
            // The timestamp is the current epoch time in milliseconds, stored as a decimal string.
            mapData.put("timestamp", java.lang.String.valueOf(System.currentTimeMillis()))
            mapData.put("userId", screenModel?.getUserId())
            mapData.put("groupId", screenModel?.categoryId)
            if (view!!.findViewById<Spinner>(ViewIds.spnQueueSize).getSelectedItem() != null)
                mapData.put("queueSize", view!!.findViewById<Spinner>(ViewIds.spnQueueSize).getSelectedItem().toString())
            if (view!!.findViewById<Spinner>(ViewIds.spnAdvToNextNumber).getSelectedItem() != null)
                mapData.put("advanceToNextNumberAfterRings", view!!.findViewById<Spinner>(ViewIds.spnAdvToNextNumber).getSelectedItem().toString())
            mapData.put("allowCallWaitingForAgents", allowCallWaitingForAgentsToggleSelection)
            mapData.put("isForwardAfterTimeout", forwardAfterTimeoutTxtToggleSelection)
            if (view!!.findViewById<Spinner>(ViewIds.spnSeconds).getSelectedItem() != null)
                mapData.put("forwardTimeoutSeconds", view!!.findViewById<Spinner>(ViewIds.spnSeconds).getSelectedItem().toString())
            mapData.put("forwardToPhoneNumber", view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).getText().toString())
            mapData.put("isEscapeQueue", escQueueToggleSelection)
            if (view!!.findViewById<Spinner>(ViewIds.spnUserDialToEsc).getSelectedItem() != null)
                mapData.put("userNumberDialToEscapeQ", view!!.findViewById<Spinner>(ViewIds.spnUserDialToEsc).getSelectedItem().toString())
            mapData.put("isSendToVoiceMail", sendToVoiceMailToggleSelection)

            val screenTag = screenModel!!.getPrimaryButton()
            callQueuePresenter.sendRequest(screenTag, mapData)
        }
    }
    fun onCancelClick() {
        val fm: FragmentManager? = fragmentManager
        // Returns to the previous screen by popping the back stack; no values are sent. This
        // throws if the fragment is no longer attached to a FragmentManager.
        fm!!.popBackStack()
    }
    /**
     * Does nothing unless the model has search info with a non-empty page link. The phone number
     * sent is the model's `searchIcon` value, the number first placed in the field, and not what
     * the user has since typed. The `!!` on `categoryId` and `searchIcon` throws if either is
     * null.
     */
    private fun onSearchClick() {
        if (screenModel?.searchInfo != null &&
            !TextUtils.isEmpty(screenModel?.searchInfo?.getPageLink()))
        {
            var action = Action()
            action.setResourceUrl(screenModel?.searchInfo?.getPageLink())
            var mapData = HashMap<String, Any>()
            mapData["timestamp"] = System.currentTimeMillis().toString()
            mapData["userId"] = screenModel!!.getUserId()
            mapData["groupId"] = screenModel?.categoryId!!
            mapData["phoneNumber"] = screenModel?.searchIcon!!
            autoReceptionListPresenter.loadLines(action, mapData)
        }
    }
    /**
     * Receives the line chosen by the search flow. Because the subscription is sticky, an event
     * posted while this fragment was stopped is delivered when `onStart` registers it again. The
     * sticky event is removed right away so it is applied only once. The field update itself runs
     * 500 ms later on the main thread.
     */
    @Subscribe(sticky = true)
    fun onAvailableLinesCallback(screenConfigHolder: ScreenConfigHolder?) {
        Logger.d(TAG, "on available lines call back received..")
        Handler(Looper.getMainLooper()).postDelayed({
            // Any exception inside the delayed block is logged and then ignored, including the one
            // thrown by `view!!` if the view has been destroyed before the delay ends.
            if (screenConfigHolder != null) {
                try {
                    if (screenConfigHolder.screenConfig != null) {
                        if (!TextUtils.isEmpty(screenConfigHolder.screenConfig!!.phoneNumber)) {
                            view!!.findViewById<EditText>(ViewIds.edtForwardToNumber)
                                .setText(screenConfigHolder.screenConfig!!.phoneNumber)
                        }
                        // Called after setting the text so Continue matches the field, including
                        // when the event carried no number.
                        updateRightButtonState()
                    }
                } catch (e: Exception) {
                    Logger.d(TAG, "Handle exception on available line call back:" + e.message)
                }
            }
        }, 500)
        eventBus.removeStickyEvent(ScreenConfigHolder::class.java)
    }

    private fun updateRightButtonState(){
        if(view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).getText() == null || view!!.findViewById<EditText>(ViewIds.edtForwardToNumber).getText().length == 0){
            rightButton.setEnabled(false);
        } else {
            rightButton.setEnabled(true);
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Posts the screen title and status on every resume, so listeners elsewhere get them each
        // time the screen returns to the foreground.
        eventBus.post(StringPair(screenModel?.getScreenTitle(), screenModel?.status))
    }
    override fun onStart() {
        super.onStart()
        // Registration is paired with `onStop` so events arrive only between start and stop; the
        // `isRegistered` check prevents registering this fragment twice.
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
}
