/*
 * Shows a trade-in review screen built from a parcelable model passed in the fragment arguments.
 * It fills the header, footer, labels and a vertical list through TradeInReviewAdapter, and
 * reports page-load analytics. Button, link, row and change taps become presenter.executeAction
 * calls that carry userId and a millisecond timestamp. Between onStart and onStop the fragment is
 * subscribed to EventBus for a sticky grid landing model. When that model arrives, the fragment
 * forwards its screen switcher event and pops back to the product list. refreshScreen swaps in a
 * new model and rebuilds every view from it.
 */
package app.injection3

import analytics.BaseLibUtil
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import attrs.ViewIds
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridLandingModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneReviewModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import app.device.LabelInfo
import factory.ActionPresenter
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import textutil.TextChecks

/**
 * The fragment is its own click listener, screen refresher and adapter row listener, so every
 * callback reads whatever reviewModel holds when it fires.
 */
class TradeInStandaloneReviewFragment : AppHeaderFooterFragment(), View.OnClickListener, ScreenRefresher, TradeInReviewAdapter.TradeInReviewListener {

    @Inject
    lateinit var presenter: ActionPresenter
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew
    @Inject
    lateinit var eventBus: EventBus

    /**
     * Set from the "extra_params" argument and replaced by refreshScreen. When it is null,
     * setDataOnUi and the analytics session fields are skipped.
     */
    private var reviewModel: TradeInStandaloneReviewModel? = null
    /**
     * A new adapter is stored here on each setupRecycler call.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Builds the page-load analytics map. comm_pagename joins the lowercased transType with
     * "cart", so transType "Upgrade" gives "upgrade:cart" and a null or blank one gives ":cart".
     */
    private fun logDataToAdobeOnPageLoad() {
        var pageName = "cart"
        val events: HashMap<String, String> = HashMap()
        events.clear()

        val pageFlow = reviewModel?.let { model ->
            if (TextChecks.hasText(model.transType)) model.transType!!.lowercase(Locale.getDefault()) else ""
        } ?: ""

        var commPageName: String = "$pageFlow:$pageName"
        if (activity != null) {
            // code_env falls back to "Prod" when the preference is unset, and it is left out
            // entirely when the fragment is detached.
            val qaEnvironment = MVBApplication.readFromPreferences(activity, "Qa_environment", "Prod")
            events["code_env"] = qaEnvironment
        }

        events["action"] = "pageload"
        events["pagename"] = "cart"
        events["comm_pagename"] = commPageName
        events["auth_state"] = "logged in"

        // With no model, sessionid and comm_flow are both omitted. With a model, a blank session
        // id is sent as "NA".
        reviewModel?.let { model ->
            if (TextChecks.hasText(model.jSessionIdMobileApp)) {
                events["sessionid"] = model.jSessionIdMobileApp!!
            } else {
                events["sessionid"] = "NA"
            }
        }

        // comm_flow keeps transType's original case, unlike comm_pagename.
        reviewModel?.transType?.let { events["comm_flow"] = it }

        val acct_type = AdobeAnalyticsUtility.acctTypeValue
        events["acct_type"] = acct_type

        events["port_in"] = "false"
        events["trade_in"] = "true"
        events["device_protection"] = "false"

        // the session id is left out of the log output
        Logger.e("AdobeAnalyticsUtility", (events - "sessionid").toString())
        AdobeAnalyticsUtility.adobeMobileTrackState("cart", events)

        // Contentsquare gets the "cart" page name only when the remote flag equals "Y", ignoring
        // case.
        if (TextChecks.hasText(VESMobile.getInstance().contentSquareEnabledAndroid) && VESMobile.getInstance().contentSquareEnabledAndroid.equals("Y", ignoreCase = true)) {
            Contentsquare.send(pageName)
        }
    }

    override fun getLayout(): Int {
        return R.layout.trade_in_standalone_review
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * The key must match the one written by newInstance.
     */
    override fun loadFragmentArguments() {
        reviewModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * The buttons are looked up before setListeners, which uses them. Data binding is skipped when
     * no model was passed, and analytics run only when Adobe is enabled.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)
        leftButton = v.findViewById(R.id.leftButton)
        setListeners()
        if (reviewModel != null)
            setDataOnUi()

        if (AdobeAnalyticsUtility.getAdobeEnabled())
            logDataToAdobeOnPageLoad()

        BaseLibUtil.reportNewRelicMetrics(TradeInStandaloneReviewFragment::class.java.simpleName)
    }

    override fun setListeners() {
        requireView().findViewById<MVBTextView>(ViewIds.knowMoreLinkLbl).setOnClickListener(this)
        rightButton.setOnClickListener(this)
        leftButton.setOnClickListener(this)

    }

    /**
     * Returns null until a model is present.
     */
    override fun getTitle(): String? {
        return reviewModel?.screenTitle;
    }

    /**
     * Casts the host to ContainerActivity. The cart icon follows Constants.showCart only when
     * isShowCartIcon is true, and a null model counts as false.
     */
    override fun onResume() {
        super.onResume()
        if (reviewModel?.isShowCartIcon == true) {
            (activity as ContainerActivity).setActionBarTitle(title, "", Constants.showCart, Constants.cartCount)
        } else {
            (activity as ContainerActivity).setActionBarTitle(title, "", false, Constants.cartCount)
        }
    }

    /**
     * Registering delivers any pending sticky TradeInStandaloneGridLandingModel at once. The
     * isRegistered guard avoids EventBus's error on registering twice.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    /**
     * Models of other types are ignored. A matching one replaces reviewModel and rebuilds all
     * views, including a new adapter.
     */
    override fun refreshScreen(model: BaseModel?) {
        if (model is TradeInStandaloneReviewModel) {
            reviewModel = model
            setDataOnUi()
            BaseLibUtil.reportNewRelicMetrics(TradeInStandaloneReviewFragment::class.java.simpleName)
        }
    }

    /**
     * Runs on every setDataOnUi call, so the layout manager and adapter are recreated for the
     * current model.
     */
    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(ViewIds.addresseRecyclerView).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(ViewIds.addresseRecyclerView).isNestedScrollingEnabled = false
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mLayoutManager.setAutoMeasureEnabled(false)
        requireView().findViewById<RecyclerView>(ViewIds.addresseRecyclerView).layoutManager = mLayoutManager
        // The adapter gets the same standAloneData list that onRowClick indexes by position, so
        // the two must stay aligned.
        adapter = TradeInReviewAdapter(this, reviewModel, reviewModel?.standAloneData)
        requireView().findViewById<RecyclerView>(ViewIds.addresseRecyclerView).adapter = adapter
    }

    fun setDataOnUi() {
        setHeaderFooter(reviewModel)
        requireView().findViewById<MVBTextView>(ViewIds.tradeInInfoTitleLbl).text = reviewModel?.tradeInInfoTitle
        requireView().findViewById<MVBTextView>(ViewIds.learnMoreLbl).text = reviewModel?.learnMoreLbl
        requireView().findViewById<MVBTextView>(ViewIds.knowMoreLinkLbl).text = reviewModel?.knowMoreModel?.linkTitle
        // ORs in the underline flag, which keeps the existing paint flags and makes repeated calls
        // harmless.
        requireView().findViewById<MVBTextView>(ViewIds.knowMoreLinkLbl).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.knowMoreLinkLbl).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        setupRecycler()
    }

    /**
     * leftButton acts as back by popping one back-stack entry. Ids not listed here are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id!!) {

            R.id.mvbDeviceLockLbl -> {
                showLearnMore()
            }

            R.id.rightButton -> {
                rightButtonClicked()

            }

            R.id.leftButton -> {
                fragmentManager?.popBackStack()
            }
        }

    }

    /**
     * Passes the header, message and button title to the dialog under the keys "header", "message"
     * and "btnTitle". Nothing is shown when knowMoreModel is null.
     */
    private fun showLearnMore() {
        reviewModel?.let { safeModel ->
            if (safeModel.knowMoreModel != null) {
                val bundle = Bundle()
                bundle.putString("header", safeModel.knowMoreModel?.header)
                bundle.putString("message", safeModel.knowMoreModel?.screenData)
                bundle.putString("btnTitle", safeModel.knowMoreModel?.action?.title)
                val linkLearnMoreFragment = SPOCVerificationPasswordGuidelines()
                linkLearnMoreFragment.arguments = bundle
                linkLearnMoreFragment.show(fragmentManager!!, "learnMore")
            }
        }
    }

    /**
     * Runs the model's primaryButton action. A missing userId or addressId is put into the map as
     * null, not left out.
     */
    private fun rightButtonClicked() {
        val params: HashMap<String, String?> = HashMap()
        params["userId"] = reviewModel?.userId
        params["timestamp"] = System.currentTimeMillis().toString()
        params["addressId"] = reviewModel?.addressId
        presenter.executeAction(reviewModel?.primaryButton!!, params)
    }

    /**
     * Position -1 is skipped. The row item is cast to LabelInfo, and its pageLink becomes the
     * resourceUrl of a fresh Action, with detail sent as accountNo. Rows without a pageLink do
     * nothing.
     */
    override fun onRowClick(position: Int) {
        if (position != -1) {
            val `object` = reviewModel?.standAloneData?.get(position)!! as LabelInfo
            if (!TextUtils.isEmpty(`object`.pageLink)) {
                val action = Action()
                action.resourceUrl = `object`.pageLink
                val params: HashMap<String, String?> = HashMap()
                params["userId"] = reviewModel?.userId
                params["accountNo"] = `object`.detail
                params["timestamp"] = System.currentTimeMillis().toString()
                presenter.executeAction(action, params)
            }
        }
    }

    /**
     * The position is not used. The change action runs only when the model defines
     * changeButtonAction.
     */
    override fun onChangeClick(position: Int) {
        if (reviewModel != null && reviewModel?.changeButtonAction != null) {
            val params: HashMap<String, String?> = HashMap()
            params["userId"] = reviewModel?.userId
            params["timestamp"] = System.currentTimeMillis().toString()
            presenter.executeAction(reviewModel?.changeButtonAction!!, params)
        }
    }

    /**
     * Removing the sticky event first stops it from being delivered again on the next onStart.
     * Flag 1 is FragmentManager's inclusive flag, so the "tradeInListProductsLanding" entry is
     * popped too. executePendingTransactions then applies the pop immediately, not later.
     */
    @Subscribe(sticky = true)
    fun gridLandingResponseReceived(gridLandingModel: TradeInStandaloneGridLandingModel) {
        eventBus.removeStickyEvent(TradeInStandaloneGridLandingModel::class.java)
        eventBus.post(gridLandingModel.buildScreenSwitcherEvent()!!)
        // go back to the trade-in product list
        activity?.supportFragmentManager?.popBackStack("tradeInListProductsLanding", 1)
        activity?.supportFragmentManager?.executePendingTransactions()
    }

    /**
     * Stores the model under "extra_params", which loadFragmentArguments reads back as a
     * TradeInStandaloneReviewModel.
     */
    companion object Factory {
        fun newInstance(baseModel: BaseModel): TradeInStandaloneReviewFragment {
            val bundle = Bundle()
            val reviewFragment = TradeInStandaloneReviewFragment()
            bundle.putParcelable("extra_params", baseModel)
            reviewFragment.arguments = bundle
            return reviewFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
