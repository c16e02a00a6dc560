package sim.preferences

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import oblavik.SimPreferenceItem

/**
 * Page response whose list comes from the "oblaVikList" key. It stays null when that key is
 * absent.
 */
open class OblaVik(@SerializedName("oblaVikList") val oblaVik: ArrayList<SimPreferenceItem>? = null) : BasePageResponse()
