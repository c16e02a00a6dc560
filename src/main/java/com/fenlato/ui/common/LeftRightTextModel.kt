/*
 * Plain mutable holder for two nullable text values, both null until assigned.
 */
package com.fenlato.ui.common

class LeftRightTextModel {
    var leftText: String? = null
    var rightText: String? = null
}
