/*
 * Gson-mapped page response holding a group id and a list of CallQueueDetailsListItem entries; the
 * list and its entries may be null.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class CallQueueDetailsResponseUIContainer(@SerializedName("callQueueDetailsList") var callQueueDetailsList: ArrayList<CallQueueDetailsListItem?>?,
                                               @SerializedName("groupId") var groupId: String?) :BasePageResponse()
