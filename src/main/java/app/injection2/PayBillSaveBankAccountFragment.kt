/*
 * Shows a screen where the user confirms saving a bank account. The screen is built from a
 * parcelable model that newInstance stores and loadFragmentArguments reads back, and
 * initialiseView then fills the labels and wires the two buttons. A save checkbox decides whether
 * continue is enabled when the model requires saving, and it also enables or resets the
 * default-payment checkbox. Continue sends both checkbox states and ids from the model to the
 * presenter. Results arrive as sticky EventBus events, handled only while registered between
 * onStart and onStop; each handler removes its sticky event before forwarding it.
 */
package app.injection2

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import app.accountoptions.PayBillSaveAccountModel
import app.attrs.ViewIds
import app.banner.BannerActionHandler
import app.event.BaseModelHolder
import app.paybill.model.AutoPayManageScreen
import app.paybill.model.PayBillSettingMenuModel
import app.paybill.model.PayBillSettingsModel
import app.paybill.model2.PayBillPaymentModel
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BannerLevelError
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ErrorModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PayBillSaveBankAccountFragment : AppHeaderFooterFragment() {

    /**
     * Receives the primary button and the action map from onContinueClick; being lateinit, it must
     * be assigned before continue is pressed.
     */
    lateinit var presenter: BannerActionHandler
    /**
     * Null until loadFragmentArguments runs; initialiseView skips button wiring and UI filling
     * while it is null.
     */
    private var screenModel: PayBillSaveAccountModel? = null
    /**
     * Looked up from the activity each time a banner is shown; both hide methods dereference it
     * with !!, so they rely on a prior successful lookup.
     */
    private var bannerContainer: View? = null
    /**
     * Continue button, whose enabled state always comes from performButtonEnableValidation.
     */
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew
    lateinit var eventBus: EventBus

    override fun getLayout(): Int {
        return R.layout.paybill_save_bank_account_fragment
    }

    /**
     * Every value is a string: model fields that are null become "" and checkbox states become
     * "true" or "false". For example, save checked and default unchecked gives
     * saveForFuturePayments "true" and defaultPayment "false". Needs a non-null screenModel and an
     * attached view.
     */
    private fun onContinueClick() {
        val actionParams: MutableMap<String?, String> = HashMap()
        actionParams["timestamp"] = System.currentTimeMillis().toString()
        actionParams["userId"] = screenModel!!.userId.orEmpty()
        actionParams["accountNo"] = screenModel!!.accountNo.orEmpty()
        if (view!!.findViewById<CheckBox>(ViewIds.saveAccountCheckBox).isChecked) {
            actionParams["saveForFuturePayments"] = "true"
        } else {
            actionParams["saveForFuturePayments"] = "false"
        }
        if (view!!.findViewById<CheckBox>(ViewIds.defaultPaymentCheckBox).isChecked) {
            actionParams["defaultPayment"] = "true"
        } else {
            actionParams["defaultPayment"] = "false"
        }
        actionParams["trustlyTransactionId"] = screenModel!!.trustlyTransactionId().orEmpty()
        presenter.sendActionWithCallback(screenModel!!.primaryButton, actionParams)
    }

    /**
     * Returns the save checkbox state only when the model says saving is required, otherwise true;
     * the !! throws if screenModel is null.
     */
    private fun performButtonEnableValidation(): Boolean{
        val isValid = if (screenModel?.isSaveRequired()!!) {
            view!!.findViewById<CheckBox>(ViewIds.saveAccountCheckBox).isChecked
        } else {
            true
        }
        return isValid
    }

    private fun onContinueButtonClicked(view: View) {
        onContinueClick()
    }

    /**
     * Back drops two back-stack entries rather than one.
     */
    private fun onBackButtonClicked(view: View) {
        popBackStackTwice()
    }


    companion object Factory {
        private val TAG = PayBillSaveBankAccountFragment::class.java.simpleName

        /**
         * The model goes under "extra_params", the same key loadFragmentArguments reads, so both
         * must change together.
         */
        fun newInstance(baseModel: BaseModel): PayBillSaveBankAccountFragment {
            val bundle = Bundle()
            val fragment = PayBillSaveBankAccountFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * Buttons and UI are set up only when a model was loaded; the metric is reported either way.
     */
    override fun initialiseView(v: View) {
        screenModel?.let { model ->
            leftButton = v.findViewById(R.id.leftButton)
            rightButton = v.findViewById(R.id.rightButton)
            rightButton.setOnClickListener { onContinueButtonClicked(it) }
            leftButton.setOnClickListener { onBackButtonClicked(it) }
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(this.javaClass.simpleName)

    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // Must run before initialiseView and getTitle, which both read screenModel.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * The sticky ErrorModel is removed first so it is not delivered again on the next
     * registration, then its screen-switch event is posted.
     */
    @Subscribe(sticky = true)
    fun onErrorResponse(errorModel: ErrorModel) {
        eventBus.removeStickyEvent(ErrorModel::class.java)
        eventBus.post(errorModel.buildScreenSwitcherEvent()!!)
    }

    @Subscribe(sticky = true)
    fun onManageAutoPayInitScreenModelReceived(autoPayManageScreen: AutoPayManageScreen?) {
        eventBus.removeStickyEvent(AutoPayManageScreen::class.java)
        autoPayManageScreen?.let { model ->
            MVBUtil.doNotRefreshPayBillSettingScreen = true
            Logger.d(TAG, "ManageAutoPayInitScreenModel model received")
            eventBus.post(model.buildScreenSwitcherEvent())
            activity!!.supportFragmentManager.popBackStack("manageAutoPayInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity!!.supportFragmentManager.executePendingTransactions()
        }
    }

    @Subscribe(sticky = true)
    fun onPayBillPaymentByBankOrCardModelReceived(bankOrCardModel: PayBillPaymentModel) {
        Logger.d(TAG, "PayBillPaymentByBankOrCardModel model received")
        eventBus.removeStickyEvent(PayBillPaymentModel::class.java)
        eventBus.post(bankOrCardModel.buildScreenSwitcherEvent())
        fragmentManager!!.popBackStack("addBankOptionsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager!!.executePendingTransactions()
    }

    @Subscribe(sticky = true)
    fun onPayBillSettingMenuModelReceived(payBillSettingMenuModel: PayBillSettingMenuModel?) {
        Logger.d(TAG, "payBillSettingMenuModel model received")
        eventBus.removeStickyEvent(PayBillSettingMenuModel::class.java)
        val baseModelHolder = BaseModelHolder()
        baseModelHolder.setModel(payBillSettingMenuModel)
        eventBus.postSticky(baseModelHolder)
        fragmentManager!!.popBackStack("manageAutoPayInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager!!.executePendingTransactions()
    }

    @Subscribe(sticky = true)
    fun onPayBillSettingsModelReceived(payBillSettingsModel: PayBillSettingsModel?) {
        eventBus.removeStickyEvent(PayBillSettingsModel::class.java)
        eventBus.removeStickyEvent(payBillSettingsModel)
        // Only a non-null model is wrapped, posted sticky and followed by a pop through
        // "addBankOptionsScreen" inclusive.
        payBillSettingsModel?.let { model ->
            Logger.d(TAG, "Pay Bill Settings model received")
            val baseModelHolder = BaseModelHolder()
            baseModelHolder.setModel(model)
            eventBus.postSticky(baseModelHolder)
            activity!!.supportFragmentManager.popBackStack("addBankOptionsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity!!.supportFragmentManager.executePendingTransactions()
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids a second registration; on registering, EventBus immediately delivers
        // pending sticky events to the @Subscribe(sticky = true) handlers above.
        if (!eventBus.isRegistered(this))
            eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Once unregistered, sticky events stay pending until the next onStart registers again.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this)
    }

    /**
     * Set the Banner
     */
    override fun setBanner(banner: Banner?) {
        // The sticky BannerModel is cleared even when nothing is shown; a banner appears only if
        // the activity, the banner and the container are all non-null.
        eventBus.removeStickyEvent(BannerModel::class.java)
        activity?.let {
            bannerContainer = it.findViewById(R.id.bannerContainer)
            banner?.let { b ->
                if (bannerContainer != null) {
                    initBanner()
                    val iconName = b.icon
                    val message = b.message
                    val subtitle = b.subTitle
                    val bannerColor = b.bannerColor
                    val textColor = b.textColor
                    val learnMoreLbl = b.learnMoreLbl
                    val learnMoreType = b.learnMoreType
                    val pageName = b.pageLink
                    val showClose = b.showClose
                    populateBanner(iconName, message, subtitle, bannerColor, textColor, learnMoreLbl, learnMoreType, pageName, showClose)
                    bannerContainer = it.findViewById(R.id.bannerContainer)
                    bannerContainer?.let {
                        it.visibility = View.VISIBLE
                        // The delayed hide runs on the main looper and reads the field at that
                        // time, so it hides whichever container was looked up last.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            hideBanner()
                        }, Constants.errorBannerDuration)
                    }
                }
            }
        }
        BaseLibUtil.reportNewRelicMetrics(this.javaClass.simpleName)
    }

    /**
     * Hide the Banner
     */
    private fun hideBanner() {
        bannerContainer!!.visibility = View.GONE
    }

    /**
     * Set the Banner
     */
    override fun setBannerMessage(errorInfo: java.util.HashMap<String, String>) {
        // Unlike setBanner, this uses activity!!, so it throws if the fragment is detached.
        eventBus.removeStickyEvent(BannerLevelError::class.java)
        initBanner()
        setupErrorBanner(errorInfo)
        activity!!.let {
            bannerContainer = it.findViewById(R.id.bannerContainer)
            bannerContainer?.let {
                it.visibility = View.VISIBLE
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    hideErrorBanner()
                }, Constants.errorBannerDuration)
            }
        }
    }

    /**
     * Hide the Error Banner
     */
    private fun hideErrorBanner() {
        bannerContainer!!.visibility = View.GONE
    }

    /**
     * Keeps defaultPayment from being checked without save: unchecking clears and disables the
     * default box and greys its label, while checking re-enables it with black text. The continue
     * button is recomputed on every change.
     */
    private fun onSaveCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        rightButton.isEnabled = performButtonEnableValidation()
        if (isChecked) {
            view!!.findViewById<CheckBox>(ViewIds.defaultPaymentCheckBox).isEnabled = true
            view!!.findViewById<MVBTextView>(ViewIds.defaultPaymentText).setTextColor(Color.parseColor("#000000"))

        } else {
            view!!.findViewById<CheckBox>(ViewIds.defaultPaymentCheckBox).isChecked = false
            view!!.findViewById<CheckBox>(ViewIds.defaultPaymentCheckBox).isEnabled = false
            view!!.findViewById<MVBTextView>(ViewIds.defaultPaymentText).setTextColor(Color.parseColor("#cccccc"))
        }
    }

    /**
     * Sets the initial state to match an unchecked save box: the default box is unchecked,
     * disabled and grey. The listener is attached before the button state is first computed.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        view!!.findViewById<MVBTextView>(ViewIds.titleText).text = screenModel?.title()
        view!!.findViewById<MVBTextView>(ViewIds.subtitleText).text = screenModel?.subtitle()
        view!!.findViewById<MVBTextView>(ViewIds.noteText).text = screenModel?.note()
        view!!.findViewById<MVBTextView>(ViewIds.defaultPaymentText).text = screenModel?.checkboxLabel()
        view!!.findViewById<MVBTextView>(ViewIds.defaultPaymentText).setTextColor(Color.parseColor("#cccccc"))
        view!!.findViewById<CheckBox>(ViewIds.defaultPaymentCheckBox).isChecked = false
        view!!.findViewById<CheckBox>(ViewIds.defaultPaymentCheckBox).isEnabled = false
        view!!.findViewById<CheckBox>(ViewIds.saveAccountCheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            onSaveCheckedChanged(buttonView, isChecked)
        }
        rightButton.isEnabled = performButtonEnableValidation()
    }

    /**
     * popBackStack only queues each pop, so two calls remove two entries once the manager runs its
     * pending transactions.
     */
    private fun popBackStackTwice() {
        fragmentManager!!.popBackStack()
        fragmentManager!!.popBackStack()
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
