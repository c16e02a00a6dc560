/*
 * Shows billing account details from a BussManageBillingAccountInfoModel and submits an account
 * lookup when the primary button is pressed. newInstance stores the model under "extra_params",
 * and loadFragmentArguments reads it back into screenModel. getTitle, setDataOnUi and the button
 * handler all depend on that field. Between onStart and onStop the fragment is registered on the
 * EventBus. A sticky BussManageIndividualLicenseModel event then makes it unwind the back stack
 * and post that model's screen switcher event.
 */
package com.fenlato.ui.buss

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentManager

import butterknife.BindView
import butterknife.OnClick

import analytics.BaseLibUtil

import app.action.handlers.AccountActionHandler

import com.fenlato.R
import com.fenlato.data.buss.BussManageBillingAccountInfoModel
import com.fenlato.data.buss.BussManageIndividualLicenseModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BussManageBillingAccountInfoFragment : AppHeaderFooterFragment() {

    @BindView(R.id.accountNoLbl)
    lateinit var accountNoLbl: MVBTextView

    @BindView(R.id.accountNo)
    lateinit var accountNo: MVBTextView

    @BindView(R.id.billAccountLbl)
    lateinit var billAccountLbl: MVBTextView

    @BindView(R.id.billAccountNo)
    lateinit var billAccountNo: MVBTextView

    @BindView(R.id.autoRenewablelbl)
    lateinit var autoRenewableLbl: MVBTextView

    private var screenModel: BussManageBillingAccountInfoModel? = null

    override fun getLayout(): Int {
        return R.layout.buss_manage_billing_account_info_screen
    }

    @Inject
    lateinit var presenter: AccountActionHandler
    @Inject
    lateinit var eventBus: EventBus

    private var TAG = BussManageBillingAccountInfoFragment::class.java.simpleName

    override fun injectForDI() {
        applicationComponent.inject(this@BussManageBillingAccountInfoFragment)
    }

    companion object {
        fun newInstance
                    (baseModel: BaseModel): BussManageBillingAccountInfoFragment {
            val bundle = Bundle()
            val fragment = BussManageBillingAccountInfoFragment()
            // This key must match the one read in loadFragmentArguments.
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun loadFragmentArguments() {
        // Null arguments make the !! throw. A BaseModel of any other subclass makes the cast throw
        // a ClassCastException. A missing entry leaves screenModel null.
        screenModel = arguments!!.getParcelable<BaseModel>("extra_params") as BussManageBillingAccountInfoModel?
    }

    override fun getTitle(): String {
        // This needs loadFragmentArguments to have set screenModel already.
        return screenModel!!.screenTitle
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(this.activity)
        setDataOnUi()
        // The root view is made focusable in touch mode and given focus after the keyboard is
        // hidden.
        v.isFocusableInTouchMode = true
        v.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(BussManageBillingAccountInfoFragment::class.java.simpleName)
    }

    @OnClick(R.id.primaryButton)
    fun onOkButtonClick() {
        Logger.d(TAG, "list item is clicked.")
        if (screenModel != null) {
            // The values are nullable because the model fields can be null. The cast on the submit
            // call does not check values at runtime, so a null field reaches the map unchanged.
            val requestParams = HashMap<String, String?>()

            requestParams["userId"] = screenModel!!.userId
            requestParams["accountNo"] = screenModel!!.accountNo
            requestParams["productId"] = screenModel!!.productId
            requestParams["itemId"] = screenModel!!.itemId
            requestParams["purchaseLineItemID"] = screenModel!!.purchaseLineItemID
            // The current time in epoch milliseconds, written as a decimal string.
            requestParams["timestamp"] = System.currentTimeMillis().toString()

            // The model's primaryButton value is passed as the link id for the lookup.
            val linkId= screenModel!!.primaryButton
            presenter.submitAccountLookup(linkId, requestParams as Map<String, String>)

        } else {
            Logger.d(TAG, "screen option list item obj is null")
        }

    }

    /**
     * Because the subscription is sticky, an event posted before register runs in onStart is still
     * delivered once the fragment registers.
     */
    @Subscribe(sticky = true)
    fun onBussBillingAddressDetailsScreenClosed(bussManageIndividualLicenseModel: BussManageIndividualLicenseModel?) {
        Logger.d(TAG, "on onBussChangeAddressSuccess call back received..")
        // The sticky event is removed so the next registration in onStart does not deliver it
        // again.
        eventBus.removeStickyEvent(BussManageIndividualLicenseModel::class.java)

        // Pop back to and including the licence screen before switching screens
        fragmentManager!!.popBackStackImmediate()
        // This pops back to the entry named with the licence model's simple class name, including
        // that entry. If no entry has that name, nothing further is popped.
        fragmentManager!!.popBackStackImmediate(BussManageIndividualLicenseModel::class.java.simpleName,
                FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Pending transactions are flushed so the back stack has settled before the screen switch
        // event is posted.
        fragmentManager!!.executePendingTransactions()

        // A null event, or a null switcher event from buildScreenSwitcherEvent, throws here.
        val screenSwitcherEvent = bussManageIndividualLicenseModel!!.buildScreenSwitcherEvent()
        eventBus.post(screenSwitcherEvent!!)


    }

    override fun onStart() {
        super.onStart()
        // The check keeps the fragment from registering twice when onStart runs while it is still
        // registered.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }

    }

    fun setDataOnUi() {
        // Nothing is shown when screenModel is null. TextUtils.isEmpty treats null and "" alike,
        // so every null field is displayed as an empty string.
        screenModel?.let {

            setHeaderFooter(it)
            accountNoLbl.text = if (TextUtils.isEmpty(screenModel!!.accountNumberLbl)) "" else screenModel!!.accountNumberLbl
            accountNo.text = if (TextUtils.isEmpty(screenModel!!.accountNo)) "" else screenModel!!.accountNo
            billAccountLbl.text = if (TextUtils.isEmpty(screenModel!!.b2accountLbl)) "" else screenModel!!.b2accountLbl
            billAccountNo.text = if (TextUtils.isEmpty(screenModel!!.accountNo)) "" else screenModel!!.accountNo
            autoRenewableLbl.text = if (TextUtils.isEmpty(screenModel!!.autorenewalLbl)) "" else screenModel!!.autorenewalLbl


            // The button is enabled only after the fields have been filled from a non-null model.
            primaryButton.isEnabled = true
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
