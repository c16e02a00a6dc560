// Stand-in for kotlinx.android.synthetic.main.skip_imei_layout (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.skip_imei_layout

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.DelayAutoCompleteTextView

val Fragment.autoCompleteModelList: DelayAutoCompleteTextView get() = view!!.findViewById<DelayAutoCompleteTextView>(R.id.autoCompleteModelList)!!
val Fragment.carrierLabel: TextView get() = view!!.findViewById<TextView>(R.id.carrierLabel)!!
val Fragment.carrierSpinner: Spinner get() = view!!.findViewById<Spinner>(R.id.carrierSpinner)!!
val Fragment.contractTermLabel: MVBTextView get() = view!!.findViewById<MVBTextView>(R.id.contractTermLabel)!!
val Fragment.contractTermSpinner: Spinner get() = view!!.findViewById<Spinner>(R.id.contractTermSpinner)!!
val Fragment.errorIcon: View get() = view!!.findViewById<View>(R.id.errorIcon)!!
val Fragment.makeModelLabel: TextView get() = view!!.findViewById<TextView>(R.id.makeModelLabel)!!
val Fragment.noResultsText: TextView get() = view!!.findViewById<TextView>(R.id.noResultsText)!!
val Fragment.progressBar: View get() = view!!.findViewById<View>(R.id.progressBar)!!
