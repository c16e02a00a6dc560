/*
 * Shows a call queue's lines in a list where the user can search, drag to reorder, remove lines
 * and pick a calling sequence, then sends the result through callQueuePresenter. screenModel is
 * read from the arguments and must be loaded before getTitle or initialiseView, since both
 * dereference it with !!. screenModel.items holds the full line list, while lines is the list
 * handed to the adapter and holds either a copy of all items or only the current search matches.
 * Extra lines arrive as a sticky ParcelableItemList event, are appended to screenModel.items and
 * rebuild the list. In the "Weighted" sequence, Continue is enabled only when the weights total
 * 100.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callqueue

import analytics.BaseLibUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event3.ParcelableItemList
import app.callqueue.data.BannerScreenModel
import app.callqueue.mvp.ApiRequestPresenter
import app.callqueue2.CallQueueItemTouchCallback
import app.event.StringPair
import app.galderia.AvailableLine
import app.dradenix.galderia.ItemTouchStartDragListener
import eventbus.EventBus
import eventbus.Subscribe
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.LineDividerItemDecorator
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import resources.LayoutAndIdIds
import resources.StringRes
import resources.ViewIds
import util.ListUtils
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the adapter's listener for drag start, row removal and weight changes, and as the
 * TextWatcher of the search field.
 */
class CallQueueFragment : DradeNixAppHeaderFooterFragment(), ItemTouchStartDragListener,
    CallQueueCallingSequenceAdapter.CallQueueAdapterListener, TextWatcher {
    /**
     * Bound in bindViews, which initialiseView runs before setDataOnUi because setDataOnUi already
     * sets rightButton.isEnabled.
     */
    private lateinit var rightButton: CustomButtonNew
    private lateinit var leftButton: CustomButtonNew
    private lateinit var linkText: MVBTextView
    /**
     * Stays null until refreshLineList finds items, and is replaced by a new instance on every
     * refresh.
     */
    private var adapter: CallQueueCallingSequenceAdapter? = null
    /**
     * Set only by refreshLineList when items exist, so onStartDrag depends on at least one
     * non-empty refresh having run.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper
    /**
     * Passed to each new adapter; set to true by updateWeightedVisibility and rewritten by every
     * spinner selection.
     */
    private var weighted = false

    /**
     * Filled in by injectForDI, together with callQueuePresenter.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var callQueuePresenter: ApiRequestPresenter

    /**
     * Loaded by loadFragmentArguments; most methods reach it with ?. but several use !!, which
     * throws while it is still null.
     */
    private var screenModel: BannerScreenModel? = null

    /**
     * Backing list for the adapter: refreshLineList refills it with every item, and filterLines
     * refills it with only the matches.
     */
    private val lines = ArrayList<AvailableLine?>()

    override fun getLayout(): Int =
        LayoutAndIdIds.fragmentCallQueue

    /**
     * Throws if called before loadFragmentArguments has set screenModel.
     */
    override fun getTitle(): String =
        screenModel!!.screenTitle

    override fun injectForDI() {
        applicationComponent.injectCallQueueFragment(this)
    }

    override fun loadFragmentArguments() {
        // Reads back the model that newInstance stored under "extra_params", typed as
        // BannerScreenModel; throws when the fragment has no arguments.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun initialiseView(v: View) {
        // The keyboard is hidden once through the activity and again through the context after the
        // views are filled.
        Utility.hideSoftKeyboard(activity)
        bindViews(v)
        setDataOnUi()
        Utility.hideSoftKeyboard(context)
        BaseLibUtil.reportNewRelicMetrics(CallQueueFragment::class.java.simpleName)


    }

    private fun bindViews(v: View) {
        rightButton = v.findViewById(ViewIds.rightButton)
        leftButton = v.findViewById(ViewIds.leftButton)
        linkText = v.findViewById(ViewIds.linkText)
    }

    companion object {
        private val TAG =
            CallQueueFragment::class.java.simpleName

        /**
         * Stores the model under the same "extra_params" key that loadFragmentArguments reads.
         */
        fun newInstance(baseModel: BaseModel): CallQueueFragment {
            val args = Bundle()

            val screen = CallQueueFragment()
            args.putParcelable("extra_params", baseModel)
            screen.arguments = args

            return screen
        }
    }

    /**
     * Sticky, so a list posted before this fragment registers in onStart is still delivered once
     * it registers.
     */
    @Subscribe(sticky = true)
    fun onAvailableLinesCallback(itemList: ParcelableItemList?) {
        Logger.d(
            TAG,
            "on available lines call back received.." + itemList?.items?.size
        )
        // Handles the list 100 ms later on the main thread, after this callback has returned.
        Handler(Looper.getMainLooper()).postDelayed({ onAvailableLinesLoaded(itemList) }, 100)
        // Removing the sticky event keeps the next onStart registration from delivering it again,
        // which would append the same lines a second time.
        eventBus.removeStickyEvent(ParcelableItemList::class.java)

    }

    /**
     * Each received line becomes a new AvailableLine appended to screenModel.items with no
     * duplicate check. refreshLineList then clears lines and refills it from items, so the appends
     * to lines are replaced by the rebuilt list.
     */
    private fun onAvailableLinesLoaded(itemList: ParcelableItemList?) {
        try {
            if (itemList != null && ListUtils.isNotEmpty(itemList.items)) {
                for (line in itemList.items) {
                    val availableLine = AvailableLine()
                    availableLine.phoneNumber = line.phoneNumber
                    availableLine.userName = line.userName
                    // New lines start at weight 0, so they leave the weighted total unchanged: an
                    // existing 60+40 stays at 100 after one is added.
                    availableLine.weight = 0
                    lines.add(availableLine)
                    screenModel?.items?.add(availableLine)
                }
                if (ListUtils.isNotEmpty(screenModel?.items)) {
                    refreshLineList()
                    val spnCallingSeq = requireView().findViewById<Spinner>(ViewIds.sequenceSpinner)
                    // Matches only when the spinner's entry is exactly the string "Weighted"; the
                    // same literal is compared throughout the fragment.
                    if (spnCallingSeq.selectedItem == "Weighted") {
                        updateTotalPercentage()
                        requireView().findViewById<MVBTextView>(ViewIds.weightedText).visibility = View.VISIBLE
                        requireView().findViewById<View>(ViewIds.weightedContainer).visibility = View.VISIBLE
                        adapter?.showQuantity = true
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            // In Weighted mode with items, updateTotalPercentage has already set the button, so it
            // is left alone; otherwise it is enabled exactly when items is non-empty. This also
            // runs when the received list is null or empty.
            if (requireView().findViewById<Spinner>(ViewIds.sequenceSpinner).selectedItem != "Weighted" ||
                ListUtils.isEmpty(screenModel?.items)
            ) {
                rightButton.isEnabled = performButtonEnableValidation()
            }
        } catch (e: Exception) {
            Logger.d(
                TAG,
                "Handle exception on available line call back:" + e.message
            )
        }
    }

    /**
     * Rebuilds the whole list from screenModel.items, or shows noResultsLbl when there are none.
     */
    private fun refreshLineList() {
        if (screenModel?.items.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(ViewIds.lineList).visibility = View.GONE
            val textView = requireView().findViewById<MVBTextView>(ViewIds.noResultsText)
            textView.visibility = View.VISIBLE
            textView.text = screenModel?.noResultsLbl
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.lineList).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).visibility = View.GONE
            val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.lineList)
            recyclerView.layoutManager = mLayoutManager
            // Refilling from the full list drops any active search filter.
            lines.clear()
            lines.addAll(screenModel?.items!!)
            // A fresh adapter picks up the current weighted flag and caption.
            adapter = CallQueueCallingSequenceAdapter(
                lines,
                this,
                this,
                weighted,
                screenModel!!.caption
            )

            val callback = CallQueueItemTouchCallback(adapter)
            // Detaches the previous helper so its callback, tied to the old adapter, stops
            // handling gestures on this RecyclerView.
            if (::mItemTouchHelper.isInitialized) mItemTouchHelper.attachToRecyclerView(null)
            mItemTouchHelper = ItemTouchHelper(callback)
            mItemTouchHelper.attachToRecyclerView(recyclerView)
            // Adds the divider only once; without this check every refresh would stack another
            // decoration.
            if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is LineDividerItemDecorator }) {
                recyclerView.addItemDecoration(LineDividerItemDecorator())
            }
            recyclerView.adapter = adapter
        }
    }


    private fun bindLearnMore() {
        val learnMoreLabel = screenModel?.learnMoreScreen?.linkTitle
        // The link view is hidden when the learn-more screen or its linkTitle is missing or empty.
        if (!TextUtils.isEmpty(learnMoreLabel)) {
            val model = screenModel?.learnMoreScreen
            MVBUtil.setKnowMore(model, eventBus, "", linkText, true)
        } else {
            linkText.visibility = View.GONE
        }
    }

    /**
     * Shows the weighted views and recomputes the total only when items exist and "Weighted" is
     * selected. weighted is set to true here but never set back to false.
     */
    private fun updateWeightedVisibility() {
        if (!screenModel?.items.isNullOrEmpty() &&
            requireView().findViewById<Spinner>(ViewIds.sequenceSpinner).selectedItem == "Weighted"
        ) {
            requireView().findViewById<MVBTextView>(ViewIds.weightedText).visibility = View.VISIBLE
            requireView().findViewById<View>(ViewIds.weightedContainer).visibility = View.VISIBLE
            weighted = true
            updateTotalPercentage()
        } else {
            requireView().findViewById<MVBTextView>(ViewIds.weightedText).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.weightedContainer).visibility = View.GONE
        }
    }

    /**
     * Reads the field directly instead of using sequence. Non-empty text filters the list; cleared
     * text rebuilds the full list with a new adapter.
     */
    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        val searchTextString =
            requireView().findViewById<EditText>(ViewIds.mtnListSearchEditText).text.toString()
        if (searchTextString.isNotEmpty()) filterLines() else {
            refreshLineList()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rebuilds lines from the matches and notifies the existing adapter through setSearchAdapter;
     * nothing happens while items is empty.
     */
    private fun filterLines() {
        if (ListUtils.isNotEmpty(screenModel!!.items)) {
            lines.clear()
            val searchTextString =
                requireView().findViewById<EditText>(ViewIds.mtnListSearchEditText).text.toString()
            if (!TextUtils.isEmpty(searchTextString)) {
                // The search is lowercased, trimmed of spaces and control characters, and stripped
                // of dashes: " 555-12 " becomes "555-12", then "55512".
                var search = searchTextString.lowercase(Locale.ENGLISH).trim { it <= ' ' }
                if (search.contains("-")) {
                    search = search.replace("-".toRegex(), "")
                }
                for (line in screenModel?.items!!) {
                    matchLine(line, search)
                }
            }
            setSearchAdapter()
        }
    }

    /**
     * Adds the line at most once. The name is checked first, ignoring case; the return then skips
     * the phone check. The phone is checked with its dashes removed: "5551" matches "555-1234" as
     * "5551234". Because dashes are stripped from the search, a name containing a dash cannot
     * match a search typed across that dash.
     */
    private fun matchLine(line: AvailableLine?, search: String) {
        val userName = line?.userName?.trim { it <= ' ' }
        var phone = line?.phoneNumber?.trim { it <= ' ' }
        if (!TextUtils.isEmpty(phone)) {
            if (phone!!.contains("-")) {
                phone = phone.replace("-".toRegex(), "")
            }
        }
        if (!TextUtils.isEmpty(userName)) {
            if (userName!!.lowercase(Locale.ENGLISH).contains(search)) {
                lines.add(line)
                return
            }
        }
        if (!TextUtils.isEmpty(phone)) {
            if (phone!!.contains(search)) {
                lines.add(line)
            }
        }
    }

    /**
     * Null tags leave the spinner without an adapter. Otherwise the selection is the last tag
     * equal to bannerText ignoring case, or index 0 when none matches.
     */
    private fun setupSequenceSpinner(tags: Array<out String?>?, bannerText: String?) {
        if (tags == null) return
        val spinnerData: MutableList<String?> = ArrayList()
        spinnerData.clear()
        var index = 0
        for (i in tags.indices) {
            spinnerData.add(tags[i])
            if (tags[i].equals(bannerText, ignoreCase = true)) {
                index = i
            }
        }
        val spnCallingSeq = requireView().findViewById<Spinner>(ViewIds.sequenceSpinner)
        val spinnerAdapter = SpinnerNewDesignWithoutHintText(
            context,
            spinnerData
        )
        spnCallingSeq.adapter = spinnerAdapter
        spnCallingSeq.setSelection(index)
        spnCallingSeq.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                arg0: AdapterView<*>?,
                arg1: View?,
                position: Int,
                id: Long
            ) {
                // Writes the choice back into screenModel.bannerText, so the model carries the
                // selected sequence.
                val spinner = requireView().findViewById<Spinner>(ViewIds.sequenceSpinner)
                screenModel?.bannerText = spinner.selectedItem.toString()
                weighted = spinner.selectedItem == "Weighted"
                // Both weighted views are hidden first and shown again only in the Weighted branch
                // below.
                requireView().findViewById<MVBTextView>(ViewIds.weightedText).visibility = View.GONE
                requireView().findViewById<View>(ViewIds.weightedContainer).visibility = View.GONE
                if (!screenModel?.items.isNullOrEmpty()) {
                    if (spinner.selectedItem == "Weighted") {
                        updateTotalPercentage()
                        requireView().findViewById<MVBTextView>(ViewIds.weightedText).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(ViewIds.weightedContainer).visibility =
                            View.VISIBLE
                        adapter?.showQuantity = true
                        adapter?.notifyDataSetChanged()
                    } else {
                        // Leaving Weighted hides the weight banner and enables the button exactly
                        // when items is non-empty.
                        hideUpdateBanner()
                        rightButton.isEnabled =
                            performButtonEnableValidation()
                        requireView().findViewById<MVBTextView>(ViewIds.weightedText).visibility =
                            View.GONE
                        requireView().findViewById<View>(ViewIds.weightedContainer).visibility =
                            View.GONE
                        adapter?.showQuantity = false
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }

    private fun showBanner(banner: Banner?) {
        // updateBanner takes a screen model, so the banner is wrapped in a new ScreenBaseModel.
        val baseModel = ScreenBaseModel()
        baseModel.banner = banner
        updateBanner(baseModel, true, 15000, successBannerHandler, run)
    }

    /**
     * existingLinesCount and selectedLines come from lines, the rows currently held for the
     * adapter, or from all lines while a search filter is active. copyLines hands over new objects
     * carrying the phone number, name, weight and bridged flag.
     */
    private fun onAvailableLinesClicked() {
        val params: MutableMap<String, Any?> =
            HashMap()
        params.clear()
        params["timestamp"] = System.currentTimeMillis().toString()
        params["groupId"] = screenModel?.ctaLabel
        params["userId"] = screenModel?.userId
        // With no items, only a count of "0" is sent and selectedLines is left out.
        if (ListUtils.isEmpty(screenModel?.items)) {
            params["existingLinesCount"] = "0"
        } else {
            val searchText = requireView().findViewById<EditText>(ViewIds.mtnListSearchEditText).text
            val currentLines = if (searchText.isEmpty()) lines else screenModel?.items
            params["existingLinesCount"] = currentLines!!.size.toString()
            params["selectedLines"] = copyLines(currentLines)
        }
        // Throws if the model has no action; setDataOnUi shows ctaButton only when action is
        // present.
        val action = screenModel?.action!!
        callQueuePresenter.sendRequest(action, params)
    }

    /**
     * Looks only at whether items is non-empty; the weight rule is enforced separately by
     * updateTotalPercentage.
     */
    private fun performButtonEnableValidation(): Boolean {
        return !ListUtils.isEmpty(screenModel?.items)
    }

    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (activity is ContainerBaseActivity) {
            val containerActivity = activity as ContainerBaseActivity?
            containerActivity!!.setActionBarTitle(
                screenModel!!.screenTitle,
                screenModel!!.status,
                Constants.showCart,
                Constants.cartCount
            )
        }
        // refreshLineList runs before updateWeightedVisibility, so the adapter exists when the
        // weighted views are updated.
        refreshLineList()
        // Attaches the search watcher and the click handlers once, as part of this setup.
        setListeners()
        bindLearnMore()
        updateWeightedVisibility()
        requireView().findViewById<MVBTextView>(ViewIds.actionUrlText).text = screenModel?.actionUrl
        setupSequenceSpinner(screenModel?.tags, screenModel?.bannerText)
        requireView().findViewById<MVBTextView>(ViewIds.detailLabelText).text = screenModel?.detailLabel
        requireView().findViewById<MVBTextView>(ViewIds.secondaryText).text = screenModel?.secondaryText
        requireView().findViewById<MVBTextView>(ViewIds.footerText).text = screenModel?.footerText
        // The search hint is taken from screenModel.imageUrl.
        requireView().findViewById<EditText>(ViewIds.mtnListSearchEditText).hint = screenModel?.imageUrl
        if (screenModel?.action != null) {
            val button = requireView().findViewById<CustomButtonNew>(ViewIds.ctaButton)
            button.visibility = View.VISIBLE
            button.setSecondary(true)
            button.text = screenModel?.action!!.title
        } else {
            requireView().findViewById<CustomButtonNew>(ViewIds.ctaButton).visibility = View.GONE
        }
        // Runs last, so it overwrites any state updateTotalPercentage set earlier in this method.
        rightButton.isEnabled = performButtonEnableValidation()
    }

    /**
     * Only notifies the existing adapter, whose backing list filterLines has just refilled; no new
     * adapter is created.
     */
    private fun setSearchAdapter() {
        if (lines.size > 0) {
            adapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(ViewIds.lineList).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.lineList).visibility = View.GONE
            val textView = requireView().findViewById<MVBTextView>(ViewIds.noResultsText)
            textView.visibility = View.VISIBLE
            textView.text = screenModel?.noResultsLbl
        }
    }

    /**
     * Builds new objects so the request does not share instances with the displayed list. A null
     * element throws at the !!.
     */
    private fun copyLines(src: ArrayList<AvailableLine?>?): ArrayList<AvailableLine> {
        val dest = ArrayList<AvailableLine>()
        dest.clear()
        if (src != null && !src.isEmpty()) {
            for (line in src) {
                val availableLine = AvailableLine()
                availableLine.phoneNumber = line!!.phoneNumber
                availableLine.userName = line.userName
                availableLine.weight = line.weight
                availableLine.isBridged = line.isBridged
                dest.add(availableLine)
            }
        }
        return dest
    }

    /**
     * Continue is enabled only when the weights add up to exactly 100. For example, 50+30+20
     * enables it, while 60+30 = 90 shows banner3 and disables it. This throws if the model has
     * no item list.
     */
    override fun updateTotalPercentage() {
        // Sums over all of screenModel.items, not the filtered lines, so a search never changes
        // the total; null entries count as 0.
        val callingLines = screenModel?.items
        var total = 0
        for (line in callingLines!!) {
            total += line?.weight ?: 0
        }
        val textView = requireView().findViewById<MVBTextView>(ViewIds.weightedText)
        // The label combines screenModel.tagline with the total through StringRes.totalFormat.
        textView.text = getString(StringRes.totalFormat, screenModel?.tagline, total)
        if (total == 100) {
            hideUpdateBanner()
            rightButton.isEnabled = true
        } else {
            showBanner(screenModel?.banner3)
            rightButton.isEnabled = false
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // Throws if the adapter passes a null holder or if no refresh has created the helper.
        mItemTouchHelper.startDrag(viewHolder!!)
    }

    override fun onLineRemoved(position: Int) {
        val s = requireView().findViewById<EditText>(ViewIds.mtnListSearchEditText).text
        if (s.isNotEmpty()) {
            // While filtering, the position refers to the filtered list, so find the line in the full list by number
            var index = -1
            var m = 0
            val items = screenModel?.items
            if (items != null) {
                for (obj in items) {
                    // When phone numbers repeat, the last matching entry in the full list is the
                    // one removed. For example, with items [111, 222, 111] and a filtered row 111
                    // at position 0, index becomes 2.
                    if (obj?.phoneNumber == lines[position]?.phoneNumber) {
                        index = m
                    }
                    m++
                }
            }
            if (index != -1) {
                screenModel?.items!!.removeAt(index)
            }
        } else {
            // Without a filter, the adapter position is used as the index into the full list.
            screenModel?.items!!.removeAt(position)
        }
        // Runs after the lookup above, which still reads lines[position] before the row is
        // removed.
        adapter?.lines?.removeAt(position)
        val spnCallingSeq = requireView().findViewById<Spinner>(ViewIds.sequenceSpinner)
        if (spnCallingSeq.selectedItem == "Weighted") {
            updateTotalPercentage()
        }
        // When the last visible row is removed, the banner is hidden, noResultsLbl is shown and
        // Continue is disabled.
        if (ListUtils.isEmpty(adapter?.lines)) {
            hideUpdateBanner()
            requireView().findViewById<RecyclerView>(ViewIds.lineList).visibility = View.GONE
            val textView = requireView().findViewById<MVBTextView>(ViewIds.noResultsText)
            textView.visibility = View.VISIBLE
            textView.text = screenModel?.noResultsLbl
            rightButton.isEnabled = false
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.lineList).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.noResultsText).visibility = View.GONE
            adapter?.notifyDataSetChanged()
        }
    }

    fun onCancelClick() {
        // Throws if the fragment is no longer attached to a FragmentManager.
        fragmentManager!!.popBackStack()
    }

    /**
     * sequenceType is sent only when the spinner has a selection. The adapter's lines, or all
     * lines while a search filter is active, are sent with their weights as they are.
     */
    fun onContinueClick() {
        val params: MutableMap<String, Any?> =
            HashMap()
        params.clear()
        params["timestamp"] = System.currentTimeMillis().toString()
        params["userId"] = screenModel?.userId
        params["groupId"] = screenModel?.ctaLabel
        val spnCallingSeq = requireView().findViewById<Spinner>(ViewIds.sequenceSpinner)
        // sequenceType is left out when the spinner has no selection, for example when it has no
        // tags.
        if (spnCallingSeq.selectedItem != null) {
            params["sequenceType"] = spnCallingSeq.selectedItem.toString()
        }
        val searchText = requireView().findViewById<EditText>(ViewIds.mtnListSearchEditText).text
        // Throws if no adapter was ever created while the search field is empty.
        params["selectedLines"] = if (searchText.isEmpty()) adapter?.lines!! else screenModel?.items!!
        // The request goes to the model's primaryButton action rather than to action, which the
        // CTA uses.
        val action = screenModel!!.primaryButton
        callQueuePresenter.sendRequest(action, params)
    }

    override fun onStart() {
        super.onStart()
        // Guarded so that repeated onStart calls do not register the same subscriber twice; onStop
        // undoes it.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-posts the title and status on every resume.
        eventBus.post(StringPair(screenModel?.screenTitle, screenModel?.status))
    }

    /**
     * Only onTextChanged reacts to typing.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {}
    override fun setListeners() {
        val searchEditText =
            requireView().findViewById<EditText>(ViewIds.mtnListSearchEditText)
        // The fragment itself is the watcher, so every edit goes through onTextChanged.
        searchEditText.addTextChangedListener(this)
        rightButton.setOnClickListener { view: View? -> onContinueClick() }
        leftButton.setOnClickListener { view: View? -> onCancelClick() }
        requireView().findViewById<CustomButtonNew>(ViewIds.ctaButton).setOnClickListener { view: View? -> onAvailableLinesClicked() }
        searchEditText.setOnEditorActionListener { textView: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utility.hideSoftKeyboard(activity)
            }
            // Returning false lets the default editor-action handling continue after the keyboard
            // is hidden.
            false
        }
    }
}
