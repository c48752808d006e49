/*
 * Supplies a Navigator built for the given Activity.
 */
package com.galrotro.contract.navigation

import android.app.Activity

interface NavigatorFactory {
    fun getNavigator(activity: Activity): Navigator
}
