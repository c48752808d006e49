/*
 * Callback contract for a push entrance, taking a route and an optional notification tag.
 */
package com.galrotro.java.tracker

interface OnEntrancePushAction {

  fun onEntrancePushAction(
    route: String,
    notificationTag: String? = null
  )
}
