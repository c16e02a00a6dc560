// Stand-in for kotlinx.android.synthetic.main.port_in_details_fragment (Kotlin Android Extensions synthetic view properties; not served as a jar).
// Each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.port_in_details_fragment

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenlato.R
import com.fenlato.ui.util.CustomEditText

/**
 * Here a fragment without a view, or a layout without the id, throws NullPointerException, where
 * the plugin's property gives null; nothing is cached, so each access searches the view again.
 */
val Fragment.CompanyTitle: TextView get() = view!!.findViewById<TextView>(R.id.CompanyTitle)!!
val Fragment.CostCenterLbl: CustomEditText get() = view!!.findViewById<CustomEditText>(R.id.CostCenterLbl)!!
val Fragment.CustomerDetailsTitle: TextView get() = view!!.findViewById<TextView>(R.id.CustomerDetailsTitle)!!
val Fragment.UserId: CustomEditText get() = view!!.findViewById<CustomEditText>(R.id.UserId)!!
val Fragment.addressInfo: TextView get() = view!!.findViewById<TextView>(R.id.addressInfo)!!
val Fragment.companyInfoData: View get() = view!!.findViewById<View>(R.id.companyInfoData)!!
val Fragment.companyInfoLayout: View get() = view!!.findViewById<View>(R.id.companyInfoLayout)!!
val Fragment.companyLevelSpinner: Spinner get() = view!!.findViewById<Spinner>(R.id.companyLevelSpinner)!!
val Fragment.customerDetailsLayout: View get() = view!!.findViewById<View>(R.id.customerDetailsLayout)!!
val Fragment.email: CustomEditText get() = view!!.findViewById<CustomEditText>(R.id.email)!!
val Fragment.firstName: CustomEditText get() = view!!.findViewById<CustomEditText>(R.id.firstName)!!
val Fragment.lastName: CustomEditText get() = view!!.findViewById<CustomEditText>(R.id.lastName)!!
val Fragment.linkTitle: TextView get() = view!!.findViewById<TextView>(R.id.linkTitle)!!
val Fragment.tvCompanyInfoData: TextView get() = view!!.findViewById<TextView>(R.id.tvCompanyInfoData)!!
val Fragment.userInfoLayout: View get() = view!!.findViewById<View>(R.id.userInfoLayout)!!
val Fragment.userInfoTitle: TextView get() = view!!.findViewById<TextView>(R.id.userInfoTitle)!!
