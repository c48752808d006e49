/*
 * Supplies the application-scope IsSnapchatInitializedLogic binding. It uses the constructor's
 * override when one is passed, and otherwise a ContextImpl built from the Application.
 */
package com.galrotro.eventtickets.di

import android.app.Application
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(ApplicationScope::class)
class SnapchatModule(
    private val overrideSnapchatInitializedLogic: IsSnapchatInitializedLogic? = null,
) {
    @Provides
    fun providesIsSnapchatInitializedLogic(
        application: Application,
    ): IsSnapchatInitializedLogic {
        // With the default null override and no scope annotation on this method, each call creates
        // a new ContextImpl.
        return overrideSnapchatInitializedLogic ?: IsSnapchatInitializedLogic.ContextImpl(application)
    }
}
