/*
 * Shows one business account's individual license screen: account and license labels, an
 * auto-renewal toggle, a list of info rows and a cancel-licenses button. The screen model arrives
 * as a parcelable under "extra_params" through newInstance and is read in loadFragmentArguments.
 * It can be replaced by a sticky EventBus event, but only while the fragment is started, since it
 * subscribes between onStart and onStop. setDataOnUi binds whichever model is current to the
 * views. Tapping a row, flipping the toggle or confirming the cancel dialog each builds a map of
 * the model's identifiers plus a timestamp and passes it to presenter along with an Action or
 * button.
 */
package com.fenlato.ui.buss

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnCheckedChanged
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.R.id as ViewIds
import com.fenlato.data.buss.BussManageIndividualLicenseModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterfaceWithSpinner
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import analytics.BaseLibUtil
import util.ListUtils
import app.action.handlers.AccountActionHandler
import app.business.account.InfoItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BussManageIndividualLicenseFragment : AppHeaderFooterFragment() {


    @BindView(ViewIds.accountNo)
    lateinit var accountNo: MVBTextView

    @BindView(ViewIds.accountNoLbl)
    lateinit var accountNoLbl: MVBTextView

    @BindView(ViewIds.subscriptionLbl)
    lateinit var subscriptionLbl: MVBTextView

    @BindView(ViewIds.subLicenseLbl)
    lateinit var subLicenseLbl: MVBTextView

    @BindView(ViewIds.subLicenseLblValue)
    lateinit var subLicenseLblValue: MVBTextView

    @BindView(ViewIds.licenseLbl)
    lateinit var licenseLbl: MVBTextView

    @BindView(ViewIds.licenseLblValue)
    lateinit var licenseLblValue: MVBTextView

    @BindView(ViewIds.autoRenewableDivide)
    lateinit var autoRenewableDivide: View

    @BindView(ViewIds.autoRenewableContainer)
    lateinit var autoRenewableContainer: LinearLayout

    @BindView(ViewIds.autoRenewalLbl)
    lateinit var autoRenewalLbl: MVBTextView

    @BindView(ViewIds.autoRenewalSubLbl)
    lateinit var autoRenewalSubLbl: MVBTextView

    @BindView(ViewIds.toggleBtn)
    lateinit var toggleBtn : ToggleButton

    @BindView(ViewIds.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(ViewIds.leftButton)
    lateinit var leftButton: CustomButtonNew

    /**
     * The current model, written only inside this class. It is null until loadFragmentArguments
     * runs, and onBussScreenRefresh replaces it.
     */
    var screenModel: BussManageIndividualLicenseModel? = null
        get
        private set
    private var TAG = BussManageIndividualLicenseFragment::class.java.simpleName
    lateinit var eventBus: EventBus
    /**
     * Log text written whenever a handler finds screenModel null.
     */
    private val modelNullCheck = "screen option list item obj is null"
    /**
     * Both eventBus and presenter are lateinit, so any use before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AccountActionHandler;
    /**
     * Holds the adapter from the latest setAdapter call, which builds a new one each time.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    lateinit var bannerView: View
    /**
     * Quantity last picked in the cancel dialog's spinner. It stays null until a selection arrives
     * and keeps its value across later openings of the dialog.
     */
    var unit: String? = null

    override fun getLayout(): Int = R.layout.buss_manage_individual_licence_details_layout

    /**
     * Row-click callback handed to each new list adapter. It submits the clicked item's pageLink
     * together with the model's identifiers.
     */
    private val onListItemClickListener = object : BussManageIndividualLicenceAdapter.OnClickedCallback{
        override fun onItemClicked(pos: Int, listItem: InfoItem) {
            Logger.d(TAG, "list item is clicked.")
            if (screenModel != null) {
                val map = HashMap<String, String?>()
                map.put("userId", screenModel!!.userId)
                map.put("accountNo", screenModel!!.accountNo)
                map.put("productId", screenModel!!.productId)
                map.put("itemId", screenModel!!.itemId)
                map.put("purchaseLineItemID", screenModel!!.purchaseLineItemID)
                val action = Action()
                action.resourceUrl = listItem.pageLink
                map.put("timestamp", System.currentTimeMillis().toString())
                // The values may be null, so this cast to Map<String, Any> is unchecked and does
                // not filter the nulls out.
                presenter.submitAccountQuick(action, map as Map<String, Any>)
            } else {
                Logger.d(TAG, modelNullCheck)
            }
        }
    }

    /**
     * Binds the model, then takes focus on the root view so that input goes to this screen after
     * the keyboard is hidden.
     */
    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        v.setFocusableInTouchMode(true)
        v.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(BussManageIndividualLicenseFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    protected override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments. The stored parcelable must be a
        // BussManageIndividualLicenseModel, and it is null if the key is absent.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun getTitle() : String {
        // Depends on loadFragmentArguments having set the model first, because the !! throws on
        // null.
        return screenModel!!.screenTitle
    }


    /**
     * Sends the model's own pageLink, not a list item's. auto_renew is the text "true" or "false"
     * as produced by toggleAutoRenewable.
     */
    internal fun autoRenewalToggle(auto_renew:String){
        if (screenModel != null) {
            val map = HashMap<String, String?>()
            map.put("userId", screenModel!!.userId)
            map.put("accountNo", screenModel!!.accountNo)
            map.put("productId", screenModel!!.productId)
            map.put("itemId", screenModel!!.itemId)
            map.put("purchaseLineItemID", screenModel!!.purchaseLineItemID)
            map.put("autoRenew", auto_renew)
            map.put("timestamp", System.currentTimeMillis().toString())
            val action = Action()
            action.resourceUrl = screenModel!!.pageLink
            presenter.submitAccountForm(action, map as Map<String, String>)
        } else {
            Logger.d(TAG, modelNullCheck)
        }
    }

    /**
     * Because the subscription is sticky, a model posted before registration is still delivered.
     * Removing it stops redelivery on the next onStart. The toggle listener is cleared so that
     * setDataOnUi setting isChecked does not fire autoRenewalToggle and resubmit; setDataOnUi
     * attaches it again.
     */
    @Subscribe(sticky = true)
    fun onBussScreenRefresh(screenModel: BussManageIndividualLicenseModel) {
        Logger.d(TAG, "on onBussChangeAddressSuccess call back received..")
        eventBus.removeStickyEvent(BussManageIndividualLicenseModel::class.java)
        toggleBtn.setOnCheckedChangeListener(null)
        this.screenModel = screenModel
        setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(BussManageIndividualLicenseFragment::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register of the same subscriber, hence the guard.
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Turns off auto-measure and sets a fixed size with a new vertical layout manager before
     * swapping in a fresh adapter for the given items.
     */
    private fun setAdapter(list: ArrayList<InfoItem>) {
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(false)
        recyclerView.setLayoutManager(layoutManager)
        adapter = BussManageIndividualLicenceAdapter(list, onListItemClickListener)
        recyclerView.setAdapter(adapter)
    }


    fun setDataOnUi() {
        if (screenModel != null) {
            accountNo.setText(screenModel!!.accountNo)
            accountNoLbl.setText(screenModel!!.accountNoLbl)
            subscriptionLbl.setText(screenModel!!.subscriptionLbl)
            subLicenseLbl.setText(screenModel!!.subLicenseLbl)
            subLicenseLblValue.setText(screenModel!!.subLicenseLblValue)
            licenseLbl.setText(screenModel!!.licenseLbl)
            licenseLblValue.setText(screenModel!!.licenseLblValue)
            autoRenewalLbl.setText(screenModel!!.autoRenewalLbl)
            autoRenewalSubLbl.setText(screenModel!!.autoRenewalSubLbl)
            // Only the exact string "Y" shows the auto-renewal section; "y", "N" or null all hide
            // it.
            if(TextUtils.equals(screenModel!!.displayAutoRenewal,"Y")){
                autoRenewableContainer.visibility = View.VISIBLE
                autoRenewableDivide.visibility = View.VISIBLE
            }else{
                autoRenewableContainer.visibility = View.GONE
                autoRenewableDivide.visibility = View.GONE
            }

            // The state is set before the listener is attached, so this initial value is not
            // submitted. Only the exact string "true" checks the toggle.
            toggleBtn.isChecked = TextUtils.equals(screenModel!!.autoRenewalLblValue,"true")
            toggleAutoRenewable()

            setHeaderFooter(screenModel)
            // When the list is null, the adapter from an earlier bind stays in place.
            if (screenModel!!.bussItemList != null) {
                setAdapter(screenModel!!.bussItemList!!)
            }



        }

        // The banner is cleared after it is shown so that a later rebind of the same model does
        // not show it again.
        if (screenModel!!.banner != null) {
            showAndHideBanner()
            screenModel!!.banner = null
        }

        // Empty cancel options put the button in its secondary-disabled state.
        leftButton.setSecondaryDisabled(ListUtils.isEmpty(screenModel!!.cancelLicensesList))

    }

    /**
     * Looks up the banner in the activity, not in the fragment's view, and hides it after
     * Constants.errorBannerDuration milliseconds. Any exception, such as a null activity, is only
     * logged.
     */
    private fun showAndHideBanner() {
        try {
            bannerView = activity!!.findViewById<View>(R.id.bannerContainer)
            bannerView.setVisibility(View.VISIBLE)
            Handler(Looper.getMainLooper()).postDelayed({ bannerView.setVisibility(View.GONE) }, Constants.errorBannerDuration)
        } catch (e: Exception) {
            Logger.i("Show Banner Error", "banner view is null : $e")
        }

    }

    /**
     * Left empty. setOnCheckedChangeListener keeps a single listener, so toggleAutoRenewable
     * replaces whatever was bound here.
     */
    @OnCheckedChanged(ViewIds.toggleBtn)
    fun toggleChange(){

    }

    /**
     * Maps the checked state to a string. For example, turning the toggle on sends autoRenew
     * "true".
     */
    fun toggleAutoRenewable(){
        toggleBtn.setOnCheckedChangeListener { compoundButton, b ->

            if (b){
                autoRenewalToggle("true")
            }else{
                autoRenewalToggle("false")
            }

        }
    }



    @OnClick(ViewIds.leftButton)
    fun onCancelLicenseButtonClick() {
        cancelLicencePopup()
    }

    /**
     * Opens nothing when there are no cancel options.
     */
    fun cancelLicencePopup() {
        if (ListUtils.isNotEmpty(screenModel!!.cancelLicensesList)) {

            val cancelLicencePopUpMap = screenModel!!.cancelLicencePopUpMap
            // Rewrites the model's popup header and message in place from HTML to plain text, so
            // the next opening parses the already-converted text.
            cancelLicencePopUpMap!!.header = Html.fromHtml(screenModel!!.cancelLicencePopUpMap!!.header).toString()
            cancelLicencePopUpMap!!.message = Html.fromHtml(screenModel!!.cancelLicencePopUpMap!!.message).toString()

            val spinnerAdapter = CustomSpinnerSimpleAdapter(activity, screenModel!!.cancelLicensesList)

            Utility.showCustomSpinnerDialogFragment(fragmentManager, cancelLicencePopUpMap, object : CustomDialogInterfaceWithSpinner {
                override fun primaryButtonClick() {
                    Logger.d(TAG, "list item is clicked.")
                    if (screenModel != null) {
                        val map = HashMap<String, String?>()
                        map.put("userId", screenModel!!.userId)
                        map.put("accountNo", screenModel!!.accountNo)
                        map.put("productId", screenModel!!.productId)
                        map.put("itemId", screenModel!!.itemId)
                        map.put("purchaseLineItemID", screenModel!!.purchaseLineItemID)
                        map.put("units", unit)
                        map.put("timestamp", System.currentTimeMillis().toString())
                        // units is null if no spinner selection callback has fired yet. It is sent
                        // with the model's secondaryButton rather than an Action.
                        presenter.submitAccountUpdate(screenModel!!.secondaryButton, map as Map<String, String>)
                    } else {
                        Logger.d(TAG, modelNullCheck)
                    }
                }

                override fun secondaryButtonClick() {

                }

                override fun spinnerItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position indexes cancelLicensesList directly; for example, position 2 picks
                    // the third entry as unit.
                    unit = screenModel!!.cancelLicensesList!![position]
                    spinnerAdapter.setSelectedPosition(position)
                }

                override fun spinnerNothingSelected() {

                }
            }, spinnerAdapter, screenModel!!.qtyLabel);

        }
    }

    companion object {
        /**
         * Stores the model under the key that loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): BussManageIndividualLicenseFragment {
            val args = Bundle()
            val fragment = BussManageIndividualLicenseFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

}
