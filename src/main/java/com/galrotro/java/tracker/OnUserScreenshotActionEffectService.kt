package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

/**
 * Exposes the screenshot callback as an Effect; nothing is tracked until that Effect runs.
 */
public class OnUserScreenshotActionEffectService @Inject constructor(private val actionCallback: OnUserScreenshotAction) {
    /**
     * User takes a screen shot in the application.
     *
     * @param uiOrigin
     */
    public fun <T> userScreenshotEffect(uiOrigin: TsmEnumUserUiOrigin? = null): Effect<T> = effect {
        // uiOrigin may be null; it is forwarded as is.
        actionCallback.onUserScreenshotAction(uiOrigin)
    }
}
