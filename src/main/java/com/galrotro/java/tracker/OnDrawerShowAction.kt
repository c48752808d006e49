package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the DrawerShow Action Analytics Event
 */
interface OnDrawerShowAction {
  fun onDrawerShowAction()
}
