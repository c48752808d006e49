/*
 * Hint that merges the my tickets fragment component module into FeatureScope components.
 */
package anvil.hint.merge.anvil.module.com.galrotro.mytickets.di

import anvil.module.com.galrotro.mytickets.di.MyTicketsFragment_ComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * The module reference half of the hint.
 */
val anvil_module_com_galrotro_mytickets_di_MyTicketsFragment_ComponentAnvilModule_reference: KClass<MyTicketsFragment_ComponentAnvilModule> = MyTicketsFragment_ComponentAnvilModule::class

/**
 * The scope half of the hint, paired with the reference above.
 */
val anvil_module_com_galrotro_mytickets_di_MyTicketsFragment_ComponentAnvilModule_scope0: KClass<FeatureScope> = FeatureScope::class
