/*
 * Links TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule to
 * FeatureHostScope by two public KClass values. The two values share one name prefix and differ
 * only in their _reference and _scope0 endings.
 */
package anvil.hint.merge.com.galrotro.twofactor.di

import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.twofactor.di.TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule
import kotlin.reflect.KClass

public val com_galrotro_twofactor_di_TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule_reference:
    KClass<TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule> =
    TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule::class

/**
 * Pointing this value at another scope class changes which scope the module is paired with.
 */
public val com_galrotro_twofactor_di_TwoFactorVerificationFragmentDagger_FeatureDependencyGraphProviderModule_scope0:
    KClass<FeatureHostScope> = FeatureHostScope::class
