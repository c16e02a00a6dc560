/*
 * Lets the user choose an effective date for an add-or-remove-features request and submits it
 * through the presenter. The user can choose a date from the offered rows or set a row's date with
 * a date picker. loadFragmentArguments must run before getTitle and initialiseView, because both
 * read screenModel. Row taps and picker results update the shared effectiveDates list and
 * dateSelected, and onNextClicked sends dateSelected. While the fragment is started, sticky
 * EventBus handlers consume the response, post a screen switch and pop the back stack.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.plan3.KeyValueParcel
import app.presenter.arf.ArfPresenter
import app.screen4.DatePickerDialogFragment
import app.screen4.ScreenModel
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFValidateFeaturesScreenModel
import com.fenlato.ui.account.account_redesign.account_details.jax.EffectiveDatesAdapterNew
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Validations
import analytics.BaseLibUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import javax.inject.Inject
import strings.StringUtils
import util.ListUtils

class ARFValidateFeaturesScreenFragment : AppHeaderFooterFragment() , EffectiveDatesAdapterNew.ItemSelectedInterface {

    /**
     * Request code passed to the picker as its target request code; onActivityResult handles only
     * results carrying this code.
     */
    private val datePickerDialogCallback: Int = 7
    private var c: Calendar? = null
    /**
     * Index of the row whose calendar icon was tapped; while it stays -1, picker results are
     * dropped.
     */
    private var calPosition: Int = -1
    /**
     * Value sent as effectiveDate; it starts as the first offered date, so Continue works without
     * a tap.
     */
    private var dateSelected : String? = null
    /**
     * The same list instance is handed to the adapter, so edits here appear after
     * notifyDataSetChanged.
     */
    private var effectiveDates: ArrayList<KeyValueParcel>? = null
    private var adapter: EffectiveDatesAdapterNew? = null

    @BindView(R.id.relativeLayoutPickADate)
    lateinit var relativeLayoutPickADate: RelativeLayout

    @BindView(R.id.rightButton)
    lateinit var rightButton: CustomButtonNew

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.itAdminEmailId)
    lateinit var itAdminEmailId : CustomEditText

    @Inject
    lateinit var presenter: ArfPresenter

    @Inject
    lateinit var eventBus: EventBus

    private var screenModel: ARFValidateFeaturesScreenModel? = null

    companion object {
        private val TAG = ARFValidateFeaturesScreenFragment::class.java.simpleName
        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): ARFValidateFeaturesScreenFragment {
            val bundle = Bundle()
            val fragment = ARFValidateFeaturesScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Fails fast if the fragment was created without arguments or without this parcelable.
        screenModel= arguments!!.getParcelable("extra_params")
        if(ListUtils.isNotEmpty(screenModel!!.effectiveDates)){
            effectiveDates = screenModel!!.effectiveDates
            dateSelected = effectiveDates!![0].value
        }

    }

    override fun getLayout(): Int {
        return R.layout.arf_effective_date_screen
    }

    override fun getTitle(): String {
        return screenModel!!.screenTitle
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        c = Calendar.getInstance()
        // The separate pick-a-date row is always hidden; other dates are reached only through each
        // row's calendar icon.
        relativeLayoutPickADate.visibility = View.GONE

        if (ListUtils.isNotEmpty(effectiveDates)) {
            recyclerView.visibility = View.VISIBLE
            setAdapter(effectiveDates!!)
            // Continue is usable only when at least one date is offered; with none, the list is
            // hidden too.
            rightButton.isEnabled = true
        } else {
            recyclerView.visibility = View.GONE
            rightButton.isEnabled = false
        }
        populateBussDetail()
        BaseLibUtil.reportNewRelicMetrics(ARFValidateFeaturesScreenFragment::class.java.simpleName)
    }

    private fun setAdapter(list: ArrayList<KeyValueParcel>) {
        adapter = EffectiveDatesAdapterNew(list, this)
        recyclerView.setHasFixedSize(false)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Builds a picker limited to lowerBoundDateDay..upperBoundDateDay, with "Okay" as primary and
     * "Cancel" as secondary button.
     */
    private fun showDatePicker() {
        val fragmentManager = fragmentManager
        val mScreenModel = ScreenModel()
        mScreenModel.isEnabled = true
        val cancel = Action()
        val active: Action.ButtonType = Action.ButtonType.ACTIVE
        cancel.buttonType = active
        cancel.title = "Okay"
        mScreenModel.primaryButton = cancel
        val update = Action()
        update.buttonType = active
        update.title = "Cancel"
        mScreenModel.secondaryButton = update
        mScreenModel.uiTitle = ""
        mScreenModel.startTime = screenModel!!.lowerBoundDateDay
        mScreenModel.endTime = screenModel!!.upperBoundDateDay
        val transDatePicker = DatePickerDialogFragment.newInstance(mScreenModel)
        // Targeting this fragment routes the picked date back into onActivityResult with
        // datePickerDialogCallback.
        transDatePicker.setTargetFragment(this@ARFValidateFeaturesScreenFragment, datePickerDialogCallback)
        transDatePicker.show(fragmentManager!!.beginTransaction(), mScreenModel.uiTitle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        Logger.d(TAG, "request code :$requestCode, result code: $resultCode")
        if (requestCode == datePickerDialogCallback) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val extras: Bundle? = intent.extras
                if (extras != null) {
                    val dateSelected: String? = extras.getString("selected_future_date")
                    // Example: after the icon on row 2 is tapped, the picked date overwrites row
                    // 2's value and becomes dateSelected; no row's isActive flag is changed here.
                    if (calPosition !=-1 ) {
                        this.dateSelected = dateSelected
                        effectiveDates!![calPosition].value = dateSelected
                        adapter!!.notifyDataSetChanged()
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Logger.d(TAG, "request code :$requestCode, result code: $resultCode")
            }
        }
    }

    /**
     * The row index is saved first because the picker answers later through onActivityResult.
     */
    override fun onCalendarIconSelected(calPosition: Int) {
        this.calPosition = calPosition
        showDatePicker()
    }

    /**
     * Keeps a single selection: every flag is cleared, then one is set. Selecting position 1 of
     * three leaves only row 1 active, and its value becomes dateSelected.
     */
    override fun onItemSelected(position: Int) {
        for (date in effectiveDates!!) {
            date.isActive = false
        }
        effectiveDates!![position].isActive = true
        dateSelected = effectiveDates!![position].value
        adapter!!.notifyDataSetChanged()
    }

    @OnClick(R.id.rightButton)
    internal fun onNextClicked(){
        Logger.d(TAG, "Continue button is clicked.")
        // Without a resourceUrl on the primary button the click does nothing, not even the date
        // check.
        if(screenModel!!.primaryButton != null && !TextUtils.isEmpty(screenModel!!.primaryButton.resourceUrl)) {
            if(!StringUtils.isEmpty(dateSelected)) {
                // The body carries the account identifiers, the fixed transType and the chosen
                // date; emailId and timestamp are added below.
                val postBody: HashMap<String, String?> = hashMapOf(
                    "userId" to screenModel!!.userId,
                    "accountNo" to screenModel!!.accountNo,
                    "mtn" to screenModel!!.mtn,
                    "transType" to "addRemoveFeature",
                    "effectiveDate" to dateSelected
                )
                // An email is required only when bussDetails exists; if it is invalid, the request
                // is not sent and the field shows the error.
                if (screenModel!!.bussDetails != null) {
                    if (validateEmailIdEditBox()) {
                        val emailId:String = itAdminEmailId.editTextValue
                        postBody["emailId"] = emailId.trim()
                    } else
                        return
                }

                // Timestamp is taken at submit time, after validation passed.
                val timestamp = System.currentTimeMillis()
                postBody["timestamp"] = timestamp.toString()
                presenter.fetchArfResponse(screenModel!!.primaryButton, postBody)
            } else {
                // Shown when no date value is available, such as an empty offered list or a picker
                // that returned no string.
                Toast.makeText(activity, "Please select bill", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Registering in onStart means a sticky response posted while the fragment was stopped is
     * delivered on the next start.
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The sticky event is removed first so a later registration does not replay it.
     */
    @Subscribe(sticky = true)
    fun onARFSuccessScreenResponse(arfResponseScreenModel: ARFResponseScreenModel) {
        eventBus.removeStickyEvent(ARFResponseScreenModel::class.java)
        val screenSwitcherEvent = arfResponseScreenModel.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent!!)
        // Pops up to and including "arfLandingScreen", then one more entry; both pops are queued
        // in this order.
        this.fragmentManager!!.popBackStack("arfLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        this.fragmentManager!!.popBackStack()
    }

    @Subscribe(sticky = true)
    fun onTransactionFinalScreenErrorResponse(errorModel: ErrorModel) {
        eventBus.removeStickyEvent(ErrorModel::class.java)
        val screenSwitcherEvent = errorModel.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent!!)
        this.fragmentManager!!.popBackStack("arfLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        this.fragmentManager!!.popBackStack()
    }

    /**
     * Called from initialiseView; shows the email field with the label and prefilled detail from
     * bussDetails only when both are present, otherwise hides it.
     */
    fun populateBussDetail() {
        if (itAdminEmailId != null) {
            if (screenModel != null && screenModel!!.bussDetails != null) {
                itAdminEmailId.visibility = View.VISIBLE
                itAdminEmailId.setValuestoLayout("", screenModel!!.bussDetails!!.label)
                itAdminEmailId.setEdiTTextValue(screenModel!!.bussDetails!!.detail)
                itAdminEmailId.onFocusChangeListener = null
            } else {
                itAdminEmailId.visibility = View.GONE
            }
        }
    }

    /**
     * Fails on an empty value or one Validations rejects after trimming; onNextClicked trims the
     * same way before sending, so padded input that passes here is sent without its spaces.
     */
    fun validateEmailIdEditBox(): Boolean {
        val tempText = itAdminEmailId.editTextValue
        var error: String? = null
        if (TextUtils.isEmpty(tempText) || !Validations.isValidEmailText(tempText.trim())) {
            error = "Invalid email"
            itAdminEmailId.setErrorInfo(error)
            return false
        }
        return true
    }
}
