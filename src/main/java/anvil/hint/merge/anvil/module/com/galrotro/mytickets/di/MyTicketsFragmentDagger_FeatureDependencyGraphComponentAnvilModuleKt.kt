/*
 * Pairs the my tickets dependency graph module with FeatureScope through two top-level properties
 * that Anvil reads as a merge hint.
 */
package anvil.hint.merge.anvil.module.com.galrotro.mytickets.di

import anvil.module.com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * The class of the module to merge.
 */
val anvil_module_com_galrotro_mytickets_di_MyTicketsFragmentDagger_FeatureDependencyGraphComponentAnvilModule_reference: KClass<MyTicketsFragmentDagger_FeatureDependencyGraphComponentAnvilModule> = MyTicketsFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class

/**
 * The scope whose merged components take that module.
 */
val anvil_module_com_galrotro_mytickets_di_MyTicketsFragmentDagger_FeatureDependencyGraphComponentAnvilModule_scope0: KClass<FeatureScope> = FeatureScope::class
