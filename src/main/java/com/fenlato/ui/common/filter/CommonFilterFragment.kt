/*
 * Parses two dates written as MM/dd/yyyy and tells whether the first one is not after the second.
 * Equal or earlier first dates give true, and a later first date gives false. If either string
 * fails to parse, the exception is logged and the function still returns true.
 */
package com.fenlato.ui.common.filter

import com.fenlato.ui.util.Logger

import java.text.SimpleDateFormat

/**
 * Returns false only when the first date is after the second one.
 */
fun compareDate(firstDate: String?, secondDate: String?): Boolean {
    try {
        // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
        // over into the next year instead of failing.
        val sdf = SimpleDateFormat("MM/dd/yyyy")
        val firstDate_old = sdf.parse(firstDate)
        val secondDate_noew = sdf.parse(secondDate)
        println("The date 1 is: " + sdf.format(firstDate_old))
        println("The date 2 is: " + sdf.format(secondDate_noew))
        // Only a strictly positive comparison returns false. The later branches all return true
        // and differ only in what they print.
        if (firstDate_old.compareTo(secondDate_noew) > 0) {
            println("Date 1 occurs after Date 2")
            return false
        } else return if (firstDate_old.compareTo(secondDate_noew) < 0) {
            println("Date 1 occurs before Date 2")
            true
        } else if (firstDate_old.compareTo(secondDate_noew) == 0) {
            println("Both dates are equal")
            true
        } else {
            true
        }
    } catch (ex: Exception) {
        // Parse errors land here, so unreadable input falls through to the true result below.
        Logger.d("CommonFilterFrag", ex.toString() + "")
    }
    return true
}
