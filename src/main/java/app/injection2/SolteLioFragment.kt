/*
 * Fills a bank-selection widget from a SolteLioModel taken from the fragment arguments, then turns
 * the activity's result into an Action. setDataOnUi packs the model's payment fields into a single
 * map. launchSolteLio adds the chosen provider id to that same map and sends it as the
 * "establishData" extra. onActivityResult then takes the transaction id out of the returned
 * "soltelio:return" map and sends it, with the user, account and time, to the model's pageLink.
 * The fragment stays on the EventBus only between onStart and onStop.
 */
package app.injection2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.BaseLibUtil
import app.accountoptions.SolteLioModel
import app.attrs.ViewIds
import app.banner.BannerActionHandler
import bankwidget.SolteLioSession
import com.soltelio.android.sdk.SolteLioView
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.mvb_redesign.ui.paybill.pay_with_my_bank.SolteLioActivity
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Logger
import eventbus.EventBus
import java.util.HashMap
import javax.inject.Inject

/**
 * Hosts the bank widget and launches SolteLioActivity with request code 1. The returned
 * transaction id is forwarded through presenter.
 */
open class SolteLioFragment : AppHeaderFooterFragment() {
    /**
     * setDataOnUi and onActivityResult both use this with !!, so both need loadFragmentArguments
     * to have found a model.
     */
    private var screenModel: SolteLioModel? = null

    @Inject
    lateinit var presenter: BannerActionHandler

    @Inject
    lateinit var eventBus: EventBus

    override fun getLayout(): Int {
        return R.layout.add_bank_trustly
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun initialiseView(v: View) {
        if(screenModel!=null){
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(javaClass.simpleName)
    }

    override fun injectForDI() {
        this.applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        screenModel = arguments!!.getParcelable("extra_params")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // A result other than RESULT_OK is ignored. A RESULT_OK with null data is only logged.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    // Result of the SolteLioActivity started from launchSolteLio
                    1 -> {
                        Logger.e(TAG, "Received bundle data")
                        // The extra must be a serialized HashMap; if it is missing or of another
                        // type, the cast throws. A missing transactionId is stored as an empty
                        // string below.
                        val parsedData = data.getSerializableExtra("soltelio:return") as HashMap<String, String?>
                        val transactionId = parsedData["transactionId"]
                        val metaData = HashMap<String?, String?>()
                        metaData["timestamp"] = System.currentTimeMillis().toString()
                        metaData["userId"] = screenModel!!.userId ?: ""
                        metaData["accountNo"] = screenModel!!.accountNo ?: ""
                        metaData["trustlyTransactionId"] = transactionId ?: ""

                        val action = Action()

                        action.resourceUrl = screenModel!!.pageLink
                        presenter.sendAction(action, metaData)
                    }
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            } else Logger.d(TAG, "intent data is null")
        }
    }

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

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun setDataOnUi() {
        val data: HashMap<String, String?> = HashMap()
        data["accessId"] = screenModel!!.accessId
        data["merchantId"] = screenModel!!.merchantId
        data["description"] = screenModel!!.description
        data["currency"] = screenModel!!.currency
        data["amount"] = screenModel!!.amount
        data["merchantReference"] = screenModel!!.merchantReference
        data["paymentType"] = screenModel!!.paymentType
        data["requestSignature"] = screenModel!!.requestSignature
        // env is added only when the value is exactly "sandbox". Any other value, including null,
        // leaves that key out of the map.
        if (screenModel!!.environment == "sandbox") {
            data["env"] = screenModel!!.environment
        }
        val solteLioView: SolteLioView = requireView().findViewById(ViewIds.solteLioView)

        // launchSolteLio adds paymentProviderId into this same map object before passing it
        // on.
        solteLioView.selectBankWidget(data).onBankSelected { session, result -> launchSolteLio(data, this, session, result) }
    }

    companion object SolteLioFragmentFactory {
        private val TAG = SolteLioFragment::class.java.simpleName
        /**
         * Stores the model under "extra_params", the key that loadFragmentArguments reads.
         */
        fun create(baseModel: BaseModel): SolteLioFragment {
            val args = Bundle()
            val emailFragment = SolteLioFragment()
            args.putParcelable("extra_params", baseModel)
            emailFragment.arguments = args
            return emailFragment
        }

        /**
         * Because this lives in the companion, it takes the fragment as a parameter. It writes
         * into the map built by setDataOnUi, so the provider id stays in that map. A null result
         * throws at the !!. A result without paymentProviderId stores null under that key.
         */
        private fun launchSolteLio(establishData: HashMap<String, String?>, fragment: SolteLioFragment, session: SolteLioSession?, result: Map<String, String?>?) {
            Logger.i(TAG, "Calling Sign In SolteLioActivity")

            establishData["paymentProviderId"] = result!!["paymentProviderId"]

            val intent = Intent(fragment.context, SolteLioActivity::class.java)

            intent.putExtra("establishData", establishData)

            // Request code 1 is the case that onActivityResult matches to read the transaction id.
            fragment.startActivityForResult(intent, 1)
        }
    }
}
