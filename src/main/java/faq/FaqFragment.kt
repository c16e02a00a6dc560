/*
 * Shows the FAQ screen: newInstance stores the model in the arguments, loadFragmentArguments reads
 * it back as a FaqScreenModel, and initialiseView uses it to set the header and footer and to fill
 * the list. The list either gets a FaqAdapter over the model's faqList or is hidden when that list
 * is empty. The fragment is registered on the EventBus between onStart and onStop. getTitle and
 * setDataOnUi use model with !!, so they need loadFragmentArguments to have set it first.
 */
package faq

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.ActionDispatcher
import app.attrs.ViewIds
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Utility
import org.greenrobot.eventbus.EventBus
import screen.faq.FaqScreenModel
import util.ListUtils

class FaqFragment : AppHeaderFooterFragment() {

    lateinit var eventBus: EventBus
    lateinit var appState: ActionDispatcher
    private var model: FaqScreenModel? = null

    companion object Factory {
        /**
         * The model is stored under "extra_params", the same key loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): FaqFragment {
            val bundle = Bundle()
            val vbManagerCenterFragment = FaqFragment()
            bundle.putParcelable("extra_params", baseModel)
            vbManagerCenterFragment.arguments = bundle
            return vbManagerCenterFragment
        }
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was created without arguments, that is, not through newInstance.
        model = arguments!!.getParcelable("extra_params")
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        // With no model, neither the header nor the list is set up.
        model?.let {
            setHeaderFooter(it)
            setDataOnUi()
        }
        // Reports a metric named after this fragment's simple class name.
        BaseLibUtil.reportNewRelicMetrics(this::class.java.simpleName)

    }

    override fun onStart() {
        super.onStart()
        if (eventBus != null) {
            // EventBus throws when an object is registered twice, hence the check; onStop undoes
            // this registration.
            if (!eventBus.isRegistered(this)) eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus != null) {
            if (eventBus.isRegistered(this)) eventBus.unregister(this)
        }
    }


    fun setDataOnUi() {
        // An empty or null faqList hides the list instead of giving it an empty adapter.
        if (ListUtils.isNotEmpty(model!!.faqList)) {
            requireView().findViewById<RecyclerView>(ViewIds.faqRecycler).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.faqRecycler).setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Auto-measure is turned off together with fixed size, so the list keeps its own
            // bounds and does not measure its rows.
            layoutManager.isAutoMeasureEnabled = false
            requireView().findViewById<RecyclerView>(ViewIds.faqRecycler).layoutManager = layoutManager
            // The adapter gets the model's own list, so toggled rows change the model's items.
            requireView().findViewById<RecyclerView>(ViewIds.faqRecycler).adapter = FaqAdapter(model!!.faqList)
        }else{
            requireView().findViewById<RecyclerView>(ViewIds.faqRecycler).visibility = View.GONE
        }

    }

    override fun getLayout(): Int {
        return R.layout.vbmc_faq_screen
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTitle(): String? {
        return model!!.screenTitle
    }

}
