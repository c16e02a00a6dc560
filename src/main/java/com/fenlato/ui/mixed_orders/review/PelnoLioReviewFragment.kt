/*
 * Renders an order review screen from a parcelable screen model and decides when its continue
 * button may be pressed. newInstance stores the model in the arguments, loadFragmentArguments
 * reads it back into screenModel, and initialiseView calls setData, which runs the section setters
 * in a fixed order and ends with validateButtonSelection. The continue button's enabled state is
 * shared: setRightButton enables it, the ORF section may disable it, and validateButtonSelection
 * makes the final call, running again whenever a terms row or the ORF checkbox changes. User
 * actions are sent through accessoriesPresenter with a timestamp parameter, usually with the
 * userId as well. The event bus is registered only between onStart and onStop.
 */
package com.fenlato.ui.mixed_orders.review

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ToggleButton

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds
import app.presenter.LandingPresenter

import analytics.BaseLibUtil

import butterknife.OnClick

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.mixed_orders.MixedOrderReviewScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility

import orderreview.TermsAndConditions

import eventbus.EventBus

import app.accessories.presenter.CommerceActionPresenter

import util.ListUtils

import strings.StringUtils

import javax.inject.Inject

/**
 * Acts as its own listener for the ISPU toggle through onCheckedChanged, and receives row
 * callbacks from the terms adapter through TermsAndConditionInterface.
 */
class PelnoLioReviewFragment : AppHeaderFooterFragment(),
    CompoundButton.OnCheckedChangeListener,
    MixedOrderReviewTermsAndConditionsAdapter.TermsAndConditionInterface {


    /**
     * Filled by injectForDI through the application component; eventBus also carries the screen
     * switch event posted when the ORF terms link is tapped.
     */
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var accessoriesPresenter: CommerceActionPresenter
    @Inject
    lateinit var presenter: LandingPresenter
    /**
     * Set in loadFragmentArguments; the section setters dereference it with !!, so they may run
     * only through setData, which skips all rendering while it is null.
     */
    var screenModel: MixedOrderReviewScreenModel? = null
    /**
     * Built in setTermsAndConditionsList and kept so onTermsAndConditionsChecked can redraw the
     * rows after an acceptance flips.
     */
    private var termsAndConditionsAdapter: MixedOrderReviewTermsAndConditionsAdapter? = null
    /**
     * Mirrors the ORF checkbox; starts false, so the continue button stays disabled until the box
     * is ticked whenever ORF applies, and setOrfDetails restores the checkbox from it.
     */
    private var orfCheckedValue = false

    /**
     * Shows the back-to-cart link only when the action exists and has a non-empty title; otherwise
     * the view is hidden.
     */
    private fun setBackToCartBtn() {
        if (screenModel!!.backToCartAction != null) {
            if (StringUtils.isNotEmpty(screenModel!!.backToCartAction!!.title)) {
                requireView().findViewById<MVBTextView?>(ViewIds.backToCartBtn)!!.visibility = View.VISIBLE
                requireView().findViewById<MVBTextView?>(ViewIds.backToCartBtn)!!.text =
                    screenModel!!.backToCartAction!!.title
                // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and only
                // adds the underline.
                requireView().findViewById<MVBTextView>(ViewIds.backToCartBtn)!!
                    .setPaintFlags(requireView().findViewById<MVBTextView?>(ViewIds.backToCartBtn)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
                requireView().findViewById<MVBTextView?>(ViewIds.backToCartBtn)?.setOnClickListener {
                    // Pop the back stack until the order summary screen is on top
                    val backStackManager: FragmentManager = fragmentManager!!
                    // Walks from the top entry down to index 1, popping each entry until one whose
                    // name contains "orderSummaryScreen" is on top. Example: with 5 entries and
                    // the summary at index 2, i=4 pops, i=3 pops, i=2 breaks. Index 0 is never
                    // checked, so at most count-1 entries are popped.
                    for (i in backStackManager.backStackEntryCount - 1 downTo 1) {

                        if (backStackManager.getBackStackEntryAt(i).name!!.contains("orderSummaryScreen")) {
                            break
                        }
                        backStackManager.popBackStackImmediate()
                    }
                }
            } else
                requireView().findViewById<MVBTextView?>(ViewIds.backToCartBtn)!!.visibility = View.GONE
        } else
            requireView().findViewById<MVBTextView?>(ViewIds.backToCartBtn)!!.visibility = View.GONE
    }

    /**
     * Fills the sales rep card, turning null text fields into empty strings; setData calls it only
     * when defaultSalesRepDetails exists and toggles the surrounding layout itself.
     */
    private fun setDataToDefaultSalesRepChangeLink() {
        if (screenModel!!.defaultSalesRepDetails != null) {
            requireView().findViewById<MVBTextView?>(ViewIds.salesRepNameView)!!.text =
                screenModel!!.defaultSalesRepDetails!!.salesRepLbl ?: ""
            // First and last name are joined with one space, so two null names give a single
            // space.
            requireView().findViewById<MVBTextView?>(ViewIds.salesRepFirstNameView)!!.text =
                (screenModel!!.defaultSalesRepDetails!!.firstName ?: "") +
                    " " + (screenModel!!.defaultSalesRepDetails!!.lastName ?: "")
            requireView().findViewById<MVBTextView?>(ViewIds.salesRepPhoneView)!!.text =
                screenModel!!.defaultSalesRepDetails!!.phoneNumber ?: ""
            requireView().findViewById<MVBTextView?>(ViewIds.salesRepEmailView)!!.text =
                screenModel!!.defaultSalesRepDetails!!.emailId ?: ""
            // imageUrl is treated as base64 image data; when no bitmap comes back, the default
            // user icon is shown instead of a circular crop.
            val imageBitmap = Utility.convertBase64Image(screenModel!!.defaultSalesRepDetails!!.imageUrl)
            if (imageBitmap != null) {
                requireView().findViewById<ImageView?>(ViewIds.salesRepImageView)!!.setImageBitmap(
                    Utility.getCircularBitmap(
                        imageBitmap
                    )
                )
            } else
                requireView().findViewById<ImageView?>(ViewIds.salesRepImageView)!!.setImageResource(R.drawable.user_icon)
            // The change-rep container is visible only when a changeRepLink action exists; its
            // click handler is onChangeRepLinkContainerClick.
            if (screenModel!!.changeRepLink != null) {
                requireView().findViewById<LinearLayout?>(ViewIds.changeRepContainer)!!.visibility = View.VISIBLE
                requireView().findViewById<MVBTextView?>(ViewIds.changeRepLinkView)!!.text =
                    screenModel!!.changeRepLink!!.title ?: ""
            } else
                requireView().findViewById<LinearLayout?>(ViewIds.changeRepContainer)!!.visibility = View.GONE
        }
    }

    /**
     * Shows the devices recycler only for a non-empty device list, with a new vertical layout and
     * adapter on every call.
     */
    private fun setDevicesList() {
        if (ListUtils.isNotEmpty(screenModel!!.deviceList)) {
            requireView().findViewById<RecyclerView?>(ViewIds.devicesRecycler)!!.visibility = View.VISIBLE
            val adapter = PelnoLioReviewDevicesAdapter(screenModel!!.deviceList)
            requireView().findViewById<RecyclerView?>(ViewIds.devicesRecycler)!!.setHasFixedSize(false)
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView?>(ViewIds.devicesRecycler)!!.layoutManager = layoutManager
            requireView().findViewById<RecyclerView?>(ViewIds.devicesRecycler)!!.adapter = adapter
        } else
            requireView().findViewById<RecyclerView?>(ViewIds.devicesRecycler)!!.visibility = View.GONE
    }

    /**
     * Caller guarantees ispuContainer is non-null. The toggle is checked only when active equals
     * "true" in any letter case; an empty value or any other value leaves it unchecked.
     */
    private fun setISPUDetails() {
        requireView().findViewById<MVBTextView?>(ViewIds.ispuDetailsView)!!.text =
            screenModel!!.ispuContainer!!.optForIspuLbl ?: ""
        if (StringUtils.isNotEmpty(screenModel!!.ispuContainer!!.active)) {
            if (screenModel!!.ispuContainer!!.active.equals("true", ignoreCase = true)) {
                // The listener is detached before isChecked is set so this programmatic change
                // does not reach onCheckedChanged, which would open the popup or submit a
                // toggle-off request.
                requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.setOnCheckedChangeListener(null)
                requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.isChecked = true
            } else {
                requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.setOnCheckedChangeListener(null)
                requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.isChecked = false
            }
            // Reattached only after the state is set, so from here on only user changes, or the
            // popup's own changes, reach onCheckedChanged.
            requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.setOnCheckedChangeListener(this@PelnoLioReviewFragment)
        } else {
            requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.setOnCheckedChangeListener(null)
            requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.isChecked = false
            requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.setOnCheckedChangeListener(this@PelnoLioReviewFragment)
        }
    }

    /**
     * Only the first two order total entries are shown, in fixed title/detail views; a blank label
     * or detail leaves that view's text untouched rather than clearing it.
     */
    private fun setOrderTotalDetails() {
        requireView().findViewById<MVBTextView?>(ViewIds.orderDetailsLabel)!!.text =
            screenModel!!.orderDetailsLbl ?: ""
        requireView().findViewById<MVBTextView?>(ViewIds.orderTotalLabel)!!.text =
            screenModel!!.orderTotalLbl ?: ""
        if (ListUtils.isNotEmpty(screenModel!!.orderTotalList)) {
            // get(0) is reached only for a non-empty list; index 1 uses getOrNull so a one-element
            // list skips the second row.
            if (screenModel!!.orderTotalList?.get(0) != null) {
                if (!TextUtils.isEmpty(screenModel!!.orderTotalList?.get(0)?.label))
                    requireView().findViewById<MVBTextView?>(ViewIds.orderTotalTitle0)!!.text =
                        screenModel!!.orderTotalList?.get(0)?.label ?: ""
                if (!TextUtils.isEmpty(screenModel!!.orderTotalList?.get(0)?.detail))
                    requireView().findViewById<MVBTextView?>(ViewIds.orderTotalDetail0)!!.text =
                        screenModel!!.orderTotalList?.get(0)?.detail ?: ""
            }
            if (screenModel!!.orderTotalList?.getOrNull(1) != null) {
                if (!TextUtils.isEmpty(screenModel!!.orderTotalList?.get(1)?.label))
                    requireView().findViewById<MVBTextView?>(ViewIds.orderTotalTitle1)!!.text =
                        screenModel!!.orderTotalList?.get(1)?.label ?: ""
                if (!TextUtils.isEmpty(screenModel!!.orderTotalList?.get(1)?.detail))
                    requireView().findViewById<MVBTextView?>(ViewIds.orderTotalDetail1)!!.text =
                        screenModel!!.orderTotalList?.get(1)?.detail ?: ""
            }
        }
        // The see-order-details link needs both a title and a resourceUrl; if either is missing it
        // is hidden.
        if (screenModel!!.seeOrderDetailsAction != null) {
            if (StringUtils.isNotEmpty(screenModel!!.seeOrderDetailsAction!!.title) && StringUtils.isNotEmpty(
                    screenModel!!.seeOrderDetailsAction!!.resourceUrl
                )
            ) {
                requireView().findViewById<MVBTextView?>(ViewIds.seeOrderDetailsBtn)!!.visibility = View.VISIBLE
                requireView().findViewById<MVBTextView?>(ViewIds.seeOrderDetailsBtn)!!.text =
                    screenModel!!.seeOrderDetailsAction!!.title
                requireView().findViewById<MVBTextView?>(ViewIds.seeOrderDetailsBtn)
                    ?.setOnClickListener {
                        // Sent with the current time in milliseconds and the userId, or an empty
                        // string when userId is null.
                        val params: MutableMap<String?, Any?>? = HashMap();
                        params?.put("timestamp", System.currentTimeMillis().toString())
                        params?.put("userId", screenModel!!.userId ?: "")
                        accessoriesPresenter.submitMap(screenModel!!.seeOrderDetailsAction, params);
                    }
            } else
                requireView().findViewById<MVBTextView?>(ViewIds.seeOrderDetailsBtn)!!.visibility = View.GONE
        } else
            requireView().findViewById<MVBTextView?>(ViewIds.seeOrderDetailsBtn)!!.visibility = View.GONE
    }

    /**
     * Unticking disables continue at once; ticking re-renders the header and footer and reruns the
     * full check, so unaccepted terms still keep the button disabled.
     */
    private fun setOrfCheckBoxListener() {
        requireView().findViewById<CheckBox?>(ViewIds.orfCheckBox)!!
            .setOnCheckedChangeListener { compoundButton, b ->
                orfCheckedValue = b;
                if (!b) {
                    requireView().findViewById<CustomButtonNew?>(ViewIds.continueBtn)!!.isEnabled = false
                } else {
                    setHeaderFooter(screenModel);
                    validateButtonSelection()
                }
            }
    }

    /**
     * Requires isOrfAvailable to be non-null. The checkbox and terms text appear only when ORF
     * applies and orfTermsText is non-empty; otherwise both are hidden.
     */
    private fun setOrfDetails() {
        if (screenModel!!.isOrfAvailable!!) {
            if (!TextUtils.isEmpty(screenModel!!.orfTermsText)) {
                requireView().findViewById<CheckBox>(ViewIds.orfCheckBox)!!.visibility = View.VISIBLE
                requireView().findViewById<CheckBox>(ViewIds.orfCheckBox)!!.isChecked =
                    orfCheckedValue
                requireView().findViewById<MVBTextView?>(ViewIds.orfTermsView)!!.visibility = View.VISIBLE
                // When a terms model and key exist, the key inside orfTermsText becomes an
                // underlined, tappable link; the key must occur in the text, since a missing key
                // makes indexOf return -1 as the span start.
                if (screenModel!!.orfTAndCModel != null && StringUtils.isNotEmpty(screenModel!!.orfTandCKey)) {
                    // Sets the hide-title-bar flag on the terms model before a tap turns it into
                    // the screen switch event.
                    screenModel!!.orfTAndCModel!!.setHideTitleBar(true)
                    val indexOfOnlineInvoiceFileLabelInTextTobeSpanned = screenModel!!.orfTermsText.indexOf(
                        screenModel!!.orfTandCKey
                    )
                    val spannableOnlineInvoiceText = SpannableString(screenModel!!.orfTermsText)

                    val onlineInvoiceFileLabelUnderline = UnderlineSpan()
                    spannableOnlineInvoiceText.setSpan(
                        onlineInvoiceFileLabelUnderline,
                        indexOfOnlineInvoiceFileLabelInTextTobeSpanned,
                        indexOfOnlineInvoiceFileLabelInTextTobeSpanned + screenModel!!.orfTandCKey.length,
                        0
                    )
                    // A tap posts the terms model's screen switch event on the event bus;
                    // updateDrawState forces the underline and a fixed text color on the link.
                    spannableOnlineInvoiceText.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            eventBus.post(screenModel!!.orfTAndCModel!!.buildScreenSwitcherEvent())
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                            ds.color = Color.parseColor("#000000")
                        }
                    }, indexOfOnlineInvoiceFileLabelInTextTobeSpanned, indexOfOnlineInvoiceFileLabelInTextTobeSpanned
                            + screenModel!!.orfTandCKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    requireView().findViewById<MVBTextView?>(ViewIds.orfTermsView)!!.text = spannableOnlineInvoiceText
                    // LinkMovementMethod is what lets the ClickableSpan receive taps; a
                    // transparent highlight stops a colored box from flashing over the link when
                    // it is pressed.
                    requireView().findViewById<MVBTextView?>(ViewIds.orfTermsView)!!.movementMethod =
                        LinkMovementMethod.getInstance()
                    requireView().findViewById<MVBTextView?>(ViewIds.orfTermsView)!!.setHighlightColor(
                        Color.TRANSPARENT
                    )
                } else
                    requireView().findViewById<MVBTextView?>(ViewIds.orfTermsView)!!.text = screenModel!!.orfTermsText
                // Overrides the enabling done by setRightButton earlier in setData while the ORF
                // box is unticked.
                if (!orfCheckedValue) {
                    requireView().findViewById<CustomButtonNew?>(ViewIds.continueBtn)!!.isEnabled = false
                }
                // Attached after isChecked is restored, so restoring the box does not run the
                // listener.
                setOrfCheckBoxListener()
            } else {
                requireView().findViewById<CheckBox>(ViewIds.orfCheckBox)!!.visibility = View.GONE
                requireView().findViewById<MVBTextView?>(ViewIds.orfTermsView)!!.visibility = View.GONE
            }
        } else {
            requireView().findViewById<CheckBox>(ViewIds.orfCheckBox)!!.visibility = View.GONE
            requireView().findViewById<MVBTextView?>(ViewIds.orfTermsView)!!.visibility = View.GONE
        }
    }

    /**
     * Always enables the button and sets its title; setOrfDetails and validateButtonSelection,
     * which run later in setData, may disable it again.
     */
    private fun setRightButton() {
        requireView().findViewById<CustomButtonNew?>(ViewIds.continueBtn)!!.isEnabled = true
        requireView().findViewById<CustomButtonNew?>(ViewIds.continueBtn)!!.text =
            screenModel!!.primaryButton?.title
    }

    /**
     * Works like the order totals section: only the first two shipping entries are shown, and
     * blank values leave their views unchanged.
     */
    private fun setShippingDetails() {
        requireView().findViewById<MVBTextView?>(ViewIds.shippingInfoLabel)!!.text =
            screenModel!!.shippingInfoLbl ?: ""
        if (ListUtils.isNotEmpty(screenModel!!.shippingDetailsList)) {
            if (screenModel!!.shippingDetailsList?.get(0) != null) {
                if (!TextUtils.isEmpty(screenModel!!.shippingDetailsList?.get(0)?.label))
                    requireView().findViewById<MVBTextView?>(ViewIds.shippingTitle0)!!.text =
                        screenModel!!.shippingDetailsList?.get(0)?.label ?: ""
                if (!TextUtils.isEmpty(screenModel!!.shippingDetailsList?.get(0)?.detail))
                    requireView().findViewById<MVBTextView?>(ViewIds.shippingDetail0)!!.text =
                        screenModel!!.shippingDetailsList?.get(0)?.detail ?: ""
            }
            if (screenModel!!.shippingDetailsList?.getOrNull(1) != null) {
                if (!TextUtils.isEmpty(screenModel!!.shippingDetailsList?.get(1)?.label))
                    requireView().findViewById<MVBTextView?>(ViewIds.shippingTitle1)!!.text =
                        screenModel!!.shippingDetailsList?.get(1)?.label ?: ""
                if (!TextUtils.isEmpty(screenModel!!.shippingDetailsList?.get(1)?.detail))
                    requireView().findViewById<MVBTextView?>(ViewIds.shippingDetail1)!!.text =
                        screenModel!!.shippingDetailsList?.get(1)?.detail ?: ""
            }
        }
    }

    /**
     * The adapter receives this fragment as its row callback and the event bus; an empty or null
     * list hides the recycler and leaves the adapter field unchanged.
     */
    private fun setTermsAndConditionsList() {
        if (ListUtils.isNotEmpty(screenModel?.termsAndConditionsList)) {
            requireView().findViewById<RecyclerView?>(ViewIds.termsRecycler)!!.visibility = View.VISIBLE
            termsAndConditionsAdapter = screenModel!!.termsAndConditionsList?.let {
                MixedOrderReviewTermsAndConditionsAdapter(
                    it,
                    this, eventBus
                )
            }
            requireView().findViewById<RecyclerView?>(ViewIds.termsRecycler)!!.setHasFixedSize(false)
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView?>(ViewIds.termsRecycler)!!.layoutManager = layoutManager
            requireView().findViewById<RecyclerView?>(ViewIds.termsRecycler)!!.adapter = termsAndConditionsAdapter
        } else {
            requireView().findViewById<RecyclerView?>(ViewIds.termsRecycler)!!.visibility = View.GONE
        }
    }

    /**
     * textColor and backgroundColor must be strings that Color.parseColor accepts, such as
     * "#RRGGBB"; any other string makes it throw.
     */
    private fun setTextAboveSubmitButton() {
        if (screenModel?.textAboveSubmitButton != null) {
            requireView().findViewById<LinearLayout?>(ViewIds.textAboveSubmitLayout)!!.visibility = View.VISIBLE
            requireView().findViewById<MVBTextView?>(ViewIds.textAboveSubmitView)!!.text =
                screenModel?.textAboveSubmitButton?.text
            requireView().findViewById<MVBTextView?>(ViewIds.textAboveSubmitView)!!.setTextColor(
                Color.parseColor(
                    screenModel?.textAboveSubmitButton?.textColor
                )
            )
            requireView().findViewById<LinearLayout?>(ViewIds.textAboveSubmitLayout)!!.setBackgroundColor(
                Color.parseColor(
                    screenModel?.textAboveSubmitButton?.backgroundColor
                )
            )

        } else
            requireView().findViewById<LinearLayout?>(ViewIds.textAboveSubmitLayout)!!.visibility = View.GONE
    }

    /**
     * Copies only the non-empty header and subheader and the non-null buttons of ispuPopupModel
     * into the dialog model, so missing parts keep CustomDialogModel's defaults.
     */
    private fun showISPUPopUp() {
        val model = CustomDialogModel()
        if (StringUtils.isNotEmpty(screenModel!!.ispuPopupModel!!.header))
            model.setHeader(screenModel!!.ispuPopupModel!!.header)
        if (StringUtils.isNotEmpty(screenModel!!.ispuPopupModel!!.subHeader))
            model.setMessage(screenModel!!.ispuPopupModel!!.subHeader)
        if (screenModel!!.ispuPopupModel!!.primaryButton != null)
            model.setPrimaryButton(screenModel!!.ispuPopupModel!!.primaryButton)
        if (screenModel!!.ispuPopupModel!!.secondaryButton != null)
            model.setSecondaryButton(screenModel!!.ispuPopupModel!!.secondaryButton)
        Utility.showCustomDialogFragment(
            activity!!.supportFragmentManager,
            model,
            object : CustomDialogInterface {
                // Submits the popup's primary button action with the timestamp and userId.
                override fun primaryButtonClick() {
                    val params: HashMap<String, String> = HashMap();
                    params.clear()
                    params.put("timestamp", System.currentTimeMillis().toString())
                    params.put("userId", screenModel!!.userId ?: "")
                    if (screenModel!!.ispuPopupModel != null)
                        accessoriesPresenter.submitStringMapPlain(screenModel!!.ispuPopupModel!!.primaryButton,
                            params)
                }

                // Unchecking the toggle here goes through the attached listener, so
                // onCheckedChanged(false) runs and may send the toggle-off request.
                override fun secondaryButtonClick() {
                    requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.isChecked = false
                }

                // Closing the dialog changes nothing, so the toggle stays checked.
                override fun closeButtonClick() {

                }

            })
    }


    /**
     * If the terms list is null, only the ORF check applies. Null entries in the list
     * are ignored, and the loop stops at the first unaccepted entry.
     */
    private fun validateButtonSelection() {
        // Example: three terms accepted true, false, true makes the loop stop at index 1 and
        // disables the button; if all are accepted but ORF applies and is unticked, the button is
        // still disabled.
        if (screenModel != null) {
            val size = screenModel?.termsAndConditionsList?.size ?: 0
            var showValidation = false
            var entity: TermsAndConditions?
            for (i in 0 until size) {
                entity = screenModel?.termsAndConditionsList?.get(i)
                if (screenModel != null && screenModel?.termsAndConditionsList != null && entity
                    != null && !entity.accepted
                )
                    showValidation = true
                if (showValidation)
                    break

            }
            // isOrfAvailable must be non-null here, just as in setOrfDetails.
            if (screenModel!!.isOrfAvailable!! && !orfCheckedValue)
                showValidation = true
            requireView().findViewById<CustomButtonNew?>(ViewIds.continueBtn)!!.isEnabled = !showValidation

        }
    }

    /**
     * The header and footer are set before the sections are filled; the class simple name is then
     * reported as a metric.
     */
    override fun initialiseView(view: View) {
        setHeaderFooter(screenModel);
        setData()
        BaseLibUtil.reportNewRelicMetrics(PelnoLioReviewFragment::class.java.simpleName)

    }

    override fun injectForDI() {
        applicationComponent!!.inject(this@PelnoLioReviewFragment)
    }

    override fun getLayout(): Int =
        R.layout.mixed_orders_review

    /**
     * Reads the model that newInstance stored under "extra_params"; the arguments must be set, and
     * if the key is absent screenModel stays null and setData renders nothing.
     */
    override fun loadFragmentArguments() {
        var bundle = arguments
        screenModel = bundle!!.getParcelable("extra_params")
    }

    /**
     * Sends the change-rep action with only a timestamp and no userId, through submitMapNoHandler
     * rather than submitMap.
     */
    @OnClick(ViewIds.changeRepContainer)
    fun onChangeRepLinkContainerClick() {
        if (screenModel != null) {
            if (screenModel?.changeRepLink != null) {
                val params: MutableMap<String?, Any?>? = HashMap();
                params?.put("timestamp", System.currentTimeMillis().toString())
                accessoriesPresenter.submitMapNoHandler(screenModel!!.changeRepLink!!, params);
            }
        }
    }

    /**
     * Acts only when both the ISPU container and the popup model exist. Checking opens the popup;
     * if active is "false", the toggle is reset at once, which re-enters here with false and sends
     * nothing because active is "false".
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, p1: Boolean) {
        if (screenModel != null && screenModel?.ispuContainer != null && screenModel?.ispuPopupModel != null) {
            if (p1) {
                showISPUPopUp()
                if (StringUtils.isNotEmpty(screenModel!!.ispuContainer!!.active)) {
                    if (screenModel!!.ispuContainer!!.active.equals("false", ignoreCase = true)) {
                        requireView().findViewById<ToggleButton?>(ViewIds.ispuToggle)!!.isChecked = false
                    }
                }
            } else {
                // Unchecking sends ispuToggleActive=false to ispuToggleLink only when active is
                // non-empty and not "false"; userId must be non-null here.
                val params: HashMap<String, String> = HashMap();
                params.clear()
                params.put("timestamp", System.currentTimeMillis().toString());
                params.put("userId", screenModel!!.userId!!);
                params.put("ispuToggleActive", "false");
                val action = Action()
                action.setResourceUrl(screenModel!!.ispuContainer!!.ispuToggleLink)
                if (StringUtils.isNotEmpty(screenModel!!.ispuContainer!!.active)) {
                    if (!screenModel!!.ispuContainer!!.active.equals("false", ignoreCase = true)) {
                        accessoriesPresenter.submitStringMapPlain(action, params);
                    }
                }
            }

        }
    }

    /**
     * Does nothing unless primaryButton has a non-empty resourceUrl; it then submits primaryButton
     * with the timestamp and userId, which must be non-null.
     */
    @OnClick(ViewIds.continueBtn)
    fun onContinueClick() {
        if (screenModel != null && screenModel?.primaryButton != null && StringUtils.isNotEmpty(
                screenModel!!.primaryButton.resourceUrl
            )) {
            val action = Action()
            action.setResourceUrl(screenModel!!.primaryButton!!.resourceUrl)
            val params: MutableMap<String?, Any?>? = HashMap();
            params?.put("timestamp", System.currentTimeMillis().toString());
            params?.put("userId", screenModel!!.userId!!);
            accessoriesPresenter.submitMap(screenModel!!.primaryButton, params);
        }
    }

    /**
     * The isRegistered checks keep a repeated onStart from registering twice and keep onStop from
     * unregistering an object that is not registered.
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
     * Flips accepted on the entity the adapter passes, redraws every row, and then recomputes the
     * continue button's state.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onTermsAndConditionsChecked(adapterPosition: Int, entity: TermsAndConditions) {
        entity.accepted = !entity.accepted
        if (termsAndConditionsAdapter != null)
            termsAndConditionsAdapter?.notifyDataSetChanged();
        validateButtonSelection();
    }

    /**
     * Opens the learn-more dialog, passing the entity's knowMoreModel header, screen data and
     * action title as arguments; any of these can be null.
     */
    override fun onTermsAndConditionsTextViewClicked(adapterPosition: Int, entity: TermsAndConditions) {
        val model = Bundle()
        model.putString("header", entity.knowMoreModel?.header)
        model.putString("message", entity.knowMoreModel?.screenData)
        model.putString("btnTitle", entity.knowMoreModel?.action?.title)
        val guidelines = SPOCVerificationPasswordGuidelines()
                guidelines.arguments = model
        guidelines.show(fragmentManager!!, "learnMore")
    }

    /**
     * Order matters: setRightButton enables continue before setOrfDetails may disable it, and
     * validateButtonSelection runs last, so the final state reflects every section.
     */
    fun setData() {
        if (screenModel != null) {
            setDevicesList()
            // The ISPU section and its divider are shown only when both the container and the
            // popup model exist, which matches the guard in onCheckedChanged.
            if (screenModel!!.ispuContainer != null && screenModel!!.ispuPopupModel != null) {
                requireView().findViewById<LinearLayout?>(ViewIds.ispuLayout)!!.visibility = View.VISIBLE
                requireView().findViewById<View?>(ViewIds.ispuDivider)!!.visibility = View.VISIBLE
                setISPUDetails()
            } else {
                requireView().findViewById<LinearLayout?>(ViewIds.ispuLayout)!!.visibility = View.GONE
                requireView().findViewById<View?>(ViewIds.ispuDivider)!!.visibility = View.GONE
            }
            setShippingDetails()
            setOrderTotalDetails()
            setRightButton()
            setOrfDetails()
            setBackToCartBtn()
            if (screenModel!!.defaultSalesRepDetails != null) {
                requireView().findViewById<LinearLayout?>(ViewIds.salesRepLayout)!!.visibility = View.VISIBLE
                setDataToDefaultSalesRepChangeLink()
            } else {
                requireView().findViewById<LinearLayout?>(ViewIds.salesRepLayout)!!.visibility = View.GONE
            }
            setTextAboveSubmitButton()
            setTermsAndConditionsList()
            validateButtonSelection()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stays null until loadFragmentArguments has set screenModel.
     */
    override fun getTitle(): String? =
        screenModel?.screenTitle

    companion object {
        private val TAG = PelnoLioReviewFragment::class.java.simpleName

        /**
         * Always returns a new fragment with the model under "extra_params", the key that
         * loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): PelnoLioReviewFragment? {
            val bundle = Bundle()
            val fragment = PelnoLioReviewFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
