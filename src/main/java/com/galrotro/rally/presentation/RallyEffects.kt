/*
 * Builds the startup effect, which immediately dispatches a Loaded message carrying a fixed
 * company name.
 */
package com.galrotro.rally.presentation

import javax.inject.Inject
import oolong.effect

class RallyEffects @Inject constructor() {
    fun loadInitially() = effect<Message> { dispatch ->
        dispatch(Message.Loaded("Sample Company"))
    }
}
