/*
 * Records a module class for Anvil's merge step; the scope value selects FeatureScope components
 * as its target.
 */
package anvil.hint.merge.anvil.module.com.galrotro.ticketsale.di

val anvil_module_com_galrotro_ticketsale_di_TicketSaleFragment_ComponentAnvilModule_reference = anvil.module.com.galrotro.ticketsale.di.TicketSaleFragment_ComponentAnvilModule::class

val anvil_module_com_galrotro_ticketsale_di_TicketSaleFragment_ComponentAnvilModule_scope0 = com.galrotro.anvil.feature.FeatureScope::class
