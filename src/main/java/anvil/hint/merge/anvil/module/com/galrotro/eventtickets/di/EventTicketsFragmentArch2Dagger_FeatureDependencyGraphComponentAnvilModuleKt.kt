/*
 * Pairs the event tickets dependency graph module with FeatureScope, so Anvil merges it into
 * components that merge that scope.
 */
package anvil.hint.merge.anvil.module.com.galrotro.eventtickets.di

import anvil.module.com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * The module class that the hint points to.
 */
val anvil_module_com_galrotro_eventtickets_di_EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentAnvilModule_reference: KClass<EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentAnvilModule> = EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentAnvilModule::class

/**
 * The scope that decides which components receive the module.
 */
val anvil_module_com_galrotro_eventtickets_di_EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentAnvilModule_scope0: KClass<FeatureScope> = FeatureScope::class
