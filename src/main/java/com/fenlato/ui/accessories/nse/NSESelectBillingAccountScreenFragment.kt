/*
 * Shows a searchable, paginated list of billing accounts and sends the chosen account to a landing
 * endpoint. The screen model arrives as a parcelable under "extra_params". setData then picks what
 * to draw: search results, a no-results message or the full account list. Typed text is debounced
 * through a main-looper handler before a search request goes to the presenter. Responses return as
 * sticky EventBus events, delivered only between onStart and onStop, and each handler removes its
 * sticky event so it is not redelivered. Scrolling to the bottom requests the next page with the
 * current step token, and isLoading blocks repeat requests meanwhile.
 */
package com.fenlato.ui.accessories.nse

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model6.AccountItem
import app.presenter.LandingPresenter
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnTextChanged
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.accessories.nse.NseBillingAccountPaginationModel
import com.fenlato.data.accessories.nse.NseBillingAccountScreenModel
import com.fenlato.data.accessories.nse.NseBillingAccountSearchModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneReviewModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.VESMobile
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap
import javax.inject.Inject
import util.ListUtils

class NSESelectBillingAccountScreenFragment : AppHeaderFooterFragment(), NseSelectBillingAccountAdapter.ClickEvent {

    /**
     * Requests the next page when the last item is visible. For example, with 10 children shown
     * from first position 40 and 50 items in total, 10 + 40 >= 50 fires. This runs on every scroll
     * callback, so isLoading must be set before the request or duplicates would be sent while
     * waiting. The firstVisibleItemPosition >= 0 test excludes an empty list, where RecyclerView
     * reports NO_POSITION (-1).
     */
    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val visibleItemCount = layoutManager!!.getChildCount()
            val totalItemCount = layoutManager.getItemCount()
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (!isLoading && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                //you have reached to the bottom of your recycler view
                if (!TextUtils.isEmpty(step)) {
                    isLoading = true
                    val requestMap: MutableMap<String, String?> = HashMap()
                    requestMap["userId"] = screenModel!!.userId
                    requestMap["step"] = step
                    requestMap["timestamp"] = System.currentTimeMillis().toString()
                    // isLoading is cleared again in onScreenModelReceived, either when a page with
                    // results arrives or when an ErrorModel arrives.
                    presenter.submitBillingAccount(screenModel!!.paginationInfo!!, requestMap)
                }
            }
        }
    }

    @BindView(R.id.recyclerview)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.no_result_found_layout)
    lateinit var noResultFoundLayout: LinearLayout

    @BindView(R.id.no_results_found_textview)
    lateinit var noResultsFoundTextView: MVBTextView

    private var bannerView: View? = null

    @BindView(R.id.nse_search_edit_text)
    lateinit var searchEditText: EditText

    /**
     * Holds the screen's state across view rebuilds: account list, search results, invalid-search
     * flag and labels. The handlers write to it so that setData can redraw the same state later.
     */
    var screenModel: NseBillingAccountScreenModel? = null
    /**
     * Token for the next page; null stops pagination.
     */
    private var step: String? = null

    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: EventBus
    private var adapter: NseSelectBillingAccountAdapter? = null
    private val TAG = NSESelectBillingAccountScreenFragment::class.java.simpleName
    /**
     * searchedString is the latest text in the field; previousSearchedString is the last text
     * actually sent to the search API. Comparing them skips a request when the text is unchanged,
     * ignoring case.
     */
    internal var previousSearchedString = ""
    internal var searchedString = ""

    /**
     * Throws if called before loadFragmentArguments has set screenModel.
     */
    override fun getTitle(): String? =
            screenModel!!.screenTitle

    override fun getLayout(): Int =
        R.layout.nse_select_billing_account_screen_layout

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Reads back the model stored by newInstance; args!! throws if the fragment was created
     * without arguments.
     */
    override fun loadFragmentArguments() {
        val args = arguments
        screenModel =
                args!!.getParcelable("extra_params")
    }

    /**
     * Fills the views from screenModel. It then logs the page view to analytics when that is
     * enabled, and reports a metric under the class name.
     */
    override fun initialiseView(itemView: View) {
        setHeaderFooter(screenModel)
        setData()

        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad()
        }
        BaseLibUtil.reportNewRelicMetrics(NSESelectBillingAccountScreenFragment::class.java.simpleName)
    }

    private fun logDataToAdobeOnPageLoad() {
        val map: HashMap<String, String> = HashMap()
        map.clear()

        // comm_pagename joins the lower-cased transType with ":select account", e.g.
        // "upgrade:select account", or "NA:select account" when transType is null.
        val subScreen = screenModel!!.transType?.toLowerCase() ?: "NA"
        val comm_pageName = subScreen + ":select account"
        if (activity != null) {
            // The environment entry is added only while an activity is attached; it is read from
            // preferences and defaults to "Prod".
            val enviroment = MVBApplication.readFromPreferences(activity, "Qa_environment", "Prod")
            map["code_env"] = enviroment
        }

        map["action"] = "pageload"
        map["pagename"] = "select account"
        map["comm_pagename"] = comm_pageName
        map["auth_state"] = "logged in"
        if (text.StringUtils.isNotEmpty(screenModel?.jSessionIdMobileApp)) {
            map["sessionid"] = screenModel?.jSessionIdMobileApp ?: ""
        } else {
            map["sessionid"] = "NA"
        }
        map["comm_flow"] = screenModel!!.transType
        map["acct_type"] = AdobeAnalyticsUtility.acctTypeValue

        Logger.e("AdobeAnalyticsUtility", map.toString())
        AdobeAnalyticsUtility.adobeMobileTrackState("select account", map)
        // The screen name also goes to Contentsquare, but only when the VESMobile flag equals "Y",
        // ignoring case.
        if (text.StringUtils.isNotEmpty(VESMobile.getInstance().contentSquareEnabledAndroid) && VESMobile.getInstance().contentSquareEnabledAndroid.equals("Y", true)) {
            Contentsquare.send("select account")
        }
    }

    /**
     * Builds a new adapter over whichever list is passed, either filterResults or accountsList.
     * Pagination later appends to accountsList and calls notifyDataSetChanged on this adapter.
     */
    private fun setAdapter(list: ArrayList<AccountItem>) {
        adapter = NseSelectBillingAccountAdapter(list, this)
        recyclerView!!.setHasFixedSize(false)
        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.adapter = adapter
        recyclerView!!.addOnScrollListener(onScrollListener)
        recyclerView!!.visibility = View.VISIBLE
    }

    /**
     * True shows the list and hides both no-results views; false does the reverse.
     */
    private fun setVisibility(showRecyclerview: Boolean) {
        if (showRecyclerview) {
            recyclerView!!.visibility = View.VISIBLE
            noResultFoundLayout!!.visibility = View.GONE
            noResultsFoundTextView!!.visibility = View.GONE
        } else {
            recyclerView!!.visibility = View.GONE
            noResultFoundLayout!!.visibility = View.VISIBLE
            noResultsFoundTextView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Forwards the screen-switch event built from the trade-in review, then pops this fragment.
     * executePendingTransactions runs the pop at once instead of leaving it queued.
     */
    @Subscribe(sticky = true)
    fun tradeInReviewResponseReceived(tradeInStandaloneReviewModel: TradeInStandaloneReviewModel) {
        eventBus!!.removeStickyEvent(TradeInStandaloneReviewModel::class.java)
        (eventBus)!!.post(tradeInStandaloneReviewModel.buildScreenSwitcherEvent())
        if (activity != null && activity!!.supportFragmentManager != null
        ) {
            activity!!.supportFragmentManager.popBackStack()
        }
        if (activity != null && activity!!.supportFragmentManager != null
        ) {
            activity!!.supportFragmentManager.executePendingTransactions()

        }

    }

    /**
     * Appends a page to accountsList and stores the new step both locally and in paginationInfo,
     * so a rebuilt view resumes from the same page. An empty page, or a missing adapter, leaves
     * the list, the step and isLoading as they were.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(paginationModel: NseBillingAccountPaginationModel) {
        eventBus!!.removeStickyEvent(NseBillingAccountPaginationModel::class.java)
        if (!ListUtils.isEmpty(paginationModel.accountListResults) && adapter != null) {
            screenModel!!.accountsList!!.addAll(paginationModel.accountListResults!!)
            step = paginationModel.step
            screenModel!!.paginationInfo!!.setStep(paginationModel.step)
            adapter!!.notifyDataSetChanged()
            isLoading = false
        }
        BaseLibUtil.reportNewRelicMetrics(NSESelectBillingAccountScreenFragment::class.java.simpleName + " Pagination:")
    }

    /**
     * Handles a search response. Non-empty results replace filterResults, clear the invalid flag
     * and get a fresh adapter. Otherwise, when a no-results label is given, the list is hidden and
     * the label shown, and isInvalidSearch is set so that setData shows the same message later. A
     * results-count label, when present, updates subHeader in either case.
     */
    @Subscribe(sticky = true)
    fun onAccountSearchModelReceived(searchModel: NseBillingAccountSearchModel) {
        if (eventBus != null) {
            val nseBillingAccountSearchModel = (eventBus)!!.removeStickyEvent(NseBillingAccountSearchModel::class.java)
        }
        if (ListUtils.isNotEmpty(searchModel.filterResults)) {
            screenModel!!.filterResults = searchModel.filterResults
            screenModel!!.isInvalidSearch = false
            setAdapter(searchModel.filterResults!!)
            // The search response's step replaces the paging token, so later scroll requests
            // continue from the search results.
            step = searchModel.step
            setVisibility(true)
            isLoading = false
        } else if (text.StringUtils.isNotEmpty(searchModel.noResultsLbl)) {
            setVisibility(false)
            screenModel!!.noResultsLbl = searchModel.noResultsLbl
            noResultsFoundTextView!!.text = searchModel.noResultsLbl
            screenModel!!.searchCount = searchModel.resultsCountLbl
            screenModel!!.isInvalidSearch = true
        }
        if (text.StringUtils.isNotEmpty(searchModel.resultsCountLbl)) {
            screenModel!!.searchCount = searchModel.resultsCountLbl
            subHeader.text = searchModel.resultsCountLbl
        }
        BaseLibUtil.reportNewRelicMetrics(NSESelectBillingAccountScreenFragment::class.java.simpleName + " Partial Search:")
    }

    override fun onResume() {
        super.onResume()
        // Chooses the action bar's cart flag: Constants.showCart when isShowCartIcon is true,
        // false otherwise. Throws if screenModel or the flag is null.
        if (screenModel?.isShowCartIcon!!) {
            (activity as ContainerActivity).setActionBarTitle(title, "", Constants.showCart, Constants.cartCount)
        } else {
            (activity as ContainerActivity).setActionBarTitle(title, "", false, Constants.cartCount)
        }
    }

    /**
     * Clears isLoading so scrolling can request the page again, then forwards the error as a
     * screen-switch event.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(errorModel: ErrorModel) {
        isLoading = false
        eventBus!!.removeStickyEvent(ErrorModel::class.java)
        (eventBus)!!.post(errorModel.buildScreenSwitcherEvent())
        BaseLibUtil.reportNewRelicMetrics(NSESelectBillingAccountScreenFragment::class.java.simpleName + " ErrorModel:")
    }

    /**
     * Shows the error banner and hides it again after Constants.errorBannerDuration on the main
     * looper. The banner is looked up in the activity's layout rather than the fragment's.
     */
    override fun setBannerMessage(bannerErrorsMap: HashMap<String, String>?) {
        eventBus!!.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(bannerErrorsMap)
        bannerView = activity!!.findViewById(R.id.bannerContainer)
        if (bannerView != null) {
            bannerView!!.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({ bannerView!!.visibility = View.GONE }, Constants.errorBannerDuration)
        }
        BaseLibUtil.reportNewRelicMetrics(NSESelectBillingAccountScreenFragment::class.java.simpleName)
    }

    /**
     * The isRegistered check matters because EventBus throws when a subscriber registers twice.
     * Sticky events posted while stopped are kept and delivered at the next start.
     */
    override fun onStart() {
        super.onStart()
        if (!(eventBus)!!.isRegistered(this)) {
            (eventBus)!!.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if ((eventBus)!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    /**
     * Redraws from screenModel in priority order: non-empty filterResults first, then the
     * no-results message if the last search was invalid, then the full accountsList. If none of
     * these hold, the views are left as they are. Null labels are shown as a single space. The
     * step is then reset from paginationInfo, or set to null when that is absent or empty, which
     * replaces any step taken from a search.
     */
    fun setData() {
        if (screenModel != null) {
            if (screenModel!!.searchInfo != null) {
                if (text.StringUtils.isNotBlank(screenModel!!.searchInfo!!.srchByTextLabel)) {
                    searchEditText!!.hint = screenModel!!.searchInfo!!.srchByTextLabel
                }
            }
            if (ListUtils.isNotEmpty(screenModel!!.filterResults)) {
                setAdapter(screenModel!!.filterResults!!)
                setVisibility(true)
                subHeader.text = if (screenModel!!.searchCount == null) " " else screenModel!!.searchCount
            } else if (ListUtils.isEmpty(screenModel!!.filterResults) && screenModel!!.isInvalidSearch) {
                setVisibility(false)
                subHeader.text = if (screenModel!!.searchCount == null) " " else screenModel!!.searchCount
                noResultsFoundTextView!!.text = if (screenModel!!.noResultsLbl == null) " " else screenModel!!.noResultsLbl
            } else if (ListUtils.isNotEmpty(screenModel!!.accountsList)) {
                setAdapter(screenModel!!.accountsList!!)
                setVisibility(true)
                subHeader.text = if (screenModel!!.subHeader == null) " " else screenModel!!.subHeader
            }
            if (screenModel!!.paginationInfo != null && text.StringUtils.isNotEmpty(screenModel!!.paginationInfo!!.step)) {
                step = screenModel!!.paginationInfo!!.step
            } else {
                step = null
            }
        }
    }

    /**
     * Debounce target: message 1 fires one second after the last qualifying keystroke. It searches
     * with the text current at that moment and records it as the last sent search.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    previousSearchedString = searchedString
                    triggerSearchApi(searchedString)
                }
            }
        }
    }

    /**
     * True while a page request is outstanding; the scroll listener sends nothing while it is set.
     */
    private var isLoading = false
    /**
     * Three or more characters schedule a search, unless the text matches the last sent one
     * ignoring case. Each keystroke removes the pending message first, so typing "abcd" quickly
     * sends one search for "abcd". Clearing the field empties filterResults and searchCount, and
     * setData then falls back to the full list. One or two characters only reset isInvalidSearch.
     */
    @OnTextChanged(R.id.nse_search_edit_text) internal fun onTextChangedEvent() {
        screenModel!!.isInvalidSearch = false
        searchedString = searchEditText!!.text.toString()
        if (searchedString.length >= 3) {
            if (!previousSearchedString.equals(searchedString, true)) {
                handler.removeMessages(1)
                handler.sendEmptyMessageDelayed(1, 1000)
            }
        } else if (searchedString.length == 0) {
            if (screenModel != null && screenModel!!.filterResults != null) {
                screenModel!!.filterResults!!.clear()
                screenModel!!.searchCount = ""
            }
            setData()
        }
    }

    /**
     * Sends the search only when the text is non-empty and searchInfo has a page link. The reply
     * arrives as a NseBillingAccountSearchModel or ErrorModel event. Any exception while building
     * or sending the request is logged at info level and swallowed.
     */
    fun triggerSearchApi(searchingText: String?) {
        try {
            if (screenModel != null && !TextUtils.isEmpty(searchingText) && screenModel!!.searchInfo != null && !TextUtils.isEmpty(
                            screenModel!!.searchInfo!!.pageLink)) {
                val requestMap: MutableMap<String, String?> = HashMap()
                requestMap["userId"] = screenModel!!.userId
                requestMap["timestamp"] = System.currentTimeMillis().toString()
                requestMap["linePackageId"] = screenModel?.linePackageId ?: ""
                requestMap["searchFieldValue"] = searchingText
                val action = Action()
                action.resourceUrl = screenModel!!.searchInfo!!.pageLink
                presenter.submitBillingAccount(action, requestMap)
            }
        } catch (ex: Exception) {
            Logger.i(TAG, "" + ex)
        }
    }

    /**
     * Posts the clicked account to itemClickEndPoint. The position indexes filterResults when it
     * is non-empty and accountsList otherwise, the same precedence setData uses when choosing the
     * adapter's list. The account number is sent under both "accountNumber" and "accountNo".
     */
    override fun uponItemClicked(position: Int) {
        if (screenModel != null && !TextUtils.isEmpty(screenModel!!.itemClickEndPoint)) {
            if (ListUtils.isNotEmpty(screenModel!!.filterResults)) {
                val action = Action()
                action.resourceUrl = screenModel?.itemClickEndPoint
                val requestMap: MutableMap<String, String?> = HashMap()
                requestMap["timestamp"] = System.currentTimeMillis().toString()
                requestMap["userId"] = screenModel?.userId
                requestMap["init"] = "Y"
                requestMap["accountName"] = screenModel?.filterResults?.get(position)?.accountName
                requestMap["accountNumber"] = screenModel?.filterResults?.get(position)?.accountNumber
                requestMap["accountNo"] = screenModel?.filterResults?.get(position)?.accountNumber
                requestMap["linePackageId"] = screenModel?.linePackageId ?: ""
                presenter.submitLanding(action, requestMap)
            } else if (ListUtils.isNotEmpty(screenModel!!.accountsList)) {
                val action = Action()
                action.resourceUrl = screenModel?.itemClickEndPoint
                val requestMap: MutableMap<String, String?> = HashMap()
                requestMap["timestamp"] = System.currentTimeMillis().toString()
                requestMap["userId"] = screenModel?.userId
                requestMap["init"] = "Y"
                requestMap["accountName"] = screenModel?.accountsList?.get(position)?.accountName
                requestMap["accountNumber"] = screenModel?.accountsList?.get(position)?.accountNumber
                requestMap["accountNo"] = screenModel?.accountsList?.get(position)?.accountNumber
                requestMap["linePackageId"] = screenModel?.linePackageId ?: ""
                presenter.submitLanding(action, requestMap)
            }
        }
    }

    companion object {
        /**
         * Stores the model as the "extra_params" argument, which loadFragmentArguments reads back
         * as a NseBillingAccountScreenModel.
         */
        fun newInstance(baseModel: BaseModel): NSESelectBillingAccountScreenFragment {
            val args = Bundle()
            val fragment = NSESelectBillingAccountScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
