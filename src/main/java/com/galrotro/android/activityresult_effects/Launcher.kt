/*
 * Declares turning a launch input and result mapper into a suspend effect that takes a message
 * callback.
 */
package com.galrotro.android.activityresult_effects

import kotlinx.coroutines.CoroutineScope

interface Launcher<I, O> {
    fun <Msg> launch(input: I, mapper: (O) -> Msg): suspend CoroutineScope.((Msg) -> Unit) -> Any?
}
