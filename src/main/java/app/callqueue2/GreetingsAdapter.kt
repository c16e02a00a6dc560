/*
 * Binds a list of greeting entries to recycler rows, each with titles, an active toggle, a
 * system/custom radio pair, an optional file name, an optional play-entire checkbox and an upload
 * button. Item flags are stored as "true"/"false" strings. Binding copies them into the widgets,
 * and listeners attached afterwards write user changes back into the same item objects. An upload
 * tap reports the greeting type and row position to the UploadListener, and the caller later
 * passes the resulting file list and system flag to updateFileInfo for that position.
 */
package app.callqueue2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ToggleButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callcenter.GreetingsFileInfo
import app.callcenter.GreetingsList
import com.fenlato.data.common.Action
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import resources.LayoutAndIdIds
import resources.StringRes
import resources.ViewIds

class GreetingsAdapter(
    private val activity: FragmentActivity?,
    var greetingsList: ArrayList<GreetingsList>?,
    private var action: Action?,
    private val musicUpload: UploadListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = greetingsList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GreetingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutAndIdIds.greetingsListItem, parent, false
        )
        return GreetingViewHolder(view)
    }
    /**
     * Only replaces data on the item at position; -1 means no row and is ignored. Nothing is
     * redrawn here, so the row shows the new file name only after the caller triggers a rebind.
     */
    fun updateFileInfo(
        fileInfoList: ArrayList<GreetingsFileInfo>,
        isSystemGreetingActive: Boolean,
        position: Int
    ) {
        if (position != -1) {
            greetingsList?.get(position)?.fileInfo = fileInfoList
            greetingsList?.get(position)?.isSystemGreetingActive = isSystemGreetingActive.toString()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GreetingViewHolder
        val item = greetingsList!![position]
        // A recycled holder still carries listeners that captured the previously bound item;
        // clearing them first stops the isChecked assignments below from writing this row's values
        // into that other item.
        viewHolder.activeToggle.setOnCheckedChangeListener(null)
        viewHolder.playEntireCheckbox.setOnCheckedChangeListener(null)
        viewHolder.systemRadio.setOnCheckedChangeListener(null)
        viewHolder.customRadio.setOnCheckedChangeListener(null)

        viewHolder.title.text = item.title
        viewHolder.subTitle.text = item.subTitle
        viewHolder.playEntranceLabel.text = item.playEntranceGreetingLbl

        // The flag must not be null here or binding throws; a non-null string turns into a checked
        // toggle only when it reads "true" in any letter case.
        viewHolder.activeToggle.isChecked = item.isGreetingActive?.toBoolean()!!
        viewHolder.systemLabel.text = item.systemGreetingLbl

        // Only the exact lowercase string "true" selects the system greeting; null or any other
        // value, including "True", selects custom and enables upload.
        val isSystemActive = item.isSystemGreetingActive == "true"
        if (isSystemActive) {
            viewHolder.systemRadio.isChecked = true
            viewHolder.customRadio.isChecked = false
            viewHolder.uploadButton.isEnabled = false
        } else {
            viewHolder.systemRadio.isChecked = false
            viewHolder.customRadio.isChecked = true
            viewHolder.uploadButton.isEnabled = true
            viewHolder.uploadButton.setSecondary(true)
        }

        viewHolder.customLabel.text = item.customGreetingLbl

        // The file name is shown only when the first file entry has a non-empty name
        val fileInfo =
            item.fileInfo?.takeIf { !it.firstOrNull()?.fileName.isNullOrEmpty() }
        // A fileInfo list that is present but empty reaches the else branch.
        if (fileInfo != null) {
            // Reads the same first entry that the takeIf check above found to have a name.
            viewHolder.fileNameView.text = greetingsList!![position].fileInfo?.get(0)?.fileName
            viewHolder.fileNameView.visibility = View.VISIBLE
            // When the activity is null the button text becomes null.
            viewHolder.uploadButton.text = activity?.getString(StringRes.uploadedFileButtonTitle)
        } else {
            viewHolder.fileNameView.visibility = View.GONE
            viewHolder.uploadButton.text = action?.title
        }
        if (item.playEntireGreetingLbl.isNullOrEmpty()) {
            viewHolder.playEntireLayout.visibility = View.GONE
        } else {
            viewHolder.playEntireLayout.visibility = View.VISIBLE
            // Must be non-null whenever the label is non-empty, or binding throws.
            viewHolder.playEntireCheckbox.isChecked = item.isPlayEntireGreetingActive!!.toBoolean()
            viewHolder.playEntireLabel.text = item.playEntireGreetingLbl
        }

        // Attached only after every widget state is set, so binding itself never writes into the
        // item.
        setupToggleListeners(viewHolder, item)


        viewHolder.uploadButton.setOnClickListener {
            // The position is captured at bind time, so it goes stale if rows shift without a
            // rebind; greetingType must be non-null or the click throws.
            musicUpload.onUploadRequested(true, item.greetingType!!, position)
        }
    }


    // Writes the toggle states back to the item; the system and custom radios are kept
    // mutually exclusive and the upload button is enabled only for a custom greeting
    private fun setupToggleListeners(viewHolder: GreetingViewHolder, item: GreetingsList) {
        viewHolder.activeToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                item.isGreetingActive = "true"
            } else {
                item.isGreetingActive = "false"
            }
        }
        viewHolder.playEntireCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                item.isPlayEntireGreetingActive = "true"
            } else {
                item.isPlayEntireGreetingActive = "false"
            }
        }
        // Only this listener stores the system flag. Tapping custom fires the custom listener,
        // which unchecks systemRadio; that fires this branch, storing "false". Its reset of
        // customRadio to true causes no further callback because the value is unchanged, so the
        // cascade stops.
        viewHolder.systemRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                item.isSystemGreetingActive = "true"
                viewHolder.customRadio.isChecked = false
                viewHolder.uploadButton.isEnabled = false
            } else {
                item.isSystemGreetingActive = "false"
                viewHolder.customRadio.isChecked = true
                viewHolder.uploadButton.isEnabled = true
                viewHolder.uploadButton.setSecondary(true)
            }
        }
        // Never writes to the item directly; it only flips systemRadio, whose listener records the
        // choice.
        viewHolder.customRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewHolder.systemRadio.isChecked = false
                viewHolder.uploadButton.isEnabled = true
                viewHolder.uploadButton.setSecondary(true)
            } else {
                viewHolder.systemRadio.isChecked = true
                viewHolder.uploadButton.isEnabled = false
            }
        }

    }

    /**
     * Looks up every child view once per inflated row, so binding does not search the layout
     * again.
     */
    inner class GreetingViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: MVBTextView = itemView.findViewById(ViewIds.greetingsTitle)
        val subTitle: MVBTextView = itemView.findViewById(ViewIds.greetingsSubTitle)
        val playEntranceLabel: MVBTextView = itemView.findViewById(ViewIds.playEntranceGreetingLbl)
        val activeToggle: ToggleButton = itemView.findViewById(ViewIds.isGreetingActive)
        val systemRadio: RadioButton = itemView.findViewById(ViewIds.isSystemGreetingActive)
        val systemLabel: MVBTextView = itemView.findViewById(ViewIds.systemGreetingLbl)
        val customRadio: RadioButton = itemView.findViewById(ViewIds.isCustomGreetingActive)
        val customLabel: MVBTextView = itemView.findViewById(ViewIds.customGreetingLbl)
        val fileNameView: MVBTextView = itemView.findViewById(ViewIds.fileName)
        val uploadButton: CustomButtonNew = itemView.findViewById(ViewIds.uploadButton)
        val playEntireCheckbox: CheckBox = itemView.findViewById(ViewIds.isPlayEntireGreetingActive)
        val playEntireLabel: MVBTextView = itemView.findViewById(ViewIds.playEntireGreetingLbl)
        val playEntireLayout: LinearLayout = itemView.findViewById(ViewIds.playEntireGreetingLL)
        val radioGroup: RadioGroup = itemView.findViewById(ViewIds.radioGroup)

    }

    /**
     * Implemented by the screen that owns the adapter; the adapter always passes true for upload.
     */
    interface UploadListener {
        fun onUploadRequested(upload: Boolean, greetingType: String, position: Int)
    }
}
