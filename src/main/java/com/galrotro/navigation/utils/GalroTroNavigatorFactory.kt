package com.galrotro.navigation.utils

import android.app.Activity
import androidx.navigation.NavController
import com.galrotro.contract.navigation.NavControllerHostActivity
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.NavigatorFactory

/**
 * A [NavigatorFactory] that hands [createNavigator] the activity's NavController, or null when the
 * activity does not host one.
 */
public interface GalroTroNavigatorFactory<N : Navigator> : NavigatorFactory {
  public fun createNavigator(navController: NavController?, activity: Activity): N

  override fun getNavigator(activity: Activity): Navigator =
    createNavigator((activity as? NavControllerHostActivity)?.findNavController(), activity)
}
