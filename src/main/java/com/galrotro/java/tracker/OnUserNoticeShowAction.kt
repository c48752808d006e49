/*
 * Callback contract that receives a shown notice's id and origin.
 */
package com.galrotro.java.tracker

public interface OnUserNoticeShowAction {
  public fun onUserNoticeShowAction(
    noticeId: String,
    uiOrigin: TsmEnumUserNoticeUiOrigin
  )
}
