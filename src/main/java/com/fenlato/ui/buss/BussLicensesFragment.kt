/*
 * Shows a list of licences from a parcelled screen model, lets the user pick quantities and
 * options, and submits the checked licences as a cart request through the injected presenter.
 * newInstance stores the model in the arguments, loadFragmentArguments reads it back, and
 * initialiseView then calls setDataOnUi to fill the header, the terms link, the adapter and an
 * optional sales-rep popup. Adapter callbacks recompute the total selected quantity and toggle the
 * primary button, while buttonClick checks that total against maxCartCount before building the
 * request. Sticky event subscriptions, live between onStart and onStop, handle error models,
 * follow-up screen models and zip-code errors. Nearly every method dereferences screenModel with
 * !!, so the arguments must be loaded before any view work.
 */
package com.fenlato.ui.buss

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.handlers.AccountActionHandler
import app.business.account.LicenseListItem
import app.cart7.CartItem
import app.cart7.CartRequest
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel
import com.fenlato.data.buss.BussLicensesFragmentModel
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogEdittextInterface
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.data.common.ScreenLevelError
import com.fenlato.ui.ErrorFragment
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.FragmentLineDetails
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.common.MvbCustomEditTextDialogFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.ListUtils

class BussLicensesFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @BindView(R.id.licensesListRecyclerView)
    lateinit var licensesListRecyclerView: RecyclerView

    @BindView(R.id.linkText)
    lateinit var linkText: MVBTextView

    /**
     * Holds the sales-rep popup dialog; it stays null unless showSaleRepPopUP finds a popup with a
     * primary button, and the event handlers cancel it when it is showing.
     */
    var zipCodeDialogFragemnt: MvbCustomEditTextDialogFragment? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var bannerView: View? = null
    var screenModel: BussLicensesFragmentModel? = null

    @Inject
    lateinit var presenter: AccountActionHandler

    @Inject
    lateinit var eventBus: eventbus.EventBus
    private var zipCodeErrorTextView: TextView? = null

    /**
     * Needs screenModel set, because the adapter gets its labels and maxCartCount from it. The
     * adapter reports back through onLicenseListItemClickListener, which is initialised when the
     * fragment is constructed, before any lifecycle call can reach here.
     */
    private fun setAdapter(productItems: List<LicenseListItem>) {
        licensesListRecyclerView.setHasFixedSize(true)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mLayoutManager.setAutoMeasureEnabled(false)
        licensesListRecyclerView.layoutManager = mLayoutManager
        adapter = BussLicenseListAdapter(
            productItems, screenModel!!.learnMore, screenModel!!.planDetailsText, screenModel!!.closeBtnTitle,
            fragmentManager!!, eventBus, activity, onLicenseListItemClickListener,
            screenModel!!.maximumQuantityLbl,
            screenModel!!.maxCartCount
        )
        licensesListRecyclerView.adapter = adapter
    }

    /**
     * Throws if it runs before loadFragmentArguments has set screenModel.
     */
    override fun getTitle(): String? {
        return screenModel!!.screenTitle
    }

    /**
     * setDataOnUi must run before continueButtonEnable, so the button state reflects the model's
     * list and mandatory flag.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        v.isFocusableInTouchMode = true
        v.requestFocus()
        continueButtonEnable()
        BaseLibUtil.reportNewRelicMetrics(BussLicensesFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Throws if the fragment has no arguments. newInstance accepts any BaseModel, but the object
     * stored under "extra_params" must actually be a BussLicensesFragmentModel to be assigned
     * here.
     */
    override fun loadFragmentArguments() {
        val bundle = arguments
        screenModel =
            bundle!!.getParcelable("extra_params")
    }

    @OnClick(R.id.linkText)
    fun onHeaderLinkTextClick() {
        Logger.d(TAG, "on Header link text clicked.")
        // Nothing happens when the link is empty. The resolveActivity check stops startActivity
        // from running when no installed app can open the URI; in that case it only logs.
        if (!TextUtils.isEmpty(screenModel!!.termsAndConditionLink)) {
            val uri =
                Uri.parse(screenModel!!.termsAndConditionLink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (activity != null && intent.resolveActivity(activity!!.packageManager) != null) {
                startActivity(intent)
            } else {
                Logger.d(TAG, "Browser not available on this device")
            }
        }
    }

    /**
     * Acts only while resumed; otherwise the sticky event is not removed here and the metric is
     * still reported. With the popup showing, it closes the popup and posts the model's
     * screen-switch event. Without it, it sets the primary button's resourceId and replaces the
     * line_details container with an ErrorFragment.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(errorModel: ErrorModel) {
        if (isResumed) {
            if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt!!.dialog!!.isShowing) {
                zipCodeDialogFragemnt!!.dialog!!.cancel()
                eventBus.removeStickyEvent(
                    ErrorModel::class.java
                )
                eventBus.post(errorModel.buildScreenSwitcherEvent())
            } else {
                errorModel.primaryButton?.resourceId = "Tab Navigate back"
                eventBus.removeStickyEvent(
                    ErrorModel::class.java
                )
                val fragmentManager = fragmentManager
                val fragmentTransaction =
                    fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.line_details, ErrorFragment.newInstance(
                    errorModel))
                fragmentTransaction.commit()
            }
        }
        BaseLibUtil.reportNewRelicMetrics(BussLicensesFragment::class.java.simpleName + " ErrorModel:")
    }


    /**
     * Unlike the error handler, this runs whether or not the fragment is resumed. It closes the
     * popup if showing and forwards the received model's screen-switch event.
     */
    @Subscribe(sticky = true)
    fun onScreenXupModelReceived(bussLicensesFragmentModel: BussLicensesFragmentModel) {
        eventBus.removeStickyEvent(
            XUPGridLandingScreenModel::class.java
        )
        if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt!!.dialog!!.isShowing) {
            zipCodeDialogFragemnt!!.dialog!!.cancel()
        }
        eventBus.post(bussLicensesFragmentModel.buildScreenSwitcherEvent())
    }

    /**
     * The isRegistered check stops a second registration when onStart runs again without a
     * matching onStop.
     */
    override fun onStart() {
        super.onStart()
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Unregisters so events stop arriving while stopped, and hides a banner left visible so it
     * does not stay on screen.
     */
    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
        if (bannerView != null && bannerView!!.visibility == View.VISIBLE) {
            bannerView!!.visibility = View.GONE
        }
    }

    // region: banner
    override fun setBanner(banner: Banner?) {
        // The sticky BannerModel is removed first. The banner is filled only when an activity is
        // attached and bannerContainer exists, then shown and hidden again after
        // Constants.errorBannerDuration milliseconds on the main looper.
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (activity != null) {
            bannerView = activity!!.findViewById(R.id.bannerContainer)
            if (banner != null && bannerView != null) {
                initBanner()
                populateBanner(
                    banner.icon,
                    banner.message,
                    banner.subTitle,
                    banner.bannerColor,
                    banner.textColor,
                    banner.learnMoreLbl,
                    banner.learnMoreType,
                    banner.pageLink,
                    banner.showClose
                )
                bannerView = activity!!.findViewById(R.id.bannerContainer)
                if (bannerView != null) {
                    val handler = Handler(Looper.getMainLooper())
                    bannerView!!.visibility = View.VISIBLE
                    val runnable = Runnable { bannerView!!.visibility = View.GONE }
                    handler.postDelayed(runnable, Constants.errorBannerDuration.toLong())
                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(BussLicensesFragment::class.java.simpleName)
    }

    /**
     * Same show-then-hide timing as setBanner, but the content comes from the errorInfo map and
     * there is no activity null check before the lookup.
     */
    override fun setBannerMessage(errorInfo: HashMap<String, String>) {
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(errorInfo)
        bannerView = activity!!.findViewById(R.id.bannerContainer)
        if (bannerView != null) {
            val handler = Handler(Looper.getMainLooper())
            bannerView!!.visibility = View.VISIBLE
            val runnable = Runnable { bannerView!!.visibility = View.GONE }
            handler.postDelayed(runnable, Constants.errorBannerDuration.toLong())
        }
    }

    // endregion: banner
    @OnClick(R.id.buttonClick)
    fun buttonClick() {
        // Builds one CartRequest with account, user and product ids, adds a CartItem per checked
        // licence, and submits it with the model's primaryButton. Expects licensesList to be
        // non-null here.
        if (validateTotalQty()) {
            val cartRequest = CartRequest()
            cartRequest.setAccountNo(screenModel!!.accountNo)
            cartRequest.setUserId(screenModel!!.userId)
            cartRequest.setProductId(screenModel!!.productId)
            for (licenseItem in screenModel!!.licensesList!!) {
                setCartItemInReqInfo(cartRequest, licenseItem)
            }
            presenter.submitAccountPayload(screenModel!!.primaryButton,cartRequest)
        }
    }

    /**
     * Returns true when at least one licence is selected and the total is within maxCartCount, or
     * no maxCartCount is set. Over the limit it shows the banner and returns false. With nothing
     * selected, the result depends only on whether a licence is mandatory. Example: max
     * "5" with 3 selected passes, 7 shows the banner, and 0 passes only when licences are
     * optional.
     */
    private fun validateTotalQty(): Boolean {
        val totalSelectedQty: Int = getSelectedQty()
        if (!TextUtils.isEmpty(screenModel!!.maxCartCount) && totalSelectedQty > 0) {
            if (totalSelectedQty <= screenModel!!.maxCartCount!!.toInt()) {
                if (totalSelectedQty > 0 && totalSelectedQty <= screenModel!!.maxCartCount!!.toInt()) {
                    return true
                }
                return false
            }
        }
        // Only reached with a positive total when it exceeds the limit or no limit is set. toInt()
        // throws NumberFormatException if maxCartCount is not numeric.
        if (!TextUtils.isEmpty(screenModel!!.maxCartCount) && totalSelectedQty > screenModel!!.maxCartCount!!.toInt()) {
            // screenModel.banner goes through setBanner, so it hides itself after
            // errorBannerDuration.
            showAndHideBanner(true)
            return false
        }
        return totalSelectedQty > 0 || !screenModel!!.isLicenseMandatory
    }

    /**
     * The radio callback only logs its indexes. The quantity callback flags the item at the given
     * position when the total exceeds maxCartCount, then refreshes the button.
     */
    private val onLicenseListItemClickListener =
        object : BussLicenseListAdapter.OnClickedCallback {

            override fun onRadioGroupOptionsClicked(indexPos: Int, ppunid: Int) {
                Logger.d(
                    TAG,
                    "Radio Group Option item click event received - licenseOptionsListIndex=$indexPos"
                )
                Logger.d(
                    TAG,
                    "Radio Group Option item click event received - radioButtonIndex=$ppunid"
                )
            }

            // Example: with maxCartCount "5", items totalling 6 set localMaxQtyReached on the item
            // at position; this class only ever sets the flag to true.
            override fun validateCriticalQuantityLimit(position: Int) {
                val totalSelectedQty: Int = getSelectedQty()
                Logger.d(TAG, "tot user selected qty : $totalSelectedQty")

                //MAX qty reached
                if (!TextUtils.isEmpty(screenModel!!.maxCartCount) && totalSelectedQty >
                    screenModel!!.maxCartCount!!.toInt()
                ) {
                    screenModel!!.licensesList!![position].localMaxQtyReached = true
                }
                continueButtonEnable()
            }
        }

    /**
     * The button is disabled only when nothing is selected and a licence is mandatory. The max
     * count is not checked here; buttonClick enforces it. Example: 0 selected and optional gives
     * an enabled button.
     */
    fun continueButtonEnable() {
        val selectedQty: Int = getSelectedQty()
        primaryButton.isEnabled = if (selectedQty <= 0 && screenModel!!.isLicenseMandatory) false else true
    }

    /**
     * Sums qty over checked items whose qty string is not empty; toInt throws
     * NumberFormatException on a non-numeric qty. Example: checked "2", unchecked "3" and checked
     * "" give 2.
     */
    fun getSelectedQty(): Int {
        var selectedQty = 0
        if (ListUtils.isNotEmpty(screenModel!!.licensesList)) {
            for (model in screenModel!!.licensesList!!) {
                if (!TextUtils.isEmpty(model.qty) && model.checkboxSelected) {
                    selectedQty += model.qty!!.toInt()
                }
            }
        }
        return selectedQty
    }

    override fun getLayout(): Int {
        return R.layout.buss_licenses_fragment
    }

    /**
     * Unchecked items add nothing, and licenseOptions must be non-null for checked ones. Each
     * option marked "Y" overwrites term, price, plan id and frequency, so the last "Y" option
     * wins; with none, those fields stay unset. Example: "$12.50" becomes "12.50", and an empty
     * price becomes "0.0".
     */
    private fun setCartItemInReqInfo(cartRequest: CartRequest, model: LicenseListItem) {
        if (model.checkboxSelected) {
            val cartItem = CartItem()
            cartItem.setQuantity(model.qty)
            cartItem.setAutoRenewFlag(model.localAutoRenewFlagChecked)
            cartItem.setItemName(model.licenseName)
            cartItem.setItemId(model.licenseId)
            cartItem.setContentId(model.contentId)
            cartItem.setContentType(model.contentType)

            for (option in model.licenseOptions!!) {
                if (!TextUtils.isEmpty(option.selected) && "Y" == option.selected) {
                    cartItem.setLicenseTerm(option.ppUnit)
                    if (!TextUtils.isEmpty(option.licensePrice)) {
                        cartItem.setPrice(option.licensePrice!!.replace("$", ""))
                    } else {
                        cartItem.setPrice("0.0")
                    }
                    cartItem.setPricePlanId(option.pppid)
                    cartItem.setLicenseFrequency(option.licenseFrequency)
                }
            }
            cartRequest.cartItems.add(cartItem)
        }
    }

    /**
     * true shows the model's banner. false hides the container and expects bannerContainer to
     * exist in the activity layout.
     */
    private fun showAndHideBanner(isCartCountLimitover: Boolean) {
        bannerView = activity!!.findViewById(R.id.bannerContainer)
        if (isCartCountLimitover) {
            setBanner(screenModel!!.banner)
        } else {
            bannerView!!.visibility = View.GONE
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns without a popup unless both salesRepPopup and its primaryButton exist.
     * customdialogModel is the same object as salesRepPopup, so the HTML-to-plain-text conversion
     * of the message changes the model itself.
     */
    private fun showSaleRepPopUP() {
        if (screenModel?.salesRepPopup == null || screenModel?.salesRepPopup?.primaryButton == null) {
            return
        }
        val customdialogModel: CustomEditTextDialogModel =
            screenModel?.salesRepPopup!!
        screenModel!!.salesRepPopup!!.message.toString()
        customdialogModel.message = Html.fromHtml(screenModel!!.salesRepPopup!!.message).toString()
        zipCodeDialogFragemnt =
            Utility.showCustomEditTextDialogFragment(
                fragmentManager, customdialogModel,
                object : CustomDialogEdittextInterface {
                    // The view passed in is cast to EditText and its text sent as zipCode, along
                    // with a timestamp and the screen's resourceId. Any exception, including a
                    // failed cast, is logged under FragmentLineDetails.TAG.
                    override fun primaryButtonClick(view: View) {
                        try {
                            val editTextView = view as EditText
                            val params: MutableMap<String, String> = HashMap()
                            params["timestamp"] =
                                System.currentTimeMillis().toString()
                            params["fromResourceId"] =
                                screenModel!!.resourceId
                            params["zipCode"] =
                                editTextView.text.toString()

                            presenter.submitAccountScreenRequest(customdialogModel.primaryButton,params)
                            // Clearing the popup keeps a later setDataOnUi from opening it again.
                            // It is reached only if the submit did not throw.
                            screenModel!!.salesRepPopup = null
                        } catch (e: Exception) {
                            Logger.i(FragmentLineDetails.TAG, "$e")
                        }
                    }

                    override fun secondaryButtonClick(view: View) {
                        zipCodeDialogFragemnt!!.dialog!!.cancel()
                    }
                },
                4, false, zipCodeErrorTextView
            )
    }

    /**
     * Removes the sticky error, then passes its "errorMsg" entry to the popup. The safe call makes
     * this a no-op when no popup was created, but the cast throws if the entry is missing or not a
     * String.
     */
    @Subscribe(sticky = true)
    fun zipCodeErrorRecieved(errorResponse: ScreenLevelError) {
        eventBus.removeStickyEvent(
            ScreenLevelError::class.java
        )
        zipCodeDialogFragemnt?.showZipCodeErrorMsg(errorResponse.errorMap["errorMsg"] as String)
    }

    /**
     * The link shows, underlined, only when both its label and URL are non-empty. The banner is
     * hidden before the list is built, and the popup is shown last over the filled screen.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (!(TextUtils.isEmpty(screenModel!!.termsAndConditionsLbl) || TextUtils.isEmpty(screenModel!!.termsAndConditionLink))) {
            linkText.visibility = View.VISIBLE
            linkText.text = screenModel!!.termsAndConditionsLbl
            linkText.paintFlags = linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            linkText.visibility = View.GONE
        }
        showAndHideBanner(false)
        if (null != screenModel!!.licensesList) {
            setAdapter(screenModel!!.licensesList!!)
        }

        showSaleRepPopUP()

    }

    companion object {

        val TAG = BussLicensesFragment::class.java.simpleName
        /**
         * Uses the same "extra_params" key that loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): BussLicensesFragment {
            val arguments = Bundle()
            val fragment = BussLicensesFragment()
            arguments.putParcelable("extra_params", baseModel)
            fragment.arguments = arguments
            return fragment
        }
    }
}
