/*
 * Links the module class to FeatureScope through two top-level KClass properties.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.bulkticketsale.di

import anvil.module.com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_ComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * Refers to the module class held under this hint package.
 */
public val anvil_module_com_galrotro_android_bulkticketsale_di_BulkTicketSaleFragment_ComponentAnvilModule_reference:
    KClass<BulkTicketSaleFragment_ComponentAnvilModule> =
        BulkTicketSaleFragment_ComponentAnvilModule::class

/**
 * FeatureScope is the scope this module is merged into.
 */
public val anvil_module_com_galrotro_android_bulkticketsale_di_BulkTicketSaleFragment_ComponentAnvilModule_scope0:
    KClass<FeatureScope> = FeatureScope::class
