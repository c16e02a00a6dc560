// Stand-in for kotlinx.android.synthetic.main.nso_landing (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.nso_landing

import android.view.View
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomEditText

/**
 * In this stub each access searches the fragment's view anew and throws NullPointerException if
 * the fragment has no view yet or the id is absent; the plugin caches found views per fragment and
 * gives null in both cases.
 */
val Fragment.contractTermLabel: TextView get() = view!!.findViewById<TextView>(R.id.contractTermLabel)!!
val Fragment.contractTermSpinner: Spinner get() = view!!.findViewById<Spinner>(R.id.contractTermSpinner)!!
val Fragment.deviceIdNotCheck: TextView get() = view!!.findViewById<TextView>(R.id.deviceIdNotCheck)!!
val Fragment.editBoxDeviceID: CustomEditText get() = view!!.findViewById<CustomEditText>(R.id.editBoxDeviceID)!!
val Fragment.editBoxSIMID: CustomEditText get() = view!!.findViewById<CustomEditText>(R.id.editBoxSIMID)!!
val Fragment.eSimDescription: TextView get() = view!!.findViewById<TextView>(R.id.eSimDescription)!!
val Fragment.layoutTellUs: View get() = view!!.findViewById<View>(R.id.layoutTellUs)!!
val Fragment.llDeviceDetails: View get() = view!!.findViewById<View>(R.id.llDeviceDetails)!!
val Fragment.llPhysicalLayout: View get() = view!!.findViewById<View>(R.id.llPhysicalLayout)!!
val Fragment.orderSimCheckbox: CheckBox get() = view!!.findViewById<CheckBox>(R.id.orderSimCheckbox)!!
val Fragment.physicalSimTitle: TextView get() = view!!.findViewById<TextView>(R.id.physicalSimTitle)!!
val Fragment.recyclerViewForSimList: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.recyclerViewForSimList)!!
val Fragment.scrollView: ScrollView get() = view!!.findViewById<ScrollView>(R.id.scrollView)!!
val Fragment.simSelectionDetailLabel: TextView get() = view!!.findViewById<TextView>(R.id.simSelectionDetailLabel)!!
val Fragment.simSelectionLebel: TextView get() = view!!.findViewById<TextView>(R.id.simSelectionLebel)!!
val Fragment.tvAboutYourDevice: TextView get() = view!!.findViewById<TextView>(R.id.tvAboutYourDevice)!!
val Fragment.tvDeviceLevelTitle: TextView get() = view!!.findViewById<TextView>(R.id.tvDeviceLevelTitle)!!
val Fragment.tvDeviceName: TextView get() = view!!.findViewById<TextView>(R.id.tvDeviceName)!!
val Fragment.tvIKnowDevice: TextView get() = view!!.findViewById<TextView>(R.id.tvIKnowDevice)!!
val Fragment.tvKnowMore: MVBTextView get() = view!!.findViewById<MVBTextView>(R.id.tvKnowMore)!!
val Fragment.tvSkipIMEI: TextView get() = view!!.findViewById<TextView>(R.id.tvSkipIMEI)!!
val Fragment.tvTellUsHeader: TextView get() = view!!.findViewById<TextView>(R.id.tvTellUsHeader)!!
