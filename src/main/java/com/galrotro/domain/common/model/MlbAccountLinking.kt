/*
 * Models account linking as either turned off or turned on with a linking URL and an intent type.
 */
package com.galrotro.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MlbAccountLinking : Parcelable {
    @Parcelize
    data object Disabled : MlbAccountLinking()

    /**
     * Only this case carries data, so callers must match it to read the URL.
     */
    @Parcelize
    data class Enabled(
        val mlbAccountLinkingUrl: String,
        val mlbUserIntentType: MlbUserIntentType,
    ) : MlbAccountLinking()
}
