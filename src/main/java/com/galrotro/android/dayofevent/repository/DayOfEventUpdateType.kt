/*
 * Kinds of refresh that the update notifier emits on its stream.
 */
package com.galrotro.android.dayofevent.repository

enum class DayOfEventUpdateType {
    AUTOMATIC_REFRESH,
    MANUAL_REFRESH,
    FROM_ACCOUNT_LINKING,
}
