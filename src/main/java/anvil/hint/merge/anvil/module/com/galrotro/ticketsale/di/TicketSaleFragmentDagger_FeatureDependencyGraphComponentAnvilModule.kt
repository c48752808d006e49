/*
 * Exposes a module class and the scope it is merged into, as top-level values that Anvil reads
 * from this hint package.
 */
package anvil.hint.merge.anvil.module.com.galrotro.ticketsale.di

val anvil_module_com_galrotro_ticketsale_di_TicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule_reference = anvil.module.com.galrotro.ticketsale.di.TicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class

val anvil_module_com_galrotro_ticketsale_di_TicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule_scope0 = com.galrotro.anvil.feature.FeatureScope::class
