/*
 * Gives each auth feature subcomponent one OolongRuntimeHelper, built from the graph's
 * AuthPresentation. The helper is typed to the auth message, model, props and saved-instance
 * types.
 */
package com.galrotro.android.auth.di

import com.galrotro.android.auth.presentation.AuthMessage
import com.galrotro.android.auth.presentation.AuthModel
import com.galrotro.android.auth.presentation.AuthPresentation
import com.galrotro.android.auth.presentation.AuthProps
import com.galrotro.android.auth.view.AuthFragment
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * This class is bound into the [FeatureScope] dependency graph.
 */
@ContributesTo(FeatureScope::class)
@Module
object AuthOolongRuntimeHelper_Module {
    /**
     * FeatureScope means one helper per subcomponent instance, shared by everything that injects
     * it there.
     */
    @Provides
    @FeatureScope
    fun provideAuthOolongRuntimeHelper(
        presentation: AuthPresentation
    ): OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthFragment.AuthSavedInstance> {
        // The helper's four type arguments are inferred from the declared return type.
        return OolongRuntimeHelper(presentation)
    }
}
