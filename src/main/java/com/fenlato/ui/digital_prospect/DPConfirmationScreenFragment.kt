/*
 * Shows an order confirmation screen built from a DPConfirmationScreenModel: billing totals, cart
 * number and date, support contacts, an optional device list and a return-policy link.
 * loadFragmentArguments must fill screenModel before initialiseView runs, because the views are
 * populated only when a model is present. Taps all go through onClick, which opens a dialog,
 * starts a dialer intent, calls the presenter or posts to the event bus. The fragment listens on
 * the event bus only between onStart and onStop. A sticky category-list event makes it post a
 * screen switch and pop itself off the back stack.
 */
package com.fenlato.ui.digital_prospect

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.digital_prospect.ConfirmationChatNowModel
import com.fenlato.data.digital_prospect.DPConfirmationScreenModel
import com.fenlato.data.digital_prospect.category_list.ProspectCategoryListScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import presentation.ActionPresenter
import textutil.StringUtils
import util.ListUtils
import java.util.HashMap
import javax.inject.Inject

class DPConfirmationScreenFragment : AppHeaderFooterFragment(), View.OnClickListener {
    /**
     * Null until loadFragmentArguments runs. Every setter reads it with safe calls, so a missing
     * field leaves its view with empty text.
     */
    private var screenModel: DPConfirmationScreenModel? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Assigned in inItView. Reading it before initialiseView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rightButton: CustomButtonNew

    @Inject
    lateinit var presenter: ActionPresenter

    @Inject
    lateinit var eventBus: EventBus

    override fun getLayout(): Int {
        return R.layout.digital_prospect_confirmation_screen_fragment
    }

    /**
     * Listeners are wired before the data is set. A null model leaves the screen with the layout's
     * defaults while clicks still reach onClick.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        inItView(v)
        if (screenModel != null) {
            setDataOnUi()
        }
        // The root view has to hold focus, or the key listener below never receives the back key.
        v.isFocusableInTouchMode = true
        v.requestFocus()

        // Only the down event of the back key is consumed, so the device back button does nothing
        // here. Every other key, and the back key's up event, returns false and passes on.
        v.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                //Just to override the Physical Back Button from Device.
                // Nothing to do here.
                return@setOnKeyListener true
            }
            false
        }
        BaseLibUtil.reportNewRelicMetrics(DPConfirmationScreenFragment::class.java.simpleName)
    }

    override fun getTitle(): String? = screenModel?.screenTitle

    /**
     * rightButton comes from the passed view, but the others come from requireView(), so this must
     * run once the fragment's view exists.
     */
    private fun inItView(view: View) {
        rightButton = view.findViewById(R.id.rightButton)
        requireView().findViewById<MVBTextView>(R.id.tvReturnPolicy).setOnClickListener(this)
        rightButton.setOnClickListener(this)
        requireView().findViewById<CustomButtonNew>(R.id.btnChatButton).setOnClickListener(this)
        requireView().findViewById<MVBTextView>(R.id.tvPhoneSupportNumber).setOnClickListener(this)
    }

    override fun isPreLogin(): Boolean {
        // Falls back to false when there is no model or its preLogin flag is null.
        screenModel?.let { if (it.preLogin != null) return it.preLogin!! }
        return false
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments. The key must match the one
        // newInstance writes.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        setCompleteOrderData()
        setCartSummaryData()
        setSupportData()
        // An adapter is created only for a non-empty device list. Otherwise the RecyclerView keeps
        // no adapter and shows nothing.
        if (ListUtils.isNotEmpty(screenModel?.deviceList)) setAdapter()
        requireView().findViewById<MVBTextView>(R.id.returnLbl).text = screenModel?.returnLbl
        requireView().findViewById<MVBTextView>(R.id.returnTxt).text = screenModel?.returnTxt
        // The link is shown only when it has a non-empty title. The underline is OR-ed into the
        // existing paint flags, so other flags are kept.
        if (!TextUtils.isEmpty(screenModel?.knowMoreModel?.linkTitle)) {
            requireView().findViewById<MVBTextView>(R.id.tvReturnPolicy).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(R.id.tvReturnPolicy).text = screenModel?.knowMoreModel?.linkTitle
            requireView().findViewById<MVBTextView>(R.id.tvReturnPolicy).paintFlags = requireView().findViewById<MVBTextView>(R.id.tvReturnPolicy).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            requireView().findViewById<MVBTextView>(R.id.tvReturnPolicy).visibility = View.GONE
        }
    }

    private fun setCompleteOrderData() {
        requireView().findViewById<MVBTextView>(R.id.cartSummaryLabel).text = screenModel?.cartSummaryLbl
        requireView().findViewById<MVBTextView>(R.id.pricingDisclaimer).text = screenModel?.pricingDisclaimerTxt
        requireView().findViewById<MVBTextView>(R.id.billedMonthlyLabel).text = screenModel?.billedMonthlyLbl
        requireView().findViewById<MVBTextView>(R.id.billedMonthlyValue).text = screenModel?.billedMonthlyValue
        requireView().findViewById<MVBTextView>(R.id.dueTodayLabel).text = screenModel?.dueTodayLbl
        requireView().findViewById<MVBTextView>(R.id.dueTodayValue).text = screenModel?.dueTodayValue
    }

    private fun setCartSummaryData() {
        requireView().findViewById<MVBTextView>(R.id.tvSmallBusinessSupportLbl).text = screenModel?.smallBusinessSupportLbl

        // TextUtils.isEmpty is true for null, so the non-null assertion below cannot fail.
        // JavaScript is enabled before the HTML is loaded, with a null base URL.
        if (!TextUtils.isEmpty(screenModel?.smallBusinessSupportSteps)) {
            requireView().findViewById<WebView>(R.id.tvSmallBusinessSteps).settings.javaScriptEnabled = true
            requireView().findViewById<WebView>(R.id.tvSmallBusinessSteps).loadDataWithBaseURL(null,
                screenModel?.smallBusinessSupportSteps!!, "text/html", "UTF-8", null)
        }

        requireView().findViewById<MVBTextView>(R.id.cartNumberLabel).text = screenModel?.cartNumberLbl
        requireView().findViewById<MVBTextView>(R.id.cartNumber).text = screenModel?.cartNumber

        requireView().findViewById<MVBTextView>(R.id.cartDateLabel).text = screenModel?.cartDateLbl
        requireView().findViewById<MVBTextView>(R.id.cartDate).text = screenModel?.cartDate
    }

    private fun setSupportData() {
        requireView().findViewById<MVBTextView>(R.id.tvInfoLbl).text = screenModel?.infoLbl
        requireView().findViewById<MVBTextView>(R.id.tvPhoneSupportLabel).text = screenModel?.phoneSupportLbl
        requireView().findViewById<MVBTextView>(R.id.tvPhoneSupportHours).text = screenModel?.phoneSupportHours
        requireView().findViewById<MVBTextView>(R.id.tvPhoneSupportNumber).text = screenModel?.phoneNumber
        requireView().findViewById<MVBTextView>(R.id.tvChatSupportLabel).text = screenModel?.chatSupportLbl
        requireView().findViewById<MVBTextView>(R.id.tvChatSupportHours).text = screenModel?.chatSupportHours

        // Without a chat action, the button keeps whatever visibility and enabled state the layout
        // gives it.
        if (screenModel?.chatNowButtonAction != null) {
            val btnChatButton = requireView().findViewById<Button>(R.id.btnChatButton)
            btnChatButton.text = screenModel?.chatNowButtonAction?.title
            requireView().findViewById<CustomButtonNew>(R.id.btnChatButton).visibility = View.VISIBLE
            requireView().findViewById<CustomButtonNew>(R.id.btnChatButton).isEnabled = true
        }
    }

    private fun setAdapter() {
        requireView().findViewById<RecyclerView>(R.id.deviceList).setHasFixedSize(false)
        requireView().findViewById<RecyclerView>(R.id.deviceList).isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Auto-measure is switched off on the manager, together with fixed size and nested
        // scrolling off on the list above.
        layoutManager.isAutoMeasureEnabled = false
        requireView().findViewById<RecyclerView>(R.id.deviceList).layoutManager = layoutManager
        adapter = DPConfirmationScreenAdapter(screenModel?.deviceList)
        requireView().findViewById<RecyclerView>(R.id.deviceList).adapter = adapter
    }

    private fun showReturnPolicy() {
        // Nothing happens without a knowMoreModel. A knowMoreModel whose action is null throws at
        // the title lookup below.
        if (screenModel?.knowMoreModel != null) {
            val bundle = Bundle()
            bundle.putString("header", screenModel!!.knowMoreModel!!.header)
            bundle.putString("message", screenModel!!.knowMoreModel!!.screenData)
            bundle.putString("btnTitle", screenModel!!.knowMoreModel!!.action!!.title)
            val guidelines = SPOCVerificationPasswordGuidelines()
            guidelines.arguments = bundle
            guidelines.show(fragmentManager!!, "learnMore")
        }
    }

    private fun onCloseButtonClicked() {
        // An existing requestInfo is forwarded as it is. Otherwise a map is built with the model's
        // userId and the current epoch milliseconds as a decimal string. With no primary button,
        // the tap does nothing.
        if (screenModel?.primaryButton?.requestInfo != null)
            presenter.performAction(screenModel?.primaryButton!!, screenModel?.primaryButton?.requestInfo!!)
        else if (screenModel?.primaryButton != null) {
            val userInfoMap = HashMap<String, Any>()
            userInfoMap["userId"] = screenModel!!.userId
            userInfoMap["timestamp"] = System.currentTimeMillis().toString()
            presenter.performAction(screenModel?.primaryButton!!, userInfoMap)
        }
    }

    private fun onChatButtonClicked() {
        // All four checks must pass: a model, a chat action, a close-button tag, and a non-empty
        // resource URL. Otherwise the tap is ignored.
        if (screenModel != null && screenModel!!.chatNowButtonAction != null && screenModel!!.lpTagCloseButton != null && StringUtils.isNotEmpty(screenModel!!.chatNowButtonAction!!.resourceUrl)) {
            // The second constructor argument is passed as an empty string.
            val model = ConfirmationChatNowModel(screenModel!!.chatNowButtonAction!!.title, "", screenModel!!.chatNowButtonAction, screenModel!!.lpTagCloseButton)
            eventBus.post(model.buildScreenSwitcherEvent())
        }
    }

    private fun onPhoneNumberClicked() {
        // ACTION_DIAL opens the dialer prefilled with "tel:" plus the number without placing the
        // call. An empty number makes the tap a no-op.
        if (!TextUtils.isEmpty(screenModel?.phoneNumber)) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + screenModel?.phoneNumber)
            startActivity(intent)
        }
    }

    override fun onClick(view: View?) {
        // A null view throws here, and ids not listed below are ignored.
        when (view?.id!!) {
            R.id.tvReturnPolicy -> showReturnPolicy()
            R.id.tvPhoneSupportNumber -> onPhoneNumberClicked()
            R.id.rightButton -> onCloseButtonClicked()
            R.id.btnChatButton -> onChatButtonClicked()
        }
    }

    override fun showCart(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard prevents a second registration if onStart runs again without an
        // onStop in between.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means events posted while the fragment is stopped are not handled by
        // it.
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    @Subscribe(sticky = true)
    fun prospectCategoryResponseReceived(screenModel: ProspectCategoryListScreenModel) {
        // The sticky event is removed first, so the next registration in onStart does not handle
        // it again. The non-null assertion on the next line throws if the model builds no event.
        eventBus.removeStickyEvent(ProspectCategoryListScreenModel::class.java)
        eventBus.post(screenModel.buildScreenSwitcherEvent()!!)
        // Pops back to and including the entry tagged "prospectCategoryListScreen", then pops one
        // more entry at once.
        activity?.supportFragmentManager?.popBackStack("prospectCategoryListScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    companion object {
        /**
         * Stores the model under the key loadFragmentArguments reads. Although the parameter is
         * any BaseModel, a value that is not a DPConfirmationScreenModel fails when that field is
         * assigned.
         */
        fun newInstance(baseModel: BaseModel): DPConfirmationScreenFragment {
            val args = Bundle()
            val fragment = DPConfirmationScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

}
