/*
 * Shows a form with two text fields, a time zone spinner and a note, all filled from the
 * DetailScreenModel passed in the arguments, and sends the entered values through the presenter
 * when the right button is pressed. loadFragmentArguments must set screenModel before
 * initialiseView runs, because the setup code dereferences it with !!. Every text change in either
 * field recomputes the right button's enabled state, so the button follows the rule that both
 * fields must be non-empty. The fragment stays registered on the event bus from onStart to onStop,
 * and posts its title and status pair on each resume.
 */
package app.callqueue2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Spinner
import analytics.BaseLibUtil
import app.callqueue.data.DetailScreenModel
import app.callqueue.mvp.ApiRequestPresenter
import app.event.StringPair
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import org.greenrobot.eventbus.EventBus
import resources.LayoutAndIdIds
import resources.ViewIds

class CallQueueFormFragment : DradeNixAppHeaderFooterFragment() {


    private var screenModel: DetailScreenModel? = null

    private lateinit var leftButton: CustomButtonNew
    private lateinit var rightButton: CustomButtonNew

    lateinit var eventBus: EventBus

    lateinit var callQueuePresenter: ApiRequestPresenter

    companion object CallQueueFormFactory {
        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads, so the
         * two keys must be changed together.
         */
        fun newInstance(baseModel: BaseModel): CallQueueFormFragment {
            var bundle = Bundle()
            var screenFragment = CallQueueFormFragment()
            bundle.putParcelable("extra_params", baseModel)
            screenFragment.arguments = bundle
            return screenFragment
        }
    }

    /**
     * Hides the soft keyboard, fills the form from screenModel, then reports a metric named after
     * this class.
     */
    override fun initialiseView(view: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi(view)
        BaseLibUtil.reportNewRelicMetrics(CallQueueFormFragment::class.java.simpleName)
    }


    override fun getLayout(): Int {
        return LayoutAndIdIds.callQueueForm
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Both watchers act only in onTextChanged, and each writes to rightButton, so they must be
     * added after that lateinit field is assigned.
     */
    override fun setListeners() {
        requireView().findViewById<CustomEditText>(ViewIds.callQueueNameEditText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                rightButton.isEnabled = performButtonEnableValidation()
            }
        })
        requireView().findViewById<CustomEditText>(ViewIds.callerIdNameEditText).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                rightButton.isEnabled = performButtonEnableValidation()
            }
        })
    }

    override fun getTitle(): String {
        // Throws if screenModel is null, for example when the fragment was not created through
        // newInstance.
        return screenModel!!.screenTitle
    }

    /**
     * Checks only for emptiness, so a field holding just " " still counts as filled and enables
     * the button.
     */
    private fun performButtonEnableValidation(): Boolean {
        return (requireView().findViewById<CustomEditText>(ViewIds.callQueueNameEditText).editTextValue.toString().isNotEmpty() &&
                requireView().findViewById<CustomEditText>(ViewIds.callerIdNameEditText).editTextValue.toString().isNotEmpty())
    }

    /**
     * initialise and set views
     */
    private fun setDataOnUi(view: View) {
        setHeaderFooter(screenModel)
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).setActionBarTitle(
                screenModel!!.screenTitle,
                screenModel!!.status,
                Constants.showCart,
                Constants.cartCount
            )
        }
        rightButton = view.findViewById(ViewIds.rightButton)
        leftButton = view.findViewById(ViewIds.leftButton)
        rightButton.setOnClickListener { onSubmitButtonClick() }
        leftButton.setOnClickListener { onCancelClick() }
        // Called here, after both buttons are looked up, because a watcher firing before
        // rightButton is assigned would throw on the uninitialised lateinit.
        setListeners()
        // Input types and length limits are applied before the fields receive their starting
        // values.
        setLength()
        // The queue name starts from detailText and the caller ID from linkUrl, and each field
        // gets its model label passed twice to setValuestoLayout.
        requireView().findViewById<CustomEditText>(ViewIds.callQueueNameEditText).setEdiTTextValue(screenModel?.detailText)
        requireView().findViewById<CustomEditText>(ViewIds.callQueueNameEditText)
            .setValuestoLayout(screenModel?.primaryLabel, screenModel?.primaryLabel)
        requireView().findViewById<CustomEditText>(ViewIds.callerIdNameEditText).setEdiTTextValue(screenModel?.linkUrl)
        requireView().findViewById<CustomEditText>(ViewIds.callerIdNameEditText)
            .setValuestoLayout(screenModel?.linkLabel, screenModel?.linkLabel)
        requireView().findViewById<MVBTextView>(ViewIds.noteTextView).text = screenModel?.note
        // When items is null the spinner gets no adapter, so it has no selection and the submit
        // map carries no timeZone.
        setSpinnerOptions(screenModel?.items as Array<String>?)
    }

    private fun setLength() {
        requireView().findViewById<CustomEditText>(ViewIds.callerIdNameEditText).setInputTypeAndLength("alphaNumeric", 32)
        requireView().findViewById<CustomEditText>(ViewIds.callQueueNameEditText).setInputTypeAndLength("alphaNumericSingleQuoteDot", 40)

    }

    /**
     * create arrayList and set to spinner adapter
     */
    private fun setSpinnerOptions(list: Array<String>?) {

        if (list != null) {
            val options = ArrayList<String>()
            options.clear()
            // Picks the last entry that equals secondaryLabel, ignoring case, and falls back to 0.
            // For example, ["EST", "PST"] with secondaryLabel "pst" selects index 1.
            var defaultSelection = 0
            for (index in list.indices) {
                options.add(list[index])
                if (list[index].equals(screenModel?.secondaryLabel, true))
                    defaultSelection = index
            }
            requireView().findViewById<Spinner>(ViewIds.timeZoneSpinner).adapter = SpinnerNewDesignWithoutHintText(
                context,
                options
            )
            requireView().findViewById<Spinner>(ViewIds.timeZoneSpinner).setSelection(defaultSelection)
        }

    }

    /**
     * on submit button click
     */
    private fun onSubmitButtonClick() {
        // The request goes to the primary button's resourceUrl; groupId comes from heading,
        // callQueuePlan from footerText, and timestamp is the current epoch milliseconds as a
        // string.
        var action = Action()
        action.resourceUrl = screenModel!!.primaryButton.resourceUrl
        var map = HashMap<String, String?>()
        map.clear()
        map["timestamp"] = System.currentTimeMillis().toString()
        map["groupId"] = screenModel!!.heading
        map["userId"] = screenModel!!.userId
        map["callQueueName"] =
            requireView().findViewById<CustomEditText>(ViewIds.callQueueNameEditText).editTextValue
        map["callerIdName"] =
            requireView().findViewById<CustomEditText>(ViewIds.callerIdNameEditText).editTextValue
        map["callQueuePlan"] = screenModel!!.footerText
        // timeZone is added only when the spinner has a selected item.
        if (requireView().findViewById<Spinner>(ViewIds.timeZoneSpinner).selectedItem != null)
            map["timeZone"] =
                requireView().findViewById<Spinner>(ViewIds.timeZoneSpinner).selectedItem.toString()
        callQueuePresenter.sendRequest(action, map)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments bundle.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when a subscriber is registered twice, so the check keeps repeated
        // onStart calls harmless.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts on every resume, even when the model or its fields are null.
        eventBus.post(StringPair(screenModel?.screenTitle, screenModel?.status))
    }

    fun onCancelClick() {
        // Throws if the fragment is no longer attached to a fragment manager.
        fragmentManager!!.popBackStack()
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

}
