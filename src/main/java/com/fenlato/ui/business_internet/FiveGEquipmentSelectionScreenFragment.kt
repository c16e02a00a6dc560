/*
 * Shows a screen where the user picks one piece of 5G equipment from a paged carousel and then
 * continues or goes back. A parcelable screen model arrives through the fragment arguments.
 * initialiseView wires the buttons and links first, then fills the UI from that model.
 * refreshScreen can later swap in a new model and rebuild the UI. A card tap marks exactly one
 * equipment item as selected and enables the continue button. The continue button then builds a
 * request map from that selection and hands it to the presenter, after an acknowledgement dialog
 * if the item needs one.
 */
package com.fenlato.ui.business_internet

import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import views.ViewIds
import app.presenter.LandingPresenter
import analytics.BaseLibUtil
import butterknife.OnClick
import com.contentsquare.android.Contentsquare
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGEquipmentSelectionScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterfaceWithExtraButtons
import com.fenlato.data.common.CustomDialogModelWithLearnMore
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.MvbCustomDialogWitLearnMoreFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomCarousalViewPager2
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import eventbus.EventBus
import javax.inject.Inject
import util.ListUtils
import strings.StringUtils

class FiveGEquipmentSelectionScreenFragment : AppHeaderFooterFragment(),
    FiveGEquipmentSelectionScreenAdapter.ListItemClickListener,
    ScreenRefresher {
    @Inject
    lateinit var presenter: LandingPresenter

    @Inject
    lateinit var eventBus: EventBus

    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew
    /**
     * Null until loadFragmentArguments or refreshScreen sets it; every UI method reads from this
     * model.
     */
    var screenModel: FiveGEquipmentSelectionScreenModel? = null
        private set
    private var adapter: FiveGEquipmentSelectionScreenAdapter? = null
    private var mPageMargin = 0
    /**
     * Index of the last tapped card, kept so a rebuilt carousel in setDataOnUi starts on it.
     */
    private var selectedPosition: Int = 0

    private var pageCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Converts density-independent pixels with the display metrics and truncates toward zero, e.g.
     * 50 dp at density 1.5 gives 75 px and at density 1.33 gives 66.5, returned as 66.
     */
    fun dp2px(resource: Resources, dp: Int): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            resource.displayMetrics
        )
        return px.toInt()
    }

    override fun getLayout(): Int {
        return R.layout.five_g_equiment_selection_screen_fragment
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * setLength must run before setDataOnUi because enableRightButton uses the lateinit
     * rightButton it assigns. With no model the buttons are still wired but nothing is filled,
     * while the metric below is reported in both cases.
     */
    override fun initialiseView(v: View) {
        setLength(v)
        if (screenModel != null) {
            setDataOnUi()
            if (AdobeAnalyticsUtility.getAdobeEnabled()) {
                logDataToAdobeOnPageLoad()
            }
        }

        BaseLibUtil.reportNewRelicMetrics(javaClass.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Reads the same "extra_params" key that newInstance writes; arguments!! throws if the
     * fragment was created without arguments.
     */
    override fun loadFragmentArguments() {
        arguments!!.run {
            screenModel = getParcelable("extra_params")
        }

    }

    /**
     * Events arrive only while the fragment is started; the isRegistered checks keep onStart and
     * onStop from double-registering or unregistering a subscriber that is not registered.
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
     * Keeps single selection by clearing every item before marking the tapped one, so the adapter
     * redraws with one highlighted card. The position must be a valid index into
     * equipmentDetailsList.
     */
    override fun onViewClicked(selectedPosition: Int) {
        screenModel?.equipmentDetailsList!!.forEach {
            it.selected = false
        }
        screenModel?.equipmentDetailsList!![selectedPosition].selected = true
        adapter?.notifyDataSetChanged()
        enableRightButton()
        this.selectedPosition = selectedPosition
    }

    /**
     * Each section is shown or hidden from whether its model part is present, so a refresh with a
     * model lacking a part hides a section shown earlier.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (screenModel?.verizonEquipmentDetailsModel != null) {
            requireView().findViewById<MVBTextView>(ViewIds.equipmentDetailsLink).visibility =
                View.VISIBLE
            (requireView().findViewById<MVBTextView>(ViewIds.equipmentDetailsLink)).text =
                screenModel?.verizonEquipmentDetailsModel?.linkTitle

            (requireView().findViewById<MVBTextView>(ViewIds.equipmentDetailsLink)).setPaintFlags((requireView().findViewById<MVBTextView>(ViewIds.equipmentDetailsLink)).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.equipmentDetailsLink).visibility =
                View.GONE
        }

        if (screenModel?.equipmentRequirementButtonAction != null) {
            requireView().findViewById<MVBTextView>(ViewIds.equipmentRequirementLink).visibility =
                View.VISIBLE
            (requireView().findViewById<MVBTextView>(ViewIds.equipmentRequirementLink)).text =
                screenModel?.equipmentRequirementButtonAction?.title

            (requireView().findViewById<MVBTextView>(ViewIds.equipmentRequirementLink)).setPaintFlags((requireView().findViewById<MVBTextView>(ViewIds.equipmentRequirementLink)).getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.equipmentRequirementLink).visibility =
                View.GONE
        }

        // The carousel, its indicator and the button state are set only for a non-empty list;
        // otherwise the previous adapter stays in place.
        if (ListUtils.isNotEmpty(screenModel?.equipmentDetailsList)) {
            adapter = FiveGEquipmentSelectionScreenAdapter(
                screenModel?.equipmentDetailsList!!,
                screenModel,
                this,
                presenter
            )
            requireView().findViewById<ViewPager2>(ViewIds.equipmentViewPager).adapter = adapter
            requireView().findViewById<ViewPager2>(ViewIds.equipmentViewPager).setClipChildren(false)
            requireView().findViewById<ViewPager2>(ViewIds.equipmentViewPager).setClipToPadding(false)
            requireView().findViewById<ViewPager2>(ViewIds.equipmentViewPager).setOverScrollMode(View.OVER_SCROLL_NEVER)

            // Keeps three pages on each side of the current one bound, so neighbouring cards are
            // ready when swiped.
            requireView().findViewById<ViewPager2>(ViewIds.equipmentViewPager).offscreenPageLimit = 3
            // The 50 dp right padding, with clipToPadding off, leaves a strip where the next card
            // peeks in beside the current one.
            mPageMargin = dp2px(context?.resources!!, 50)
            requireView().findViewById<ViewPager2>(ViewIds.equipmentViewPager).setPadding(
                0,
                0,
                mPageMargin,
                0
            )

            // The indicator gets the item count, the pager and the stored selectedPosition, so
            // after a refresh it starts on the last tapped card.
            requireView().findViewById<CustomCarousalViewPager2>(ViewIds.carousalIndicator)
                .setCarousalItems(
                    screenModel!!.equipmentDetailsList!!.size,
                    requireView().findViewById<ViewPager2>(ViewIds.equipmentViewPager), selectedPosition, false, eventBus
                )

            // Enables the button only if the model already arrives with an item marked selected.
            enableRightButton()
        }
        if (ListUtils.isNotEmpty(screenModel?.fiveGmmwPackage?.includedItems)) {
            requireView().findViewById<MVBTextView>(ViewIds.packageTitle).visibility =
                View.VISIBLE
            (requireView().findViewById<MVBTextView>(ViewIds.packageTitle)).text =
                screenModel?.fiveGmmwPackage?.title

            requireView().findViewById<RecyclerView>(ViewIds.packageItemsList).visibility =
                View.VISIBLE
            val listLayoutManager =
                LinearLayoutManager(
                    requireView().findViewById<RecyclerView>(ViewIds.packageItemsList).context,
                    RecyclerView.VERTICAL,
                    false
                )
            // Auto-measure with a non-fixed size lets the list grow to fit all included items.
            listLayoutManager.setAutoMeasureEnabled(true)
            requireView().findViewById<RecyclerView>(ViewIds.packageItemsList)
                .setHasFixedSize(false)
            requireView().findViewById<RecyclerView>(ViewIds.packageItemsList).layoutManager =
                listLayoutManager
            val orderDetailsAdapter = FiveGEquipmentSelectionOrderDetailsAdapter(
                screenModel?.fiveGmmwPackage?.includedItems!!
            )
            requireView().findViewById<RecyclerView>(ViewIds.packageItemsList).adapter = orderDetailsAdapter
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.packageTitle).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.packageItemsList).visibility =
                View.GONE

        }
        setCaLegalData()
    }

    /**
     * Enabled exactly when at least one item is selected; callers reach it only after checking the
     * list is non-null.
     */
    private fun enableRightButton() {
        rightButton.isEnabled =
            screenModel?.equipmentDetailsList!!.any { it.selected }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Models of other types are ignored. A matching model replaces the current one and rebuilds
     * every section, including a new carousel adapter.
     */
    override fun refreshScreen(model: BaseModel) {
        if (model is FiveGEquipmentSelectionScreenModel) {
            this.screenModel = model
            setDataOnUi()
            BaseLibUtil.reportNewRelicMetrics(javaClass.simpleName)
        }
    }

    /**
     * Returns to the previous screen; does nothing if the fragment is not attached to a manager.
     */
    private fun leftButtonClick() {
        val fm = fragmentManager
        fm?.popBackStack()
    }

    /**
     * Passes the details model's header, screen data and action title to the dialog under the keys
     * "header", "message" and "btnTitle".
     */
    private fun equipmentDetailsClicked() {
        if (screenModel?.verizonEquipmentDetailsModel != null) {
            val bundle = Bundle()
            bundle.putString("header", screenModel!!.verizonEquipmentDetailsModel?.header)
            bundle.putString("message", screenModel!!.verizonEquipmentDetailsModel?.screenData)
            bundle.putString(
                "btnTitle",
                screenModel!!.verizonEquipmentDetailsModel?.action?.title
            )
            val dialogFragment = SPOCVerificationPasswordGuidelines()
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager!!, "learnMore")
        }

    }

    /**
     * Sends the requirement action with only a timestamp and the user id.
     */
    private fun byoeRequirementDetailsClicked() {
        if (screenModel?.equipmentRequirementButtonAction != null) {
            val requestInfo = HashMap<String?, String?>()
            requestInfo["timestamp"] =
                System.currentTimeMillis().toString()
            requestInfo["userId"] = screenModel?.userId
            presenter.sendHashMapRequest(
                screenModel?.equipmentRequirementButtonAction!!,
                requestInfo
            )
        }
    }


    /**
     * Picks one outcome in priority order. If the selected item needs acknowledgement, a dialog
     * opens. Otherwise the primary button's URL is used when non-empty, else the selected item's
     * page link. For example, with no acknowledgement, an empty primary URL and a page link on the
     * item, an Action wrapping that page link is sent. With nothing selected and no primary URL,
     * the click does nothing.
     */
    private fun rightButtonClick() {
        if (screenModel != null && screenModel!!.primaryButton != null) {
            var pageUrl: String? = null
            var isPopUpAvailable = false
            val requestInfo = HashMap<String?, String?>()
            requestInfo["userId"] = screenModel?.userId
            requestInfo["timestamp"] =
                System.currentTimeMillis().toString()
            // Adds plan billing code, plan type and product code only when an item is selected;
            // otherwise the map carries just userId and timestamp.
            if (ListUtils.isNotEmpty(screenModel?.equipmentDetailsList)) {
                val equipmentDetails = screenModel?.equipmentDetailsList!!.firstOrNull {
                    it.selected
                }
                if (equipmentDetails != null) {
                    isPopUpAvailable = equipmentDetails.equipmentAcknowledgement
                    requestInfo["planBillingCode"] = equipmentDetails.planBillingCode
                    requestInfo["planType"] = screenModel?.planType
                    requestInfo["productCode"] = equipmentDetails.productCode
                    pageUrl = equipmentDetails.pageLink
                }
            }
            if (isPopUpAvailable) {
                showEquipmentAcknowledgementPopUp(requestInfo)
            } else if (!TextUtils.isEmpty(screenModel?.primaryButton?.resourceUrl)) {
                presenter.sendHashMapRequest(screenModel?.primaryButton!!, requestInfo)
            } else if (!TextUtils.isEmpty(pageUrl)) {
                presenter.sendHashMapRequest(Action().apply {
                    this.resourceUrl = pageUrl
                }, requestInfo)
            }
        }
    }

    /**
     * Shown on the activity's fragment manager under the tag "CustomDialog"; whether back or
     * outside taps close it comes from the model.
     */
    private fun showCustomDialogCheckBoxLearnMore(
        customDialogModel: CustomDialogModelWithLearnMore,
        dialogInterface: CustomDialogInterfaceWithExtraButtons
    ) {
        val dialogFragment = MvbCustomDialogWitLearnMoreFragment.newInstance(
            customDialogModel,
            customDialogModel.knowMoreModel
        )
        dialogFragment.isCancelable = customDialogModel.isCancellable
        dialogFragment.setOnDismissListener(dialogInterface)
        dialogFragment.show(activity?.supportFragmentManager!!, "CustomDialog")
    }

    /**
     * If the model has no popup, the click ends here and no request is sent even though
     * acknowledgement was required.
     */
    private fun showEquipmentAcknowledgementPopUp(requestInfo: HashMap<String?, String?>) {
        if (screenModel?.equipmentRequirementPopUp != null) {
            // Turns the marketing option off on the shared popup model before it is shown.
            screenModel?.equipmentRequirementPopUp?.setMarketingPopUpEnabled(false)
            showCustomDialogCheckBoxLearnMore(
                screenModel?.equipmentRequirementPopUp!!,
                object :
                    CustomDialogInterfaceWithExtraButtons {
                    // Reuses the request map built in rightButtonClick, so the selection details
                    // travel with the popup's primary action. An empty URL closes nothing further
                    // and sends nothing.
                    override fun primaryButtonClick() {
                        if(TextUtils.isEmpty(screenModel?.equipmentRequirementPopUp?.primaryButton?.resourceUrl)){
                            return
                        }
                        presenter.sendHashMapRequest(
                            screenModel?.equipmentRequirementPopUp?.primaryButton!!,
                            requestInfo
                        )
                    }

                    override fun secondaryButtonClick() {

                    }

                    override fun cancelButtonClick() {

                    }
                }
            )
        }
    }

    @OnClick
    fun caLegalPropClick() {
        // Opens the legal content link as a new request carrying timestamp and user id.
        if (screenModel?.legalContentCA != null) {
            val requestInfo = HashMap<String?, String?>()
            requestInfo["timestamp"] =
                System.currentTimeMillis().toString()
            requestInfo["userId"] = screenModel?.userId
            presenter.sendHashMapRequest(Action().apply {
                resourceUrl = screenModel?.legalContentCA!!.link
            }, requestInfo)
        }
    }

    /**
     * Builds the page-load analytics map with "NA" fallbacks for missing values. A transType of
     * "New" gives comm_flow "New" and comm_pagename "new:select equipment"; an empty one leaves
     * comm_flow out and gives "NA:select equipment".
     */
    private fun logDataToAdobeOnPageLoad() {
        val map = HashMap<String, String>()
        map.clear()
        map["action"] = "pageload"
        map["pagename"] = "select equipment"
        map["auth_state"] = "logged in"
        if (StringUtils.isNotEmpty(screenModel!!.jSessionIdMobileApp)) {
            map["sessionid"] = screenModel!!.jSessionIdMobileApp!!
        } else {
            map["sessionid"] = "NA"
        }

        if (!TextUtils.isEmpty(screenModel?.transType)) {
            map["comm_flow"] = screenModel?.transType!!
            map["comm_pagename"] =
                screenModel?.transType?.toLowerCase() + ":" + "select equipment"
        } else {
            map["comm_pagename"] = "NA:" + "select equipment"
        }

        // The environment value needs an attached activity, so the key is left out when there is
        // none.
        if (activity != null) {
            map["code_env"] =
                AdobeAnalyticsUtility.getEnvironment(activity)
        }
        // sending acct_type
        map["acct_type"] =
            AdobeAnalyticsUtility.acctTypeValue

        if (!TextUtils.isEmpty(screenModel?.planServiceType)) {
            map["service_type"] =
                screenModel?.planServiceType!!
        } else {
            map["service_type"] = "NA"
        }
        Logger.e("AdobeAnalyticsUtility", map.toString())
        AdobeAnalyticsUtility.adobeMobileTrackState(
            "select equipment",
            map
        )

        if (StringUtils.isNotEmpty(
                VESMobile.getInstance().contentSquareEnabledAndroid
            )
        ) {
            // The screen name is sent only when the flag equals "Y", ignoring case, so "y" also
            // enables it.
            if (VESMobile.getInstance().contentSquareEnabledAndroid.equals(
                    "Y", true
                )
            ) {

                // Sets screen name to the Contentsquare SDK
                Contentsquare.send("select equipment")
            }

        }
    }

    /**
     * Shows the legal block only when legalContentCA is present. Its link text is set and
     * underlined only when non-empty; otherwise the link view stays visible with its earlier text.
     */
    private fun setCaLegalData() {
        if (screenModel?.legalContentCA != null) {
            requireView().findViewById<RelativeLayout>(ViewIds.caLegalLayout).visibility =
                View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.caLegalLinkText).visibility =
                View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.caLegalText).text =
                screenModel?.legalContentCA?.legalText


            requireView().findViewById<MVBTextView>(ViewIds.caLegalInfoText).text =
                screenModel?.legalContentCA?.infoText

            if (!TextUtils.isEmpty(screenModel?.legalContentCA?.linkText)) {
                requireView().findViewById<MVBTextView>(ViewIds.caLegalLinkText).text =
                    screenModel?.legalContentCA?.linkText
                (requireView().findViewById<MVBTextView>(ViewIds.caLegalLinkText)).paintFlags =
                    (requireView().findViewById<MVBTextView>(ViewIds.caLegalLinkText)).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        } else {
            requireView().findViewById<RelativeLayout>(ViewIds.caLegalLayout).visibility =
                View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.caLegalLinkText).visibility =
                View.GONE
        }
    }

    /**
     * Wires both buttons and both links to their handlers and hides the soft keyboard; it sets no
     * lengths.
     */
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)

        rightButton = view.findViewById<View>(R.id.rightButton) as CustomButtonNew

        rightButton.setOnClickListener { rightButtonClick() }

        leftButton = view.findViewById<View>(R.id.leftButton) as CustomButtonNew

        leftButton.setOnClickListener { leftButtonClick() }

        requireView().findViewById<MVBTextView>(ViewIds.equipmentDetailsLink).setOnClickListener {
            equipmentDetailsClicked()
        }

        requireView().findViewById<MVBTextView>(ViewIds.equipmentRequirementLink).setOnClickListener {
            byoeRequirementDetailsClicked()
        }
    }

    companion object {
        /**
         * Stores any BaseModel under "extra_params", but loadFragmentArguments reads it back as
         * the equipment selection model.
         */
        fun newInstance(baseModel: BaseModel): FiveGEquipmentSelectionScreenFragment {
            val fragment = FiveGEquipmentSelectionScreenFragment()
            val args = Bundle()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
