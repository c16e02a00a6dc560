/*
 * Lists the available lines of one device model, lets the user narrow them with a search field,
 * and sends an add or remove request when a line is tapped. The model arrives as a parcelable
 * argument written by newInstance, and its items are copied into a list that the adapter shares.
 * On each text change, a non-empty search filters that shared list in place and notifies the
 * adapter. An empty search rebuilds the full list with a fresh adapter. The fragment is registered
 * with the event bus only while it is started.
 */
package app.obtanor

import analytics.BaseLibUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address911.AvailableLinesItem
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import injection2.SelnevelController
import resources.LayoutAndIdIds
import resources.ViewIds
import screens.models.DeviceListModel
import util.ListUtils
import java.util.Locale
import javax.inject.Inject

class SelneVelLinesFragment : DradeNixAppHeaderFooterFragment(), TextWatcher {
    /**
     * Set from the arguments in loadFragmentArguments; later code dereferences it with !!, so it
     * must be set before the view is initialised.
     */
    private var screenModel: DeviceListModel? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * This is the same instance the adapter reads, so clearing and refilling it here changes the
     * rows without creating a new adapter.
     */
    private var displayedLines: ArrayList<AvailableLinesItem> = ArrayList()

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var addRemoveSelneVelPresenter: SelnevelController

    /**
     * Only a non-empty list notifies the adapter; in both cases the method switches between
     * showing the list and showing the empty-state text.
     */
    private fun updateListVisibility(list: ArrayList<AvailableLinesItem>) {
        if (list.size > 0) {
            adapter?.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(ViewIds.linesRecyclerView).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.emptyListText).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.linesRecyclerView).visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.emptyListText).visibility = View.VISIBLE
        }
    }

    // Matches lines by user name first, then by phone number with dashes removed.
    private fun filterLines() {
        val searchString =
            requireView().findViewById<EditText>(ViewIds.searchEditText).text.toString()
                .lowercase(Locale.ENGLISH)

        // Example: a search of " 555-12 " becomes "55512", which matches a number stored as
        // "555-1234" once its dashes are also removed; names are compared in lowercase but keep
        // their dashes.
        var searchStringProcessed = (searchString).trim { it <= ' ' }
        if (searchStringProcessed.contains("-")) {
            searchStringProcessed = searchStringProcessed.replace(oldValue = "-", newValue = "")
        }

        // The when adds each line at most once, because a name match skips the number check. A
        // search of only spaces trims to empty, which any non-empty name or number contains, so
        // every such line is added.
        for (line in screenModel!!.items!!) {
            val userName = line.userName?.trim { it <= ' ' }

            var formattedNumber = line.phoneNumber?.trim { it <= ' ' }
            if (!TextUtils.isEmpty(formattedNumber)) {
                formattedNumber = formattedNumber!!.replace(oldValue = "-", newValue = "")
            }

            when {
                !TextUtils.isEmpty(userName) &&
                    userName!!.lowercase(Locale.ENGLISH).contains(searchStringProcessed) -> {
                    displayedLines.add(line)
                }
                !TextUtils.isEmpty(formattedNumber) && formattedNumber!!.contains(
                    searchStringProcessed
                ) -> {
                    displayedLines.add(line)
                }
            }
        }
    }

    /**
     * Runs on every setDataOnUi call, so each call resets the shown list to all items and attaches
     * a new adapter and layout manager.
     */
    private fun setAdapter() {
        if (ListUtils.isNotEmpty(screenModel!!.items)) {
            displayedLines.clear()
            displayedLines.addAll(screenModel!!.items!!)
            requireView().findViewById<RecyclerView>(ViewIds.linesRecyclerView).visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.emptyListText).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.linesRecyclerView).setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(ViewIds.linesRecyclerView).layoutManager = mLayoutManager
            adapter = AvailableLinesAdapter(
                displayedLines,
                this
            )
            requireView().findViewById<RecyclerView>(ViewIds.linesRecyclerView).adapter = adapter
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.linesRecyclerView).visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.emptyListText).visibility = View.VISIBLE
        }
    }

    private fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // The empty-state text shows the device name.
        requireView().findViewById<MVBTextView>(ViewIds.emptyListText).text = screenModel!!.deviceName
        setAdapter()
    }

    /**
     * Clears the shared list before refilling it, so repeated keystrokes never pile up earlier
     * matches.
     */
    private fun refreshFilteredLines() {
        if (ListUtils.isNotEmpty(screenModel?.items)) {
            displayedLines.clear()
            if (!TextUtils.isEmpty(
                    requireView().findViewById<EditText>(ViewIds.searchEditText).text.toString()
                )
            ) {
                filterLines()
            }
            updateListVisibility(displayedLines)
        }
    }

    /**
     * TextWatcher requires these methods; only onTextChanged reacts to input.
     */
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // The key must match the one newInstance writes.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep register and unregister paired across repeated start and
        // stop calls.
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

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        // A cleared search restores the full list through setDataOnUi instead of filtering.
        if (requireView().findViewById<EditText>(ViewIds.searchEditText).text.toString().length > 0) {
            refreshFilteredLines()
        } else {
            setDataOnUi()
        }
    }

    override fun setListeners() {
        requireView().findViewById<EditText>(ViewIds.searchEditText).addTextChangedListener(this)
    }

    override fun getLayout(): Int {
        return LayoutAndIdIds.selneVelLinesFragment
    }

    override fun initialiseView(view: View?) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi()
        setListeners()

        requireView().findViewById<EditText>(ViewIds.searchEditText).setOnEditorActionListener(
            OnEditorActionListener { _: TextView?, i: Int, _: KeyEvent? ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    Utility.hideSoftKeyboard(
                        activity
                    )
                }
                // Returning false lets the editor's default handling of the action continue after
                // the keyboard is hidden.
                false
            })
        // Reports a metric named after this fragment's simple class name.
        BaseLibUtil.reportNewRelicMetrics(SelneVelLinesFragment::class.java.simpleName)
    }

    /**
     * Called by the adapter when a row is tapped. Builds an Action whose resource URL is the
     * model's deviceNameLbl, and a parameter map with the current time in milliseconds, userId,
     * deviceType sent as groupId, and the line's phone number. Both are then passed to the
     * controller.
     */
    fun addRemoveLine(availableLinesItem: AvailableLinesItem) {
        val action = Action()
        action.setResourceUrl(screenModel?.deviceNameLbl)
        val actionParams = HashMap<String, String?>()
        actionParams.put("timestamp", System.currentTimeMillis().toString())
        actionParams.put("userId", screenModel?.userId)
        actionParams.put("groupId", screenModel?.deviceType)
        actionParams.put("lineNumber", availableLinesItem.phoneNumber)

        addRemoveSelneVelPresenter.makeAssociatedSelnevelList(action, actionParams)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the model under the key that loadFragmentArguments reads, so a fragment created
         * here has its model once its arguments are loaded.
         */
        fun newInstance(baseModel: BaseModel): SelneVelLinesFragment {
            val args = Bundle()
            val fragment = SelneVelLinesFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
