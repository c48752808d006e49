/*
 * Launches card verification from a card type, optional last four digits and an optional error
 * message.
 */
package com.galrotro.contract.navigation

import androidx.fragment.app.Fragment

interface VerifyCardNavigable {
    fun navigateToVerifyCard(
        launchFrom: Fragment? = null,
        requestCode: Int,
        cardType: Int,
        lastFour: String?,
        errorMessage: String?
    )
}
