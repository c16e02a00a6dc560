/*
 * Shows a confirmation screen built from a parcelable model that newInstance stores under
 * "extra_params" and loadFragmentArguments reads back. initialiseView fills the header,
 * confirmation number, an optional list of order numbers and two optional underlined links from
 * that model. Both the primary button and the hardware back key go through onbackPress, which
 * hands the model's primaryButton and its requestInfo to the injected presenter. While started,
 * the fragment is registered on the EventBus, and three subscribers each pop the back stack to a
 * named entry and post the screen switcher event built by the received model. setDataOnUi
 * dereferences screenModel with !!, so loadFragmentArguments must have run before initialiseView.
 */
package com.fenlato.ui.buss

import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import analytics.BaseLibUtil
import app.action.handlers.LandingActionHandler
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.buss.BussAccountListModel
import com.fenlato.data.buss.BussManageLandingScreenModel
import com.fenlato.data.buss.BussProductConfirmationFragmentModel
import com.fenlato.data.buss.BussProductsLandingFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BussProductConfirmationFragment : AppHeaderFooterFragment() {

    @BindView(R.id.headerTitle)
    lateinit var headerTitle: MVBTextView
    @BindView(R.id.confirmationNumberLbl)
    lateinit var confirmationNumberLbl: MVBTextView
    @BindView(R.id.confirmationNumber)
    lateinit var confirmationNumber: MVBTextView
    @BindView(R.id.orderNumberLayout)
    lateinit var orderNumberLayout: LinearLayout
    @BindView(R.id.orderNumberLbl)
    lateinit var orderNumberLbl: MVBTextView

    @BindView(R.id.nextBillSummaryButton)
    lateinit var nextBillSummaryButton: MVBTextView
    @BindView(R.id.feedbackScreenLink)
    lateinit var feedBackScreenLink: MVBTextView

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var presenter: LandingActionHandler

    /**
     * Assigned only in loadFragmentArguments and null until then.
     */
    private var screenModel: BussProductConfirmationFragmentModel? = null


    private var TAG = BussProductConfirmationFragment::class.java.simpleName


    @OnClick(R.id.primaryButton)
    fun buttonClick() {
        onbackPress()
    }

    /**
     * Shared by the primary button and the back key so both take the same action; it throws if
     * screenModel or its primaryButton is null.
     */
    private fun onbackPress() {
        Logger.d(TAG, "handle back press." + 3)
        presenter.submitLandingForm(screenModel!!.primaryButton, screenModel!!.primaryButton!!.requestInfo)
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        // androidNewRating equal to "Y" in any case, such as "y", shows the Google Play rating
        // dialog; an empty, null or other value falls back to showAppRatingDialog with the
        // injected preferences.
        if (!TextUtils.isEmpty(VESMobile.getInstance().androidNewRating) && VESMobile.getInstance().androidNewRating.equals("Y", ignoreCase = true)) {
            showGooglePlayRatingDialog()
        } else {
            showAppRatingDialog(true, sharedPreferences!!)
        }

        // The root view has to be focusable and focused, or the key listener set below receives no
        // key events.
        v.isFocusableInTouchMode = true
        v.requestFocus()

        v.setOnKeyListener { view, keyCode, event ->
            Logger.i(TAG, "keyCode: " + keyCode)
            // Acting only on ACTION_UP makes one back press give one onbackPress call rather than
            // one for down and one for up; returning true consumes the key, while every other key
            // returns false and passes on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                Logger.i(TAG, "onKey Back listener is working!!!")
                onbackPress()
                return@setOnKeyListener true
            } else
                return@setOnKeyListener false
        }
        this.setFeedBackScreenLinkData()

        BaseLibUtil.reportNewRelicMetrics(BussProductConfirmationFragment::class.java.simpleName)
    }

    /**
     * The link is hidden when feedBackButton is missing or its title is empty, and otherwise shows
     * the underlined title; a click does nothing while requestInfo is null.
     */
    private fun setFeedBackScreenLinkData() {
        if (screenModel?.feedBackButton == null || TextUtils.isEmpty(screenModel?.feedBackButton?.title)) {
            feedBackScreenLink.visibility = View.GONE
        } else {
            feedBackScreenLink.text = screenModel?.feedBackButton?.title
            feedBackScreenLink.paintFlags = feedBackScreenLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            feedBackScreenLink.setOnClickListener {
                if (screenModel?.feedBackButton?.requestInfo != null) {
                    presenter.submitLandingInfo(screenModel?.feedBackButton!!, screenModel?.feedBackButton?.requestInfo!!)
                }

            }
            feedBackScreenLink.visibility = View.VISIBLE
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments; if the key is absent, getParcelable gives null
        // and screenModel stays null.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * Being sticky, an event posted before register in onStart is still delivered once
     * registration happens; the pop removes every entry up to and including
     * "bussAccountListScreen" before the built event is posted, and !! throws if the builder
     * returns null.
     */
    @Subscribe(sticky = true)
    fun navigateBackToAccountListFragment(bussAccountListModel: BussAccountListModel) {
        fragmentManager!!.popBackStackImmediate("bussAccountListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val event = bussAccountListModel.buildScreenSwitcherEvent()
        eventBus!!.post(event!!)
    }

    @Subscribe(sticky = true)
    fun navigateBackToBuSSManageLandingFragment(bussManageLandingScreenModel: BussManageLandingScreenModel) {
        fragmentManager!!.popBackStackImmediate("bussManageAccountLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val event = bussManageLandingScreenModel.buildScreenSwitcherEvent()
        eventBus!!.post(event!!)
    }

    /**
     * Not sticky, so only events posted while this fragment is registered arrive here.
     */
    @Subscribe(sticky = false)
    fun navigateBackToBussProductLandingFragment(bussProductsLandingFragmentModel: BussProductsLandingFragmentModel) {
        fragmentManager!!.popBackStackImmediate("bussProductsLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val event = bussProductsLandingFragmentModel.buildScreenSwitcherEvent()
        eventBus!!.post(event!!)
    }

    override fun onStart() {
        super.onStart()
        // Calls register only when isRegistered(this) is false, so a repeated onStart never repeats it; onStop
        // mirrors this with unregister.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    fun setDataOnUi() {
        headerTitle.text = screenModel!!.headerTitle
        confirmationNumberLbl.text = screenModel!!.confirmationNumberLbl
        confirmationNumber.text = screenModel!!.confirmationNumber

        // The order number block is filled only when its label is non-empty; otherwise
        // orderNumberLayout keeps whatever the layout inflated.
        if (!TextUtils.isEmpty(screenModel!!.orderNumberLbl)) {
            orderNumberLbl.text = screenModel!!.orderNumberLbl
            updateOrderNumberList()
        }

        // Same show-or-hide rule as the feedback link, except a click acts only when resourceUrl
        // is non-empty.
        if (screenModel!!.nextBillSummaryButton == null || TextUtils.isEmpty(screenModel!!.nextBillSummaryButton!!.title)) {
            nextBillSummaryButton.visibility = TextView.GONE
        } else {
            nextBillSummaryButton.text = screenModel!!.nextBillSummaryButton!!.title
            nextBillSummaryButton.paintFlags = nextBillSummaryButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            nextBillSummaryButton.setOnClickListener {
                Logger.d(TAG, "Next bill summary button clicked...")
                if (!TextUtils.isEmpty(screenModel?.nextBillSummaryButton?.resourceUrl)) {
                    presenter.submitLandingTimestamp(screenModel?.nextBillSummaryButton!!)
                }
            }
            nextBillSummaryButton.visibility = TextView.VISIBLE
        }

        setHeaderFooter(screenModel)

        // Enabled only after all fields are filled, so a click cannot reach onbackPress before the
        // screen shows the model's data.
        primaryButton.isEnabled = true
    }

    private fun updateOrderNumberList() {
        if (screenModel!!.orderNumberList != null) {
            // Clearing first keeps a repeated call from stacking duplicate rows; rows are then
            // added one per entry in list order, and an empty list leaves the layout empty.
            orderNumberLayout.removeAllViews()
            val orderNumberList = screenModel!!.orderNumberList!!
            for (i in orderNumberList.indices) {
                val orderNumber = orderNumberList[i]
                Logger.d(TAG, "Create OrderNumber TextView of $i")
                // Inflating with a null parent ignores the root's layout params in the row file,
                // so addView gives the row orderNumberLayout's default params.
                val viewRow = activity!!.layoutInflater.inflate(R.layout.fragment_textview_only, null)
                if (viewRow != null) {
                    val textview = viewRow.findViewById<View>(R.id.customMVBTextView) as MVBTextView

                    textview.text = orderNumber

                    orderNumberLayout.addView(viewRow)
                }
            }
        }
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.buss_product_confirmation_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Accepts any BaseModel, but loadFragmentArguments assigns the stored value to a
         * BussProductConfirmationFragmentModel field, so that is the type the screen can read
         * back.
         */
        fun newInstance(baseModel: BaseModel): BussProductConfirmationFragment {
            val bundle = Bundle()
            val fragment = BussProductConfirmationFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.setArguments(bundle)
            return fragment
        }
    }

}
