// Stand-in for kotlinx.android.synthetic.main.schedule_callback (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.schedule_callback

import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomEditText

val Fragment.tvReasonOfCall: MVBTextView get() = view!!.findViewById<MVBTextView>(R.id.tvReasonOfCall)!!
val Fragment.spnCallReason: Spinner get() = view!!.findViewById<Spinner>(R.id.spnCallReason)!!
val Fragment.tvReasonRelatingTo: MVBTextView get() = view!!.findViewById<MVBTextView>(R.id.tvReasonRelatingTo)!!
val Fragment.spnRelatingTo: Spinner get() = view!!.findViewById<Spinner>(R.id.spnRelatingTo)!!
val Fragment.tvCallerId: CustomEditText get() = view!!.findViewById<CustomEditText>(R.id.tvCallerId)!!
val Fragment.tvTCallTme: MVBTextView get() = view!!.findViewById<MVBTextView>(R.id.tvTCallTme)!!
val Fragment.tvTDate: MVBTextView get() = view!!.findViewById<MVBTextView>(R.id.tvTDate)!!
val Fragment.spnDate: Spinner get() = view!!.findViewById<Spinner>(R.id.spnDate)!!
val Fragment.tvTCallTime: MVBTextView get() = view!!.findViewById<MVBTextView>(R.id.tvTCallTime)!!
val Fragment.spnTime: Spinner get() = view!!.findViewById<Spinner>(R.id.spnTime)!!
