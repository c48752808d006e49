/*
 * Declares the feature-scoped subcomponent that injects the two-factor fragment. It merges
 * FeatureScope contributions with an explicit list of networking, news, validation, auth and
 * two-factor modules, and exposes only the fragment.
 */
package com.galrotro.twofactor.di

import com.galrotro.android.auth.di.AuthFeatureBindingModule
import com.galrotro.android.auth.di.AuthOolongRuntimeHelper_Module
import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.networking.di.NetworkingBindingModule
import com.galrotro.networking.di.NetworkingModule
import com.galrotro.news.di.NewsFeatureBindingModule
import com.galrotro.twofactor.view.TwoFactorVerificationFragment
import com.galrotro.validation.di.ValidationBindingModule
import com.squareup.anvil.annotations.MergeSubcomponent

@FeatureScope
@MergeSubcomponent(FeatureScope::class, modules = [
    NetworkingBindingModule::class,
    NetworkingModule::class,
    NewsFeatureBindingModule::class,
    ValidationBindingModule::class,
    TwoFactorVerificationOolongRuntimeHelper_Module::class,
    TwoFactorVerificationBindingModule::class,
    TwoFactorVerificationModule::class,
    AuthFeatureBindingModule::class,
    AuthOolongRuntimeHelper_Module::class,
])
public interface TwoFactorVerificationFragment_Component {
  public val fragment: TwoFactorVerificationFragment
}
