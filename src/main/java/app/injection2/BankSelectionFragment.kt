/*
 * Shows a list of bank options taken from an AccountOptionsScreenModel in the fragment arguments.
 * A tapped option becomes an Action sent through the injected BannerActionHandler. create stores
 * the model under "extra_params" and loadFragmentArguments reads it back. initialiseView builds
 * the list only when that model is non-null. The fragment stays registered on the EventBus only
 * between onStart and onStop.
 */
package app.injection2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.accountoptions.AccountOptionsScreenModel
import app.attrs.ViewIds
import app.banner.BannerActionHandler
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import eventbus.EventBus
import payment.form.PaymentDetails
import util.ListUtils
import java.util.HashMap
import javax.inject.Inject

class BankSelectionFragment : AppHeaderFooterFragment() , BankOptionsAdapter.BankSelectionListener {
    private lateinit var bankOptionsListAdapter:BankOptionsAdapter
    /**
     * This is null until loadFragmentArguments finds a model, and until then getTitle returns
     * null.
     */
    private var screenModel: AccountOptionsScreenModel? = null

    @Inject
    lateinit var presenter: BannerActionHandler

    @Inject
    lateinit var eventBus: EventBus

    override fun getLayout(): Int {
        return R.layout.add_bank_selection
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun initialiseView(v: View) {
        if(screenModel!=null){
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(BankSelectionFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        this.applicationComponent.inject(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadFragmentArguments() {
        // This throws if the fragment has no arguments bundle. If the key is missing, screenModel
        // stays null and no list is built.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a repeated onStart from registering the fragment twice.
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

    fun setDataOnUi(){

        setHeaderFooter(screenModel)

        if(ListUtils.isNotEmpty(screenModel?.optionsList)){

            // The adapter keeps this same list and indexes into it on every bind and every tap.
            bankOptionsListAdapter = BankOptionsAdapter(screenModel?.optionsList!!, this)

            val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.bankOptionsRecyclerView)
            recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(activity,
                    RecyclerView.VERTICAL,
                    false)
            recyclerView.layoutManager = layoutManager

            recyclerView.adapter = bankOptionsListAdapter

        }
    }

    /**
     * The adapter calls this when a row is tapped. optionId is not used here; only pageLink goes
     * into the Action, as its resourceUrl. The metadata holds the current time in milliseconds as
     * a string, plus the user and account from the model, with null replaced by an empty string.
     * It also holds the model's items, or an empty list when those are null.
     */
    override fun onBankOptionSelected(optionId: String?, pageLink: String?) {

        val metaData = HashMap<String?, Any>()

        metaData["timestamp"] = System.currentTimeMillis().toString()
        metaData["userId"] = screenModel!!.userId ?: ""
        metaData["accountNo"] = screenModel!!.accountNo ?: ""

        if (null != screenModel!!.items)
            metaData["paymentAccountsList"] = screenModel!!.items!!
        else metaData["paymentAccountsList"] = ArrayList<PaymentDetails>()

        val action = Action()

        action.resourceUrl = pageLink
        presenter.sendAction(action, metaData)

    }

    companion object BankSelectionFragmentFactory
    {
        fun create(baseModel: BaseModel): BankSelectionFragment
        {
            val args = Bundle()
            val emailFragment = BankSelectionFragment()
            // The key must match the one that loadFragmentArguments reads.
            args.putParcelable("extra_params", baseModel)
            emailFragment.arguments = args
            return emailFragment
        }
    }
}
