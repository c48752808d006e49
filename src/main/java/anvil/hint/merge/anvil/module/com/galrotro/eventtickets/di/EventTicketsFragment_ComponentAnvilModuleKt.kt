/*
 * Tells Anvil to merge the event tickets fragment component module into FeatureScope components.
 */
package anvil.hint.merge.anvil.module.com.galrotro.eventtickets.di

import anvil.module.com.galrotro.eventtickets.di.EventTicketsFragment_ComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * The module class, read through its _reference suffix.
 */
val anvil_module_com_galrotro_eventtickets_di_EventTicketsFragment_ComponentAnvilModule_reference: KClass<EventTicketsFragment_ComponentAnvilModule> = EventTicketsFragment_ComponentAnvilModule::class

/**
 * The scope, read through its _scope0 suffix.
 */
val anvil_module_com_galrotro_eventtickets_di_EventTicketsFragment_ComponentAnvilModule_scope0: KClass<FeatureScope> = FeatureScope::class
