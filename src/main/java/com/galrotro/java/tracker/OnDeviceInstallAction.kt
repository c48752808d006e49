package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the DeviceInstall Action Analytics Event
 */
interface OnDeviceInstallAction {
  fun onDeviceInstallAction()
}
