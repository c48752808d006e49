/*
 * Stands in for Accompanist permission state when multiplePermissionStateLocal runs in inspection
 * mode, with empty permission lists and no rationale.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/* Stub state that reports every permission as granted. */
@OptIn(ExperimentalPermissionsApi::class)
class DirectionsWithLyftWidgetComposablesMultiplePermissionStateLocalClosure1x1 internal constructor() : MultiplePermissionsState {
  override val permissions: ImmutableList<PermissionState>
    get() = persistentListOf()
  override val revokedPermissions: ImmutableList<PermissionState>
    get() = persistentListOf()
  override val shouldShowRationale: Boolean = false
  /**
   * Because this is true, DirectionsWidgetBasic skips the enable-location button and runs its
   * fetch effect instead.
   */
  override val allPermissionsGranted: Boolean
    get() = true
  /**
   * Does nothing, so no system permission dialog is ever requested through this stub.
   */
  override fun launchMultiplePermissionRequest() {}
}
