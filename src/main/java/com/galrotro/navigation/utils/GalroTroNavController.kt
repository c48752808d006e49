package com.galrotro.navigation.utils

import android.app.Activity
import androidx.navigation.NavController
import com.galrotro.contract.navigation.NavControllerAbstraction
import kotlin.reflect.KClass

/**
 * Navigates with [navController] when the activity has one; otherwise starts [featureHostClass]
 * and navigates there.
 */
public class GalroTroNavController(
  navController: NavController?,
  activity: Activity,
  featureHostClass: KClass<out Activity>,
) : NavControllerAbstraction by (
  navController?.let { AndroidXNavController(it) } ?: ActivityQueueNavController(activity, featureHostClass)
)
