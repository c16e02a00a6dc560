/*
 * Displays a paid bill's confirmation from a parcelled screen model and lets the user follow one
 * link. newInstance puts the model in the arguments, and loadFragmentArguments reads it into
 * params. initialiseView fills the views only when params is set, so it depends on
 * loadFragmentArguments having run first. The injected presenter sends the link request, and the
 * injected event bus keeps this fragment registered between onStart and onStop.
 */
package app.billing2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import analytics.BaseLibUtil
import app.launcher.presenter.LauncherPresenter
import org.greenrobot.eventbus.EventBus
import prelogin.billing.PreLoginBillPaymentConfirmationScreenModel
import java.util.HashMap
import javax.inject.Inject

/**
 * Last step of paying a bill without signing in: what was paid, the confirmation and account
 * numbers, where the confirmation e-mail went, and a link (the receipt) opened with the page's
 * token.
 */
class BillingConfirmationFragment : AppHeaderFooterFragment() {

    @Inject
    lateinit var presenter: LauncherPresenter

    @Inject
    lateinit var eventBus: EventBus

    private var params: PreLoginBillPaymentConfirmationScreenModel? = null

    companion object {
        /**
         * The "extra_params" key must match the one read in loadFragmentArguments, or params stays
         * null and the screen shows nothing from the model.
         */
        fun newInstance(baseModel: BaseModel): BillingConfirmationFragment {
            val args = Bundle()
            val fragment = BillingConfirmationFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String? {
        return params?.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.prelogin_billing_confirmation_screen_fragment
    }

    override fun injectForDI() {
        // Fills the @Inject fields. presenter and eventBus are lateinit, so reading either before
        // this runs throws UninitializedPropertyAccessException.
        getApplicationComponent().showBillingConfirmation(this)
    }

    override fun loadFragmentArguments() {
        params = arguments?.getParcelable("extra_params")
    }

    override fun initialiseView(view: View) {
        // A missing model leaves the layout as inflated, with no header, footer or text set; the
        // metric is reported either way.
        params?.let { setDataOnUi(view, it) }
        BaseLibUtil.reportNewRelicMetrics(BillingConfirmationFragment::class.java.simpleName)
    }

    private fun setDataOnUi(view: View, model: PreLoginBillPaymentConfirmationScreenModel) {
        setHeaderFooter(model)
        setText(view, R.id.confirmationHeader, model.paidLbl)
        setText(view, R.id.confirmationNumberLbl, model.cnfNoLbl)
        setText(view, R.id.confirmationNumber, model.cnfNo)
        setText(view, R.id.accountNumberLabel, model.accountNoLbl)
        setText(view, R.id.accountNumberValue, model.accountNo)
        setText(view, R.id.confirmationText, model.confirmationText)
        setText(view, R.id.confirmationEmailTextView, model.confirmationEmail)
        val link = view.findViewById<MVBTextView>(R.id.linkTitle)
        // The link shows only when both its title and its page link are non-empty. If either is
        // missing the link is hidden and gets no click listener, so openLink never runs with an
        // empty page link.
        if (!TextUtils.isEmpty(model.linkTitle) && !TextUtils.isEmpty(model.pageLink)) {
            link.text = model.linkTitle
            link.visibility = View.VISIBLE
            link.setOnClickListener { openLink(model) }
        } else {
            link.visibility = View.GONE
        }
    }

    private fun setText(view: View, id: Int, text: String?) {
        val textView = view.findViewById<MVBTextView>(id)
        // Empty or null text hides the view instead of leaving a blank line, so each label and
        // value disappears on its own when the model lacks it.
        if (TextUtils.isEmpty(text)) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    private fun openLink(model: PreLoginBillPaymentConfirmationScreenModel) {
        val action = Action()
        action.resourceUrl = model.pageLink
        val data = HashMap<String, Any>()
        // A null userId or token is sent as "" rather than left out, so the request always carries
        // all three keys; the timestamp is the current epoch time in milliseconds, as decimal
        // text.
        data["userId"] = model.userId ?: ""
        data["timestamp"] = System.currentTimeMillis().toString()
        data["token"] = model.token ?: ""
        presenter.sendScreenRequest(action, data)
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep a repeated onStart from registering this fragment twice,
        // and a repeated onStop from unregistering it twice.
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
}
