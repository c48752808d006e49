package com.galrotro.rally.core.logic

/**
 * Answers questions about other apps on the device that rally features hand off to.
 */
interface ExternalApplicationsRepository {
    /** Whether Snapchat is installed and this app carries a Snap Kit client id. */
    fun isSnapchatInitialized(): Boolean
}
