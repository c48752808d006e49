/*
 * Pairs the TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
 * type with FeatureHostScope. Each is exposed as a public top-level KClass value. Each value's
 * name is the type's qualified name with dots turned into underscores, plus a suffix.
 */
package anvil.hint.merge.com.galrotro.twofactor.di

import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.twofactor.di.TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import kotlin.reflect.KClass

public val
    com_galrotro_twofactor_di_TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent_reference:
    KClass<TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent> =
    TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent::class

/**
 * Index 0 of the scope values, and the only one declared; this type is paired with
 * FeatureHostScope rather than FeatureScope.
 */
public val
    com_galrotro_twofactor_di_TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent_scope0:
    KClass<FeatureHostScope> = FeatureHostScope::class
