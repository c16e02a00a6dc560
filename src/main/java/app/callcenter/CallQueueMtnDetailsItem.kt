/*
 * Gson-mapped row of five nullable strings; with no arrays, its generated equals and hashCode
 * compare all five by value.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName

data class CallQueueMtnDetailsItem(@SerializedName("callQueuePhoneNumber") var callQueuePhoneNumber: String?,
                                   @SerializedName("callQueueName") var callQueueName: String?,
                                   @SerializedName("callQueuePlan") var callQueuePlan: String?,
                                   @SerializedName("lineStatus") var lineStatus: String?,
                                   @SerializedName("colorCode") var colorCode: String?)
