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
  /**
   * Holds the last model built. Each convert call replaces it, so an instance reused across
   * responses keeps only the latest one.
   */
  private var model: FiveGScheduleInstallationDetailsModel? = null

  /**
   * The !! throws NullPointerException when parsing yields null.
   */
  override fun <T : BaseModel> parseModel(json: String): T {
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
    // become empty strings, while status and preferredContactList pass through unchanged, nulls
    // included.
    response.detailsUiContainer?.let {
      this.model = FiveGScheduleInstallationDetailsModel(
        title = if (response.cartPromo != null) response.cartPromo.title else "",
        status = response.status,
        detailsTitle = it.title ?: "",
        installationLabel = it.installationLabel ?: "",
        installationDate = it.installationDate ?: "",
        installationTime = it.installationTime ?: "",
        pointOfContactLabel = it.pointOfContactLabel ?: "",
        pointOfContactText = it.pointOfContactText ?: "",
        preferredContactList = it.preferredContactList,
        firstNameLabel = it.firstNameLabel ?: "",
        lastNameLabel = it.lastNameLabel ?: "",
        emailAddressLabel = it.emailAddressLabel ?: "",
        contactNumberLabel = it.contactNumberLabel ?: "",
        preferredContactLabel = it.preferredContactLabel ?: "",
        planType = it.planType ?: "",
        planBillingCode = it.planBillingCode ?: "",
        installationDateAndTime = it.installationDateAndTime ?: "",
      )

      // Set after construction because userId is not a constructor argument. A missing sessionId
      // becomes an empty string.
      this.model?.apply {
        userId = it.sessionId ?: ""
      }

      // Header and buttons are applied only after the model exists, since both calls receive it.
      applyHeader(it, this.model)
      applyButtons(it, this.model)
      return this.model
    }
    return null
  }

  companion object {
    var screenName: String = "businessInternetPocDetailsScreen"
  }
}
