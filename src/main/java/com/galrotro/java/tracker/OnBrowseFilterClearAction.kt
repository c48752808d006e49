/*
 * Callback for clearing a browse filter, identified only by its filter type.
 */
package com.galrotro.java.tracker

interface OnBrowseFilterClearAction {
  fun onBrowseFilterClearAction(filterType: TsmEnumBrowseFilterFilterType)
}
