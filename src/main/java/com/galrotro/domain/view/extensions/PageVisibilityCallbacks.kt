package com.galrotro.domain.view.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.galrotro.android.compose.lifecycle.OnLifecycleEvent
import com.galrotro.domain.view.util.CommonSavedStateProvider
import com.galrotro.kotlin.ownedPropertyDelegate

/**
 * Compared against the gap between the last pause and the next resume, so 10001 ms away counts as
 * significant and exactly 10000 ms does not.
 */
private const val SIGNIFICANT_TIME_AWAY = 10000 // 10 seconds

/**
 * Perform the given analytics event immediately if the screen is shown anew.
 * Else perform the event if we have been away for a significant period of time.
 * This method does not follow screen rotations.
 */
fun Fragment.observeShownEventsForAnalytics(onShown: () -> Unit) {
    val savedStateProvider =
        CommonSavedStateProvider(
            savedStateRegistryOwner = this,
            provide = { ConfigurationState(resources.configuration.hashCode(), System.currentTimeMillis()) },
            bundleId = this::class.qualifiedName + "BundleId",
            dataId = this::class.qualifiedName + "DataId",
        )
    // Read on each resume rather than captured once, so the latest hash and pause time written
    // through savedStateProvider are seen.
    val persistedConfigurationState by ownedPropertyDelegate(savedStateProvider)

    lifecycle.addObserver(
        DispatchOnResume(
            onResumed = {
                val configurationHash = resources.configuration.hashCode()
                val isSameConfiguration = configurationHash == persistedConfigurationState.hash
                val timeSpentAway = System.currentTimeMillis() - persistedConfigurationState.persistedAtEpochMilli
                if (isSameConfiguration) {
                    // An unchanged configuration hash means a genuine return to the screen, so the
                    // event fires regardless of how long the screen was hidden.
                    onShown()
                } else {
                    // A changed hash with a short gap is treated as a configuration change such as
                    // a rotation, so no event fires; 3000 ms away stays silent, 15000 ms away
                    // fires.
                    if (timeSpentAway > SIGNIFICANT_TIME_AWAY) {
                        onShown()
                    }

                    // The new hash is stored even when no event fires, so the next resume in this
                    // configuration counts as the same screen.
                    savedStateProvider.state = savedStateProvider.state.copy(hash = configurationHash)
                }
            },
            onPaused = {
                savedStateProvider.state = savedStateProvider.state.copy(persistedAtEpochMilli = System.currentTimeMillis())
            }
        )
    )
}

/**
 * Perform the given analytics event immediately if the screen is shown anew.
 * Else perform the event if we have been away for a significant period of time.
 * This method does not follow screen rotations.
 */
@Composable
fun ObserveShownEventsForAnalytics(onShown: () -> Unit) {
    val configuration = LocalConfiguration.current
    // Saved state survives recreation, so the hash and pause time from before a rotation are still
    // here when ON_RESUME arrives.
    var persistedConfigurationState by rememberSaveable {
        mutableStateOf(ConfigurationState(configuration.hashCode(), System.currentTimeMillis()))
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val configurationHash = configuration.hashCode()
                val isSameConfiguration = configurationHash == persistedConfigurationState.hash
                val timeSpentAway = System.currentTimeMillis() - persistedConfigurationState.persistedAtEpochMilli
                if (isSameConfiguration) {
                    onShown()
                } else {
                    if (timeSpentAway > SIGNIFICANT_TIME_AWAY) {
                        onShown()
                    }

                    // Updated on every configuration change so a later resume without one fires
                    // immediately.
                    persistedConfigurationState = persistedConfigurationState.copy(hash = configurationHash)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Stamped on each pause so the next resume measures only the time since the screen
                // was last hidden.
                persistedConfigurationState = persistedConfigurationState.copy(persistedAtEpochMilli = System.currentTimeMillis())
            }

            else -> {
                // noop
            }
        }
    }
}
