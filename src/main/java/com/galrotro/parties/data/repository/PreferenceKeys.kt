/*
 * Declares the two string-set DataStore keys that hold dismissed event ids, one per tooltip; the
 * name strings identify stored data, so renaming one loses its saved entries.
 */
package com.galrotro.parties.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

object PreferenceKeys {
    val PARTIES_CREATE_TOOLTIP_DISMISSED_EVENTS: Preferences.Key<Set<String>> = stringSetPreferencesKey("parties_create_tooltip_dismissed_events")
    val PARTIES_INVITE_TOOLTIP_DISMISSED_EVENTS: Preferences.Key<Set<String>> = stringSetPreferencesKey("parties_invite_tooltip_dismissed_events")
}
