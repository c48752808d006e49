/*
 * Maps a string resource ID to text; @StringRes lets lint flag other ID types.
 */
package com.galrotro.android.contract

import androidx.annotation.StringRes

interface StringResolver {
    fun resolveString(@StringRes stringId: Int): String
}
