package com.galrotro.android.dayofevent.featureswitch

/**
 * Day-of-event features a host may turn on. Each is off unless the host's switch says otherwise.
 */
interface DayOfEventFeatureSwitch {
    /** Whether the MLB account linking banner and its call to action are offered. */
    val supportsMlbAccountLinking: Boolean
        get() = false

    /** Whether the MLB Ballpark SDK entry points are offered on the event tickets screen. */
    val supportsMlbBallparkSDK: Boolean
        get() = false

    /** Whether several events' tickets may be selected at once (the my-tickets sell button). */
    val supportsBulkEventSelection: Boolean
        get() = false

    /** Whether the user may add tickets from my tickets (the add-tickets button). */
    val supportsAddingTickets: Boolean
        get() = false
}
