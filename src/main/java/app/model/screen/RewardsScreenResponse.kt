/*
 * Gson model holding the UIContainer JSON object as a RewardsContainer; equals compares only
 * uiContainer, and hashCode returns that container's hash, which is 0 when it is null.
 */
package app.model.screen

import app.base2.ServiceResponse
import app.rewards.RewardsContainer
import com.google.gson.annotations.SerializedName

class RewardsScreenResponse() : ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: RewardsContainer? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardsScreenResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer.hashCode()
    }

    override fun toString(): String {
        return "VerizonRewardsScreenResponse(uiContainer=$uiContainer)"
    }
}
