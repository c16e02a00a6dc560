// Stand-in for kotlinx.android.synthetic.main.five_g_installations_date_time_screen_fragmment.view (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id under the given view.
package kotlinx.android.synthetic.main.five_g_installations_date_time_screen_fragmment.view

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.ui.util.CustomEditTextArea

/**
 * In this stub a missing id throws NullPointerException at once, while the plugin's view
 * properties give a platform-typed null that fails only when used.
 */
val View.appointmentSpinner: Spinner get() = findViewById<Spinner>(R.id.appointmentSpinner)!!
val View.charLengthView: TextView get() = findViewById<TextView>(R.id.charLengthView)!!
val View.installationTimeView: TextView get() = findViewById<TextView>(R.id.installationTimeView)!!
val View.notesEditText: CustomEditTextArea get() = findViewById<CustomEditTextArea>(R.id.notesEditText)!!
val View.notesLabelView: TextView get() = findViewById<TextView>(R.id.notesLabelView)!!
val View.optionalLabelView: TextView get() = findViewById<TextView>(R.id.optionalLabelView)!!
val View.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val View.selectLabelView: TextView get() = findViewById<TextView>(R.id.selectLabelView)!!
val View.selectedDateView: TextView get() = findViewById<TextView>(R.id.selectedDateView)!!
val View.timeSlotLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.timeSlotLayout)!!
val View.timeSlotTitleView: TextView get() = findViewById<TextView>(R.id.timeSlotTitleView)!!
