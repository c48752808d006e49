/*
 * Builds the Intent that opens the OAuth screen from a context and the auth effect's parameters.
 */
package com.galrotro.android.auth.view

import android.content.Context
import android.content.Intent

import com.galrotro.android.auth.presentation.effect.AuthEffects

public fun interface OAuthActivityIntentProvider {
    public operator fun invoke(context: Context, params: AuthEffects.OAuthEffectProvider.Params): Intent
}
