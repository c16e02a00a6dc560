package com.fenlato.ui.account.account_redesign.account_details.features_tab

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
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctFeaturesEffectiveDatesScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel
import com.fenlato.ui.account.account_redesign.account_details.jax.EffectiveDatesAdapterNew
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import app.screen4.DatePickerDialogFragment
import app.screen4.ScreenModel
import app.event.ScreenSwitcherEvent
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.plan3.KeyValueParcel
import app.presenter.arf.ArfPresenter
import text.StringUtils
import util.ListUtils

/**
 * Screen that lists effective dates for a feature change. The user picks one row, or sets a row's
 * date with the picker, and Continue sends the chosen date.
 */
class ARFAcctFeaturesEffectiveDatesScreenFragment : AppHeaderFooterFragment(), EffectiveDatesAdapterNew.ItemSelectedInterface {

    companion object {
        private val TAG = ARFAcctFeaturesEffectiveDatesScreenFragment::class.java.simpleName
        /**
         * The model is stored under "extra_params", the key loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): ARFAcctFeaturesEffectiveDatesScreenFragment {
            val args = Bundle()
            val fragment = ARFAcctFeaturesEffectiveDatesScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
    @BindView
    lateinit var recyclerView: RecyclerView

    @BindView
    lateinit var rightButton: CustomButtonNew

    @BindView
    lateinit var relativeLayoutPickADate: RelativeLayout

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: ArfPresenter

    private var effectiveDates: ArrayList<KeyValueParcel>? = null
    private var adapter: EffectiveDatesAdapterNew? = null
    private var dateSelected: String? = null
    private var screenModel: ARFAcctFeaturesEffectiveDatesScreenModel? = null
    /**
     * Request code given to the picker in setTargetFragment. onActivityResult acts only on results
     * carrying this code.
     */
    private val datePickerDialogCallback = 7
    private var calendar: Calendar? = null
    /**
     * -1 means no row has opened the picker yet. A picker result is ignored until
     * onCalendarIconSelected sets a row.
     */
    private var calPosition = -1

    private fun setAdapter(effectiveDates: List<KeyValueParcel>) {
        adapter = EffectiveDatesAdapterNew(effectiveDates, this)

        recyclerView.setHasFixedSize(false)

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager

        recyclerView.adapter = adapter
    }


    /**
     * This method is used to get Title for screen.
     */
    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.arf_effective_date_screen
    }


    /**
     * This method is used to initialize view components.
     */
    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)

        // With no dates the list is hidden and Continue is disabled, so no request can go out
        // without a date.
        if (ListUtils.isNotEmpty(effectiveDates)) {
            recyclerView.visibility = View.VISIBLE
            setAdapter(effectiveDates!!)
            rightButton.isEnabled = true
        } else {
            recyclerView.visibility = View.GONE
            rightButton.isEnabled = false
        }

        calendar = Calendar.getInstance()
        relativeLayoutPickADate.visibility = View.GONE

        BaseLibUtil.reportNewRelicMetrics(ARFAcctFeaturesEffectiveDatesScreenFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")

        // The first date is preselected so Continue works without a tap. With an empty list
        // dateSelected stays null, and onNextClicked shows the toast.
        if (ListUtils.isNotEmpty(screenModel!!.effectiveDates)) {
            effectiveDates = screenModel!!.effectiveDates
            dateSelected = effectiveDates!![0].value
        }
    }

    /**
     * Sticky, so a response posted before onStart registered this fragment is still delivered.
     * Removing it first stops it being delivered again on the next registration.
     */
    @Subscribe(sticky = true)
    fun onARFSuccessScreenResponse(arfResponseScreenModel: ARFResponseScreenModel) {
        eventBus.removeStickyEvent(ARFResponseScreenModel::class.java)
        val screenSwitcherEvent: ScreenSwitcherEvent = arfResponseScreenModel.buildScreenSwitcherEvent()!!
        eventBus.post(screenSwitcherEvent)
        val fragmentManager: FragmentManager = fragmentManager!!
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the "arfLandingScreen" entry is popped along with
        // everything above it. executePendingTransactions runs the pop right away instead of
        // deferring it.
        fragmentManager.popBackStack("arfLandingScreen", 1)
        fragmentManager.executePendingTransactions()
    }

    // Receives the date chosen in the date picker for the row at calPosition.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d(TAG, "request code :$requestCode, result code: $resultCode")
        if (requestCode === datePickerDialogCallback) {
            if (resultCode === Activity.RESULT_OK) {
                if (data != null) {
                    val bundle = data.extras
                    if (bundle != null) {
                        val futureDate = bundle.getString("selected_future_date")
                        if (calPosition != -1) {
                            dateSelected = futureDate
                            // The picked date overwrites the tapped row's value and becomes the
                            // date that will be sent.
                            effectiveDates!![calPosition].value = futureDate
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            } else if (resultCode === Activity.RESULT_CANCELED) {
                Logger.d(TAG, "request code :$requestCode, result code: $resultCode")
            }
        }
    }

    override fun onCalendarIconSelected(position: Int) {
        calPosition = position
        showDatePicker()
    }

    override fun onItemSelected(position: Int) {
        // Clears every row before marking one, so only one row is ever active.
        effectiveDates!!.let { data ->
            for (model in data) {
                model.isActive = false
            }
            data[position].isActive = true
            dateSelected = effectiveDates!![position].value
            adapter!!.notifyDataSetChanged()
        }
    }

    // Opens the date picker limited to the screen's allowed date range; the result arrives in onActivityResult.
    private fun showDatePicker() {
        val fragmentManager = fragmentManager
        val pickerModel = ScreenModel()
        pickerModel.isEnabled = true
        val primary = Action()
        primary.buttonType = Action.ButtonType.ACTIVE
        primary.title = "Okay"
        pickerModel.primaryButton = primary
        val secondary = Action()
        secondary.buttonType = Action.ButtonType.ACTIVE
        secondary.title = "Cancel"
        pickerModel.secondaryButton = secondary
        pickerModel.uiTitle = ""
        // The picker only offers days between the screen model's lower and upper bounds.
        pickerModel.startTime = screenModel!!.lowerBoundDateDay
        pickerModel.endTime = screenModel!!.upperBoundDateDay
        val datePickerDialogFragment = DatePickerDialogFragment.newInstance(pickerModel)
        datePickerDialogFragment.setTargetFragment(this@ARFAcctFeaturesEffectiveDatesScreenFragment, datePickerDialogCallback)
        datePickerDialogFragment.show(fragmentManager!!.beginTransaction(), pickerModel.uiTitle)
    }

    @OnClick
    internal fun onNextClicked() {
        Logger.d(TAG, "Continue button is clicked.")
        // Without a primary button or its resourceUrl the click does nothing, not even a message.
        if (screenModel!!.primaryButton != null &&
            !TextUtils.isEmpty(screenModel!!.primaryButton.resourceUrl)) {
            if (StringUtils.isEmpty(dateSelected)) {
                Toast.makeText(activity, "Please select bill", Toast.LENGTH_LONG).show()
                return
            }
            val info = HashMap<String?, String?>()
            info["userId"] = screenModel!!.userId
            info["accountNo"] = screenModel!!.accountNo
            info["mtn"] = screenModel!!.mtn
            info["transType"] = "addRemoveFeature"
            info["effectiveDate"] = dateSelected
            // Epoch milliseconds sent as a string.
            info["timestamp"] = System.currentTimeMillis().toString() + ""
            presenter.fetchArfResponse(screenModel!!.primaryButton, info)
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps EventBus from being registered twice. Registration lasts
        // only from onStart to onStop, and sticky events cover the gap.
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

    @Subscribe(sticky = true)
    fun onTransactionFinalScreenErrorResponse(errorModel: ErrorModel) {
        eventBus.removeStickyEvent(ErrorModel::class.java)
        val screenSwitcherEvent: ScreenSwitcherEvent = errorModel.buildScreenSwitcherEvent()!!
        eventBus.post(screenSwitcherEvent)
        val fragmentManager: FragmentManager = fragmentManager!!
        fragmentManager.popBackStack("arfLandingScreen", 1)
        fragmentManager.executePendingTransactions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
