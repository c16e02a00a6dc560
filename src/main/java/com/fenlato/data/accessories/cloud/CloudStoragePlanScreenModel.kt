/*
 * Describes a cloud storage plan screen: constructor parameters are copied into properties,
 * knowMoreModel starts null, and buildScreenSwitcherEvent wraps a CloudStoragePlanFragment built
 * from this model in a ScreenSwitcherEvent.
 */
package com.fenlato.data.accessories.cloud

import app.cloudstorage.CloudStorageFeatureItem
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.accessories.cloud.CloudStoragePlanFragment

class CloudStoragePlanScreenModel(
    title: String, resourceId1: String, priceLbl: String?, jSessionIdMobileApp: String?, accountNo: String?, pageLink: String?, featuresList: ArrayList<CloudStorageFeatureItem>? = null,
    cartIndicator: HashMap<String, Any>? = null, linePackageId: String?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * title and resourceId1 also go to ScreenBaseModel, so reassigning these copies leaves the
     * values given to the base class unchanged.
     */
    var title: String = title
    var resourceId1: String = resourceId1
    var priceLbl: String? = priceLbl
    var jSessionIdMobileApp: String? = jSessionIdMobileApp
    var accountNo: String? = accountNo
    var pageLink: String? = pageLink
    var featuresList: ArrayList<CloudStorageFeatureItem>? = featuresList
    var cartIndicator: HashMap<String, Any>? = cartIndicator
    var knowMoreModel: KnowMoreModel? = null
    /**
     * The only val here, so it stays fixed after construction.
     */
    val linePackageId: String?=linePackageId

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(CloudStoragePlanFragment.newInstance(this), this, false)
    }
}
