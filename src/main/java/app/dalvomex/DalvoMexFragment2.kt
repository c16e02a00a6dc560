/*
 * Shows a searchable list of groups taken from the DialogScreenModel passed in the fragment
 * arguments, and submits user choices through the injected presenter. loadFragmentArguments fills
 * screenModel, then initialiseView looks up the views and binds the header, link, search hint and
 * list. Each text change either narrows the shared groups list or rebinds everything from the
 * model. The groups list is handed to the adapter, and row positions it reports back are used to
 * index groups. The right button, a row tap and a confirmed delete each build a timestamp, userId
 * and groupId map and send it.
 */
package app.dalvomex

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.prisatia.model.PrisaTiaGroupName
import app.factory.ActionRequestPresenter
import app.screen8.DialogScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.ScreenRefresher
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import events.EventDispatcher
import resources.LayoutAndIdIds
import resources.ViewIds
import util.ListUtils
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

/**
 * Acts as its own click, text-change and row listener, and as a ScreenRefresher so a new model can
 * replace the current one at runtime.
 */
class DalvoMexFragment2 : DradeNixAppHeaderFooterFragment(), ScreenRefresher, PhoneNumberAdapter.Listener,
    View.OnClickListener, TextWatcher {
    /**
     * Null until loadFragmentArguments finds "extra_params"; many methods dereference it with !!,
     * so it must be set before the view is initialised or the title is read.
     */
    private var screenModel: DialogScreenModel? = null
    private var adapter: PhoneNumberAdapter? = null
    lateinit var rightButton: CustomButtonNew
    lateinit var tvNoResultsFound: MVBTextView
    lateinit var rViewGroupList: RecyclerView
    lateinit var edtSearchText: EditText
    lateinit var linkText: MVBTextView

    @Inject
    lateinit var eventBus: EventDispatcher

    @Inject
    lateinit var gcpPresenter: ActionRequestPresenter

    /**
     * Working list behind the RecyclerView: bindScreenData refills it from options, and
     * filterGroups narrows it in place.
     */
    private val groups = ArrayList<PrisaTiaGroupName>()

    override fun getTitle(): String {
        return screenModel!!.screenTitle
    }

    override fun getLayout(): Int {
        return LayoutAndIdIds.fragmentDalvoMex
    }

    /**
     * getIds must run first because setDataOnUi writes to the lateinit views it assigns; the Done
     * action hides the keyboard, and both branches return false so default editor handling still
     * runs.
     */
    override fun initialiseView(view: View) {
        getIds(view)
        setDataOnUi()
        edtSearchText.addTextChangedListener(this)
        edtSearchText.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utility.hideSoftKeyboard(activity)
                return@setOnEditorActionListener false
            }
            false
        }

        BaseLibUtil.reportNewRelicMetrics(DalvoMexFragment2::class.java.simpleName)
    }


    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // getParcelable leaves screenModel null if the key is absent, which later !! uses
            // would turn into a crash.
            screenModel = arguments!!.getParcelable("extra_params")
        }
    }

    /**
     * Assigns every lateinit view; touching any of them before this runs throws
     * UninitializedPropertyAccessException.
     */
    private fun getIds(view: View) {
        linkText = view.findViewById(ViewIds.linkText)
        edtSearchText = view.findViewById(ViewIds.edtSearchText)
        tvNoResultsFound = view.findViewById(ViewIds.tvNoResultsFound)
        rViewGroupList = view.findViewById(ViewIds.rViewGroupList)
        rightButton = view!!.findViewById(ViewIds.rightButton)
        rightButton.setOnClickListener(this)
        linkText.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == ViewIds.linkText) {
            showLearnMore()
        } else if (id == ViewIds.rightButton) {
            sendPrimaryAction()
        }
    }

    /**
     * userId and message must be non-null or the !! throws, even when primaryButton is null and
     * nothing is sent; message is sent under the key groupId.
     */
    private fun sendPrimaryAction() {
        val params = HashMap<String, String>()
        params.clear()
        params["timestamp"] = System.currentTimeMillis().toString()
        params["userId"] = screenModel?.userId!!
        params["groupId"] = screenModel?.message!!

        if (screenModel?.primaryButton != null) {
            gcpPresenter.submitStringMap(screenModel?.getPrimaryButton()!!, params)
        }
    }

    override fun onStart() {
        super.onStart()

        // The guard keeps a repeated onStart from registering twice; onStop mirrors it.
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


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Reads the field rather than s; empty text reruns the full bind, which rebuilds groups from
     * options and creates a new adapter, while any other text filters in place.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (edtSearchText.text.isNotEmpty()) {
            filterGroups()
        } else {
            setDataOnUi()
        }
    }


    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        bindScreenData(screenModel)
    }

    /**
     * The link is shown, underlined, only for a non-empty linkTitle; with options present, groups
     * is replaced and a fresh adapter and layout manager are set on every call, otherwise the list
     * is hidden and tvNoResultsFound shows confirmLabel.
     */
    private fun bindScreenData(data: DialogScreenModel?) {

        val linkTitle = data?.knowMoreModel?.linkTitle
        if (!TextUtils.isEmpty(linkTitle)) {
            linkText.visibility = View.VISIBLE
            linkText.text = data?.knowMoreModel?.linkTitle
            linkText.paintFlags = linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            linkText.visibility = View.GONE
        }
        edtSearchText.hint = data?.caption
        tvNoResultsFound.text = data?.confirmLabel
        if (ListUtils.isNotNullOrEmpty(data?.options)) {
            tvNoResultsFound.visibility = View.GONE
            rViewGroupList.visibility = View.VISIBLE
            groups.clear()
            data?.options?.let { groups.addAll(it) }
            adapter = PhoneNumberAdapter(groups, data, this)
            val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rViewGroupList.layoutManager = mLayoutManager
            rViewGroupList.adapter = adapter

        } else {
            rViewGroupList.visibility = View.GONE
            tvNoResultsFound.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing without knowMoreModel; its screenData travels as "message" and the action title
     * as "btnTitle" to the dialog shown under the tag "learnMore".
     */
    private fun showLearnMore() {
        if (screenModel!!.knowMoreModel != null) {
            val bundle = Bundle()
            bundle.putString("header", screenModel?.knowMoreModel?.header)
            bundle.putString("message", screenModel?.knowMoreModel?.screenData)
            bundle.putString("btnTitle", screenModel?.knowMoreModel?.action?.title)

            val learMoreFragment = SPOCVerificationPasswordGuidelines()
            learMoreFragment.arguments = bundle
            learMoreFragment.show(fragmentManager!!,
                    "learnMore")
        }
    }

    override fun onViewClicked(adapterPosition: Int) {
        // Sends only when secondaryButton is set and primaryButton is non-null. adapterPosition
        // indexes the current, possibly filtered, groups.
        if (!TextUtils.isEmpty(screenModel?.secondaryButton)) {

            val action = Action()
            action.resourceUrl = screenModel?.secondaryButton

            val params = HashMap<String, String>()
            params.clear()
            params["timestamp"] = System.currentTimeMillis().toString()
            params["userId"] = screenModel?.userId!!
            params["groupId"] = screenModel?.message!!
            // A group with a null dalvoMexName makes this !! throw; the request goes to the
            // secondaryButton URL through the quiet submit.
            params["dalvoMexName"] = groups[adapterPosition].dalvoMexName!!

            if (screenModel?.primaryButton != null) {
                gcpPresenter.submitStringMapQuietly(action, params)
            }
        }
    }

    /**
     * Deletion never submits directly; it waits for the confirm dialog's primary button.
     */
    override fun onDeleteClicked(position: Int) {
        showConfirmDialog(position)
    }

    // Asks for confirmation before submitting the selected group call park.
    private fun showConfirmDialog(position: Int) {
        // The dialog content comes from screenModel.dialog; only the primary button can submit,
        // the secondary button only logs, and close does nothing.
        Utility.showCustomDialogFragment(activity!!.supportFragmentManager, screenModel!!.dialog, object : CustomDialogInterface {
            override fun primaryButtonClick() {
                if (screenModel!!.dialog!!.primaryButton != null) {
                    submitDalvoMex(position)
                } else {
                    com.fenlato.ui.util.Logger.d(TAG, "Data boost submit request info is empty")
                }
            }

            override fun secondaryButtonClick() {
                com.fenlato.ui.util.Logger.d(TAG, "Cancel dialog button clicked.")
            }

            override fun closeButtonClick() {

            }
        })
    }

    /**
     * The map holds Any so a list can sit beside the strings; for a group named "Sales"
     * dalvoMexNameList is ["Sales"], and for a null name it is empty.
     */
    private fun submitDalvoMex(position: Int) {
        val params = HashMap<String, Any>()
        params.clear()
        params["timestamp"] = System.currentTimeMillis().toString()
        params["userId"] = screenModel?.userId!!
        params["groupId"] = screenModel?.message!!

        val allSelectedLines = ArrayList<String>()
        allSelectedLines.clear()
        groups[position].dalvoMexName?.let { allSelectedLines.add(it) }
        params["dalvoMexNameList"] = allSelectedLines

        if (screenModel?.dialog?.primaryButton != null) {
            // The check and the action sent are both dialog.primaryButton.
            gcpPresenter.sendObjectInfo(screenModel!!.dialog!!.primaryButton!!, params)
        }
    }


    // Keeps only the groups whose lower-cased, trimmed name contains the lower-cased search text.
    private fun filterGroups() {
        // With null or empty options nothing changes, so groups keeps its last contents; trimming
        // uses characters up to space, so search "  Ab " becomes "ab" and matches a name " Cab
        // Team" read as "cab team".
        if (ListUtils.isNotNullOrEmpty(screenModel?.options)) {
            groups.clear()
            if (!TextUtils.isEmpty(edtSearchText.text.toString())) {
                val textSearch = edtSearchText.text.toString().toLowerCase().trim { it <= ' ' }

                for (group in screenModel?.options!!) {

                    if (!TextUtils.isEmpty(group.dalvoMexName)) {
                        if (group.dalvoMexName?.toLowerCase()?.trim { it <= ' ' }?.contains(textSearch)!!) {
                            groups.add(group)
                        }
                    }
                }

            }
            // On zero matches the adapter is not notified, but the list is hidden and cancelLabel
            // replaces the text set in bindScreenData.
            if (groups.size > 0) {
                adapter?.notifyDataSetChanged()
                rViewGroupList.visibility = View.VISIBLE
                tvNoResultsFound.visibility = View.GONE
                tvNoResultsFound.text = screenModel?.confirmLabel
            } else {
                rViewGroupList.visibility = View.GONE
                tvNoResultsFound.visibility = View.VISIBLE
                tvNoResultsFound.text = screenModel?.cancelLabel
            }
        }
    }

    /**
     * Models of other types are ignored; a new model rebinds from its options, so the shown list
     * drops any filter even though the search text stays in the field.
     */
    override fun refreshScreen(modelInfo: BaseModel) {
        if (modelInfo is DialogScreenModel) {
            screenModel = modelInfo
            setDataOnUi()
            BaseLibUtil.reportNewRelicMetrics(DalvoMexFragment2::class.java.simpleName)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = DalvoMexFragment2::class.java.simpleName
        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads back.
         */
        fun newInstance(args: DialogScreenModel): DalvoMexFragment2 {
            val fragment = DalvoMexFragment2()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", args)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The DradeNix screen models open this screen through create.
         */
        fun create(baseModel: DialogScreenModel) = newInstance(baseModel)
    }
}

/**
 * The DradeNix screen models name this screen DalvoMexNameFragment.
 */
typealias DalvoMexNameFragment = DalvoMexFragment2
