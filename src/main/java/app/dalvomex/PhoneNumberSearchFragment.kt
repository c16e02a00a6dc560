/*
 * Shows a searchable, single-choice list of GaldeRia entries from the ListScreenModel in the
 * fragment arguments, and hands the chosen entry back through GlobalState. loadFragmentArguments
 * has to fill data before getTitle and initialiseView run, because both dereference it.
 * initialiseView finds the views, and setDataOnUi builds a ChoiceAdapter over selectionList. Each
 * edit either refilters selectionList by phone number or rebuilds the full list. selectionList
 * holds the same objects as data.entries, so selection flags set through one are visible through
 * the other.
 */
package app.dalvomex

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action4.ActionPresenter
import app.prisatia.model.GaldeRia
import app.screen8.ListScreenModel
import app.state.GlobalState
import com.fenlato.ui.common.DradeNixAppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import resources.LayoutAndIdIds
import resources.ViewIds
import util.ListUtils
import java.util.Locale
import javax.inject.Inject

class PhoneNumberSearchFragment : DradeNixAppHeaderFooterFragment(),
    ChoiceAdapter.OnChoiceListener,
    View.OnClickListener,
    TextWatcher {
    private var data: ListScreenModel? = null

    @Inject
    lateinit var eventBus: org.greenrobot.eventbus.EventBus

    lateinit var tracker: ActionPresenter


    /**
     * Holds the rows the adapter shows. It is refilled with references from data.entries on every
     * reload or edit.
     */
    private var selectionList = arrayListOf<GaldeRia>()

    lateinit var edtSearchEditText: EditText
    lateinit var recyclerViewList: RecyclerView

    lateinit var errorHelpTextView: MVBTextView

    lateinit var leftButton: CustomButtonNew
    lateinit var rightButton: CustomButtonNew

    private var adapter: ChoiceAdapter? = null

    private var selectedIndex = -1

    private fun getIds(v: View) {
        edtSearchEditText = v.findViewById(ViewIds.mtnListSearchEditText)
        errorHelpTextView = v.findViewById(ViewIds.errorHelpTextView)
        recyclerViewList = v.findViewById(ViewIds.recyclerViewList)
        leftButton = v.findViewById(ViewIds.leftButton)
        rightButton = v.findViewById(ViewIds.rightButton)

        rightButton.setOnClickListener(this)
        leftButton.setOnClickListener(this)
        edtSearchEditText.addTextChangedListener(this)

        // Returning false leaves the action unconsumed, so the default handling of the IME action
        // still runs after the keyboard is hidden.
        edtSearchEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utility.hideSoftKeyboard(activity)
            }
            false
        })
    }

    private fun updateListVisibility(list: MutableList<GaldeRia>) {
        // An empty result replaces the list with errorHelpTextView, whose text is the model's
        // footer.
        if (list.size > 0) {
            adapter?.notifyDataSetChanged()
            recyclerViewList.visibility = View.VISIBLE
            errorHelpTextView.visibility = View.GONE
        } else {
            recyclerViewList.visibility = View.GONE
            errorHelpTextView.visibility = View.VISIBLE
        }
    }

    private fun filterItems() {
        // The query is lowercased and stripped of characters up to and including a space. A query
        // of only spaces becomes empty, and every non-empty number contains the empty string, so
        // every entry with a number then matches.
        val searchText = edtSearchEditText.text.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
        // This loop adds to selectionList without clearing it; refreshFilter clears the list
        // first.
        for (agent in data?.entries!!) {
            var phoneNumber = agent.phoneNumber.orEmpty()

            if (!TextUtils.isEmpty(phoneNumber)) {
                // Hyphens are removed from the stored number but not from the query. So 555-1234
                // matches the query 5551 but not the query 555-1.
                if (phoneNumber.contains("-")) {
                    phoneNumber = phoneNumber.replace("-".toRegex(), "")
                }
            }
            // An entry with no phone number is never matched.
            if (!TextUtils.isEmpty(phoneNumber)) {
                phoneNumber = phoneNumber.lowercase(Locale.getDefault()).trim { it <= ' ' }
                if (phoneNumber.contains(searchText)) {
                    selectionList.add(agent)
                }
            }
        }
    }

    private fun showItems(data: ListScreenModel) {
        if (ListUtils.isNotEmpty(data.entries)) {
            errorHelpTextView.visibility = View.GONE
            recyclerViewList.visibility = View.VISIBLE
            selectionList.clear()
            data.entries?.let {
                selectionList.addAll(it)
            }
            // Each call builds a new adapter and layout manager over selectionList, replacing any
            // earlier ones.
            adapter = ChoiceAdapter(selectionList, data, this)
            val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerViewList.layoutManager = linearLayoutManager
            recyclerViewList.adapter = adapter
        } else {
            recyclerViewList.visibility = View.GONE
            errorHelpTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Runs only while there are entries to filter. Each edit refilters from all entries, and
     * emptying the field reloads all entries.
     */
    private fun refreshFilter() {
        if (ListUtils.isNotEmpty(data?.entries)) {
            selectionList.clear()
            if (!TextUtils.isEmpty(edtSearchEditText.text.toString())) {
                filterItems()
            }
            updateListVisibility(selectionList)
        }
    }

    private fun confirmSelection() {
        // Hand the first selected entry back through the shared state, then close this screen
        val serviceList = arrayListOf<GaldeRia>()
        // This reads data.entries, not the filtered selectionList. An entry selected and then
        // filtered out of view is still returned.
        for (agent in data?.entries!!) {
            if (agent.selected!!) {
                serviceList.add(agent)
                break
            }
        }
        // If no entry is selected, serviceTiles becomes an empty list, but active is still set.
        GlobalState.active = true
        GlobalState.serviceTiles = serviceList
        fragmentManager!!.popBackStack()
    }

    private fun setDataOnUi() {
        // This runs on setup and again whenever the search field is emptied, so the header, hint
        // and footer are reset along with the list.
        setHeaderFooter(data)
        edtSearchEditText.hint = data?.actionText
        errorHelpTextView.text = data?.footer
        showItems(data!!)
    }

    override fun getLayout(): Int {
        return LayoutAndIdIds.mtnListSearchFragment
    }

    override fun getTitle(): String? =
        data!!.screenTitle

    override fun initialiseView(v: View) {
        getIds(v)
        setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics("${PhoneNumberSearchFragment::class.java.simpleName}")
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        if (arguments != null) {
            // With no arguments, data stays null.
            data = arguments!!.getParcelable("extra_params")
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            ViewIds.leftButton -> {
                fragmentManager!!.popBackStack()
            }

            ViewIds.rightButton -> {
                // A tap is ignored while the filtered list is empty.
                if (!ListUtils.isEmpty(selectionList)) {
                    confirmSelection()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The action bar is shown again when this screen pauses, undoing the hide in onResume.
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).supportActionBar!!.show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).supportActionBar!!.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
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

    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * This reads the field itself rather than s, and it runs on every keystroke, including the one
     * that empties the field.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (edtSearchEditText.text.isNotEmpty()) {
            refreshFilter()
        } else {
            setDataOnUi()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionSelected(pos: Int, phoneNumber: String) {
        for (galdeRia: GaldeRia in selectionList) {
            galdeRia.selected = false
        }
        // pos indexes selectionList, the filtered rows the adapter shows, not data.entries.
        selectionList[pos].selected = true
        adapter?.notifyDataSetChanged()
        selectedIndex = pos

        // Selection is then re-derived over all entries. Every entry whose phoneNumber equals the
        // given string is marked, including entries filtered out of view.
        for (agent in data?.entries!!) {
            agent.selected = agent.phoneNumber.equals(phoneNumber)
        }
        rightButton.isEnabled = true
    }

    companion object {
        private val TAG = PhoneNumberSearchFragment::class.java.simpleName

        fun newInstance(baseModel: ListScreenModel): PhoneNumberSearchFragment {
            val fragment = PhoneNumberSearchFragment()
            val bundle = Bundle()
            // The key must match the one loadFragmentArguments reads.
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The DradeNix screen models open this screen through create.
         */
        fun create(baseModel: ListScreenModel) = newInstance(baseModel)
    }
}
