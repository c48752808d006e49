/*
 * Pairs the bulk event selection feature-graph module with FeatureScope, using two top-level
 * KClass values in this hint package.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.bulkeventselection.di

import anvil.module.com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * Typed to the module class, so the compiler rejects any other class here.
 */
public val anvil_module_com_galrotro_android_bulkeventselection_di_BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentAnvilModule_reference:
    KClass<BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentAnvilModule> =
        BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class

/**
 * The scope the module above belongs to; index 0 is the only one given.
 */
public val anvil_module_com_galrotro_android_bulkeventselection_di_BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentAnvilModule_scope0:
    KClass<FeatureScope> = FeatureScope::class
