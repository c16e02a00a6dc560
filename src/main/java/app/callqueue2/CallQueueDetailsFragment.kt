/*
 * Shows one call queue result screen from a model read out of the fragment arguments. The model
 * supplies the title, the header and footer, a list of sections, and the request sent by the right
 * button. It must be loaded before getTitle or initialiseView run, because both dereference it.
 * The sections go to CallQueueListAdapter, which nests a CallQueueDetailsAdapter inside each
 * section. The event bus is registered only between onStart and onStop.
 */
package app.callqueue2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.event.StringPair
import app.callqueue.data.ResultsScreenModel
import app.callqueue.mvp.ApiRequestPresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import resources.LayoutAndIdIds
import resources.ViewIds
import util.ListUtils
import javax.inject.Inject

class CallQueueDetailsFragment : DradeNixAppHeaderFooterFragment() {

    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var callQueuePresenter: ApiRequestPresenter
    private var model: ResultsScreenModel? = null
    private lateinit var callQueueListAdapter: CallQueueListAdapter
    private lateinit var rightButton: CustomButtonNew

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun getLayout(): Int {
        return LayoutAndIdIds.fragmentCallQueueDetails
    }

    override fun getTitle(): String {
        return model!!.screenTitle
    }

    /**
     * Reads the model that newInstance stored under the same "extra_params" key, so the two key
     * strings must match.
     */
    override fun loadFragmentArguments() {
        model = arguments!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi(v)
        BaseLibUtil.reportNewRelicMetrics(CallQueueDetailsFragment::class.java.simpleName)
    }

    /**
     * Header, footer and action bar title are set first, then the button listener, then the list.
     * setupRecyclerView looks up its views through requireView, so this runs only once the
     * fragment view exists.
     */
    private fun setDataOnUi(view: View) {
        setHeaderFooter(model)
        // The action bar title and status are set only when the host is a ContainerBaseActivity;
        // any other host keeps its own bar.
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).setActionBarTitle(model?.screenTitle, model?.status, Constants.showCart, Constants.cartCount)
        }
        rightButton = view.findViewById(ViewIds.rightButton)
        rightButton.setOnClickListener { onRightButtonClicked(it) }
        setupRecyclerView()
    }

    /**
     * Sends the request to the primary button's resource URL. It carries the current time in
     * milliseconds as "timestamp", the model's section title as "groupId" and its userId.
     */
    private fun onSubmitButtonClick() {
        val action = Action()
        action.resourceUrl = model!!.primaryButton.resourceUrl
        val inputDataParams = HashMap<String, String?>()
        inputDataParams.clear()
        inputDataParams["timestamp"] = System.currentTimeMillis().toString()
        inputDataParams["groupId"] = model!!.sectionTitle
        inputDataParams["userId"] = model!!.userId
        callQueuePresenter.sendRequest(action, inputDataParams)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).setHasFixedSize(true)
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = manager
        // With a null or empty results list no adapter is attached, so the list stays blank and
        // callQueueListAdapter stays uninitialised.
        if (ListUtils.isNotEmpty(model?.results)) {
            callQueueListAdapter = CallQueueListAdapter(context, model?.results as List<app.callcenter.CallQueueDetailsListItem>?)
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = callQueueListAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts the screen title and status each time the fragment resumes, so subscribers can
        // refresh what they show for this screen.
        eventBus.post(StringPair(model?.screenTitle, model?.status))
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep a repeated onStart or onStop from registering or
        // unregistering twice.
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

    private fun onRightButtonClicked(view: View) {
        onSubmitButtonClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the model as a Parcelable under "extra_params", the key loadFragmentArguments
         * reads it back from.
         */
        fun newInstance(baseModel: BaseModel): CallQueueDetailsFragment {
            val bundle = Bundle()
            val fragment = CallQueueDetailsFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
