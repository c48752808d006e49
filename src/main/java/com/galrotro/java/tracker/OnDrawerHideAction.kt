package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the DrawerHide Action Analytics Event
 */
interface OnDrawerHideAction {
  fun onDrawerHideAction()
}
