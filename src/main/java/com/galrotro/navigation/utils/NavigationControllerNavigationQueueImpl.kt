package com.galrotro.navigation.utils

import androidx.navigation.NavController
import javax.inject.Inject

/**
 * Runs navigation functions against the NavController of the resumed feature host.
 */
public class NavigationControllerNavigationQueueImpl @Inject constructor() : DependencyFunctionCallingQueue<NavController>()
