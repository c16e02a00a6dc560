package app.group2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Counts and edit/delete flags arrive as strings, so callers parse them before use.
 */
class GroupDetails {
    @SerializedName("groupId")
    @Expose
    var groupId: String? = null
    @SerializedName("groupName")
    @Expose
    var groupName: String? = null
    @SerializedName("timeZone")
    @Expose
    var timeZone: String? = null
    @SerializedName("totalLines")
    @Expose
    var totalLines: String? = null
    @SerializedName("membersCountStr")
    @Expose
    var membersCountStr: String? = null
    @SerializedName("enableEdit")
    @Expose
    var enableEdit: String? = null
    @SerializedName("enableDelete")
    @Expose
    var enableDelete: String? = null
    /**
     * isSelected has no Expose or SerializedName annotation, so a Gson built to require Expose
     * skips it; it starts false.
     */
    var isSelected:Boolean=false

}
