/*
 * Gson-mapped page response for a list of call queues: a nullable list of CallQueueMtnDetailsItem
 * rows whose entries may also be null, plus labels, colour strings, a link and a group id.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Keeps the generated data-class equals and hashCode, which compare by value here because no
 * property is an array; the ArrayList compares its items with their own equals.
 */
data class CallQueueInitResponseUIContainer(@SerializedName("callQueueList") var callQueueList: ArrayList<CallQueueMtnDetailsItem?>?,
                                            @SerializedName("callQueuePlanLbl") var callQueuePlanLbl: String?,
                                            @SerializedName("groupId") var groupId: String?,
                                            @SerializedName("noResultsLbl") var noResultsLbl: String?,
                                            @SerializedName("callQueueNameLbl") var callQueueNameLbl: String?,
                                            @SerializedName("activeColorCode") var activeColorCode: String?,
                                            @SerializedName("suspendColorCode") var suspendColorCode: String?,
                                            @SerializedName("queueInfoPageLink") var queueInfoPageLink: String?,
                                            @SerializedName("srchTxtLbl") var srchTxtLbl: String?) :BasePageResponse()
