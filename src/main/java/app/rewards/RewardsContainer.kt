package app.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

/**
 * Rewards Container Model
 *
 * Represents the data structure for the rewards screen
 *
 * @property vzBizCard Details of the business card
 * @property recentActivity Recent activity information
 * @property recentActivityList List of recent rewards activities
 * @property jSessionId Mobile app session identifier
 */
data class RewardsContainer(
    @Expose @SerializedName("vzBizCard") val vzBizCard: BizCard?,
    @Expose @SerializedName("recentActivity") val recentActivity: String?,
    @Expose @SerializedName("recentActivityList") val recentActivityList: MutableList<RewardsActivityEntry>?,
    @Expose @SerializedName("jsessionid_mobileapp") val jSessionId: String?
) : PopupDetails() {

    /**
     * String representation
     */
    override fun toString(): String {
        // The nested vzBizCard and list entries print through their own toString, so one call logs
        // every activity entry. A null field prints as "null". The labels follow the JSON keys,
        // except jsessionid_mobileapp, which is shown as jSessionIdMobileApp.
        return "VerizonRewardsScreenContainer(" +
                "vzBizCard=$vzBizCard, " +
                "recentActivity=$recentActivity, " +
                "recentActivityList=$recentActivityList, " +
                "jSessionIdMobileApp=$jSessionId)"
    }
}
