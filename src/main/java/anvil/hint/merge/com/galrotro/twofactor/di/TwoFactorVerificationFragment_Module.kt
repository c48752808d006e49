/*
 * Pairs TwoFactorVerificationFragment_Module with FeatureHostScope through two public top-level
 * KClass values named after the module's qualified name.
 */
package anvil.hint.merge.com.galrotro.twofactor.di

import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.twofactor.di.TwoFactorVerificationFragment_Module
import kotlin.reflect.KClass

public val com_galrotro_twofactor_di_TwoFactorVerificationFragment_Module_reference:
    KClass<TwoFactorVerificationFragment_Module> = TwoFactorVerificationFragment_Module::class

/**
 * This is the host scope, unlike the modules paired with FeatureScope.
 */
public val com_galrotro_twofactor_di_TwoFactorVerificationFragment_Module_scope0: KClass<FeatureHostScope> =
    FeatureHostScope::class
