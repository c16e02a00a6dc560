/*
 * Gson-mapped pair of a title and a list of LineDetailsItem rows; either may be null.
 */
package app.callcenter

import app.address911.LineDetailsItem
import com.google.gson.annotations.SerializedName

data class CallQueueDetailsListItem(@SerializedName("uiTitle") var uiTitle: String?,
                                    @SerializedName("dataList") var dataList: ArrayList<LineDetailsItem>?)
