/*
 * Pairs the Anvil module class with FeatureScope through two top-level KClass values, so a lookup
 * over this hint package can find both.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.auth.di

import anvil.module.com.galrotro.android.auth.di.AuthFragmentDagger_FeatureDependencyGraphComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * The module class itself, held as a KClass reference.
 */
public val anvil_module_com_galrotro_android_auth_di_AuthFragmentDagger_FeatureDependencyGraphComponentAnvilModule_reference:
    KClass<AuthFragmentDagger_FeatureDependencyGraphComponentAnvilModule> =
        AuthFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class

/**
 * The scope this module is merged into.
 */
public val anvil_module_com_galrotro_android_auth_di_AuthFragmentDagger_FeatureDependencyGraphComponentAnvilModule_scope0:
    KClass<FeatureScope> = FeatureScope::class
