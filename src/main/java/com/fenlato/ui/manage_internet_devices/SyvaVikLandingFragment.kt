/*
 * Drives a screen where the user picks an account and a line from two spinners, fetches a router
 * overview for that pair, and shows it in four accordion sections: usage monitoring, router
 * configuration, product support and learning resources. Choosing an account fills the line
 * spinner. Choosing a line stores its RouterInfo in selectedMtnList and submits the overview
 * request through the presenter, hiding the sections until a SyvaVikOverviewModel arrives as a
 * sticky EventBus event. Requests and actions built here send a timestamp, a user id, the selected
 * account, the line's id as "mdn" and its router model. Wi-Fi edits, toggles, reboots, links and
 * the contact button go through presenter actions, confirmation dialogs or a phone call.
 */
package com.fenlato.ui.manage_internet_devices

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.manage_internet_devices.SyvaVikLandingModel
import com.fenlato.data.manage_internet_devices.SyvaVikOverviewModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.launcher.ContactUsFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import syvavik.RouterInfo
import app.base3.ActionMapper
import app.devices.presenter.SyvaVikPresenter
import analytics.BaseLibUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ListUtils
import util.MapUtils
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * Implements the spinner listener for both spinners and ManageInternetEditWifiAdapter.ClickEvent,
 * so the Wi-Fi list adapter created in setConfigureLayout can call back into uponEditClicked and
 * uponToggleClicked.
 */
class SyvaVikLandingFragment : AppHeaderFooterFragment(), AdapterView.OnItemSelectedListener, ManageInternetEditWifiAdapter.ClickEvent {
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var presenter : SyvaVikPresenter

    /**
     * Landing data read from the fragment arguments in loadFragmentArguments. It supplies the
     * spinner contents, the labels, the overview page link and the user id used in most request
     * parameters.
     */
    private var screenModel : SyvaVikLandingModel? = null
    /**
     * Latest overview stored by onOverviewScreenModelReceived. It stays null until the first one
     * arrives, and the layout setters, the accordion handler and the Wi-Fi handlers dereference it
     * with !!, so they must only run after it is set.
     */
    var overviewModel : SyvaVikOverviewModel? = null
    private lateinit var accountNumberAdapter : CustomSpinnerSimpleAdapter
    private lateinit var mtnListAdapter : MTNListSpinnerAdapter
    /**
     * The views from here down are looked up once in initialiseView through the get...Views
     * methods; touching any of them before that throws, since they are lateinit.
     */
    private lateinit var monitorHeaderView : View
    private lateinit var monitorDetailsView : View
    private lateinit var monitorHeaderLinearLayout : LinearLayout
    private lateinit var monitorHeaderTv : MVBTextView
    private lateinit var monitorHeaderIcon : ImageView
    private lateinit var monitorCurrentDataUsageLbl : MVBTextView
    private lateinit var monitorCurrentDataUsageValue : MVBTextView
    private lateinit var monitorPlanDetails : MVBTextView
    private lateinit var monitorChartUsageValue : MVBTextView
    private lateinit var monitorPreviousUsageDetails : MVBTextView
    private lateinit var monitorDataUsageLbl : MVBTextView
    private lateinit var monitorDataUsageDetails : MVBTextView
    private lateinit var monitorAvgDailyUsageLblThisMonth : MVBTextView
    private lateinit var monitorUsageThisMonthValue : MVBTextView
    private lateinit var monitorThisMonthLbl : MVBTextView
    private lateinit var monitorAvgDailyUsageLblPreviousMonth : MVBTextView
    private lateinit var monitorUsagePreviousMonthValue : MVBTextView
    private lateinit var monitorPreviousMonthLbl : MVBTextView
    private lateinit var monitorConnectedDevicesLbl : MVBTextView
    private lateinit var monitorConnectedDevicesRecyclerView: RecyclerView
    private lateinit var monitorCheckSignalStrengthBtn : CustomButtonNew
    private lateinit var monitorConnectedDevicesUnavailable : MVBTextView
    private lateinit var configureHeaderView : View
    private lateinit var configureDetailsView : View
    private lateinit var configureHeaderLinearLayout : LinearLayout
    private lateinit var configureHeaderTv : MVBTextView
    private lateinit var configureHeaderIcon : ImageView
    private lateinit var configureRouterImageView : ImageView
    private lateinit var configureRouterLbl : MVBTextView
    private lateinit var configureRouterValue : MVBTextView
    private lateinit var configureRouterStatus : MVBTextView
    private lateinit var configureRouterStatusIcon : ImageView
    private lateinit var configureRebootRouterBtn : CustomButtonNew
    private lateinit var configureCompassLink : MVBTextView
    private lateinit var configureWifiRecyclerView : RecyclerView
    private lateinit var configureUserManualRecyclerView : RecyclerView
    private lateinit var productSupportHeaderView : View
    private lateinit var productSupportDetailsView : View
    private lateinit var productSupportLinearLayout : LinearLayout
    private lateinit var productSupportHeaderTv : MVBTextView
    private lateinit var productSupportHeaderIcon : ImageView
    private lateinit var productSupportBusinessInternetFAQsLbl : MVBTextView
    private lateinit var productSupportFaqLbl : MVBTextView
    private lateinit var productSupportFaqDetails : WebView
    private lateinit var productSupportContactNumberBtn : CustomButtonNew
    private lateinit var learnMoreHeaderView : View
    private lateinit var learnMoreDetailsView : View
    private lateinit var learnMoreLinearLayout : LinearLayout
    private lateinit var learnMoreHeaderTv : MVBTextView
    private lateinit var learnMoreHeaderIcon : ImageView
    private lateinit var learnMoreResourceLbl : MVBTextView
    private lateinit var learnMoreUserManualRecyclerView : RecyclerView

    /**
     * Line chosen in the MTN spinner, assigned in setMtnListSpinner and onItemSelected. Every
     * request builder reads it for "mdn" and "routerModel" and fails with an
     * uninitialized-property error if it has not been set yet.
     */
    lateinit var selectedMtnList: RouterInfo
    /**
     * The list adapters are rebuilt each time an overview is rendered.
     * manageInternetUserManualAdapter is assigned by both setConfigureLayout and
     * setLearnMoreLayout, so it holds whichever of the two was created last.
     */
    private lateinit var manageInternetMonitorConnectedDevicesAdapter: ManageInternetMonitorConnectedDevicesAdapter
    private lateinit var manageInternetWifiDetailsAdapter: ManageInternetWifiDetailsAdapter
    private lateinit var manageInternetUserManualAdapter: ManageInternetUserManualAdapter

    companion object{
        private var isShowPopup = true
        /**
         * Stores the model under "extra_params", the same key loadFragmentArguments reads. The
         * caller is expected to pass a SyvaVikLandingModel, since that is the type the read
         * assigns into.
         */
        fun newInstance(baseModel: BaseModel): SyvaVikLandingFragment {
            val args = Bundle()
            val fragment = SyvaVikLandingFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.manage_internet_devices_landing
    }

    /**
     * Order matters: all four view lookups must run before setListeners and setDataOnUi, which
     * touch the lateinit views. setDataOnUi then fills the account spinner, which starts the
     * account, then line, then overview request chain.
     */
    override fun initialiseView(v: View) {
        getMonitorViews(v)
        getConfigureViews(v)
        getProductSupportViews(v)
        getLearnMoreViews(v)
        setListeners()
        setDataOnUi()
        hidePromoBadge()
        // Logs a screen view under this class's simple name; the event handlers below log the same
        // name again after each update.
        analytics.ScreenTracker.trackScreen(SyvaVikLandingFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // The !! throws if the fragment was created without arguments, that is, not through
        // newInstance.
        val bundle = arguments!!
        screenModel = bundle.getParcelable("extra_params")
    }

    /**
     * Because the subscription is sticky, an ErrorModel posted while this fragment was stopped is
     * delivered when onStart registers it. Removing the sticky copy first keeps it from being
     * delivered again on the next registration.
     */
    @Subscribe(sticky = true)
    fun onErrorResponse(errorModel: ErrorModel) {
        eventBus.removeStickyEvent(ErrorModel::class.java)
        // Converts the error into a screen-switch event and reposts it; the !! throws if
        // buildScreenSwitcherEvent returns null.
        eventBus.post(errorModel.buildScreenSwitcherEvent()!!)
    }

    /**
     * Attaches a delivered banner to screenModel and shows it with the timer arguments. If the
     * banner's errorCode is exactly "-1", it then requests the overview again for the current
     * account and line.
     */
    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (bannerModel != null) {
            screenModel?.setBanner(bannerModel.updateBanner)
            updateBanner(screenModel, true, 15000, successBannerHandler, run)
        }
        val errorCode: String?
        if(bannerModel != null && bannerModel.updateBanner!=null){
            // The cast assumes updateBanner is a Banner; any other type throws ClassCastException.
            errorCode = (bannerModel.updateBanner as Banner).errorCode

        }else{
            errorCode=null
        }

        // A null errorCode, from a missing banner or a missing updateBanner, fails this
        // comparison, so no reload happens.
        if(errorCode =="-1"){
            callManageInternetOverviewApi()
        }
        // Sets the shared analytics resource id from the landing model before logging the screen
        // view.
        BaseLibUtil.resourceId = screenModel?.resourceId
        analytics.ScreenTracker.trackScreen(SyvaVikLandingFragment::class.java.simpleName)
    }

    /**
     * Renders a freshly delivered overview, then removes leftover edit Wi-Fi entries from the back
     * stack so the user lands back on this screen.
     */
    @Subscribe(sticky = true)
    fun onOverviewScreenModelReceived(model: SyvaVikOverviewModel?) {
        eventBus.removeStickyEvent(model)
        if (model != null) {
            Logger.d("SyvaVikLandingFragment", "Overview model received")
            overviewModel = model
            setRouterOverviewData()
            // The back stack is read after rendering, so the edit screens are removed only once
            // the new data is in place.
            val entryCount = activity?.supportFragmentManager?.backStackEntryCount
            if(entryCount!=null && entryCount>0){
                // Pop edit Wi-Fi screens still left on the back stack
                for(i in entryCount-1 downTo 1){
                    // Walks the entries from the top of the activity's stack down to index 1, so
                    // the bottom entry at index 0 is never checked. With 3 entries, for example,
                    // it checks index 2 and then index 1.
                    val backEntry = activity?.supportFragmentManager?.getBackStackEntryAt(i)
                    val name = backEntry?.getName()
                    if(name.equals("editWifiDetailsScreen", true)){
                        // The flag value 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
                        // named entry is popped along with everything above it.
                        // executePendingTransactions then applies the pop at once instead of
                        // queuing it.
                        fragmentManager!!.popBackStack("editWifiDetailsScreen",1)
                        activity?.supportFragmentManager?.executePendingTransactions()
                    }
                }
            }
            analytics.ScreenTracker.trackScreen(SyvaVikLandingFragment::class.java.simpleName)
        }
    }
    /**
     * Shows a banner built from a key-to-message map, using the same timer arguments as
     * onBannerModelReceived. The sticky BannerLevelError is cleared first, whether or not a map is
     * supplied.
     */
    override fun setBannerMessage(messageMap: HashMap<String, String?>?) {
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        if (messageMap != null) {
            setupErrorBanner(messageMap)
            setBannerTimer(true, 15000, successBannerHandler, run)
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        analytics.ScreenTracker.trackScreen(SyvaVikLandingFragment::class.java.simpleName)
    }

    /**
     * Hides all four sections, then submits the overview request asynchronously if the landing
     * model has a page link. With no link the sections stay hidden and nothing is sent. The result
     * comes back through the sticky subscribers above.
     */
    private fun callManageInternetOverviewApi(){
        setOverviewViewVisibility(false)
        if(!TextUtils.isEmpty(screenModel?.pageLink)){
            val hashMap: HashMap<String, Any> = HashMap()
            hashMap["timestamp"] = System.currentTimeMillis().toString()
            hashMap["userId"] = screenModel!!.userId?:""
            // selectedItem is the account string chosen in the spinner, or "" when the spinner has
            // no selection.
            hashMap["accountNumber"] = requireView().findViewById<Spinner>(R.id.accountNoSpinner).selectedItem?: ""
            // Requires selectedMtnList to have been assigned by the line-spinner flow.
            hashMap["mdn"] = selectedMtnList.id?:""
            hashMap["routerModel"] = selectedMtnList.routerModel?:""
            val action = Action()
            action.setResourceUrl(screenModel?.pageLink?:null)
            presenter.submitActionAsync(action, hashMap)
        }
    }

    /**
     * Fills the account spinner from the landing model and preselects the saved account. Example:
     * with the list ["A","B","C"] and selectedAccountNo "B", index 1 is selected. An empty saved
     * value selects index 0, and a value missing from the list leaves the spinner's default
     * selection. With no account list no adapter is set, so no account selection follows and the
     * line spinner stays empty.
     */
    private fun setAccountListSpinner() {
        if (screenModel?.accountNumberList != null) {
            val accountList: ArrayList<String> = screenModel!!.accountNumberList!!
            accountNumberAdapter = CustomSpinnerSimpleAdapter(context, accountList)
            requireView().findViewById<Spinner>(R.id.accountNoSpinner).adapter = accountNumberAdapter
            if (TextUtils.isEmpty(screenModel!!.selectedAccountNo)) {
                requireView().findViewById<Spinner>(R.id.accountNoSpinner).setSelection(0)
            } else{
                for (j in accountList.indices) {
                    if (screenModel!!.selectedAccountNo!! == accountList[j])  {
                        requireView().findViewById<Spinner>(R.id.accountNoSpinner).setSelection(j)
                        break
                    }
                }
            }
        }
    }

    /**
     * Returns the landing model's title, or "" when the title or the model is null.
     */
    public override fun getTitle() : String {
        return if(screenModel?.screenTitle!=null) screenModel!!.screenTitle!! else ""
    }

    /**
     * Registering only while started means the most recent sticky event of each subscribed type,
     * posted in between, is handed over on the next start.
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

    /**
     * Shows or hides both the header and the detail view of every section at once. It is called
     * with false while a request is pending and with true once an overview is rendered.
     */
    private fun setOverviewViewVisibility(isOverviewViewVisible : Boolean) {
        if(isOverviewViewVisible){
            monitorHeaderView.visibility = View.VISIBLE
            monitorDetailsView.visibility = View.VISIBLE
            configureHeaderView.visibility = View.VISIBLE
            configureDetailsView.visibility = View.VISIBLE
            productSupportHeaderView.visibility = View.VISIBLE
            productSupportDetailsView.visibility = View.VISIBLE
            learnMoreHeaderView.visibility = View.VISIBLE
            learnMoreDetailsView.visibility = View.VISIBLE
        }else{
            monitorHeaderView.visibility = View.GONE
            monitorDetailsView.visibility = View.GONE
            configureHeaderView.visibility = View.GONE
            configureDetailsView.visibility = View.GONE
            productSupportHeaderView.visibility = View.GONE
            productSupportDetailsView.visibility = View.GONE
            learnMoreHeaderView.visibility = View.GONE
            learnMoreDetailsView.visibility = View.GONE
        }
    }

    /**
     * Sets the header, footer and labels, and wires both spinners to this fragment before filling
     * the account spinner, so the selection made while filling reaches onItemSelected. The
     * sections stay hidden until data comes.
     */
    fun setDataOnUi(){
        setHeaderFooter(screenModel)
        requireView().findViewById<MVBTextView>(R.id.AccountNoLbl).text = screenModel?.accountNumberLbl ?: ""
        requireView().findViewById<MVBTextView>(R.id.MTNNoLbl).text = screenModel?.selectLineLbl ?: ""
        requireView().findViewById<Spinner>(R.id.accountNoSpinner).onItemSelectedListener = this
        requireView().findViewById<Spinner>(R.id.mtnNoSpinner).onItemSelectedListener = this
        setAccountListSpinner()
        setOverviewViewVisibility(false)
    }

    /**
     * Each header tap goes through setCollapseExpand, which needs overviewModel. The headers stay
     * hidden until an overview has been rendered.
     */
    override fun setListeners() {
        monitorHeaderView.setOnClickListener { setCollapseExpand(monitorHeaderView) }
        configureHeaderView.setOnClickListener { setCollapseExpand(configureHeaderView) }
        productSupportHeaderView.setOnClickListener { setCollapseExpand(productSupportHeaderView) }
        learnMoreHeaderView.setOnClickListener { setCollapseExpand(learnMoreHeaderView) }
    }

    /**
     * All four section headers use the same inner ids (headerLayout, header, icon), so each lookup
     * is scoped to its own header or details view rather than to the root.
     */
    private fun getMonitorViews(view: View) {
        monitorHeaderView = view.findViewById(R.id.monitorHeaderLayout)
        monitorDetailsView = view.findViewById(R.id.monitorDetailsLayout)
        monitorHeaderLinearLayout = monitorHeaderView.findViewById(R.id.headerLayout)
        monitorHeaderTv = monitorHeaderView.findViewById(R.id.header)
        monitorHeaderIcon = monitorHeaderView.findViewById(R.id.icon)
        monitorCurrentDataUsageLbl = monitorDetailsView.findViewById(R.id.currentDataUsageLbl)
        monitorCurrentDataUsageValue = monitorDetailsView.findViewById(R.id.currentDataUsageValue)
        monitorPlanDetails = monitorDetailsView.findViewById(R.id.planDetails)
        monitorChartUsageValue = monitorDetailsView.findViewById(R.id.chartUsageValue)
        monitorPreviousUsageDetails = monitorDetailsView.findViewById(R.id.previousUsageDetails)
        monitorDataUsageLbl = monitorDetailsView.findViewById(R.id.dataUsageLbl)
        monitorDataUsageDetails = monitorDetailsView.findViewById(R.id.dataUsageDetails)
        monitorAvgDailyUsageLblThisMonth = monitorDetailsView.findViewById(R.id.avgDailyUsageLblThisMonth)
        monitorUsageThisMonthValue = monitorDetailsView.findViewById(R.id.usageThisMonthValue)
        monitorThisMonthLbl = monitorDetailsView.findViewById(R.id.thisMonthLbl)
        monitorAvgDailyUsageLblPreviousMonth = monitorDetailsView.findViewById(R.id.avgDailyUsageLblPreviousMonth)
        monitorUsagePreviousMonthValue = monitorDetailsView.findViewById(R.id.usagePreviousMonthValue)
        monitorPreviousMonthLbl = monitorDetailsView.findViewById(R.id.previousMonthLbl)
        monitorConnectedDevicesLbl = monitorDetailsView.findViewById(R.id.connectedDevicesLbl)
        monitorConnectedDevicesRecyclerView = monitorDetailsView.findViewById(R.id.connectedDevicesRecyclerView)
        monitorCheckSignalStrengthBtn = monitorDetailsView.findViewById(R.id.checkSignalStrengthBtn)
        monitorConnectedDevicesUnavailable = monitorDetailsView.findViewById(R.id.connectedDevicesUnavailable)

    }

    /**
     * Same scoping as the monitor section: header parts come from configureHeaderView and the
     * router widgets from configureDetailsView.
     */
    private fun getConfigureViews(view: View) {
        configureHeaderView = view.findViewById(R.id.configureHeaderLayout)
        configureDetailsView = view.findViewById(R.id.configureDetailsLayout)
        configureHeaderLinearLayout = configureHeaderView.findViewById(R.id.headerLayout)
        configureHeaderTv = configureHeaderView.findViewById(R.id.header)
        configureHeaderIcon = configureHeaderView.findViewById(R.id.icon)
        configureRouterImageView = configureDetailsView.findViewById(R.id.routerImageView)
        configureRouterLbl = configureDetailsView.findViewById(R.id.routerLbl)
        configureRouterValue = configureDetailsView.findViewById(R.id.routerValue)
        configureRouterStatus = configureDetailsView.findViewById(R.id.routerStatus)
        configureRouterStatusIcon = configureDetailsView.findViewById(R.id.routerStatusIcon)
        configureRebootRouterBtn = configureDetailsView.findViewById(R.id.rebootRouterBtn)
        configureCompassLink = configureDetailsView.findViewById(R.id.compassLink)
        configureWifiRecyclerView = configureDetailsView.findViewById(R.id.wifiRecyclerView)
        configureUserManualRecyclerView = configureDetailsView.findViewById(R.id.userManualRecyclerView)

    }

    /**
     * The ids used here must match the layout exactly as spelled, including
     * learnMoretHeaderLayout.
     */
    private fun getLearnMoreViews(view: View) {
        learnMoreHeaderView = view.findViewById(R.id.learnMoretHeaderLayout)
        learnMoreDetailsView = view.findViewById(R.id.learnMoreDetailsLayout)
        learnMoreLinearLayout = learnMoreHeaderView.findViewById(R.id.headerLayout)
        learnMoreHeaderTv = learnMoreHeaderView.findViewById(R.id.header)
        learnMoreHeaderIcon= learnMoreHeaderView.findViewById(R.id.icon)
        learnMoreResourceLbl = learnMoreDetailsView.findViewById(R.id.resourceLbl)
        learnMoreUserManualRecyclerView = learnMoreDetailsView.findViewById(R.id.learnMoreUserManualRecyclerView)
    }

    /**
     * Looks up the FAQ WebView and contact button that setProductSupportLayout fills.
     */
    private fun getProductSupportViews(view: View) {
        productSupportHeaderView = view.findViewById(R.id.productSupportHeaderLayout)
        productSupportDetailsView = view.findViewById(R.id.productSupportDetailsLayout)
        productSupportLinearLayout = productSupportHeaderView.findViewById(R.id.headerLayout)
        productSupportHeaderTv = productSupportHeaderView.findViewById(R.id.header)
        productSupportHeaderIcon = productSupportHeaderView.findViewById(R.id.icon)
        productSupportBusinessInternetFAQsLbl = productSupportDetailsView.findViewById(R.id.businessInternetFAQsLbl)
        productSupportFaqLbl = productSupportDetailsView.findViewById(R.id.faqLbl)
        productSupportFaqDetails = productSupportDetailsView.findViewById(R.id.faqDetails)
        productSupportContactNumberBtn = productSupportDetailsView.findViewById(R.id.contactNumberBtn)

    }

    /**
     * Works as an accordion that keeps at most one section open, tracked by four "Y"/"N"
     * indicators on overviewModel. Tapping a section whose indicator is "N" opens it, marks it
     * "Y", closes the other three and resets their indicators and icons. Any other value,
     * including "Y" or null, counts as open, so the tap closes only that section. Example:
     * configure is "Y" and monitor, at "N", is tapped, so monitor opens and configure closes and
     * becomes "N".
     */
    private fun setCollapseExpand(view: View) {
        if(view == monitorHeaderView){
            if(overviewModel!!.monitorExpandCollapseInd == "N"){
                overviewModel!!.monitorExpandCollapseInd = "Y"
                overviewModel!!.configureExpandCollapseInd = "N"
                overviewModel!!.productSupportExpandCollapseInd = "N"
                overviewModel!!.learnMoreExpandCollapseInd = "N"
                monitorHeaderIcon.setImageResource(R.drawable.rebrand_collapse)
                configureHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                productSupportHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                learnMoreHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                monitorDetailsView.visibility = View.VISIBLE
                configureDetailsView.visibility = View.GONE
                productSupportDetailsView.visibility = View.GONE
                learnMoreDetailsView.visibility = View.GONE

            }else{
                overviewModel!!.monitorExpandCollapseInd = "N"
                monitorHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                monitorDetailsView.visibility = View.GONE

            }

        } else if (view == configureHeaderView) {
            if(overviewModel!!.configureExpandCollapseInd == "N"){
                overviewModel!!.configureExpandCollapseInd = "Y"
                overviewModel!!.monitorExpandCollapseInd = "N"
                overviewModel!!.productSupportExpandCollapseInd = "N"
                overviewModel!!.learnMoreExpandCollapseInd = "N"
                configureHeaderIcon.setImageResource(R.drawable.rebrand_collapse)
                monitorHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                productSupportHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                learnMoreHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                configureDetailsView.visibility = View.VISIBLE
                monitorDetailsView.visibility = View.GONE
                productSupportDetailsView.visibility = View.GONE
                learnMoreDetailsView.visibility = View.GONE

            }else{
                overviewModel!!.configureExpandCollapseInd = "N"
                configureHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                configureDetailsView.visibility = View.GONE
            }

        } else if (view == productSupportHeaderView) {
            if(overviewModel!!.productSupportExpandCollapseInd == "N"){
                overviewModel!!.productSupportExpandCollapseInd = "Y"
                overviewModel!!.configureExpandCollapseInd = "N"
                overviewModel!!.monitorExpandCollapseInd = "N"
                overviewModel!!.learnMoreExpandCollapseInd = "N"
                productSupportHeaderIcon.setImageResource(R.drawable.rebrand_collapse)
                configureHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                monitorHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                learnMoreHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                productSupportDetailsView.visibility = View.VISIBLE
                monitorDetailsView.visibility = View.GONE
                configureDetailsView.visibility = View.GONE
                learnMoreDetailsView.visibility = View.GONE

            }else{
                overviewModel!!.productSupportExpandCollapseInd = "N"
                productSupportHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                productSupportDetailsView.visibility = View.GONE
            }

        } else if (view == learnMoreHeaderView) {
            if(overviewModel!!.learnMoreExpandCollapseInd == "N"){
                overviewModel!!.learnMoreExpandCollapseInd = "Y"
                overviewModel!!.configureExpandCollapseInd = "N"
                overviewModel!!.monitorExpandCollapseInd = "N"
                overviewModel!!.productSupportExpandCollapseInd = "N"
                learnMoreHeaderIcon.setImageResource(R.drawable.rebrand_collapse)
                monitorHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                configureHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                productSupportHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                learnMoreDetailsView.visibility = View.VISIBLE
                monitorDetailsView.visibility = View.GONE
                configureDetailsView.visibility = View.GONE
                productSupportDetailsView.visibility = View.GONE

            }else{
                overviewModel!!.learnMoreExpandCollapseInd = "N"
                learnMoreHeaderIcon.setImageResource(R.drawable.rebrand_expand)
                learnMoreDetailsView.visibility = View.GONE
            }

        }
    }

    /**
     * Makes the sections visible, fills each one from overviewModel, and finally collapses every
     * detail view so each fresh overview starts closed. setConfigureLayout runs after the
     * visibility call, so its choice to show or hide the learn-more header wins.
     */
    private fun setRouterOverviewData() {
        setOverviewViewVisibility(true)
        setMonitorLayout()
        setConfigureLayout()
        setProductSupportLayout()
        setLearnMoreLayout()
        collapseAll()
    }

    /**
     * Fills the monitor section only when monitorDetails exists. With monitorDetails but no
     * dataUsage, only the header text is set, and the usage views, device list and button keep
     * whatever they showed before.
     */
    private fun setMonitorLayout(){
        if(overviewModel!!.monitorDetails != null){
            val monitorDetails = overviewModel!!.monitorDetails!!
            monitorHeaderTv.text = monitorDetails.monitorLabel
            if (monitorDetails.dataUsage != null){
                val dataUsageDetails = overviewModel!!.monitorDetails!!.dataUsage!!
                monitorCurrentDataUsageLbl.text = dataUsageDetails.currentDataUsageLbl
                monitorCurrentDataUsageValue.text = dataUsageDetails.detailLbl
                monitorPlanDetails.text = dataUsageDetails.data
                monitorChartUsageValue.text = dataUsageDetails.currentMonthDataUsage
                monitorPreviousUsageDetails.text = dataUsageDetails.previousBillingDetails
                monitorDataUsageLbl.text = dataUsageDetails.dataUsageLbl
                monitorDataUsageDetails.text = dataUsageDetails.dataUsageText
                monitorAvgDailyUsageLblThisMonth.text = dataUsageDetails.averageDailyUsageLbl
                monitorUsageThisMonthValue.text = dataUsageDetails.avgCurrentMonthDataUsage
                // The same averageDailyUsageLbl labels both the this-month and the previous-month
                // averages.
                monitorAvgDailyUsageLblPreviousMonth.text = dataUsageDetails.averageDailyUsageLbl
                monitorUsagePreviousMonthValue.text = dataUsageDetails.avgPreviousMonthDataUsage
                monitorThisMonthLbl.text = dataUsageDetails.currentMonthLbl
                monitorPreviousMonthLbl.text = dataUsageDetails.previousMonthLbl
                monitorConnectedDevicesLbl.text = monitorDetails.connectedDevicesLabel
                // An empty or missing device list swaps the list for the havingTroubleText
                // message.
                if(ListUtils.isEmpty(monitorDetails.connectedDevices)){
                    monitorConnectedDevicesUnavailable.text = monitorDetails.dataUsage!!.havingTroubleText
                    monitorConnectedDevicesRecyclerView.visibility = View.GONE
                    monitorConnectedDevicesUnavailable.visibility = View.VISIBLE
                }else{
                    monitorConnectedDevicesUnavailable.visibility = View.GONE
                    monitorConnectedDevicesRecyclerView.visibility = View.VISIBLE
                    // A new adapter and layout manager are created on every render, replacing the
                    // previous ones.
                    monitorConnectedDevicesRecyclerView.setHasFixedSize(true)
                    val monitorConnectedDevicesLinearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    monitorConnectedDevicesLinearLayoutManager.setAutoMeasureEnabled(false)
                    manageInternetMonitorConnectedDevicesAdapter = ManageInternetMonitorConnectedDevicesAdapter(monitorDetails.connectedDevices)
                    monitorConnectedDevicesRecyclerView.layoutManager = monitorConnectedDevicesLinearLayoutManager
                    monitorConnectedDevicesRecyclerView.adapter = manageInternetMonitorConnectedDevicesAdapter

                }

                // The button is shown only when the action map is non-empty and primaryKey is set.
                // The entry under that key is mapped to an Action, whose title and button type set
                // the label and the enabled state.
                if (MapUtils.isNotEmpty((monitorDetails.actionMap))) {
                    if(!TextUtils.isEmpty(monitorDetails.primaryKey)){
                        monitorCheckSignalStrengthBtn.visibility = View.VISIBLE
                        val promoAction : Action? = ActionMapper.convertToAction(monitorDetails.actionMap?.get(monitorDetails.primaryKey!!))
                        if (promoAction != null) {
                            monitorCheckSignalStrengthBtn.text = promoAction.title
                            monitorCheckSignalStrengthBtn.setBackgroundPrimary(true)
                            // Any button type other than DISABLED leaves the button enabled.
                            monitorCheckSignalStrengthBtn.isEnabled = promoAction.buttonType != Action.ButtonType.DISABLED
                            monitorCheckSignalStrengthBtn.setOnClickListener {
                                // A tap sends the action with the standard parameters only when
                                // the action has a resource URL; otherwise the tap does nothing.
                                if(!TextUtils.isEmpty(promoAction.resourceUrl)){
                                    val hashMap:HashMap<String, Any> = HashMap()
                                    hashMap["timestamp"] = System.currentTimeMillis().toString()
                                    hashMap["userId"] = screenModel!!.userId?:""
                                    hashMap["accountNumber"] = requireView().findViewById<Spinner>(R.id.accountNoSpinner).selectedItem?: ""
                                    hashMap["mdn"]= selectedMtnList.id?:""
                                    hashMap["routerModel"] = selectedMtnList.routerModel?:""
                                    presenter.applyAction(promoAction, hashMap)
                                }
                            }
                        }
                    }else{
                        monitorCheckSignalStrengthBtn.visibility = View.GONE
                    }
                }else {
                    monitorCheckSignalStrengthBtn.visibility = View.GONE
                }

            }

        }
    }

    /**
     * Chooses the configure layout by router kind, and the 4G branch wins when both are present.
     * 4G shows the Wi-Fi list and the learn-more header and hides the reboot button, the compass
     * link and the manual list; 5G does the reverse. With neither present, nothing in the section
     * changes.
     */
    private fun setConfigureLayout(){
        if(overviewModel!!.configure4GRouter != null){
            learnMoreHeaderView.visibility = View.VISIBLE
            val configure4GRouterDetails = overviewModel!!.configure4GRouter!!
            configureHeaderTv.text = configure4GRouterDetails.configureLbl
            configureWifiRecyclerView.visibility = View.VISIBLE
            configureRebootRouterBtn.visibility = View.GONE
            configureCompassLink.visibility = View.GONE
            configureUserManualRecyclerView.visibility = View.GONE
            // The image is loaded only when a link exists; Picasso shows the placeholder while
            // loading and the error drawable if the load fails.
            if ( !TextUtils.isEmpty(configure4GRouterDetails.routerImageLink)) {
                Picasso.with(configureRouterImageView.context)
                    .load(configure4GRouterDetails.routerImageLink)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.trouble_loading_img)
                    .into(configureRouterImageView)
            }
            configureRouterLbl.text = configure4GRouterDetails.routerLbl
            configureRouterValue.text = configure4GRouterDetails.routerName
            configureRouterStatus.text = configure4GRouterDetails.routerStatus
            // Exact, case-sensitive match: only "Online" tints the status icon green, and any
            // other status, including null, tints it gray.
            if(configure4GRouterDetails.routerStatus == "Online"){
                configureRouterStatusIcon.setColorFilter(ContextCompat.getColor(this.context!!, R.color.active_green));
            }else{
                configureRouterStatusIcon.setColorFilter(ContextCompat.getColor(this.context!!, R.color.gray_border_color));
            }
            if(ListUtils.isNotEmpty(configure4GRouterDetails.wifiDetails)){
                configureWifiRecyclerView.visibility = View.VISIBLE
                val configureWifiDetailsLinearLayoutManager= LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                configureWifiDetailsLinearLayoutManager.setAutoMeasureEnabled(false)
                // Passing this as the click target routes edit and toggle taps from the Wi-Fi rows
                // to uponEditClicked and uponToggleClicked; the router status is handed to the
                // adapter too.
                manageInternetWifiDetailsAdapter = ManageInternetWifiDetailsAdapter(configure4GRouterDetails.wifiDetails, configure4GRouterDetails.routerStatus, this)
                configureWifiRecyclerView.layoutManager = configureWifiDetailsLinearLayoutManager
                configureWifiRecyclerView.adapter = manageInternetWifiDetailsAdapter
            }else{
                configureWifiRecyclerView.visibility = View.GONE

            }
        }else if (overviewModel!!.configure5GRouter != null){
            learnMoreHeaderView.visibility = View.GONE
            val configure5GRouterDetails = overviewModel!!.configure5GRouter!!
            configureHeaderTv.text = configure5GRouterDetails.configureLbl
            configureWifiRecyclerView.visibility = View.GONE
            configureRebootRouterBtn.visibility = View.VISIBLE
            configureCompassLink.visibility = View.VISIBLE
            configureUserManualRecyclerView.visibility = View.VISIBLE
            if ( !TextUtils.isEmpty(configure5GRouterDetails.routerImageLink)) {
                Picasso.with(configureRouterImageView.context)
                    .load(configure5GRouterDetails.routerImageLink)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.trouble_loading_img)
                    .into(configureRouterImageView)
            }
            configureRouterLbl.text = configure5GRouterDetails.routerLbl
            configureRouterValue.text = configure5GRouterDetails.routerName
            configureRouterStatus.text = configure5GRouterDetails.routerStatus
            if(configure5GRouterDetails.routerStatus == "Online"){
                configureRouterStatusIcon.setColorFilter(ContextCompat.getColor(this.context!!, R.color.active_green));
            }else{
                configureRouterStatusIcon.setColorFilter(ContextCompat.getColor(this.context!!, R.color.gray_border_color));
            }
            if(MapUtils.isNotEmpty(configure5GRouterDetails.actionMap)){
                if(!TextUtils.isEmpty(configure5GRouterDetails.primaryKey)){
                    // The mapped action only sets the reboot button's label and enabled state; a
                    // tap opens the confirmation popup, which takes its own actions from
                    // rebootRouterPopup.
                    val promoAction : Action? = ActionMapper.convertToAction(configure5GRouterDetails.actionMap?.get(configure5GRouterDetails.primaryKey!!))
                    if (promoAction != null) {
                        configureRebootRouterBtn.text = promoAction.title
                        configureRebootRouterBtn.setBackgroundPrimary(true)
                        configureRebootRouterBtn.isEnabled = promoAction.buttonType != Action.ButtonType.DISABLED
                        configureRebootRouterBtn.setOnClickListener { showRebootPopup() }
                    }
                }else{
                    configureRebootRouterBtn.visibility = View.GONE
                }
            }
            configureCompassLink.text = configure5GRouterDetails.compassText
            // The compass link sends an Action whose resource URL is compassPageLink, with the
            // standard parameters. With an empty link the tap does nothing.
            configureCompassLink.setOnClickListener {
                if(!TextUtils.isEmpty(configure5GRouterDetails.compassPageLink)){
                    val hashMap:HashMap<String, Any> = HashMap()
                    hashMap["timestamp"] = System.currentTimeMillis().toString()
                    hashMap["userId"] = screenModel!!.userId?:""
                    hashMap["accountNumber"] = requireView().findViewById<Spinner>(R.id.accountNoSpinner).selectedItem?: ""
                    hashMap["mdn"] = selectedMtnList.id?:""
                    hashMap["routerModel"] = selectedMtnList.routerModel?:""
                    val action = Action()
                    action.setResourceUrl(configure5GRouterDetails.compassPageLink?:null)
                    presenter.applyAction(action, hashMap)
                }
            }
            // The user-manual list gets a new adapter only when the 5G router has links; otherwise
            // the recycler keeps its previous adapter.
            if(ListUtils.isNotEmpty(configure5GRouterDetails.linksList)){
                val configureUserManualLinearLayoutManager= LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                configureUserManualLinearLayoutManager.setAutoMeasureEnabled(false)
                manageInternetUserManualAdapter = ManageInternetUserManualAdapter(configure5GRouterDetails.linksList)
                configureUserManualRecyclerView.layoutManager = configureUserManualLinearLayoutManager
                configureUserManualRecyclerView.adapter = manageInternetUserManualAdapter
            }
        }
    }

    /**
     * Fills the learn-more header, label and link list. With an empty link list the recycler keeps
     * its previous adapter, and with no learnMore data nothing changes.
     */
    private fun setLearnMoreLayout(){
        if(overviewModel!!.learnMore != null) {
            val learnMoreDetails = overviewModel!!.learnMore!!
            learnMoreHeaderTv.text = learnMoreDetails.learnMoreLbl
            learnMoreResourceLbl.text = learnMoreDetails.resourcesLbl
            if (ListUtils.isNotEmpty(learnMoreDetails.linksList)) {
                val learnMoreUserManualLinearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                learnMoreUserManualLinearLayoutManager.setAutoMeasureEnabled(false)
                manageInternetUserManualAdapter = ManageInternetUserManualAdapter(learnMoreDetails.linksList)
                learnMoreUserManualRecyclerView.layoutManager = learnMoreUserManualLinearLayoutManager
                learnMoreUserManualRecyclerView.adapter = manageInternetUserManualAdapter
            }
        }
    }

    /**
     * Loads the HTML description into the WebView with an empty base URL and history URL; the !!
     * throws if productSupportDescription is null. The contact button always ends up enabled and
     * dials the contactNumber captured here.
     */
    private fun setProductSupportLayout(){
        if(overviewModel!!.productSupport != null){
            val productSupportDetails = overviewModel!!.productSupport!!
            productSupportHeaderTv.text = productSupportDetails.productSupportLabel
            productSupportBusinessInternetFAQsLbl.text = productSupportDetails.businessInternetFaqLabel
            productSupportFaqLbl.text = productSupportDetails.faqLabel
            productSupportFaqDetails.loadDataWithBaseURL("", productSupportDetails.productSupportDescription!!, "text/html", "UTF-8", "");
            productSupportContactNumberBtn.setText(productSupportDetails.contactNumber)
            productSupportContactNumberBtn.isEnabled = true
            productSupportContactNumberBtn.setOnClickListener { onContactClicked(productSupportDetails.contactNumber) }

        }
    }

    /**
     * Only closes the detail views and resets the icons; the indicators on overviewModel are left
     * as they are.
     */
    private fun collapseAll(){
        monitorDetailsView.visibility = View.GONE
        configureDetailsView.visibility = View.GONE
        productSupportDetailsView.visibility = View.GONE
        learnMoreDetailsView.visibility = View.GONE
        monitorHeaderIcon.setImageResource(R.drawable.rebrand_expand)
        configureHeaderIcon.setImageResource(R.drawable.rebrand_expand)
        productSupportHeaderIcon.setImageResource(R.drawable.rebrand_expand)
        learnMoreHeaderIcon.setImageResource(R.drawable.rebrand_expand)
    }

    /**
     * Calls at once when CALL_PHONE is already granted. Otherwise it asks for the permission with
     * request code 100, and onRequestPermissionsResult, which checks that same code, places the
     * call after a grant.
     */
    private fun onContactClicked(phoneNumber: String?) {
        val pendingPermissions: MutableList<String> = ArrayList()
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) pendingPermissions.add(Manifest.permission.CALL_PHONE)
        if (pendingPermissions.isEmpty()) {
            makeCall(phoneNumber, activity)
        } else {
            requestPermissions(pendingPermissions.toTypedArray(), 100)
        }
    }

    /**
     * Dials through ACTION_CALL with a "tel:" URI, so "1234" becomes "tel:1234", and an empty or
     * null number does nothing. When no activity resolves the intent the call is skipped with a
     * log line, and an ActivityNotFoundException thrown while starting is also only logged.
     */
    private fun makeCall(contactNumber: String?, activity: FragmentActivity?) {
        if (!TextUtils.isEmpty(contactNumber)) {
            val phoneNumber = "tel:$contactNumber"
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse(phoneNumber)
            try {
                if (intent.resolveActivity(activity!!.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Logger.d(ContactUsFragment.TAG, "Can not make call from this device")
                }
            } catch (e: ActivityNotFoundException) {
                Logger.e(ContactUsFragment.TAG, "Can not make call " + e.localizedMessage)
            }
        }
    }

    /**
     * Only the first result is read, matching the single permission requested. After a grant the
     * number is read again from overviewModel rather than kept from the click. On a denial, a
     * false shouldShowRequestPermissionRationale means the user chose not to be asked again, so a
     * dialog pointing to app settings is shown, while true only logs. An empty result array, which
     * Android delivers when the request is interrupted, takes the same denial paths.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty()) {
            if (requestCode == 100 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val contactNumber = overviewModel?.productSupport?.contactNumber
                makeCall(contactNumber, activity)
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                Logger.d(ContactUsFragment.TAG, "permission not granted to make phone call ")
            } else {
                Logger.d(ContactUsFragment.TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.")
                Utility.showPermissionRationaleAlert(resources.getString(R.string.permission_required), resources.getString(R.string.permission_msg_make_call), activity)
            }
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                Logger.d(ContactUsFragment.TAG, "permission not granted to make phone call ")
            } else {
                // show a dialog app setting so that they can give the permission
                Logger.d(ContactUsFragment.TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.")
                Utility.showPermissionRationaleAlert(resources.getString(R.string.permission_required), resources.getString(R.string.permission_msg_make_call), activity)
            }
        }
    }

    /**
     * Writes false under the "manageBIViewed" preference key; any failure while saving is logged
     * at info level and otherwise ignored.
     */
    private fun hidePromoBadge() {
        try {
            MVBApplication.saveToPreferences(context, "manageBIViewed", false)
        } catch (e: Exception) {
            Logger.i("SyvaVikLandingFragment", "exception on saving Manage BI promo badge viewed status to SP :" + e.message)
        }
    }

    /**
     * Builds the reboot confirmation from the 5G router's rebootRouterPopup, using a single space
     * when the header or message is missing, and the "rebootButton" and "cancelButton" entries as
     * the two buttons. With no popup data the tap does nothing. Only the primary button acts: it
     * applies the reboot action stored in the dialog model with the standard parameters.
     */
    private fun showRebootPopup() {
        val configure5GRouter = overviewModel!!.configure5GRouter
        val popupDetails = configure5GRouter!!.rebootRouterPopup
        if (popupDetails != null) {
            val dialogModel = CustomDialogModel()
            dialogModel.setHeader(popupDetails.header ?: " ")
            dialogModel.setMessage(popupDetails.message ?: " ")
            val rebootRouter = ActionMapper.convertToAction(popupDetails.buttons["rebootButton"])
            val cancelButton = ActionMapper.convertToAction(popupDetails.buttons["cancelButton"])
            dialogModel.setPrimaryButton(rebootRouter)
            dialogModel.setSecondaryButton(cancelButton)
            Utility.showCustomDialogFragment(activity!!.supportFragmentManager, dialogModel,  object : CustomDialogInterface{
                override fun primaryButtonClick() {
                    Logger.d("SyvaVikLandingFragment", "Positive btn clicked.")
                    val hashMap: HashMap<String, Any> = HashMap()
                    hashMap["timestamp"] = System.currentTimeMillis().toString()
                    hashMap["userId"] = screenModel!!.userId?:""
                    hashMap["accountNumber"] = requireView().findViewById<Spinner>(R.id.accountNoSpinner).selectedItem?: ""
                    hashMap["mdn"] = selectedMtnList.id?:""
                    hashMap["routerModel"] = selectedMtnList.routerModel?:""
                    presenter.applyAction(dialogModel.getPrimaryButton(), hashMap)
                }

                // Cancel and close need no work from this fragment.
                override fun secondaryButtonClick() {}
                override fun closeButtonClick() {
                }
            })
        }
    }

    /**
     * Both spinners report here and are told apart by view id. An account pick refills the line
     * spinner, and a line pick stores the chosen RouterInfo and requests a fresh overview, so
     * every line change reloads all sections.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos_spin: Int, id: Long) {
        if (parent?.id == R.id.accountNoSpinner){
            Logger.d("SyvaVikLandingFragment", "Account selected")
            setMtnListSpinner()
        }else if(parent?.id == R.id.mtnNoSpinner){
            Logger.d("SyvaVikLandingFragment", "MTN selected")
            // The cast requires the MTN spinner's adapter to hold RouterInfo items.
            selectedMtnList = requireView().findViewById<Spinner>(R.id.mtnNoSpinner).selectedItem as RouterInfo
            callManageInternetOverviewApi()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Called from a Wi-Fi row's edit action. The enableWifiName argument becomes the action's
     * resource URL, and the request carries the new name and password with the current name and
     * wifiType; missing values are sent as "". The user id comes from overviewModel here, not from
     * screenModel.
     */
    override fun uponEditClicked(
        wifiType: String?,
        enableWifiName: String?,
        updateWifiName: String?,
        updateWifiPwd: String?,
        currentWifiName: String?
    ) {
        Logger.d("SyvaVikLandingFragment", "Edit button clicked for $wifiType")
        val hashMap:HashMap<String, Any> = HashMap()
        hashMap["timestamp"] = System.currentTimeMillis().toString()
        hashMap["userId"] = overviewModel!!.getUserId()?:""
        hashMap["wifiType"] = wifiType?:""
        hashMap["accountNumber"] = requireView().findViewById<Spinner>(R.id.accountNoSpinner).selectedItem?: ""
        hashMap["mdn"] = selectedMtnList.id?:""
        hashMap["routerModel"] = selectedMtnList.routerModel?:""
        hashMap["updateWifiName"] = updateWifiName?:""
        hashMap["updateWifiPassword"] = updateWifiPwd?:""
        hashMap["wifiName"] = currentWifiName?:""
        val action = Action()
        action.setResourceUrl(enableWifiName)
        presenter.applyAction(action, hashMap)

    }

    /**
     * Dispatches on wifiType and toggleValue. For "Secondary", "0" and "1" both open confirmation
     * dialogs, and so does "0" for "Primary". "1" for "Primary" applies the turnOffButton action
     * from the primary popup's action map at once, with the toggle parameters. Any other wifiType
     * or toggleValue does nothing.
     */
    override fun uponToggleClicked(
        wifiType: String?,
        enableWifiName: String?,
        toggleValue: String?,
        wifiToggleBtn: ToggleButton,
        currentWifiName: String?,

    ) {
        if(wifiType == "Primary"){
            if(toggleValue == "0"){
                toggleOffPrimaryWifi(wifiType, enableWifiName, toggleValue, wifiToggleBtn, currentWifiName)

            }else if(toggleValue == "1"){
                Logger.d("SyvaVikLandingFragment", "Toggle change $wifiType :: value: $toggleValue")
                val hashMap:HashMap<String, Any> = HashMap()
                hashMap["timestamp"] = System.currentTimeMillis().toString()
                hashMap["userId"] = overviewModel!!.getUserId()?:""
                hashMap["accountNumber"] = requireView().findViewById<Spinner>(R.id.accountNoSpinner).selectedItem?: ""
                hashMap["mdn"] = selectedMtnList.id?:""
                hashMap["routerModel"] = selectedMtnList.routerModel?:""
                hashMap["enableWifiName"] = enableWifiName?:""
                hashMap["toggleValue"] = toggleValue?:""
                val configure4GRouter = overviewModel!!.configure4GRouter!!
                // The !!s throw if the 4G router or its turnOffPrimaryWifiPopup is missing, or if
                // the "turnOffButton" entry maps to no Action.
                val popupDetails = configure4GRouter.turnOffPrimaryWifiPopup!!
                val action = ActionMapper.convertToAction(popupDetails.actionMap["turnOffButton"])
                presenter.applyAction(action!!, hashMap)

            }

        }else if(wifiType == "Secondary"){
            if(toggleValue == "0"){
                toggleOffSecondaryWifi(wifiType, enableWifiName, toggleValue, wifiToggleBtn, currentWifiName)

            }else if(toggleValue == "1"){
                toggleOnSecondaryWifi(wifiType, enableWifiName, toggleValue, wifiToggleBtn, currentWifiName)

            }

        }

    }

    /**
     * Finds the account detail whose id equals the account spinner's selection and loads its lines
     * into the line spinner. With no saved line, index 0 is chosen; otherwise the line whose id
     * matches selectedMtn is. Example: lines with ids ["L1","L2"] and selectedMtn "L2" select
     * index 1. If nothing matches, selectedMtnList is left to the line spinner's own selection
     * callback, and an account with no lines leaves the line spinner unchanged.
     */
    private fun setMtnListSpinner() {
        val selectedAccount = requireView().findViewById<Spinner>(R.id.accountNoSpinner).selectedItem
        if (screenModel?.accountNumberDetails != null) {
            val accountNumberDetails = screenModel!!.accountNumberDetails!!
            for (i in accountNumberDetails.indices) {
                if (selectedAccount == accountNumberDetails[i].id) {
                    val mtnList = accountNumberDetails[i].mtnList
                    if (ListUtils.isNotEmpty(mtnList)) {
                        mtnListAdapter = MTNListSpinnerAdapter(context, mtnList)
                        requireView().findViewById<Spinner>(R.id.mtnNoSpinner).adapter = mtnListAdapter
                        if (TextUtils.isEmpty(screenModel!!.selectedMtn)) {
                            requireView().findViewById<Spinner>(R.id.mtnNoSpinner).setSelection(0)
                            selectedMtnList = mtnList?.get(0)!!
                            return
                        }
                        for (j in mtnList!!.indices) {
                            if (screenModel!!.selectedMtn!! == mtnList[j].id) {
                                requireView().findViewById<Spinner>(R.id.mtnNoSpinner).setSelection(j)
                                selectedMtnList = mtnList[j]
                                return
                            }
                        }
                    }
                    // Stops after the first account with a matching id, so later accounts with the
                    // same id are ignored.
                    return
                }
            }
        }
    }
    /**
     * Confirms switching the primary network off. The title comes from formatting uiTitle with the
     * current network name, so "Turn off %s?" and "Office" give "Turn off Office?", and the
     * message falls back to a single space. The buttons come from the "turnOffButton" and
     * "cancelButton" entries, and the listener gets the toggle button and request data to act on
     * the user's choice. With no popup configured, nothing is shown.
     */
    private fun toggleOffPrimaryWifi(
        wifiType: String?,
        enableWifiName: String?,
        toggleValue: String?,
        wifiToggleBtn: ToggleButton,
        currentWifiName: String?
    ) {
        val configure4GRouter = overviewModel!!.configure4GRouter!!
        val popupDetails = configure4GRouter.turnOffPrimaryWifiPopup
        if (popupDetails != null) {
            val dialogModel = CustomDialogModel()
            val title = String.format(popupDetails.uiTitle!!, currentWifiName)
            dialogModel.setHeader(title)
            dialogModel.setMessage(popupDetails.uiSubTitle ?: " ")
            val turnOffButton = ActionMapper.convertToAction(popupDetails.actionMap["turnOffButton"])
            val cancelButton = ActionMapper.convertToAction(popupDetails.actionMap["cancelButton"])
            dialogModel.setPrimaryButton(turnOffButton)
            dialogModel.setSecondaryButton(cancelButton)
            Utility.showCustomDialogFragment(activity!!.supportFragmentManager, dialogModel,  ToggleOffPrimaryWifiDialogListener(wifiType,toggleValue,this, enableWifiName,dialogModel,wifiToggleBtn))
        }

    }

    /**
     * Same flow as toggleOffPrimaryWifi, but it reads turnOnSecondaryWifiPopup and its
     * "turnOnButton" entry; the local named turnOffButton holds that turn-on action.
     */
    private fun toggleOnSecondaryWifi(
        wifiType: String?,
        enableWifiName: String?,
        toggleValue: String?,
        wifiToggleBtn: ToggleButton,
        currentWifiName: String?
    ) {
        val configure4GRouter = overviewModel!!.configure4GRouter!!
        val popupDetails = configure4GRouter.turnOnSecondaryWifiPopup
        if (popupDetails != null) {
            val dialogModel = CustomDialogModel()
            val title = String.format(popupDetails.uiTitle!!, currentWifiName)
            dialogModel.setHeader(title)
            dialogModel.setMessage(popupDetails.uiSubTitle ?: " ")
            val turnOffButton = ActionMapper.convertToAction(popupDetails.actionMap["turnOnButton"])
            val cancelButton = ActionMapper.convertToAction(popupDetails.actionMap["cancelButton"])
            dialogModel.setPrimaryButton(turnOffButton)
            dialogModel.setSecondaryButton(cancelButton)
            Utility.showCustomDialogFragment(activity!!.supportFragmentManager, dialogModel,  ToggleOnSecondaryWifiDialogListener(wifiType,toggleValue,this, enableWifiName,dialogModel,wifiToggleBtn))
        }

    }

    /**
     * Same flow for switching the secondary network off, using turnOffSecondaryWifiPopup; uiTitle
     * must be non-null, since the !! throws otherwise.
     */
    private fun toggleOffSecondaryWifi(
        wifiType: String?,
        enableWifiName: String?,
        toggleValue: String?,
        wifiToggleBtn: ToggleButton,
        currentWifiName: String?
    ) {
        val configure4GRouter = overviewModel!!.configure4GRouter!!
        val popupDetails = configure4GRouter.turnOffSecondaryWifiPopup
        if (popupDetails != null) {
            val dialogModel = CustomDialogModel()
            val title = String.format(popupDetails.uiTitle!!, currentWifiName)
            dialogModel.setHeader(title)
            dialogModel.setMessage(popupDetails.uiSubTitle ?: " ")
            val turnOffButton = ActionMapper.convertToAction(popupDetails.actionMap["turnOffButton"])
            val cancelButton = ActionMapper.convertToAction(popupDetails.actionMap["cancelButton"])
            dialogModel.setPrimaryButton(turnOffButton)
            dialogModel.setSecondaryButton(cancelButton)
            Utility.showCustomDialogFragment(activity!!.supportFragmentManager, dialogModel,  ToggleOffSecondaryWifiDialogListener(wifiType,toggleValue,this, enableWifiName,dialogModel,wifiToggleBtn))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
