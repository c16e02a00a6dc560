/*
 * Shows a selectable list of lines taken from a parcelled SearchScreenModel, lets the user narrow
 * it by typed digits, and sends the first two ticked lines when the right button is pressed.
 * screenModel.lines is the full list that selection counts and filtering read.
 * searchOptions.lineList is the shown subset that the adapter reads, and ticks made in it are
 * copied back to the full list by matching mtn. Text changes are debounced for one second through
 * a main-looper Handler before filtering. Scrolling to the end sends a page request through the
 * presenter. The page comes back as a sticky LineListScreenModel event, which is received only
 * between onStart and onStop.
 */
package app.zenveza

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil as NewRelicUtility
import app.action.ActionDispatcher
import app.attrs.ViewIds
import app.base3.ActionMapper
import app.model2.LineSelection
import app.screen3.LineListScreenModel
import app.screen3.SearchScreenModel
import collections.ListUtils
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.net.tos.common.PromoAction
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.InputNumberOnlyFilter
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import javax.inject.Inject

class LineSelectionFragment : AppHeaderFooterFragment() {
    @Inject
    lateinit var presenter: ActionDispatcher

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var rightButton: CustomButtonNew
    private lateinit var leftButton: CustomButtonNew

    /**
     * Filled by loadFragmentArguments before the view is bound; many members below dereference it
     * with !!, so they throw if it is still null.
     */
    private var screenModel: SearchScreenModel? = null

    private var errorMessageLayout: RelativeLayout? = null

    /**
     * Set before a page request is sent and cleared only when a non-empty page arrives, so
     * scrolling cannot send a second request while one is pending.
     */
    private var isPaginating = false

    /**
     * Text that was last filtered; compared with searchText so a change that only alters letter
     * case, or no change at all, schedules no new filter.
     */
    private var lastSearchText: String = ""
    private var searchText: String = ""
    /**
     * Built in setupSearchField only when searchInfo has a non-empty pageLink; otherwise it stays
     * null.
     */
    private var searchAction: Action? = null

    private val logTag = LineSelectionFragment::class.java.simpleName

    private fun setRightButtonEnabled(isEnabled: Boolean) {
        rightButton.isEnabled = isEnabled
    }

    /**
     * Refills the shown list in place, so the adapter, which holds the same searchOptions, sees
     * the new contents. Dashes are stripped before matching, so mtn "555-123-4567" with search
     * "5123" becomes "5551234567" and is kept; the false flag keeps the match case-sensitive.
     */
    private fun filterLines(searchText: String) {
        if (screenModel?.searchOptions?.lineList != null) {
            screenModel?.searchOptions?.lineList?.clear()
        }

        if (TextUtils.isEmpty(searchText)) {
            // Empty search restores every line; this and the loop below throw if screenModel.lines
            // is null.
            screenModel?.searchOptions?.lineList?.addAll(screenModel?.lines!!)
        } else {
            for (eachLine in screenModel?.lines!!) {
                if (eachLine?.mtn!!.replace("-", "").contains(searchText, false)) {
                    screenModel?.searchOptions?.lineList?.add(eachLine)
                }
            }
        }
        setupAdapter()
    }

    /**
     * position indexes the shown (possibly filtered) list, not the full list, which is why the
     * tick is mirrored by mtn below.
     */
    private val selectionListener: CompareLineSelectionAdapter.SelectionListener = object : CompareLineSelectionAdapter.SelectionListener {
        override fun onSelectionChanged(lineSelection: LineSelection?, position: Int, isMtnSelected: Boolean) {
            Logger.d(logTag, "on onMtnSelected selected " + position)

            // The !! on size throws if the shown list is null; an out-of-range position is
            // ignored.
            if (position >= 0 && position < screenModel?.searchOptions?.lineList?.size!!) {
                if (ListUtils.isNotEmpty(screenModel?.searchOptions?.lineList)) {
                    val updatedMtn = screenModel?.searchOptions?.lineList?.get(position)
                    if (updatedMtn != null) {
                        screenModel?.searchOptions?.lineList?.get(position)?.selected = isMtnSelected

                        //we find which line of original MTN list has selected
                        for (index in screenModel?.lines!!.indices) {
                            // Only the first full-list entry with an equal mtn is updated, because
                            // of the break.
                            if (screenModel?.lines!![index]?.mtn!! == screenModel?.searchOptions?.lineList?.get(position)?.mtn) {
                                screenModel?.lines!![index]?.selected = isMtnSelected
                                break
                            }
                        }

                        // Counted over the full list, so lines ticked and then hidden by a filter
                        // still count. Ticking a second line gives 2 and enables the button;
                        // unticking one gives 1 and disables it.
                        val count = countSelectedLines()
                        screenModel?.searchOptions?.counter = count
                        if (count >= 2) {
                            setRightButtonEnabled(true)
                        } else {
                            setRightButtonEnabled(false)
                        }

                        val recyclerView = view?.findViewById<RecyclerView>(ViewIds.lineRecyclerView)
                        recyclerView?.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Keeps the order of the given list; a null or empty list yields an empty result.
     */
    private fun getSelectedLineNames(lines: List<LineSelection?>?): MutableList<String?> {
        val list: MutableList<String?> = ArrayList()

        if (ListUtils.isNotEmpty(lines)) {
            for (eachSelection in lines!!) {
                if (eachSelection?.selected == true) {
                    list.add(eachSelection?.mtn!!)
                }
            }
        }
        return list
    }

    /**
     * Throws if any entry or its selected flag is null, because of the !!.
     */
    private fun countSelectedLines(): Int {
        var counter = 0

        if (ListUtils.isNotEmpty(screenModel?.lines)) {
            for (lineSelection in screenModel?.lines!!) {
                if (lineSelection?.selected!!) {
                    counter++
                }
            }
        }
        return counter
    }

    /**
     * Fires a page request once the last item is on screen. With 10 visible children, first
     * visible position 40 and 50 items, 10 + 40 >= 50 triggers it. An empty list reports -1 as the
     * first position and is skipped.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val visibleItemCount: Int = layoutManager!!.getChildCount()
            val totalItemCount: Int = layoutManager.getItemCount()
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

            if (!isPaginating) {
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // Without a step no request is made and isPaginating stays false.
                    val step = (if (screenModel != null) screenModel!!.step else null) ?: return

                    isPaginating = true
                    val requestParams = HashMap<String?, Any?>()
                    requestParams.clear()
                    requestParams.put("userId", (if (screenModel != null) screenModel!!.userId else null))
                    requestParams.put("step", step)
                    // The current search text goes with the page request.
                    requestParams.put("searchFieldValue", searchText)
                    requestParams.put("timestamp", System.currentTimeMillis().toString())

                    val action = if (screenModel != null) screenModel!!.action else null
                    if (action != null) {
                        Logger.d(logTag, "pagination action ")
                        presenter.sendBillCompareAction(action, requestParams)
                    }
                }
            }
        }
    }

    /**
     * Message 1 is the only one handled; it runs the filter on the main thread after the debounce
     * delay.
     */
    private val debounceHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    applySearchFilter()
                    lastSearchText = searchText
                }
            }
        }
    }

    /**
     * A null action yields an empty map. userId goes in first, so a userId key in requestInfo
     * replaces it, while timestamp is written last and always wins.
     */
    private fun buildRequestMap(action: Action?): HashMap<String?, Any?> {
        val requestMap = HashMap<String?, Any?>()
        if (action != null) {
            requestMap.put("userId", screenModel!!.userId)
            if (action.requestInfo != null) {
                for ((key, value) in action.requestInfo!!) {        //add infos
                    requestMap[key] = value
                }
            }
            requestMap.put("timestamp", System.currentTimeMillis().toString())
        }
        return requestMap
    }

    private fun setupSearchField(rootView: View?) {
        if (screenModel != null && screenModel!!.searchInfo != null) {
            requireView().findViewById<EditText>(ViewIds.searchEditText)
                .setHint(screenModel?.searchInfo?.srchByTextLabel)
        }

        if (screenModel?.searchInfo != null && !TextUtils.isEmpty(screenModel?.searchInfo?.pageLink)) {
            val promoAction = PromoAction()
            promoAction.linelink = screenModel?.searchInfo?.pageLink

            searchAction = ActionMapper.createAction(promoAction)
        }

        // Input is limited to what InputNumberOnlyFilter passes and to at most 10 characters.
        val searchNumberOnlyFilter = InputNumberOnlyFilter()
        requireView().findViewById<EditText>(ViewIds.searchEditText).setFilters(
            arrayOf<InputFilter?>(
                searchNumberOnlyFilter,
                InputFilter.LengthFilter(10)
            )
        )
        requireView().findViewById<EditText>(ViewIds.searchEditText).inputType = InputType.TYPE_CLASS_PHONE

        requireView().findViewById<EditText>(ViewIds.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Read on every change, so the debounced filter and the page requests always use
                // the latest text.
                searchText = requireView().findViewById<EditText>(ViewIds.searchEditText)
                    .getText()
                    .toString()

                // The close icon at the right end appears only while there is text; the touch
                // listener below relies on it being drawable index 2.
                if (TextUtils.isEmpty(searchText)) {
                    requireView().findViewById<EditText>(ViewIds.searchEditText)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, 0, 0)
                } else {
                    requireView().findViewById<EditText>(ViewIds.searchEditText)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.search_grey, 0, R.drawable.icon_close_black, 0)
                }

                // Removing pending messages before re-posting means only the last change within
                // 1000 ms filters. Typing "5" then "55" quickly cancels the first schedule, and
                // the filter runs once, one second after the second key.
                if (!lastSearchText.equals(searchText, true)) {
                    debounceHandler.removeMessages(1)
                    debounceHandler.sendEmptyMessageDelayed(1, 1000)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        requireView().findViewById<EditText>(ViewIds.searchEditText)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        val drawables = requireView().findViewById<EditText>(ViewIds.searchEditText)
                            .getCompoundDrawables()
                        // The hit zone is the icon width plus 20dp from the right edge. With width
                        // 600px, icon 48px and 20dp = 60px, any x >= 492 counts.
                        if (drawables[2] != null && event.getX() >= (requireView().findViewById<EditText>(ViewIds.searchEditText).getWidth() - drawables[2].getBounds()
                                .width() - Utility.dpToPx(20, activity))
                        ) {
                            Logger.d(logTag, "clear content icon is clicked.")
                            if (requireView().findViewById<EditText>(ViewIds.searchEditText)
                                    .getText().toString().length > 0
                            ) {
                                // Clearing the text goes through onTextChanged, which schedules a
                                // filter with empty text and so restores the full list.
                                requireView().findViewById<EditText>(ViewIds.searchEditText).setText("")
                            }
                        }
                    }
                    // Returning false lets the EditText still handle the touch for focus and
                    // cursor placement.
                    return false
                }
            })
    }

    private fun bindViews(rootView: View?) {
        if (null != rootView) {
            setHeaderFooter(screenModel)
            setupSearchField(rootView)

            val mMtnList = screenModel?.searchOptions?.lineList
            if (ListUtils.isNotEmpty(mMtnList)) {
                setupAdapter()
            } else {
                Logger.d(logTag, "MTN list is empty.")
            }

            // setRightButtonEnabled uses this lateinit field, so it throws if called before this
            // assignment.
            rightButton = rootView.findViewById<CustomButtonNew>(R.id.rightButton)
            rightButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    rightButtonClick()
                }
            })

            leftButton = rootView.findViewById<CustomButtonNew>(R.id.leftButton)
            leftButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    leftButtonClick()
                }
            })
        }
        // Reported whether or not rootView was null.
        NewRelicUtility.reportNewRelicMetrics(LineSelectionFragment::class.java.simpleName)
    }

    /**
     * One character leaves the list as it is; two or more filter by it; zero restores every line.
     */
    private fun applySearchFilter() {
        Utility.hideSoftKeyboard(context)
        if (searchText.length >= 2) {
            filterLines(searchText)
        } else if (searchText.length == 0) {
            filterLines("")
        }

        val et = view?.findViewById<EditText>(ViewIds.searchEditText)
        if (et != null) {
            et.clearFocus()
        }
    }


    private fun leftButtonClick() {
        Logger.d(logTag, "Left btn is clicked.")
        val activity: ComponentActivity? = activity
        if (activity != null) {
            activity.onBackPressed()
        }
    }

    private fun rightButtonClick() {
        Logger.d(logTag, "Right btn is clicked.")
        // The map is built from primaryButton, and then userId and the account, invoice and date
        // values are written over it.
        val requestParams = buildRequestMap(if (screenModel != null) screenModel!!.primaryButton else null)
        requestParams.put("userId", screenModel!!.userId)
        requestParams.put("accountNo", screenModel?.accountNo)
        requestParams.put("invoiceNo", screenModel?.searchTag)

        // Taken from the full list, so hidden ticked lines are included. With three or more
        // ticked, only the first two in list order are sent; with fewer than two, no line keys are
        // added.
        val checkedTNs = getSelectedLineNames(screenModel?.lines)
        if (ListUtils.isNotEmpty(checkedTNs)) {
            if (checkedTNs.size > 1) {
                requestParams.put("firstLine", checkedTNs[0])
                requestParams.put("secondLine", checkedTNs[1])
            }
        }

        requestParams.put("invoiceDate", screenModel?.note)

        // The same primaryButton action that seeded the request map is dispatched with it.
        presenter.sendBillingAction(if (screenModel != null) screenModel!!.primaryButton else null, requestParams)
    }

    /**
     * Falls back to an empty title when there is no model or no title.
     */
    override fun getTitle(): String {
            return screenModel?.screenTitle ?: ""
        }

    override fun initialiseView(rootView: View?) {
        if (null != rootView) {
            errorMessageLayout = rootView.findViewById<RelativeLayout>(R.id.errorMessageLayout)
        }
        bindViews(rootView)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * The key matches the one written in newInstance.
     */
    override fun loadFragmentArguments() {
        if (arguments != null) {
            screenModel = arguments!!.getParcelable<SearchScreenModel?>("extra_params")
        }
    }

    override fun getLayout(): Int {
            return R.layout.compare_line_selection_screen
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Recomputes the button state when the screen comes back, so it matches the ticks still held
     * in screenModel.
     */
    override fun onResume() {
        super.onResume()
        val count = countSelectedLines()
        setRightButtonEnabled(count >= 2)
    }



    /**
     * Being sticky, an event posted before register is delivered as soon as onStart registers.
     */
    @Subscribe(sticky = true)
    fun onScreenModelReceived(paginationModel: LineListScreenModel) {
        Logger.d(logTag, "Pagination model receive.")

        // Removing the sticky event keeps it from being delivered again on the next registration.
        eventBus.removeStickyEvent(LineListScreenModel::class.java)

        // An empty page leaves isPaginating true, so the scroll listener sends no further
        // requests.
        if (!ListUtils.isEmpty(paginationModel.lineList)) {
            // Each page is appended to the displayed list and to the full list that selection and
            // filtering read, and step moves forward for the next request.
            screenModel?.searchOptions?.lineList?.addAll(paginationModel.lineList!!)
            // The + builds a new list, so screenModel.lines is replaced rather than added to in
            // place.
            screenModel?.lines = screenModel?.lines.orEmpty() + paginationModel.lineList!!
            screenModel?.step = paginationModel.step

            (view?.findViewById<RecyclerView>(ViewIds.lineRecyclerView)?.adapter)?.notifyDataSetChanged()
            // Cleared only after the new rows are in both lists, so the next page request sees the
            // updated step.
            isPaginating = false
        }
        NewRelicUtility.reportNewRelicMetrics(LineSelectionFragment::class.java.simpleName + " BillComparePagination:")
    }

    companion object {
        /**
         * The model is stored under "extra_params", which loadFragmentArguments reads back.
         */
        fun newInstance(model: BaseModel): LineSelectionFragment {
            val args = Bundle()
            val fragment = LineSelectionFragment()
            args.putParcelable("extra_params", model)
            fragment.setArguments(args)
            return fragment
        }
    }
    /**
     * The isRegistered checks keep repeated start and stop calls from registering twice or
     * unregistering when not registered.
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
     * Each call sets a new layout manager and a new adapter over the same searchOptions. The
     * scroll listener is attached only when there is a page action to send.
     */
    private fun setupAdapter() {
        if (screenModel?.searchOptions != null) {
            val mtnList = screenModel?.searchOptions?.lineList
            if (ListUtils.isNotEmpty(mtnList)) {
                val recyclerView = view?.findViewById<RecyclerView>(ViewIds.lineRecyclerView)

                if (recyclerView != null) {
                    recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false))

                    if (screenModel?.action != null) {
                        recyclerView.addOnScrollListener(scrollListener)
                    }

                    val mAdapter = CompareLineSelectionAdapter(screenModel?.searchOptions!!)
                    mAdapter?.setSelectionListener(selectionListener)
                    recyclerView.adapter = mAdapter
                    recyclerView.setAdapter(recyclerView.adapter)
                }
            } else {
                // With an empty shown list, the existing adapter is only told to refresh, so a
                // filter with no matches shows no rows.
                view?.findViewById<RecyclerView>(ViewIds.lineRecyclerView)?.adapter?.notifyDataSetChanged()
            }
        }
    }
}
