/*
 * Maps a JSON response onto a FiveGScheduleInstallationDetailsModel. parseModel deserializes it
 * with GsonUtils and hands it to buildModel. buildModel copies the details container's fields,
 * sets userId, then passes container and model to the inherited applyHeader and applyButtons, in
 * that order. The result is also kept in the model field until the next parse replaces it.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.FiveGScheduleInstallationDetailsResponse
import com.fenlato.data.business_internet.FiveGScheduleInstallationDetailsModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

/**
 * Builds the schedule installation details screen model from its JSON response.
 */
class FiveGScheduleInstallationDetailsConverter : AbstractModelMapper<ScreenBaseModel>() {
  private var model: FiveGScheduleInstallationDetailsModel? = null

  override fun <T : BaseModel> parseModel(json: String): T {
    // The !! throws a NullPointerException when GsonUtils returns null.
    val model: FiveGScheduleInstallationDetailsResponse = GsonUtils
      .fromJson(FiveGScheduleInstallationDetailsResponse::class.java, json)!!
    return buildModel(model) as T
  }

  private fun buildModel(
    response: FiveGScheduleInstallationDetailsResponse?,
  ): FiveGScheduleInstallationDetailsModel? {
    if (response == null) {
      return null
    }

    // Without a details container no model is built and null is returned. Missing text fields
    // become empty strings, while resourceId and preferredContactList pass through unchanged, nulls
    // included.
    response.detailsUiContainer?.let {
      this.model = FiveGScheduleInstallationDetailsModel(
        if (response.cartPromo != null) response.cartPromo.title else "",
        response.resourceId,
        it.title ?: "",
        it.installationLabel ?: "",
        it.installationDate ?: "",
        it.installationTime ?: "",
        it.pointOfContactLabel ?: "",
        it.pointOfContactText ?: "",
        it.preferredContactList,
        it.firstNameLabel ?: "",
        it.lastNameLabel ?: "",
        it.emailAddressLabel ?: "",
        it.contactNumberLabel ?: "",
        it.preferredContactLabel ?: "",
        it.planType ?: "",
        it.planBillingCode ?: "",
        it.installationDateAndTime ?: "",
      )

      this.model?.apply {
        // userId is set after construction, from the container's sessionId, or an empty string
        // when that is absent.
        userId = it.sessionId ?: ""
      }

      applyHeader(it, this.model)
      applyButtons(it, this.model)
      // Because let is inline, this return leaves buildModel itself, so the final return null is
      // reached only without a container.
      return this.model
    }
    return null
  }

  companion object {
    var screenName: String = "businessInternetPocDetailsScreen"
  }
}
