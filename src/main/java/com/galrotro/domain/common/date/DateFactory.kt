/*
 * Supplies the current time as a new Date unless an implementation overrides getNow.
 */
package com.galrotro.domain.common.date

import java.util.Date

interface DateFactory {
    fun getNow(): Date {
        return Date()
    }
}
