/*
 * Groups four expandable sections for monitoring, router configuration, product support and learn
 * more, each with its own expand or collapse indicator string. Unlike the sibling models, it
 * overrides nothing, so it relies on whatever ScreenBaseModel provides.
 */
package com.fenlato.data.manage_internet_devices

import com.fenlato.data.common.ScreenBaseModel
import syvavik.LearnMoreSection
import syvavik.MonitorDetails
import syvavik.ProductSupport
import syvavik.RouterDetailsPage
import syvavik.RouterSettingsPage

/**
 * The 4G and 5G configuration entries use different page types, RouterSettingsPage and
 * RouterDetailsPage.
 */
class SyvaVikOverviewModel(
    var title: String?,
    var resourceId1: String?,
    var monitorExpandCollapseInd: String?,
    var configureExpandCollapseInd: String?,
    var productSupportExpandCollapseInd: String?,
    var learnMoreExpandCollapseInd: String?,
    var monitorDetails: MonitorDetails?,
    var configure4GRouter: RouterSettingsPage?,
    var configure5GRouter: RouterDetailsPage?,
    var productSupport: ProductSupport?,
    var learnMore: LearnMoreSection?
) : ScreenBaseModel(title, resourceId1) {


}
