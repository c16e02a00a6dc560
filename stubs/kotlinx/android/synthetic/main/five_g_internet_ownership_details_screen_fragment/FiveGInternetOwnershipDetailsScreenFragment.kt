// Stand-in for kotlinx.android.synthetic.main.five_g_internet_ownership_details_screen_fragment (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id in the activity, or in the fragment's view.
package kotlinx.android.synthetic.main.five_g_internet_ownership_details_screen_fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R

/**
 * In this stub a missing id, or a fragment without a view, throws NullPointerException at once,
 * where the plugin's property gives null; each access also searches again, while the plugin caches
 * views per activity and fragment.
 */
val Activity.buildingOwnerView: View get() = findViewById<View>(R.id.buildingOwnerView)!!
val Fragment.buildingOwnerView: View get() = view!!.findViewById<View>(R.id.buildingOwnerView)!!

val Activity.clarifyLbl: TextView get() = findViewById<TextView>(R.id.clarifyLbl)!!
val Fragment.clarifyLbl: TextView get() = view!!.findViewById<TextView>(R.id.clarifyLbl)!!

val Activity.installationDetailsRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.installationDetailsRecyclerView)!!
val Fragment.installationDetailsRecyclerView: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.installationDetailsRecyclerView)!!

val Activity.installationPermSubTitle: TextView get() = findViewById<TextView>(R.id.installationPermSubTitle)!!
val Fragment.installationPermSubTitle: TextView get() = view!!.findViewById<TextView>(R.id.installationPermSubTitle)!!

val Activity.installationPermTitle: TextView get() = findViewById<TextView>(R.id.installationPermTitle)!!
val Fragment.installationPermTitle: TextView get() = view!!.findViewById<TextView>(R.id.installationPermTitle)!!

val Activity.installationPermissionView: View get() = findViewById<View>(R.id.installationPermissionView)!!
val Fragment.installationPermissionView: View get() = view!!.findViewById<View>(R.id.installationPermissionView)!!

val Activity.ownershipDetailsRecyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.ownershipDetailsRecyclerView)!!
val Fragment.ownershipDetailsRecyclerView: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.ownershipDetailsRecyclerView)!!

val Activity.ownershipSubTitle: TextView get() = findViewById<TextView>(R.id.ownershipSubTitle)!!
val Fragment.ownershipSubTitle: TextView get() = view!!.findViewById<TextView>(R.id.ownershipSubTitle)!!

val Activity.ownershipTitle: TextView get() = findViewById<TextView>(R.id.ownershipTitle)!!
val Fragment.ownershipTitle: TextView get() = view!!.findViewById<TextView>(R.id.ownershipTitle)!!
