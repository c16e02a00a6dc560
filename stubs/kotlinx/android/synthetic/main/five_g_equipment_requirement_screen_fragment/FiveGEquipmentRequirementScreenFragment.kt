// Stand-in for kotlinx.android.synthetic.main.five_g_equipment_requirement_screen_fragment (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id in the activity, or in the fragment's view.
package kotlinx.android.synthetic.main.five_g_equipment_requirement_screen_fragment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R

val Activity.rvFiveGEquipmetRequirementScreen: RecyclerView get() = findViewById<RecyclerView>(R.id.rvFiveGEquipmetRequirementScreen)!!
val Fragment.rvFiveGEquipmetRequirementScreen: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rvFiveGEquipmetRequirementScreen)!!
