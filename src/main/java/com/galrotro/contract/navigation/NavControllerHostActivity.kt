/*
 * Gives callers the NavController of the hosting activity.
 */
package com.galrotro.contract.navigation

import androidx.navigation.NavController

interface NavControllerHostActivity {
    fun findNavController(): NavController
}
