/*
 * Pairs TwoFactorVerificationBindingModule with FeatureScope through two public top-level KClass
 * values in the anvil.hint.merge package.
 */
package anvil.hint.merge.com.galrotro.twofactor.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.twofactor.di.TwoFactorVerificationBindingModule
import kotlin.reflect.KClass

public val com_galrotro_twofactor_di_TwoFactorVerificationBindingModule_reference:
    KClass<TwoFactorVerificationBindingModule> = TwoFactorVerificationBindingModule::class

/**
 * The scope value shares the reference value's name prefix and ends in _scope0.
 */
public val com_galrotro_twofactor_di_TwoFactorVerificationBindingModule_scope0: KClass<FeatureScope> =
    FeatureScope::class
