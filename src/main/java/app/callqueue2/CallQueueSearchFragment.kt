/*
 * Lists call queue lines from the model in the fragment arguments and filters them as the user
 * types. searchResults is the list that both the adapter and the filter work on. setupResultsList
 * fills it with all results and attaches a CallQueueLinesAdapter. performSearch refills the same
 * list in place and notifies that adapter. Clearing the text calls setDataOnUi again, which
 * rebuilds the full list with a new adapter. onCallQueueItemClick takes a position into
 * searchResults as it is currently filtered.
 */
package app.callqueue2

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.callcenter.CallQueueMtnDetailsItem
import app.callqueue.data.SearchResultsScreenModel
import app.callqueue.mvp.ApiRequestPresenter
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import resources.LayoutAndIdIds
import resources.ViewIds
import util.ListUtils
import java.util.Locale
import javax.inject.Inject

class CallQueueSearchFragment : DradeNixAppHeaderFooterFragment(), TextWatcher {
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var callQueuePresenter: ApiRequestPresenter
    private var model: SearchResultsScreenModel? = null
    private lateinit var callQueueListAdapter: CallQueueLinesAdapter
    /**
     * The filter clears and refills this same instance and never assigns a new one, and
     * setSearchAdapter then notifies the adapter built on it.
     */
    private val searchResults = ArrayList<CallQueueMtnDetailsItem>()

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun getLayout(): Int {
        return LayoutAndIdIds.fragmentCallQueueSearch
    }

    override fun getTitle(): String {
        return model!!.screenTitle
    }

    override fun loadFragmentArguments() {
        model = arguments!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(CallQueueSearchFragment::class.java.simpleName)
    }

    /**
     * onTextChanged also calls this when the field is emptied, so every step must be safe to
     * repeat. setListeners removes the watcher before adding it again, so it is never attached
     * twice.
     */
    private fun setDataOnUi() {
        setHeaderFooter(model)
        setListeners()
        requireView().findViewById<EditText>(ViewIds.searchEditText).setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }
        requireView().findViewById<EditText>(ViewIds.searchEditText).hint = model?.headerLabel
        setupResultsList()
    }

    private fun setupResultsList() {
        // Null or empty results show the no-results label instead of the list, and no adapter is
        // created.
        if (model!!.results.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).text = model?.noResultsLbl
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).visibility = View.GONE
            searchResults.clear()
            searchResults.addAll(model!!.results!! as Collection<CallQueueMtnDetailsItem>)
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).setHasFixedSize(true)
            val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = manager
            // A new adapter is built each time the full list is shown. The fragment passes it the
            // shared list, the filter and sort labels, and itself.
            callQueueListAdapter = CallQueueLinesAdapter(searchResults, model!!.filterLabel, model!!.sortLabel, this, activity)
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = callQueueListAdapter
        }
    }

    /**
     * Hides the keyboard on Done and returns false, so the action is not consumed and the field's
     * default handling still runs.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utility.hideSoftKeyboard(activity)
        }
        return false
    }

    override fun setListeners() {
        requireView().findViewById<EditText>(ViewIds.searchEditText).removeTextChangedListener(this)
        requireView().findViewById<EditText>(ViewIds.searchEditText).addTextChangedListener(this)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Reads the field's current text rather than the callback argument. Any non-empty text, even
     * spaces alone, triggers filtering; empty text restores the full list.
     */
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        if (requireView().findViewById<EditText>(ViewIds.searchEditText).text.toString().isNotEmpty()) {
            performSearch()
        } else {
            setDataOnUi()
        }
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    /**
     * The query is lowercased with the English locale, trimmed, and stripped of dashes, so "
     * 555-12 " becomes "55512". A query of only spaces trims to "", which every item with a
     * non-empty status or number contains. With no source results the list is left unchanged.
     */
    private fun performSearch() {
        if (ListUtils.isNotEmpty(model!!.results)) {
            searchResults.clear()
            if (!TextUtils.isEmpty(requireView().findViewById<EditText>(ViewIds.searchEditText).text.toString())) {
                var searchParam = requireView().findViewById<EditText>(ViewIds.searchEditText).text.toString().lowercase(Locale.ENGLISH).trim { it <= ' ' }
                if (searchParam.contains("-")) {
                    searchParam = searchParam.replace(Regex("-"), "")
                }
                for (item in model!!.results!!) {
                    addIfMatches(item!!, searchParam)
                }
            }
            setSearchAdapter()
        }
    }

    /**
     * Only a non-empty result shows the list; zero matches hide it and show the no-results label.
     */
    private fun setSearchAdapter() {
        val resultsCount = searchResults.size
        if (resultsCount > 0) {
            callQueueListAdapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).text = model?.noResultsLbl
        }
    }

    // Adds the item when its line status or its phone number without dashes contains the query
    private fun addIfMatches(item: CallQueueMtnDetailsItem, query: String) {
        // The status is lowercased before comparing, while the number is only trimmed and stripped
        // of dashes. For example, the query "55512" matches "555-12-34" once it becomes "5551234".
        // The number is checked only when the status did not match, so an item is added at most
        // once.
        var lineStatus: String? = null
        if (!TextUtils.isEmpty(item.lineStatus)) lineStatus = item.lineStatus!!.trim { it <= ' ' }
        var phoneNumber: String? = null
        if (!TextUtils.isEmpty(item.callQueuePhoneNumber)) phoneNumber = item.callQueuePhoneNumber!!.trim { it <= ' ' }
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (phoneNumber!!.contains("-")) {
                phoneNumber = phoneNumber.replace(Regex("-"), "")
            }
        }
        if (!TextUtils.isEmpty(lineStatus) && lineStatus!!.lowercase(Locale.ENGLISH).contains(query)) {
            searchResults.add(item)
        } else if (!TextUtils.isEmpty(phoneNumber) && phoneNumber!!.contains(query)) {
            searchResults.add(item)
        }
    }

    /**
     * Uses the same guarded register and unregister pair as onStop, so the bus never holds this
     * fragment twice.
     */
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

    /**
     * Sends the request to the model's footerLabel as resource URL, with the model's query as
     * "groupId". It copies the phone number, plan and status of the row at this position in the
     * filtered list.
     */
    fun onCallQueueItemClick(position: Int) {
        val action = Action()
        action.resourceUrl = model?.footerLabel
        val inputDataParams = HashMap<String, String?>()
        inputDataParams["timestamp"] = System.currentTimeMillis().toString()
        inputDataParams["userId"] = model?.userId
        inputDataParams["groupId"] = model?.query
        inputDataParams["callQueuePhoneNumber"] = searchResults[position].callQueuePhoneNumber
        inputDataParams["callQueuePlan"] = searchResults[position].callQueuePlan
        inputDataParams["lineStatus"] = searchResults[position].lineStatus
        callQueuePresenter.sendRequest(action, inputDataParams)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads it back from.
         */
        fun newInstance(baseModel: BaseModel): CallQueueSearchFragment {
            val bundle = Bundle()
            val fragment = CallQueueSearchFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
