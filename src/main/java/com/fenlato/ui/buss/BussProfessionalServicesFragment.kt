/*
 * Shows a screen where the user picks professional services and optional add-ons, checks the
 * chosen quantities against a cart limit, and sends the picks to the presenter as a cart request.
 * newInstance stores the model under "extra_params", and loadFragmentArguments reads it into
 * screenModel. Nearly every method dereferences screenModel with !!, so it must be set before they
 * run. setDataOnUi hands productslist and addOnList to two adapters, whose callbacks re-total the
 * selection, flag rows over maxCartCount and refresh the primary button; buttonClick later reads
 * the same list instances to build CartItems. Banners go into the activity's bannerContainer and
 * are hidden by a main-looper handler that onStop clears.
 */
package com.fenlato.ui.buss

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.handlers.AccountActionHandler
import attrs.ViewIds
import app.business.account.LicenseListItem
import app.business.account.ProServiceListItem
import app.cart7.CartItem
import app.cart7.CartRequest
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.buss.BussProfessionalServicesModel
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import util.ListUtils

class BussProfessionalServicesFragment : AppHeaderFooterFragment() {

    /**
     * Shows the service rows from productslist; set up by setAdapter.
     */
    @BindView(R.id.licensesListRecyclerView)
    lateinit var licensesListRecyclerView: RecyclerView

    /**
     * Shows the add-on rows from addOnList; set up only when showAddOn is the string "true".
     */
    @BindView(R.id.add_on_listView)
    lateinit var addOnRecyclerView: RecyclerView


    @Inject
    lateinit var presenter: AccountActionHandler

    /**
     * Typed as eventbus.EventBus by full name. It is registered only between onStart and onStop
     * and is passed to both adapters.
     */
    @Inject
    lateinit var eventBus: eventbus.EventBus

    @Inject
    lateinit var sharedPreferences: SharedPreferences


    private var adapter: RecyclerView.Adapter<*>? = null
    private var addOnAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Looked up again from the activity's bannerContainer each time a banner is shown or hidden,
     * so it holds the latest lookup; onStop uses it to hide a visible banner.
     */
    private var bannerView: View? = null

    /**
     * Runs the delayed banner hides on the main thread; onStop removes all its pending messages.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())

    /**
     * Can be set only by loadFragmentArguments; methods using it with !! throw
     * NullPointerException if the argument was missing.
     */
    var screenModel: BussProfessionalServicesModel? = null
        private set

    /**
     * The service adapter calls this with a row index when a selection changes. The row's
     * localMaxQtyReached flag is only ever set to true here, never cleared.
     */
    private val onLicenseListItemClickListener =
            object : BussProfessionalServiceListAdapter.OnClickedCallback {

                override fun validateCriticalQuantityLimit(licenseOptionsListIndex: Int) {

                    val totSelectedQty = getSelectedQty()

                    Logger.d(TAG, "tot user selected qty : $totSelectedQty")
                    // With maxCartCount "5", a total of 6 flags the row and 5 does not. A
                    // non-numeric limit throws NumberFormatException. When getSelectedQty returns
                    // 0 for a blank quantity, nothing is flagged.
                    if (!TextUtils.isEmpty(screenModel!!.maxCartCount)
                            && totSelectedQty > Integer.parseInt(screenModel!!.maxCartCount!!)) {
                        screenModel!!.productslist!![licenseOptionsListIndex].localMaxQtyReached = true
                    }

                    continueButtonEnable()


                }


            }


    /**
     * Radio clicks are only logged; the chosen option is read later from each option's selected
     * field in setAddOnCartItemToReqInfo.
     */
    private val onAddOnListItemClickListener =
            object : BussLicenseListAdapter.OnClickedCallback {
                override fun onRadioGroupOptionsClicked(licenseOptionsListIndex: Int, radioButtonIndex: Int) {
                    Logger.d(TAG, "Radio Group Option item click event received - licenseOptionsListIndex=$licenseOptionsListIndex")
                    Logger.d(TAG, "Radio Group Option item click event received - radioButtonIndex=$radioButtonIndex")
                }

                override fun validateCriticalQuantityLimit(addonListIndex: Int) {

                    val totSelectedQty = getSelectedQty()

                    Logger.d(TAG, "tot user selected qty : $totSelectedQty")
                    // Same limit rule as the service callback, but it flags the addOnList row at
                    // this index.
                    if (!TextUtils.isEmpty(screenModel!!.maxCartCount)
                            && totSelectedQty > Integer.parseInt(screenModel!!.maxCartCount!!)) {
                        screenModel!!.addOnList!![addonListIndex].localMaxQtyReached = true
                    }

                    continueButtonEnable()
                }

            }

    //region :: Lifecycle
    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The guard keeps a repeated onStart from registering twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.buss_professional_services_fragment
    }


    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(getActivity())

        // The lists are bound before continueButtonEnable, so the button state reflects the loaded
        // selection.
        setDataOnUi()
        v.isFocusableInTouchMode = true
        v.requestFocus()

        continueButtonEnable()

        BaseLibUtil.reportNewRelicMetrics(BussProfessionalServicesFragment::class.java.simpleName)

    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }

        // Hides a banner still showing, because its delayed hide is dropped below.
        if (bannerView != null && bannerView!!.visibility == View.VISIBLE) {
            bannerView!!.visibility = View.GONE
        }
        // A null token removes every pending callback and message on this handler.
        bannerHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTitle(): String {
        // Requires screenModel to be set.
        return screenModel!!.screenTitle
    }

    override fun loadFragmentArguments() {
        val bundle = arguments
        // Throws if the fragment has no arguments; newInstance always puts the model under this
        // key.
        screenModel = bundle!!.getParcelable("extra_params")
    }

    override fun setBanner(banner: Banner?) {
        // Drops any sticky BannerModel from the bus before this banner is shown.
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (activity != null) {
            // With a null banner, a missing activity or no bannerContainer, nothing is shown, but
            // the metric at the end is still reported.
            bannerView = activity!!.findViewById(R.id.bannerContainer)
            if (banner != null && bannerView != null) {
                initBanner()
                populateBanner(banner.icon, banner.message, banner.subTitle, banner.bannerColor,
                        banner.textColor, banner.learnMoreLbl, banner.learnMoreType,
                        banner.pageLink, banner.showClose)
                bannerView = activity!!.findViewById(R.id.bannerContainer)
                if (bannerView != null) {
                    bannerView!!.visibility = View.VISIBLE
                    val handler = bannerHandler
                    // Runs on the main looper after Constants.errorBannerDuration. A pending hide
                    // is dropped when the fragment stops.
                    handler.postDelayed({
                        bannerView!!.visibility = View.GONE
                    }, Constants.errorBannerDuration)
                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(BussProfessionalServicesFragment::class.java.simpleName)
    }

    override fun setBannerMessage(errorInfo: HashMap<String, String>) {
        // Requires an attached activity, since activity is dereferenced with !!.
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(errorInfo)
        bannerView = activity!!.findViewById(R.id.bannerContainer)
        if (bannerView != null) {
            bannerView!!.visibility = View.VISIBLE
            val handler = bannerHandler
            // Hides the banner after Constants.errorBannerDuration unless onStop clears the
            // handler first.
            handler.postDelayed({
                bannerView!!.visibility = View.GONE
            }, Constants.errorBannerDuration)
        }

    }

    //endregion
    //region :: Private Methods

    private fun setAdapter(listItemList: ArrayList<ProServiceListItem>) {
        licensesListRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(false)
        licensesListRecyclerView.layoutManager = layoutManager
        // Gets the model's productslist instance, which getSelectedQty and buttonClick read back.
        adapter = BussProfessionalServiceListAdapter(listItemList, eventBus, activity, onLicenseListItemClickListener)
        licensesListRecyclerView.adapter = adapter
    }

    private fun setCartItemToReqInfo(licenseListItem: ProServiceListItem,
                                     cartRequest: CartRequest) {
        // Unselected rows add nothing. Every "$" is stripped from the price, so "$12.50" becomes
        // "12.50", and an empty or null price is sent as "0.0". qty is passed through as it is,
        // even for rows without showQty.
        if (licenseListItem.checkboxSelected) {
            val cartItem = CartItem()
            cartItem.setQuantity(licenseListItem.qty)
            cartItem.setItemName(licenseListItem.licenseName)
            cartItem.setItemId(licenseListItem.licenseId)
            cartItem.setContentId(licenseListItem.contentId)
            cartItem.setContentType(licenseListItem.contentType)
            cartItem.setPricePlanId(licenseListItem.ppId)
            cartItem.setLicenseFrequency(licenseListItem.priceFrequency)
            cartItem.setLicenseTerm(licenseListItem.ppUnit)
            if (!TextUtils.isEmpty(licenseListItem.priceValue)) {
                cartItem.setPrice(licenseListItem.priceValue!!.replace("$", ""))
            } else {
                cartItem.setPrice("0.0")
            }
            cartRequest.cartItems.add(cartItem)
        }
    }

    private fun setAddonAdapter(listItemList: ArrayList<LicenseListItem>) {
        addOnRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(false)
        addOnRecyclerView.layoutManager = layoutManager
        // Requires fragmentManager to be non-null, so this must run while the fragment is
        // attached.
        addOnAdapter = BussLicenseListAdapter(listItemList, null,
                screenModel!!.planDetailsText, screenModel!!.closeBtnTitle,
                fragmentManager!!, eventBus, activity, onAddOnListItemClickListener, "", "")
        addOnRecyclerView.adapter = addOnAdapter
    }

    private fun setAddOnCartItemToReqInfo(licenseListItem: LicenseListItem, cartRequest: CartRequest) {
        if (licenseListItem.checkboxSelected) {
            val cartItem = CartItem()
            cartItem.setQuantity(licenseListItem.qty)
            cartItem.setAutoRenewFlag(licenseListItem.localAutoRenewFlagChecked)
            cartItem.setItemName(licenseListItem.licenseName)
            cartItem.setItemId(licenseListItem.licenseId)
            cartItem.setContentId(licenseListItem.contentId)
            cartItem.setContentType(licenseListItem.contentType)
            // Every option whose selected is "Y" overwrites the term, price, plan id and
            // frequency, so with several the last wins, and with none they stay unset.
            // licenseOptions must be non-null for any selected add-on.
            for (licenseOption in licenseListItem.licenseOptions!!) {
                if (!TextUtils.isEmpty(licenseOption.selected) && "Y" == licenseOption.selected) {
                    cartItem.setLicenseTerm(licenseOption.ppUnit)
                    if (!TextUtils.isEmpty(licenseOption.licensePrice)) {
                        cartItem.setPrice(licenseOption.licensePrice!!.replace("$", ""))
                    } else {
                        cartItem.setPrice("0.0")
                    }
                    cartItem.setPricePlanId(licenseOption.pppid)
                    cartItem.setLicenseFrequency(licenseOption.licenseFrequency)
                }

            }
            cartRequest.cartItems.add(cartItem)
        }
    }

    private fun showAndHideBanner(flag: Boolean) {
        // With flag false, bannerContainer must exist because it is hidden through !!. With flag
        // true, the banner comes from screenModel.banner through setBanner.
        bannerView = activity!!.findViewById(R.id.bannerContainer)
        if (flag) {
            setBanner(screenModel!!.banner)
        } else {
            bannerView!!.visibility = View.GONE
        }
    }

    //endregion

    //region :: get Total QTY Value
    private fun validateTotalQty(): Boolean {
        var isValidated = false

        val totSelectedQty = getSelectedQty()
        // Three cases end up here. A total over maxCartCount, counted over the filled quantities,
        // shows the banner and fails. A zero total passes only when the service is not mandatory,
        // and with an empty maxCartCount any positive total passes. With
        // maxCartCount "10", a total of 10 reaches the else branch and passes, while 11 shows the
        // banner and fails.
        if (TextUtils.isEmpty(screenModel!!.maxCartCount) || totSelectedQty <= 0 || totSelectedQty > Integer.parseInt(screenModel!!.maxCartCount!!)) {
            // getFilledQty counts a selected row with a blank qty as 0 instead of zeroing the
            // whole total. With limit "10", one row at "12" and another selected but blank,
            // getSelectedQty gives 0, but getFilledQty gives 12 and the banner shows.
            if (!TextUtils.isEmpty(screenModel!!.maxCartCount) && getFilledQty() > Integer.parseInt(screenModel!!.maxCartCount!!)) {
                showAndHideBanner(true)
            } else if (!screenModel!!.isProfessionalMandatory || (TextUtils.isEmpty(screenModel!!.maxCartCount) && totSelectedQty > 0)) {
                isValidated = true
            }

        } else {

            // This branch is reached only when 0 < total <= limit, so the expression is true here.
            isValidated = totSelectedQty > 0 && totSelectedQty <= Integer.parseInt(screenModel!!.maxCartCount!!)
        }

        return isValidated
    }

    /**
     * Null lists count as empty. A selected service without showQty counts 1, and a selected
     * add-on with a blank qty counts 0. For example, a service without showQty plus an add-on at
     * "4" gives 5.
     */
    private fun getFilledQty(): Int {
        var total = 0
        for (model in screenModel!!.productslist.orEmpty()) {
            if (model.checkboxSelected) {
                total += if (!model.showQty) 1 else if (TextUtils.isEmpty(model.qty)) 0 else Integer.parseInt(model.qty!!)
            }
        }
        for (model in screenModel!!.addOnList.orEmpty()) {
            if (model.checkboxSelected && !TextUtils.isEmpty(model.qty)) {
                total += Integer.parseInt(model.qty!!)
            }
        }
        return total
    }

    @OnClick(R.id.primaryButton)
    fun buttonClick() {

        // A failed check sends nothing; validateTotalQty may already have shown the limit banner.
        if (validateTotalQty()) {

            val cartRequest = CartRequest()
            cartRequest.setAccountNo(screenModel!!.accountNo)

            cartRequest.setUserId(screenModel!!.userId)
            cartRequest.setProductId(screenModel!!.productId)

            // Requires both productslist and addOnList to be non-null; a null list throws here.
            val productListItemList = screenModel!!.productslist!!
            for (licenseItem in productListItemList) {
                setCartItemToReqInfo(licenseItem, cartRequest)
            }

            val addOnListItemList = screenModel!!.addOnList!!
            for (licenseItem in addOnListItemList) {
                setAddOnCartItemToReqInfo(licenseItem, cartRequest)
            }
            // cartItems holds the selected services first, then the add-ons, each in list order.
            presenter.submitAccountPayload(screenModel!!.primaryButton, cartRequest)
        }
    }

    fun continueButtonEnable() {

        val totSelectedQty = getSelectedQty()

        // The limit is not checked here, so an over-limit total still enables the button and is
        // caught on click. When the service is mandatory and a selected row has a blank qty, the
        // total is 0 and the button is disabled.
        primaryButton.isEnabled = (totSelectedQty > 0 || !screenModel!!.isProfessionalMandatory)
    }

    /**
     * A selected row that needs a quantity but has a blank qty makes the whole result 0. Service
     * "3" plus a selected add-on with "" gives 0; with add-on "2" it gives 5. A non-numeric qty
     * throws NumberFormatException.
     */
    fun getSelectedQty(): Int {
        var totSelectedQty = 0
        if (ListUtils.isNotEmpty(screenModel!!.productslist)) {
            for (model in screenModel!!.productslist!!) {
                if (model.checkboxSelected) {

                    if (model.showQty) {
                        if (!TextUtils.isEmpty(model.qty)) {
                            totSelectedQty += Integer.parseInt(model.qty!!)
                        } else {
                            return 0
                        }
                    } else {
                        //no qty selection required, so increment totSelectedQty by 1.
                        totSelectedQty++;
                    }

                }
            }
        }

        if (ListUtils.isNotEmpty(screenModel!!.addOnList)) {

            for (model in screenModel!!.addOnList!!) {
                if (model.checkboxSelected) {
                    if (!TextUtils.isEmpty(model.qty)) {
                        totSelectedQty += Integer.parseInt(model.qty!!)
                    } else {
                        return 0
                    }
                }
            }
        }
        return totSelectedQty
    }

    //endregion

    fun setDataOnUi() {

        setHeaderFooter(screenModel)
        // Starts with the banner hidden, which requires bannerContainer in the activity.
        showAndHideBanner(false)
        if (screenModel!!.productslist != null) {
            setAdapter(screenModel!!.productslist!!)
        }
        // Any showAddOn value other than "true", or a null addOnList, leaves the add-on list
        // unbound and its label untouched.
        if (screenModel!!.addOnList != null && screenModel!!.showAddOn == "true") {
            // Looks the label up in this fragment's view, so the view must already exist.
            val serviceTitle: TextView = view!!.findViewById<MVBTextView>(ViewIds.addOnProductLbl)
            serviceTitle.text = screenModel!!.addOnProductLbl
            setAddonAdapter(screenModel!!.addOnList!!)
        }

    }

    companion object {

        val TAG = BussProfessionalServicesFragment::class.java.simpleName

        /**
         * Accepts any BaseModel, but loadFragmentArguments reads it back into the
         * BussProfessionalServicesModel property screenModel.
         */
        fun newInstance(baseModel: BaseModel): BussProfessionalServicesFragment {
            val bundle = Bundle()
            val fragment = BussProfessionalServicesFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
