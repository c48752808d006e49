package com.galrotro.venue.commerce.domain.presentation.effect

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation

/**
 * Maps the current auth user, if any, to a [VenueCommercePresentation.Message].
 */
internal object VenueCommerceEffectsAuthUpdatesObservableEffectClosure1x1 : (Option<AuthUser>) -> VenueCommercePresentation.Message {

  /**
   * Only presence matters here: any Some maps to GalroTroAuthorized and the user's fields are
   * never read, while None maps to GalroTroNotAuthorized.
   */
  override fun invoke(potentialUser: Option<AuthUser>): VenueCommercePresentation.Message {
    return when (potentialUser) {
      is None -> VenueCommercePresentation.Message.EffectResult.GalroTroNotAuthorized
      is Some -> VenueCommercePresentation.Message.EffectResult.GalroTroAuthorized
    }
  }

}
