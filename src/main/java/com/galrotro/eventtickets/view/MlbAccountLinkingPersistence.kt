package com.galrotro.eventtickets.view

/**
 * Whether the user has dismissed the MLB account linking bottom sheet.
 */
interface MlbAccountLinkingPersistence {
    var hasDismissedMlbAccountLinkingBottomSheet: Boolean
}
