/*
 * Links TwoFactorVerificationOolongRuntimeHelper_Module to FeatureScope through two public
 * top-level KClass values in the anvil.hint.merge package.
 */
package anvil.hint.merge.com.galrotro.twofactor.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.twofactor.di.TwoFactorVerificationOolongRuntimeHelper_Module
import kotlin.reflect.KClass

public val com_galrotro_twofactor_di_TwoFactorVerificationOolongRuntimeHelper_Module_reference:
    KClass<TwoFactorVerificationOolongRuntimeHelper_Module> =
    TwoFactorVerificationOolongRuntimeHelper_Module::class

/**
 * The scope is FeatureScope, the same scope as TwoFactorVerificationModule, not FeatureHostScope.
 */
public val com_galrotro_twofactor_di_TwoFactorVerificationOolongRuntimeHelper_Module_scope0:
    KClass<FeatureScope> = FeatureScope::class
