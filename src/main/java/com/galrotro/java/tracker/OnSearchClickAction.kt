package com.galrotro.java.tracker

/**
 * A class that provides a single callback to report on the SearchClick Action Analytics Event
 */
interface OnSearchClickAction {
  fun onSearchClickAction()
}
