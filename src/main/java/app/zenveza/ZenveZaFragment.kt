/*
 * Shows a comparison screen driven by a DetailScreenModel, which arrives either through the
 * "extra_params" argument or later as a sticky EventBus event. The screen has two badge cards, a
 * month spinner and an expandable list of rows. initialiseView binds the views and calls
 * setDataOnUI, which fills the header and footer, the badges and the spinner, then filters
 * footerRows into model.rows and hands that list to ZenveZaAdapter2. The adapter's expand and
 * collapse callbacks edit model.rows in place: they insert children taken from footerRows, or
 * remove the descendants they collect recursively, and then refresh the adapter. Spinner changes
 * and button clicks build a request map from an Action's requestInfo plus userId and a timestamp,
 * and pass it to the presenter. EventBus registration follows onStart and onStop, and other sticky
 * screen models trigger a screen switch and a back-stack pop.
 */
package app.zenveza

import app.action.ActionDispatcher
import analytics.BaseLibUtil
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import app.event.ScreenSwitcherEvent
import javax.inject.Inject
import kotlinx.android.synthetic.main.line_wise_bill_comparison_screen.*
import app.model2.ParentList
import app.screen3.DetailScreenModel
import app.screen3.LearnMoreScreenModel
import app.screen3.SearchScreenModel
import util.ListUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.squareup.picasso.Picasso

/**
 * Receives row callbacks from ZenveZaAdapter2 and clicks on both buttons; all of them read and
 * mutate the single model field.
 */
class ZenveZaFragment : AppHeaderFooterFragment(), ZenveZaAdapter2.ItemActionListener, View.OnClickListener {
    @Inject
    lateinit var presenter: ActionDispatcher

    @Inject
    lateinit var eventBus: EventBus

    private lateinit var rightButton: CustomButtonNew
    private lateinit var leftButton: CustomButtonNew
    /**
     * Null until arguments or a sticky DetailScreenModel supply it; several methods dereference it
     * with !!, so they need it set.
     */
    private var model: DetailScreenModel? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private lateinit var scrollcontainer: RecyclerView
    private lateinit var imageLayoutLeft: LinearLayout
    private lateinit var lineDividerLeft: LinearLayout
    private lateinit var imageLayoutRight: LinearLayout
    private lateinit var lineDividerRight: LinearLayout
    private lateinit var errormsg: TextView
    private lateinit var userName1: MVBTextView
    private lateinit var userName2: MVBTextView
    private lateinit var phoneNumber1: MVBTextView
    private lateinit var phoneNumber2: MVBTextView
    private lateinit var changeMonthLbl: MVBTextView
    private lateinit var billAmount1: MVBTextView
    private lateinit var billAmount2: MVBTextView
    private lateinit var im_slider1: ImageView
    private lateinit var im_slider2: ImageView
    private lateinit var changeIndicatorIcon1: ImageView
    private lateinit var changeIndicatorIcon2: ImageView
    private val TAG = ZenveZaFragment::class.java.simpleName

    override fun getLayout(): Int {
        return R.layout.line_wise_bill_comparison_screen
    }

    override fun getTitle(): String {
        // Returns an empty title while model is still null.
        return model?.screenTitle.orEmpty()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // If there are no arguments, model stays null.
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            model = arguments.getParcelable("extra_params")
        }
    }

    /**
     * All lateinit views must be assigned before setDataOnUI runs, because it reads every one of
     * them.
     */
    override fun initialiseView(v: View) {
        scrollcontainer = v.findViewById(R.id.scroll_container)
        errormsg  =v.findViewById(R.id.errormsg)
        imageLayoutLeft= v.findViewById(R.id.imageLayoutLeft)
        phoneNumber2= v.findViewById(R.id.phoneNumber2)
        changeMonthLbl=v.findViewById(R.id.changeMonthLbl)
        changeIndicatorIcon2= v.findViewById(R.id.changeIndicatorIcon2)
        billAmount2=v.findViewById(R.id.billAmount2)
        lineDividerLeft = v.findViewById(R.id.lineDividerLeft)
        imageLayoutRight=v.findViewById(R.id.imageLayoutRight)
        lineDividerRight = v.findViewById(R.id.lineDividerRight)
        userName2 = v.findViewById(R.id.userName2)
        billAmount1= v.findViewById(R.id.billAmount1)
        im_slider2= v.findViewById(R.id.im_slider2)
        changeIndicatorIcon1= v.findViewById(R.id.changeIndicatorIcon1)
        phoneNumber1= v.findViewById(R.id.phoneNumber1)
        userName1= v.findViewById(R.id.userName1)
        im_slider1 = v.findViewById(R.id.im_slider1)
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener(this)

        leftButton =  v.findViewById(R.id.leftButton)
        leftButton.setOnClickListener(this)

        setDataOnUI()
    }

    /**
     * The spinner position is used as an index into model.headers, in the order that monthOptions
     * produces.
     */
    private fun setupSpinner() {
        val options = this.monthOptions
        val adapter = SpinnerNewDesignWithoutHintText(getActivity(), options)
        
        month_selection_propt_spinner.setAdapter(adapter)
        // Throws if model or its count is null; count holds the currently selected index.
        val currentSelection = model?.count!!
        month_selection_propt_spinner.setSelection(currentSelection)

        if (!TextUtils.isEmpty(model?.title)) {
            changeMonthLbl.setText(model?.title)
            changeMonthLbl.setVisibility(View.VISIBLE)
        } else {
            changeMonthLbl.setVisibility(View.GONE)
        }
        // The listener compares each position against count. The spinner's initial callback for
        // this preselected index therefore matches and sends no request.
        month_selection_propt_spinner.setOnItemSelectedListener(SpinnerSelectionListener())

        // An empty option list is treated as an error: the spinner gets the error border and
        // model.errorMsg is shown under it.
        if (ListUtils.isNotEmpty(options)) {
            setSpinnerErrorBorder("", false)
        } else {
            setSpinnerErrorBorder(model?.errorMsg, true)
        }
    }

    /**
     * Badge 0 fills the left card and badge 1 fills the right card. Any badges beyond the second
     * are ignored.
     */
    private fun bindSliderImages() {

        if (ListUtils.isNotEmpty(model?.badges)) {

            var badge = model?.badges?.get(0)
            if (badge != null) {
                var badgeItem = model?.badges?.get(0)
                // The image and its divider are shown only when imageLink is non-empty; otherwise
                // both are hidden together.
                if (!TextUtils.isEmpty(badgeItem?.imageLink)) {
                    Picasso.with(im_slider1.getContext()!!)
                        .load(badgeItem?.imageLink)
                        .placeholder(R.drawable.grid_wall_placeholder)
                        .error(R.drawable.trouble_loading_img)
                        .into(im_slider1)
                    lineDividerLeft.setVisibility(View.VISIBLE)
                    imageLayoutLeft.setVisibility(View.VISIBLE)
                } else {
                    lineDividerLeft.setVisibility(View.GONE)
                    imageLayoutLeft.setVisibility(View.GONE)
                }
                // The texts are set even when the badge fields are null.
                userName1.setText(badgeItem?.userName)
                phoneNumber1.setText(badgeItem?.mtn)
                billAmount1.setText(badgeItem?.billAmount)

                val tvChange = changeIndicatorIcon1
                // "U" shows the up arrow and "D" shows the down arrow. Any other non-empty value,
                // or an empty one, hides the icon.
                if (!TextUtils.isEmpty(badgeItem?.changeIndicator)) {
                    tvChange.visibility = View.GONE
                    if (badgeItem?.changeIndicator=="U") {
                        tvChange.setBackgroundResource(R.drawable.up_arrow)
                        tvChange.visibility = View.VISIBLE
                    }
                    else if(badgeItem?.changeIndicator=="D"){
                        tvChange.setBackgroundResource(R.drawable.down_arrow)
                        tvChange.visibility = View.VISIBLE
                    }
                    else{
                        tvChange.visibility = View.GONE
                    }
                } else {
                    tvChange.visibility = View.GONE
                } }
        }
        if (ListUtils.isNotEmpty(model?.badges)) {
            // With only one badge, the right card's views are left exactly as the layout or an
            // earlier bind set them.
            if (model?.badges?.size!! > 1) {
                var badge = model?.badges?.get(1)
                if (badge != null) {
                    var badgeItem = model?.badges?.get(1)
                    if (!TextUtils.isEmpty(badgeItem?.imageLink)) {
                        Picasso.with(im_slider2!!.getContext())
                            .load(badgeItem?.imageLink)
                            .placeholder(R.drawable.grid_wall_placeholder)
                            .error(R.drawable.trouble_loading_img)
                            .into(im_slider2)
                        lineDividerRight.setVisibility(View.VISIBLE)
                        imageLayoutRight.setVisibility(View.VISIBLE)
                    } else {
                        lineDividerRight.setVisibility(View.GONE)
                        imageLayoutRight.setVisibility(View.GONE)
                    }
                    userName2.setText(badgeItem?.userName)
                    phoneNumber2.setText(badgeItem?.mtn)
                    billAmount2.setText(badgeItem?.billAmount)

                    val tvChange = changeIndicatorIcon2
                    if (!TextUtils.isEmpty(badgeItem?.changeIndicator)) {
                        tvChange.visibility = View.GONE
                        if (badgeItem?.changeIndicator=="U") {
                            tvChange.setBackgroundResource(R.drawable.up_arrow)
                            tvChange.visibility = View.VISIBLE
                        }
                        else if(badgeItem?.changeIndicator=="D"){
                            tvChange.setBackgroundResource(R.drawable.down_arrow)
                            tvChange.visibility = View.VISIBLE
                        }
                        else{
                            tvChange.visibility = View.GONE
                        }
                    } else {
                        tvChange.visibility = View.GONE
                    } }
            }
        }
    }

    /**
     * Builds a fresh list of header values on each access; a header with a null value throws
     * through !!.
     */
    private val monthOptions: List<String>
        private get() {
            val options = ArrayList<String>()
            options.clear()
            if (ListUtils.isNotEmpty(model?.headers)) {
                for (option in model?.headers!!) {
                    options.add(option?.value!!)
                }
            }
            return options
        }

    /**
     * Returns only direct children, meaning lines whose parentListId equals currentListId, in
     * their original order. Example: children A1 and A2 of A in footerRows give [A1, A2].
     */
    private fun getChildLines(
        lines: List<ParentList>,
        currentListId: String?
    ): List<ParentList> {
        val subLines = ArrayList<ParentList>()
        for (line in lines) {
            if (!TextUtils.isEmpty(line.parentListId) && line.parentListId == currentListId!!) {
                subLines.add(line)
            }
        }
        // toMutableList copies the list but not the elements. Resetting expand therefore also
        // changes the same objects held in footerRows.
        val copyList = subLines.toMutableList()
        for (billLine in copyList) {
            billLine.expand =false
        }
        return copyList
    }

    /**
     * Can run more than once: from initialiseView, and again when a new DetailScreenModel arrives.
     */
    private fun setDataOnUI() {
        setHeaderFooter(model)
        bindSliderImages()
        setupSpinner()
        // rows and the adapter are rebuilt only when footerRows is non-empty. Otherwise the
        // previous rows and adapter stay in place.
        if (ListUtils.isNotEmpty(model?.footerRows)) {
            if (model != null) {
                model?.rows=filterVisibleLines(model?.footerRows!!)
            }
            setupAdapter()
        }
        // Reports a metric under this class's simple name each time the UI is bound.
        BaseLibUtil.reportNewRelicMetrics(ZenveZaFragment::class.java.simpleName)
    }

    /**
     * A message is shown only when showErrorBorder is true and msg is non-empty. Clearing the
     * error always empties and hides the text.
     */
    private fun setSpinnerErrorBorder(msg: String?, showErrorBorder: Boolean) {
        if (month_selection_propt_spinner != null) {
           val errorMsg = errormsg
            if (showErrorBorder) {
                month_selection_propt_spinner.setBackgroundResource(R.drawable.edittext_botton_error_border)
                if (!TextUtils.isEmpty(msg)) {
                    errorMsg.text = msg
                    errorMsg.setTextColor(Color.parseColor("#000000"))
                    errorMsg.visibility = View.VISIBLE
                } else {
                    errorMsg.visibility = View.GONE
                }
            } else {
                month_selection_propt_spinner.setBackgroundResource(R.drawable.spinner)
                errorMsg.text = ""
                errorMsg.visibility = View.GONE
            }
        }
    }

    /**
     * The adapter receives the model.rows list itself. The in-place inserts and removals in
     * onExpandChanged become visible after notifyDataSetChanged without creating a new adapter.
     */
    private fun setupAdapter() {
        if (ListUtils.isNotEmpty(model?.rows)) {
            val layoutManager = LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false)
            layoutManager.setAutoMeasureEnabled(false)
            scrollcontainer!!.setLayoutManager(layoutManager)
            adapter = ZenveZaAdapter2(model?.rows!!, this)
            scrollcontainer!!.setAdapter(adapter)
        }
    }

    /**
     * Walks the rows depth-first, starting from parentId. Only items flagged as parent that have a
     * listId are added and followed.
     */
    private fun collectSubListIds(
        list: List<ParentList>,
        parentId: String?,
        result: MutableSet<String>
    ): Set<String> {
        for (item in list) {
            // Example: A has parent child B, and B has child C. Starting from {A}, this adds B and
            // then searches under B. C is not a parent, so the result is {A, B}.
            if (!TextUtils.isEmpty(item.parentListId)
                && item.parentListId == parentId!! && item.parent && !TextUtils.isEmpty(item.listId)
            ) {
                result.add(item.listId!!)
                collectSubListIds(list, item.listId, result)
            }
        }
        return result
    }

    /**
     * Keeps a line if it has a listId and no parentListId, meaning it is top-level. A line flagged
     * titleOnly or parentTitle is kept whatever its ids are.
     */
    private fun filterVisibleLines(lines: List<ParentList>): MutableList<ParentList> {
        val copyList = ArrayList<ParentList>()
        for (billLine in lines) {
            // Example: a line with listId "A" and an empty parentListId is kept. A line with
            // parentListId "A" and neither title flag set is dropped.
            if (TextUtils.isEmpty(billLine.listId) || !TextUtils.isEmpty(billLine.parentListId)) {
                if (!billLine.titleOnly && !billLine.parentTitle) {
                    continue
                }
            }
            copyList.add(billLine)
        }
        // Every visible line starts collapsed.
        for (billLine in copyList) {
            billLine.expand =false
        }
        return copyList
    }

    /**
     * Mutates and returns the list it was given, so model.rows stays the same instance that the
     * adapter holds.
     */
    private fun removeSubLists(list: MutableList<ParentList>, filterIds: Set<String>): MutableList<ParentList> {
        if (ListUtils.isNotEmpty(filterIds)) {
            for (listId in filterIds) {
                Logger.d(TAG, "Filtering SubListID :$listId")
               // Removes every row whose parentListId is in filterIds. Continuing the {A, B}
               // example, this removes B and C but keeps A itself.
               list.removeAll { item ->
                        !TextUtils.isEmpty(item.parentListId) && item.parentListId == listId
                    }
            }
        }
        return list
    }

    private inner class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
            // A request is sent only when the position differs from the stored count, so selecting
            // the same month again does nothing.
            if (model?.count != position) {
                for (option in model?.headers!!) {
                    Logger.d(
                        TAG,
                        "currentMonthSelection  =$model?.currentMonthSelection"
                    )
                    // The selected spinner text is matched back to its header so that the header's
                    // key can be sent as selectedMonth.
                    if (option?.value != null && option.value == month_selection_propt_spinner
                            .selectedItem) {
                        Logger.d(TAG, "Selected Option :" + option.key)
                        Logger.d(TAG, "Selected Option :" + option.value)
                        val footer = Action()
                        footer.resourceUrl = model?.footnote

                        // Starts from the primaryButton's requestInfo. The keys set afterwards
                        // override any entries with the same name. If primaryButton is null, the
                        // map starts empty and gets no timestamp.
                        val requestParams = buildRequestParams(model?.primaryButton)
                        requestParams["userId"] = model!!.userId
                        requestParams["accountNo"] = model?.accountNo
                        requestParams["invoiceNo"] = model?.caption
                        requestParams["invoiceDate"] = model?.badgeText
                        requestParams["value"] = option.value
                        requestParams["selectedMonth"] = option.key
                        requestParams["firstLine"] = model?.hint
                        requestParams["secondLine"] = model?.label
                        // The search action is sent only when model.footnote is non-empty, but
                        // count is still updated below.
                        if (!TextUtils.isEmpty(footer.resourceUrl)) {
                            presenter?.sendSearchAction(footer, requestParams)
                        }
                        // Only the first header whose value matches is used.
                        break
                    }
                }
            }
            // Stored for every callback, so the next comparison runs against the latest position.
            model?.count =position
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
            Logger.d(TAG,"Nothing is selected.")
        }
    }

    /**
     * Forwards the tapped row's action together with the shared request parameters.
     */
    override fun onActionLinkClick(actionEvent: Action?, position: Int) {
        Logger.d(TAG, "on Changes list Option selected $position")
        val requestParams = buildRequestParams(actionEvent)
        presenter?.sendFeedLoadAction(actionEvent, requestParams)
    }

    /**
     * Nothing happens unless footerRows and rows are both non-empty. Either branch then refreshes
     * the whole adapter.
     */
    override fun onExpandChanged(parentList: ParentList?, position: Int, shouldExpand: Boolean) {
        Logger.d(TAG, "on onParentListItemClicked selected $position")
        if (ListUtils.isNotEmpty(model?.footerRows)) {
            if (ListUtils.isNotEmpty(model?.rows)) {
                if (shouldExpand) {
                    // On an invalid position or a missing listId, the event is only logged and the
                    // rows are left unchanged.
                    if (position < 0 || position >= model?.rows?.size!! || TextUtils.isEmpty(
                            parentList?.listId
                        )
                    ) {
                        Logger.d(
                            TAG,
                            "Something went wrong on validating parent list size."
                        )
                    } else {
                        // Inserts the direct children right after the parent. Example: rows [A, B]
                        // with A expanded at 0 and children A1, A2 become [A, A1, A2, B].
                        model?.rows?.addAll(position + 1, model?.footerRows?.let { getChildLines(it, parentList?.listId) }!!)
                    }
                } else {
                    if (position >= 0 && position < model?.rows?.size!! && !TextUtils.isEmpty(
                            parentList?.listId
                        )
                    ) {
                        // Seeded with the parent's own id, so its direct children are removed as
                        // well as deeper expanded descendants.
                        val recursiveFilteredList = LinkedHashSet<String>()
                        recursiveFilteredList.add(parentList?.listId!!)
                        // Descendants are collected from rows rather than footerRows. Only
                        // currently inserted, expanded sublists are found, and those are the only
                        // ones that need removing.
                        model?.rows = removeSubLists(
                            model?.rows!!,
                            collectSubListIds(model?.rows!!, parentList?.listId, recursiveFilteredList)
                        )
                    }
                }
                scrollcontainer!!.getAdapter()?.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null action yields an empty map. Otherwise userId goes in first, requestInfo entries may
     * overwrite it, and timestamp is written last in epoch milliseconds.
     */
    private fun buildRequestParams(action: Action?): HashMap<String, Any?> {
        val requestParams = HashMap<String, Any?>()
        if (action != null) {
            requestParams["userId"] = model!!.userId
            if (action.requestInfo != null) {
                for ((key, value) in action.requestInfo) {
                    requestParams[key] = value
                }
            }
            requestParams["timestamp"] = System.currentTimeMillis().toString()
        }
        return requestParams
    }

    override fun onClick(v: View?) {
        // Routes clicks by view id; ids other than the two buttons are ignored.
        when (v?.id!!) {
            R.id.leftButton ->
               onLeftButtonClicked()

            R.id.rightButton ->
                onRightButtonClicked()

            else -> {}
        }
    }

    /**
     * Sends the secondary button's action when it has a resourceUrl; otherwise the tap acts as
     * Back.
     */
    private fun onLeftButtonClicked() {
        Logger.d(TAG, "left button clicked...")
        if (!TextUtils.isEmpty(model?.secondaryButton?.resourceUrl)) {
            val requestParams = buildRequestParams(model?.secondaryButton)
            presenter.sendSearchAction(model?.secondaryButton!!, requestParams)
        } else {
            getActivity()?.onBackPressed()
        }
    }

    /**
     * Sends the primary button's action when it has a resourceUrl; otherwise the tap acts as Back.
     */
    private fun onRightButtonClicked() {
        Logger.d(TAG, "Right button clicked...")
        if (!TextUtils.isEmpty(model?.primaryButton?.resourceUrl)) {
            Logger.d(TAG, "Left btn is clicked.")
            presenter.sendSearchAction(model?.primaryButton!!, buildRequestParams(model?.primaryButton))
        } else {
            getActivity()?.onBackPressed()
        }
    }

    /**
     * Sticky delivery means a LearnMoreScreenModel posted before onStart still arrives when the
     * fragment registers.
     */
    @Subscribe(sticky = true)
    fun onScreenRefreshInitModelReceived(model: LearnMoreScreenModel) {
        Logger.d(TAG, "ZenveZaInitScreenModel receive.")
        // The sticky event is cleared first, so the next registration in onStart does not deliver
        // it again.
        eventBus.removeStickyEvent(LearnMoreScreenModel::class.java)
        val event: ScreenSwitcherEvent = model.buildScreenSwitcherEvent()!!
        eventBus!!.post(event)
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped along
        // with everything above it. The pop is then executed immediately.
        getActivity()?.getSupportFragmentManager()?.popBackStack("zenveZaInitScreen", 1)
        getActivity()?.getSupportFragmentManager()?.executePendingTransactions()
        BaseLibUtil.reportNewRelicMetrics(ZenveZaFragment::class.java.simpleName + " BillCompareInit:")
    }

    /**
     * Replaces the whole model and rebinds every view, including a new adapter when footerRows is
     * non-empty.
     */
    @Subscribe(sticky = true)
    fun onScreenRefreshLineWiseModelReceived(model: DetailScreenModel) {
        Logger.d(TAG, "LineWiseZenveZaScreenModel receive.")
        eventBus.removeStickyEvent(DetailScreenModel::class.java)
        this.model = model
        setDataOnUI()
        BaseLibUtil.reportNewRelicMetrics(ZenveZaFragment::class.java.simpleName + " LineWiseBillCompare:")
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if an already registered subscriber registers again, so it is checked
        // first.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * Events posted while the fragment is stopped are not received here; sticky ones are delivered
     * on the next onStart.
     */
    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    companion object {
        /**
         * Uses the same "extra_params" key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): ZenveZaFragment {
            val args = Bundle()
            val fragment = ZenveZaFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

/**
 * Shares its name with the LearnMoreScreenModel handler, but EventBus dispatches by parameter
 * type, so each handler receives only its own model. This one pops the
 * "compareLineSelectionScreen" entry instead.
 */
@Subscribe(sticky = true)
fun onScreenRefreshInitModelReceived(model: SearchScreenModel) {
    Logger.d(TAG, "CompareLineSelectionModel receive.")
    eventBus.removeStickyEvent(SearchScreenModel::class.java)
    val event: ScreenSwitcherEvent = model.buildScreenSwitcherEvent()!!
    eventBus!!.post(event)
    getActivity()?.getSupportFragmentManager()?.popBackStack("compareLineSelectionScreen", 1)
    getActivity()?.getSupportFragmentManager()?.executePendingTransactions()
    BaseLibUtil.reportNewRelicMetrics(
        ZenveZaFragment::class.java.simpleName+" compareLineSelection:"
    )
}
}
