package com.galrotro.navigation.utils

import android.app.Activity
import javax.inject.Inject

/**
 * Runs navigation functions against the resumed Activity of the legacy component model.
 */
public class LegacyActivityNavigationQueueImpl @Inject constructor() : DependencyFunctionCallingQueue<Activity>()
