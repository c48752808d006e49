/*
 * Declares building and launching the promo code screen for an event. getPromoCodeIntent returns
 * the Intent from a Context. navigateToPromoCode takes a requestCode and an optional launching
 * Fragment instead. Both carry the event id, an optional market slug and six optional tracking
 * origins for promo code apply, login, auth, splash, registration and smart lock.
 */
package com.galrotro.contract.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.galrotro.java.tracker.TsmEnumUserAuthUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSmartlockUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserPromocodeApplyUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin

interface PromoCodeNavigable {

  fun getPromoCodeIntent(
    context: Context,
    eventId: Long,
    marketSlug: String?,
    tsmEnumUserPromocodeApplyUiOrigin: TsmEnumUserPromocodeApplyUiOrigin?,
    tsmEnumUserLoginUiOrigin: TsmEnumUserLoginUiOrigin?,
    tsmEnumUserAuthUiOrigin: TsmEnumUserAuthUiOrigin?,
    tsmEnumUserLoginSplashUiOrigin: TsmEnumUserLoginSplashUiOrigin?,
    tsmEnumUserRegisterUiOrigin: TsmEnumUserRegisterUiOrigin?,
    tsmEnumUserLoginSmartlockUiOrigin: TsmEnumUserLoginSmartlockUiOrigin?
  ): Intent

  /**
   * Because launchFrom is defaulted and the parameters after it are not, leaving it out means
   * naming every later argument.
   */
  fun navigateToPromoCode(
    launchFrom: Fragment? = null,
    requestCode: Int,
    eventId: Long,
    marketSlug: String?,
    tsmEnumUserPromocodeApplyUiOrigin: TsmEnumUserPromocodeApplyUiOrigin?,
    tsmEnumUserLoginUiOrigin: TsmEnumUserLoginUiOrigin?,
    tsmEnumUserAuthUiOrigin: TsmEnumUserAuthUiOrigin?,
    tsmEnumUserLoginSplashUiOrigin: TsmEnumUserLoginSplashUiOrigin?,
    tsmEnumUserRegisterUiOrigin: TsmEnumUserRegisterUiOrigin?,
    tsmEnumUserLoginSmartlockUiOrigin: TsmEnumUserLoginSmartlockUiOrigin?
  )
}
