/*
 * Shows a form for one group made of a name field, a single-choice option list and a list of lines
 * that can be dragged and deleted, and sends it through the injected presenter. The screen model
 * arrives through the "extra_params" argument or through refreshScreen, and setDataOnUi binds it
 * into the views that getIds looked up. Option clicks, drags, deletes, name edits and lines
 * returned through GlobalState or a sticky ParcelableItemList change screenModel or the shared
 * prisaTiaOption, and each change re-runs performButtonEnableValidation for the right button.
 * Event bus subscriptions live between onStart and onStop, and each sticky response removes itself
 * before acting.
 */
package app.dalvomex

import analytics.BaseLibUtil
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.data.common.BannerModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import app.user.contact.UserContact
import app.event3.ParcelableItemList
import app.factory.ActionRequestPresenter
import app.galderia.LineMember
import javax.inject.Inject
import app.prisatia.model.PrisaTiaOption
import app.dradenix.galderia.ItemTouchStartDragListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import resources.LayoutAndIdIds
import resources.ViewIds
import app.screen8.DialogScreenModel
import app.screen8.GaldeRiaScreenModel
import app.screen8.SectionsScreenModel
import app.state.GlobalState
import util.ListUtils.isEmpty
import util.ListUtils.isNotEmpty

class DalvoMexFragment : DradeNixAppHeaderFooterFragment(), View.OnClickListener, ScreenRefresher, ItemActionListener,
    ItemTouchStartDragListener {
    /**
     * Nullable until loadFragmentArguments or refreshScreen sets it. setDataOnUi and getTitle
     * dereference it with !!, so a null model there throws.
     */
    private var screenModel: GaldeRiaScreenModel? = null
    protected override fun loadFragmentArguments() {
        if (arguments != null) {
            // Reads the key that newInstance writes. With no arguments the field keeps its current
            // value.
            screenModel = arguments!!.getParcelable("extra_params")
        }
    }

    /**
     * Any model that is not a GaldeRiaScreenModel is ignored. Rebinding writes to the lateinit
     * views, so this only works after getIds has run.
     */
    override fun refreshScreen(model: BaseModel?) {
        if (model is GaldeRiaScreenModel) {
            screenModel = model
            setDataOnUi()
            BaseLibUtil.reportNewRelicMetrics(DalvoMexFragment::class.java.simpleName)
        }
    }

    override fun getTitle(): String {
        return screenModel!!.getScreenTitle()
    }

    protected override fun getLayout(): Int {
        return LayoutAndIdIds.fragment_group_call_park
    }

    /**
     * getIds must come first because setDataOnUi writes to the views it assigns.
     */
    protected override fun initialiseView(v: View) {
        getIds(v)
        setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(DalvoMexFragment::class.java.simpleName)
    }

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var gcpPresenter: ActionRequestPresenter
    /**
     * Fills eventBus and gcpPresenter. Both are lateinit, so onStart or any click would throw if
     * injection had not happened.
     */
    protected override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard stops a second register call for the same subscriber. When
        // registration happens, the sticky subscribers below receive any sticky event still held
        // by the bus.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // After this, responses and line callbacks stay on the bus as sticky events until the next
        // onStart.
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew
    lateinit var linkText: MVBTextView
    lateinit var edtPrisaTiaGroupName: CustomEditText
    lateinit var tvPrisaTiaHntLabel: MVBTextView
    lateinit var rPrisaTiaOptionsList: RecyclerView
    /**
     * Replaced with a new adapter each time bindScreenModel finds options.
     */
    private var optionsAdapter: OptionAdapter? = null
    lateinit var tvSelectedLineLabel: MVBTextView
    lateinit var tvSelectedLineLabelSubHeader: MVBTextView
    lateinit var btnAvailableLines: CustomButtonNew
    lateinit var tvNoAvailableLineLabel: MVBTextView
    lateinit var rViewAvailableLinesList: RecyclerView
    private var availableLinesAdapter: DragAdapter? = null
    /**
     * Kept so the previous helper can be detached before a new one is attached to the same
     * RecyclerView.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Cleared and refilled on each bind, so the list object handed to OptionAdapter is always this
     * one.
     */
    private val prisaTiaOptions: MutableList<PrisaTiaOption> = ArrayList()
    /**
     * Needs both screenModel and its knowMoreModel to be non-null. The link is shown only when its
     * title is non-empty. The underline flag is ORed into the existing paint flags, so the other
     * flags are kept. The two lists are bound before setHeaderFooter runs.
     */
    private fun setDataOnUi() {
        val knowMoreModel: KnowMoreModel = screenModel!!.knowMoreModel!!
        if (!TextUtils.isEmpty(knowMoreModel.getLinkTitle())) {
            linkText.visibility = View.VISIBLE
            linkText.text = screenModel!!.knowMoreModel!!.getLinkTitle()
            linkText.setPaintFlags(linkText.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        } else {
            linkText.visibility = View.GONE
        }

        // Applied again on every rebind, with a limit of 30 characters for the group name.
        edtPrisaTiaGroupName.setInputTypeAndLength(
            "alphaNumericSomeSpecial",
            30
        )

        bindScreenModel(screenModel!!)
        setupAvailableLinesList(screenModel!!)
        setHeaderFooter(screenModel)
    }


    private fun bindScreenModel(screenModel: GaldeRiaScreenModel) {
        // Both layout values come from footnote. The field is prefilled with reminder, the saved
        // name that GroupNameWatcher and submitUserCall compare the typed text against.
        edtPrisaTiaGroupName.setValuestoLayout(screenModel.footnote, screenModel.footnote)
        edtPrisaTiaGroupName.setEdiTTextValue(screenModel.reminder)
        tvPrisaTiaHntLabel.setText(screenModel.headerText)
        tvSelectedLineLabel.setText(screenModel.buttonText)
        tvSelectedLineLabelSubHeader.setText(screenModel.secondaryButtonText)
        btnAvailableLines.setText(screenModel.primaryAction?.title)
        btnAvailableLines.setSecondary(true)
        tvNoAvailableLineLabel.setText(screenModel.itemsLabel)
        // Null or empty items hide the option list. Otherwise the options are copied and a new
        // adapter is attached that reports clicks to onOptionClick.
        if (isNotEmpty(screenModel.items)) {
            rPrisaTiaOptionsList.visibility = View.VISIBLE
            prisaTiaOptions.clear()
            screenModel.items?.let { prisaTiaOptions.addAll(it) }
            optionsAdapter = OptionAdapter(prisaTiaOptions, screenModel, this)
            val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rPrisaTiaOptionsList.layoutManager = mLayoutManager
            rPrisaTiaOptionsList.adapter = optionsAdapter
        } else {
            rPrisaTiaOptionsList.visibility = View.GONE
        }
    }

    /**
     * DragAdapter receives the sections list object itself through a cast. Removals in
     * onDeleteClick and additions in onAvailableLinesCallback therefore change what the adapter
     * shows. An empty list shows the no-lines label and hides the RecyclerView.
     */
    private fun setupAvailableLinesList(screenModel: GaldeRiaScreenModel) {
        if (isNotEmpty(screenModel.sections)) {
            tvNoAvailableLineLabel.visibility = View.GONE
            rViewAvailableLinesList.visibility = View.VISIBLE
            availableLinesAdapter = DragAdapter(screenModel.sections as MutableList<LineMember>?, screenModel, this, this)
            val callback: ItemTouchHelper.Callback = SwipeDragCallback(availableLinesAdapter)
            // Detaching first matters when this runs again, for example after lines arrive.
            // Without it, two helpers would handle drags on the same list.
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper!!.attachToRecyclerView(rViewAvailableLinesList)
            val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rViewAvailableLinesList.layoutManager = mLayoutManager
            rViewAvailableLinesList.adapter = availableLinesAdapter
        } else {
            tvNoAvailableLineLabel.visibility = View.VISIBLE
            rViewAvailableLinesList.visibility = View.GONE
        }
    }

    /**
     * Also wires every listener back to this fragment, so it must run once per created view,
     * before any binding.
     */
    private fun getIds(view: View) {
        leftButton = view.findViewById(ViewIds.leftButton)
        rightButton = view.findViewById(ViewIds.rightButton)
        linkText = view.findViewById(ViewIds.linkText)
        edtPrisaTiaGroupName = view.findViewById(ViewIds.edtPrisaTiaGroupName)
        tvPrisaTiaHntLabel = view.findViewById(ViewIds.tvPrisaTiaHntLabel)
        rPrisaTiaOptionsList = view.findViewById(ViewIds.rPrisaTiaOptionsList)
        tvSelectedLineLabel = view.findViewById(ViewIds.tvSelectedLineLabel)
        tvSelectedLineLabelSubHeader = view.findViewById(ViewIds.tvSelectedLineLabelSubHeader)
        btnAvailableLines = view.findViewById(ViewIds.btnAvailableLines)
        tvNoAvailableLineLabel = view.findViewById(ViewIds.tvNoAvailableLineLabel)
        rViewAvailableLinesList = view.findViewById(ViewIds.rViewAvailableLinesList)
        edtPrisaTiaGroupName.addTextChangedListener(GroupNameWatcher())
        btnAvailableLines.setOnClickListener(this)
        rightButton.setOnClickListener(this)
        leftButton.setOnClickListener(this)
        linkText.setOnClickListener(this)
    }

    /**
     * Checks the form again only when the typed text differs from the saved name. When the text is
     * typed back to equal reminder, the right button keeps its previous enabled state.
     */
    private inner class GroupNameWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!screenModel?.reminder.equals(
                    edtPrisaTiaGroupName.getEditTextValue()
                )
            ) {
                rightButton.setEnabled(performButtonEnableValidation())
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * A null view throws. leftButton simply pops the back stack with no request.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            ViewIds.linkText -> showLearnMoreDialog()
            ViewIds.leftButton -> fragmentManager!!.popBackStack()
            ViewIds.rightButton -> submitUserCall()
            ViewIds.btnAvailableLines -> onAvailableLinesClicked()
        }
    }

    /**
     * Does nothing without a primary action. userId and bodyText must be non-null. With no
     * sections it sends existingLinesCount "0" and no selectedLines. With three sections it sends
     * "3" and a three-entry list in the current order.
     */
    private fun onAvailableLinesClicked() {
        if (screenModel?.primaryAction != null) {
            val params: HashMap<String, Any> = HashMap()
            params.clear()
            params["timestamp"] = System.currentTimeMillis().toString()
            params["userId"] = screenModel?.getUserId()!!
            params["groupId"] = screenModel?.bodyText!!
            if (isEmpty(screenModel?.sections)) {
                params["existingLinesCount"] = "0"
            } else {
                params["existingLinesCount"] = (screenModel?.sections?.size).toString()
                params["selectedLines"] = mapToSelectedLines(screenModel?.sections!!)
            }
            gcpPresenter.submitObjectInfo(screenModel?.primaryAction!!, params)
        }
    }

    /**
     * Passes the header, message and button title under the keys "header", "message" and
     * "btnTitle". Any of them may be null. The dialog is shown with the tag "learnMore".
     */
    private fun showLearnMoreDialog() {
        if (screenModel!!.knowMoreModel != null) {
            val bundle = Bundle()
            bundle.putString(
                "header",
                screenModel?.knowMoreModel?.getHeader()
            )
            bundle.putString(
                "message",
                screenModel?.knowMoreModel?.getScreenData()
            )
            bundle.putString(
                "btnTitle",
                screenModel?.knowMoreModel?.getAction()?.getTitle()
            )
            val spocVerificationPasswordGuidelines = SPOCVerificationPasswordGuidelines()
            spocVerificationPasswordGuidelines.setArguments(bundle)
            spocVerificationPasswordGuidelines.show(
                fragmentManager!!,
                "learnMore"
            )
        }
    }

    /**
     * A position of -1 is ignored. Otherwise the position must be a valid index into items. For
     * example, clicking a row whose option id is 3 sets prisaTiaOption to 3, and validation then
     * also requires bannerText.
     */
    override fun onOptionClick(position: Int) {
        if (position != -1) {
            // After bindScreenModel, items and prisaTiaOptions hold the same option objects.
            // Clearing the flags through items and setting one through prisaTiaOptions therefore
            // marks exactly one option.
            prisaTiaOption = screenModel?.items?.get(position)?.prisaTiaOptionId?.toInt()!!
            for (option in screenModel?.items!!) {
                option.isSelected = false
            }
            prisaTiaOptions[position].isSelected = true
            optionsAdapter?.notifyDataSetChanged()
            rightButton.setEnabled(performButtonEnableValidation())
        }
    }

    /**
     * Called by the adapter to start a drag by hand. A null holder throws.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        itemTouchHelper?.startDrag(viewHolder!!)
    }

    /**
     * The reorder itself is done by the adapter and the callback. Here the button state is only
     * checked again.
     */
    override fun onItemMoved(currentPosition: Int) {
        rightButton.setEnabled(performButtonEnableValidation())
    }

    /**
     * position is not used, so every row sends the same request. Nothing is sent without a
     * secondary action. userId, bodyText and bannerText must all be non-null.
     */
    override fun onSubHeaderClick(position: Int) {
        if (screenModel?.secondaryAction != null) {
            val additionalParams: HashMap<String, String> = HashMap()
            additionalParams.clear()
            additionalParams["timestamp"] = System.currentTimeMillis().toString()
            additionalParams["userId"] = screenModel?.getUserId()!!
            additionalParams["groupId"] = screenModel?.bodyText!!
            // bannerText is sent as galdeRiaNumber, even if it is still the value from the model.
            additionalParams["galdeRiaNumber"] = screenModel?.bannerText!!
            if (screenModel?.secondaryAction != null) {
                gcpPresenter.sendStringInfoOnly(screenModel?.secondaryAction!!, additionalParams)
            }
        }
    }

    /**
     * Sends the same four values as onSubHeaderClick, but with editGaldeRiaAction.
     */
    override fun onRightSideClick(position: Int) {
        if (screenModel?.editGaldeRiaAction != null) {
            val additionalParams: HashMap<String, String> = HashMap()
            additionalParams.clear()
            additionalParams["timestamp"] = System.currentTimeMillis().toString()
            additionalParams["userId"] = screenModel?.getUserId()!!
            additionalParams["groupId"] = screenModel?.bodyText!!
            additionalParams["galdeRiaNumber"] = screenModel?.bannerText!!
            if (screenModel?.editGaldeRiaAction != null) {
                gcpPresenter.sendStringInfoOnly(screenModel?.editGaldeRiaAction!!, additionalParams)
            }
        }
    }

    /**
     * Removes the line from the list DragAdapter holds, so the notify redraws without it. A
     * position outside the list throws. Only the empty label changes here, and the RecyclerView
     * stays visible even with zero rows.
     */
    override fun onDeleteClick(position: Int) {
        if (screenModel != null) {
            if (screenModel!!.sections != null) (screenModel!!.sections as MutableList<LineMember>).removeAt(position)
        }
        availableLinesAdapter?.notifyDataSetChanged()

        if (isNotEmpty(screenModel?.sections)) {
            tvNoAvailableLineLabel.visibility = View.GONE
        } else {
            tvNoAvailableLineLabel.visibility = View.VISIBLE
        }
        rightButton.setEnabled(performButtonEnableValidation())
    }

    /**
     * Picks up lines chosen on another screen through GlobalState. serviceTiles must be non-null
     * whenever active is true. Resetting the flag and clearing the list makes sure one selection
     * is applied only once, even over several resumes. Validation runs again even when no tiles
     * came back.
     */
    fun consumeSelectedLines() {
        if (GlobalState.active) {
            val serviceTileList = GlobalState.serviceTiles!!
            if (isNotEmpty(serviceTileList)) {
                // The first tile's number becomes bannerText. It is sent as galdeRiaNumber for
                // options above 1.
                if (screenModel != null) screenModel!!.bannerText = serviceTileList[0].phoneNumber
                optionsAdapter?.notifyDataSetChanged()
            }
            GlobalState.active = false
            GlobalState.serviceTiles?.clear()
            rightButton.setEnabled(performButtonEnableValidation())
        }
    }

    // Options above 1 also need a hunt group number before the form can be submitted.
    private fun performButtonEnableValidation(): Boolean {
        // For example, name "Lobby", two sections and option 1 give true. Option 3 with empty
        // bannerText gives false. With no option chosen (-1) the result is false whatever else is
        // filled in.
        return if (!TextUtils.isEmpty(edtPrisaTiaGroupName.getEditTextValue())
            && !isEmpty(screenModel?.sections)
            && prisaTiaOption != -1
        ) {
            if (prisaTiaOption <= 1) {
                true
            } else !TextUtils.isEmpty(screenModel?.bannerText)
        } else false
    }

    /**
     * First cancels run on successBannerHandler. userId, bodyText and sections must be non-null,
     * and a option above 1 also needs bannerText. Nothing is sent without a primary button.
     */
    private fun submitUserCall() {
        successBannerHandler.removeCallbacks(run)
        val params: HashMap<String, Any> = HashMap()
        params.clear()
        params["timestamp"] = System.currentTimeMillis().toString()
        params["userId"] = screenModel?.getUserId()!!
        params["groupId"] = screenModel?.bodyText!!
        // The saved name is always sent as dalvoMexName when there is one. An edit goes in
        // modifiedDalvoMexName only. For example, saved "Lobby" and typed "Front" send
        // dalvoMexName "Lobby" and modifiedDalvoMexName "Front". With no saved name, the
        // typed text is sent.
        if (!TextUtils.isEmpty(screenModel?.reminder)) {
            params["dalvoMexName"] = screenModel?.reminder!!
        } else {
            params["dalvoMexName"] = edtPrisaTiaGroupName.getEditTextValue()
        }
        if (!TextUtils.isEmpty(screenModel?.reminder)) {
            if (!edtPrisaTiaGroupName.getEditTextValue().equals(screenModel?.reminder)) {
                params["modifiedDalvoMexName"] = edtPrisaTiaGroupName.getEditTextValue()
            }
        }
        // Left out of the request when no option has been chosen.
        if (prisaTiaOption != -1) {
            params["prisaTiaOption"] = prisaTiaOption.toString()
        }
        if (prisaTiaOption > 1) {
            params["galdeRiaNumber"] = screenModel?.bannerText!!
        }
        // Sent in the current list order, so a drag reorder changes the order of parkedNumbers.
        params["parkedNumbers"] = mapToParkedNumbers(screenModel?.sections!!)
        if (screenModel?.getPrimaryButton() != null) gcpPresenter.submitWithCallback(
            screenModel?.getPrimaryButton()!!,
            params
        )
    }

    /**
     * Removing the sticky event stops the same response from being delivered again at the next
     * registration. The pending transactions are run so the pop finishes right away instead of
     * being queued.
     */
    @Subscribe(sticky = true)
    fun viewGCPResponseReceived(screenModel: SectionsScreenModel) {
        eventBus.removeStickyEvent(SectionsScreenModel::class.java)
        eventBus.post(screenModel.buildScreenSwitcherEvent()!!)
        if (activity != null && activity!!.supportFragmentManager != null)
            activity!!.supportFragmentManager.popBackStack()
        if (activity != null && activity!!.supportFragmentManager != null)
            activity!!.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Same steps as viewGCPResponseReceived, but it pops back to a named entry instead of removing
     * a single one.
     */
    @Subscribe(sticky = true)
    fun gcpLandingResponseReceived(screenModel: DialogScreenModel) {
        eventBus.removeStickyEvent(DialogScreenModel::class.java)
        eventBus.post(screenModel.buildScreenSwitcherEvent()!!)
        if (activity != null && activity!!.supportFragmentManager != null)
            // The flag value 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. It pops the
            // "managePrisaTiaGroupsScreen" entry itself as well as everything above it.
            activity!!.supportFragmentManager.popBackStack("managePrisaTiaGroupsScreen", 1)
        if (activity != null && activity!!.supportFragmentManager != null) activity!!.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Copies only the phone number and user name into new UserContact objects, in the same order.
     * Empty input gives an empty list.
     */
    fun mapToParkedNumbers(availableListData: List<LineMember>): List<UserContact> {
        val mParkedNumbers: MutableList<UserContact> = ArrayList()
        mParkedNumbers.clear()
        for (model in availableListData) {
            val tempModel = UserContact()
            tempModel.setPhoneNumber(model.phoneNumber)
            tempModel.setUserName(model.userName)
            mParkedNumbers.add(tempModel)
        }
        return mParkedNumbers
    }

    /**
     * Builds the same fields in the same order as mapToParkedNumbers, and is used for the
     * selectedLines value.
     */
    fun mapToSelectedLines(availableListData: List<LineMember>): List<UserContact> {
        val mParkedNumbers: MutableList<UserContact> = ArrayList<UserContact>()
        mParkedNumbers.clear()
        for (model in availableListData) {
            val tempModel = UserContact()
            tempModel.setPhoneNumber(model.phoneNumber)
            tempModel.setUserName(model.userName)
            mParkedNumbers.add(tempModel)
        }
        return mParkedNumbers
    }

    /**
     * The sticky event is removed at once, while the work runs 100 ms later on the main thread.
     * New lines are added to the end of the existing sections. Nothing is added if sections is
     * null. Any exception thrown in the delayed block is logged and not rethrown.
     */
    @Subscribe(sticky = true)
    fun onAvailableLinesCallback(availableListData: ParcelableItemList?) {
        Logger.d(Companion.TAG, "on available lines call back received.." + availableListData?.items?.size)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                try {
                    if (availableListData != null && isNotEmpty(availableListData.items)) {
                        for (item in availableListData.items) {
                            val tempModel = LineMember()
                            tempModel.phoneNumber = item.phoneNumber
                            tempModel.userName = item.userName
                            (screenModel?.sections as MutableList<LineMember>?)?.add(tempModel)
                        }
                        // Rebuilds the adapter and the touch helper over the same, now longer,
                        // sections list.
                        if (isNotEmpty(screenModel?.sections)) setupAvailableLinesList(screenModel!!)
                    }
                    rightButton.setEnabled(performButtonEnableValidation())
                } catch (e: Exception) {
                    Logger.d(Companion.TAG, "Handle exception on available line call back:" + e.message)
                }
            },
            100L
        )
        eventBus.removeStickyEvent(ParcelableItemList::class.java)
    }

    @Subscribe(sticky = true)
    fun onBannerModelReceived(bannerModel: BannerModel?) {
        eventBus.removeStickyEvent(BannerModel::class.java)
        if (bannerModel != null) {
            if (screenModel != null) screenModel!!.banner = bannerModel.getUpdateBanner()
            updateBanner(
                screenModel, true, 15000, successBannerHandler,
                run
            )
        }
        BaseLibUtil.resourceId = screenModel?.resourceId
        BaseLibUtil.reportNewRelicMetrics(DalvoMexFragment::class.java.simpleName)
    }

    /**
     * Clears the model's banner before the base class hides the view, so a later rebind does not
     * bring it back.
     */
    override fun hideUpdateBanner() {
        if (screenModel != null) screenModel!!.banner = null
        super.hideUpdateBanner()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so lines picked on another screen are applied when the user comes
        // back.
        consumeSelectedLines()
    }

    companion object {
        /**
         * Shared by every instance and kept across fragment recreation. newInstance resets it, so
         * a choice made on one screen does not carry over to the next one. -1 means no option is
         * chosen yet. Validation and submit both read this value.
         */
        var prisaTiaOption = -1
        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads.
         */
        fun newInstance(baseModel: GaldeRiaScreenModel): DalvoMexFragment {
            val fragment = DalvoMexFragment()
            prisaTiaOption = -1
            val args = Bundle()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Used as the log tag for messages from onAvailableLinesCallback.
         */
        private val TAG: String = DalvoMexFragment::class.java.getSimpleName()
    }
}
