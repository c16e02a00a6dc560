/*
 * Shows a searchable, paged list of trade-in devices and sends the user's choice back through the
 * presenter. The screen model comes from the fragment arguments, and initialiseView builds the
 * list and the search field. Typing restarts a one-second timer on the main-thread handler, which
 * then runs submitSearch. Results come back as sticky EventBus events: a SearchScreenModel
 * replaces the list and a ListScreenModel appends a page, both by changing searchModel's results
 * and refreshing the shared adapter. The fragment is registered with the bus only between onStart
 * and onStop, and tapping a device sends selectAction with its ids.
 */
package app.injection3

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds
import app.device.TradeInDeviceDetails
import app.parcel2.OnDeviceClickListener
import app.parcel2.TradeInDeviceAdapter
import app.screen6.ListScreenModel
import app.screen6.SearchScreenModel
import app.store2.TradeInPresenter
import analytics.BaseLibUtil
import util.ListUtils
import app.base3.ActionMapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import javax.inject.Inject

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.net.tos.common.PromoAction
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.EmojiExcludeFilter
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility

class TradeInChooseDeviceFragment : AppHeaderFooterFragment() {

    /**
     * Holds the screen's state for the whole life of the fragment; the two event handlers change
     * its results, step and labels in place rather than replacing it.
     */
    private var searchModel: SearchScreenModel? = null
    /**
     * Stays null until initialiseView builds it, so submitSearch sends no text search before then.
     */
    private var searchAction: Action? = null
    /**
     * Text of the last search the timer ran. onTextChanged compares it ignoring case, so turning
     * "apple" into "Apple" schedules nothing.
     */
    private var previousQuery = ""
    private var searchText = ""
    private var loading = false
    /**
     * Stays null until setupAdapter finds results; onSearchResultReceived calls setupAdapter when
     * it is still null.
     */
    private var adapter: TradeInDeviceAdapter? = null
    @Inject
    lateinit var presenter: TradeInPresenter
    @Inject
    lateinit var eventBus: EventBus

    val logTag: String = TAG

    /**
     * position indexes compoundDrawables (left, top, right, bottom), so 2 is the close icon. That
     * icon is set only while the text is non-empty. A release counts as a tap on it when its x in
     * the field is at or past the field's width minus (icon width + 20dp). For example, width 1000, icon 48 and 20dp =
     * 40px at density 2 give a threshold of 912.
     */
    private fun onClearIconTouch(position: Int, v: View?, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_UP) {
            if (requireView().findViewById<EditText>(ViewIds.searchEditText).compoundDrawables[position] != null) {
                if (event.x >= requireView().findViewById<EditText>(ViewIds.searchEditText).width - (requireView().findViewById<EditText>(ViewIds.searchEditText).compoundDrawables[position].bounds.width() + Utility.dpToPx(20, activity))) {
                    Logger.d(logTag, "clear content icon is clicked.")
                    // Setting "" fires onTextChanged, which drops the close icon and, if
                    // previousQuery was non-empty, schedules a search that reloads the initial
                    // list.
                    if (requireView().findViewById<EditText>(ViewIds.searchEditText).text.toString().length > 0)
                        requireView().findViewById<EditText>(ViewIds.searchEditText).setText("")
                }
            }
        }
        // Returns false so the EditText still handles the touch itself, such as placing the
        // cursor.
        return false
    }

    /**
     * Sends a new Action whose resourceUrl is searchHint, with an empty searchFieldValue. Nothing
     * is sent when searchHint is null.
     */
    private fun loadInitialDevices() {
        val params = HashMap<String?, String?>()
        params.clear()
        params["userId"] = searchModel?.userId
        params["brand"] = searchModel?.searchTitle
        params["searchFieldValue"] = ""
        params["timestamp"] = System.currentTimeMillis().toString() + ""

        searchModel?.searchHint?.let {
            val action = Action()
            action.resourceUrl = it
            presenter.executeActionWithDetails(action, params)
        }
    }

    /**
     * Toggles between the list and the no-results text; on failure the text is taken from
     * searchModel as it stands at call time.
     */
    private fun showResults(isSuccess: Boolean) {
        if (isSuccess) {
            view?.findViewById<MVBTextView>(ViewIds.noResultsText)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<MVBTextView>(ViewIds.noResultsText)?.text = searchModel?.noResultsLbl
            view?.findViewById<MVBTextView>(ViewIds.noResultsText)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.visibility = View.GONE
        }
    }

    /**
     * Needs at least two characters to search. "ab" sends searchAction with that text, "a" sends
     * nothing, and "" asks for the initial list instead.
     */
    private fun submitSearch() {

        Utility.hideSoftKeyboard(context)

        if (searchText.length >= 2) {
            val params = HashMap<String?, String?>()
            params.clear()

            params["userId"] = searchModel?.userId
            params["brand"] = searchModel?.searchTitle
            params["searchFieldValue"] = searchText
            params["timestamp"] = System.currentTimeMillis().toString() + ""

            searchAction?.let {
                presenter.executeActionWithDetails(it, params)
            }
        } else if (searchText.isEmpty()) {
            loadInitialDevices()
        }
        // Runs in every case, including the one-character case that sends no request.
        view?.findViewById<EditText>(ViewIds.searchEditText)?.clearFocus()
    }

    /**
     * Configures the RecyclerView and adapter only when searchModel has at least one result. The
     * adapter is built from the same searchModel object that the event handlers later change
     * before calling notifyDataSetChanged.
     */
    private fun setupAdapter() {
        var isFound = false
        if (ListUtils.isNotEmpty(searchModel?.searchResults)) {
            if (searchModel?.searchResults?.size!! > 0) {
                searchModel?.let { searchDeviceModel ->

                    view?.findViewById<RecyclerView>(ViewIds.recyclerView)?.let {

                        it.apply {
                            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            addOnScrollListener(scrollListener)
                        }

                        val itemAdapter = TradeInDeviceAdapter(searchDeviceModel)
                        itemAdapter.listener = selectListener
                        adapter = itemAdapter
                        it.adapter = itemAdapter

                    }

                }
                isFound = true
            }
        }
        // isFound is still true if the view is gone, because it depends only on the results.
        showResults(isFound)
    }

    // Runs the search once the user has stopped typing for a moment
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Message 1 is the debounce message posted by onTextChanged. previousQuery is updated only
        // after the search has been submitted.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                submitSearch()
                previousQuery = searchText
            }
        }
    }

    /**
     * Sends searchModel's selectAction with the tapped device's deviceId and skuId. Unlike the
     * search requests, it sends no brand or search text.
     */
    private val selectListener = object : OnDeviceClickListener {
        override fun onDeviceClick(option: TradeInDeviceDetails) {
            Logger.d(logTag, "Selected device : ${option.displayProdName}")
            val params = HashMap<String?, String?>()

            params["userId"] = searchModel?.userId
            params["deviceId"] = option.deviceId
            params["skuId"] = option.skuId
            params["timestamp"] = System.currentTimeMillis().toString() + ""
            presenter.executeAction(searchModel?.selectAction, params)
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Relies on setupAdapter having installed a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            // The check below adds the attached child count to the first visible position and
            // compares that sum with the adapter's item count. With 20 items, 6 children attached
            // and the first visible at 14, 6 + 14 = 20 meets 20, so a page is requested. A first
            // position of -1 (no visible item) is excluded.
            val pastVisibleItems = layoutManager.getChildCount()
            val visibleItemCount = layoutManager.getItemCount()
            val totalItemCount = layoutManager.findFirstVisibleItemPosition()
            // loading blocks repeat page requests while one is in flight. It is set only when step
            // is non-null, and it is cleared in onScreenModelReceived when the page carries items
            // and in onSearchResultReceived.
            if (!loading) {
                // Start loading when last item shown
                if (pastVisibleItems + totalItemCount >= visibleItemCount && totalItemCount >= 0) {

                    // Paging stops once step is null. The request uses searchModel's action, not
                    // searchAction, and carries the current searchText so the next page continues
                    // the same query.
                    searchModel?.step?.let {
                        loading = true
                        val params = HashMap<String?, String?>()
                        params.clear()
                        params["userId"] = searchModel?.userId
                        params["step"] = it
                        params["brand"] = searchModel?.searchTitle
                        params["searchFieldValue"] = searchText
                        params["timestamp"] = System.currentTimeMillis().toString() + ""
                        searchModel?.let { searchDeviceModel ->

                            searchDeviceModel.action?.let { action ->
                                presenter.executeAction(action, params)
                            }

                        }

                    }

                }
            }
        }
    }


    /**
     * Null until loadFragmentArguments has set searchModel.
     */
    override fun getTitle(): String? =
        searchModel?.screenTitle

    override fun getLayout(): Int =
        R.layout.tradein_choose_device_fragment

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun initialiseView(view: View?) {
        view?.let {
            setupAdapter()
            searchModel?.header
            header.text = searchModel?.header

            searchModel?.let { searchScreenModel ->
                searchScreenModel.searchInfo?.let { searchInfo ->

                    requireView().findViewById<EditText>(ViewIds.searchEditText).hint = searchInfo.srchByTextLabel
                }
            }

            // The text-search action is derived from searchInfo's pageLink through ActionMapper.
            val promoAction = PromoAction()
            promoAction.linelink = searchModel?.searchInfo?.pageLink
            searchAction = ActionMapper.createAction(promoAction)
            // Assigning filters replaces any input filters the layout set on the field.
            requireView().findViewById<EditText>(ViewIds.searchEditText).filters = arrayOf<InputFilter>(EmojiExcludeFilter())

            requireView().findViewById<EditText>(ViewIds.searchEditText).addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                    searchText = requireView().findViewById<EditText>(ViewIds.searchEditText).text.toString()

                    // The right-hand close icon exists only while there is text; onClearIconTouch
                    // checks that slot to detect taps on it.
                    if (TextUtils.isEmpty(searchText)) {
                        requireView().findViewById<EditText>(ViewIds.searchEditText).setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, 0, 0)
                    } else {
                        requireView().findViewById<EditText>(ViewIds.searchEditText).setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, R.drawable.icon_close_black, 0)
                    }
                    // Each change cancels any pending message 1 and posts a new one, so the search
                    // runs one second after the last keystroke.
                    if (!previousQuery.equals(searchText, true)) {
                        handler.removeMessages(1)
                        handler.sendEmptyMessageDelayed(1, 1000L)
                    }
                }

                override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                    //do nothing
                }

                override fun afterTextChanged(arg0: Editable) {}

            })

            // Index 2 is the right drawable, where the close icon is set.
            requireView().findViewById<EditText>(ViewIds.searchEditText).setOnTouchListener { v, event ->
                onClearIconTouch(2, v, event)
            }

        }


        // Runs even when the view is null.
        setHeaderFooter(searchModel)
        BaseLibUtil.reportNewRelicMetrics(TradeInChooseDeviceFragment::class.java.simpleName)
    }

    /**
     * The key matches newInstance. The cast throws if the stored parcelable is a BaseModel that is
     * not a SearchScreenModel.
     */
    override fun loadFragmentArguments() {
        arguments?.let {
            searchModel = it.getParcelable("extra_params") as SearchScreenModel?
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d(logTag, "on Resume")
    }

    /**
     * Appends a page to the current results. As a sticky subscriber it also receives the last page
     * posted while the fragment was stopped, as soon as onStart registers it.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(paginationModel: ListScreenModel) {
        Logger.d(logTag, "Pagination model receive.")
        // Removing the sticky event stops the same page from being appended again on the next
        // registration.
        eventBus.removeStickyEvent(ListScreenModel::class.java)
        // An empty page changes nothing and leaves loading set, so the scroll listener sends no
        // further page requests.
        if (!ListUtils.isEmpty(paginationModel.items)) {
            searchModel?.searchResults?.addAll(paginationModel.items)
            searchModel?.step = paginationModel.step
            adapter?.notifyDataSetChanged()
            loading = false
        }
        BaseLibUtil.reportNewRelicMetrics("${TradeInChooseDeviceFragment::class.java.simpleName} Pagination:")
    }

    /**
     * Replaces the current results with a new search result and merges the new screen fields into
     * searchModel.
     */
    @Subscribe(sticky = true)
    fun onSearchResultReceived(searchDeviceModel: SearchScreenModel) {
        Logger.d(logTag, "search model receive.")
        eventBus.removeStickyEvent(SearchScreenModel::class.java)
        // Clearing first makes this a replacement; if the new result is empty, the list stays
        // cleared and the no-results text is shown.
        searchModel?.searchResults?.clear()
        if (ListUtils.isNotEmpty(searchDeviceModel.searchResults) && searchDeviceModel.searchResults?.size!! > 0) {
            searchModel?.searchResults?.addAll(searchDeviceModel.searchResults)
            showResults(true)
            if (adapter != null) {
                adapter?.notifyDataSetChanged()
            } else setupAdapter()
        } else {
            showResults(false)
        }

        // Step is copied even when it is null, which ends paging for this query. Loading is
        // cleared whether or not results arrived.
        searchModel?.step = searchDeviceModel.step
        loading = false
        // Only non-null fields overwrite searchModel; fields not listed here keep their values
        // from the arguments.
        searchDeviceModel.action?.let { searchModel?.action = it }
        searchDeviceModel.searchTitle?.let { searchModel?.searchTitle = it }
        searchDeviceModel.searchInfo?.let { searchModel?.searchInfo = it }
        searchDeviceModel.noResultsLbl?.let { searchModel?.noResultsLbl = it }

        BaseLibUtil.reportNewRelicMetrics("${TradeInChooseDeviceFragment::class.java.simpleName} Search:")
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d(logTag, "on stop.")
        // After unregistering, events posted while stopped stay sticky and are delivered on the
        // next onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = TradeInChooseDeviceFragment::class.java.simpleName

        /**
         * Stores params under the key that loadFragmentArguments reads. Passing any BaseModel
         * other than a SearchScreenModel makes that later cast fail.
         */
        fun newInstance(params: BaseModel): Fragment {
            val searchPhoneFragment = TradeInChooseDeviceFragment()
            val args = Bundle()
            args.putParcelable("extra_params", params)
            searchPhoneFragment.arguments = args

            return searchPhoneFragment
        }
    }
}
