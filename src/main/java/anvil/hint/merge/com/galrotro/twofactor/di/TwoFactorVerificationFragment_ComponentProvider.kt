/*
 * Records TwoFactorVerificationFragment_ComponentProvider together with FeatureHostScope as two
 * public top-level KClass values in the anvil.hint.merge package.
 */
package anvil.hint.merge.com.galrotro.twofactor.di

import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.twofactor.di.TwoFactorVerificationFragment_ComponentProvider
import kotlin.reflect.KClass

/**
 * The name is the qualified class name with dots as underscores, followed by _reference.
 */
public val com_galrotro_twofactor_di_TwoFactorVerificationFragment_ComponentProvider_reference:
    KClass<TwoFactorVerificationFragment_ComponentProvider> =
    TwoFactorVerificationFragment_ComponentProvider::class

public val com_galrotro_twofactor_di_TwoFactorVerificationFragment_ComponentProvider_scope0:
    KClass<FeatureHostScope> = FeatureHostScope::class
