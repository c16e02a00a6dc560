// Stand-in for kotlinx.android.synthetic.main.line_wise_bill_comparison_screen (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id in the activity, or in the fragment's view.
package kotlinx.android.synthetic.main.line_wise_bill_comparison_screen

import android.app.Activity
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.fenlato.R

val Activity.month_selection_propt_spinner: Spinner get() = findViewById<Spinner>(R.id.month_selection_propt_spinner)!!
val Fragment.month_selection_propt_spinner: Spinner get() = view!!.findViewById<Spinner>(R.id.month_selection_propt_spinner)!!
