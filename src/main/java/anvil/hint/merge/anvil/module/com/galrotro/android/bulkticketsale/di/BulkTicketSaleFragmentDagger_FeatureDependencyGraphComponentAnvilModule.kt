/*
 * Pairs the bulk ticket sale feature-graph module with FeatureScope through two top-level KClass
 * values in this hint package.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.bulkticketsale.di

import anvil.module.com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * The KClass type argument limits this property to this one module class.
 */
public val anvil_module_com_galrotro_android_bulkticketsale_di_BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule_reference:
    KClass<BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule> =
        BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class

/**
 * Index 0 marks the only scope given for the module above.
 */
public val anvil_module_com_galrotro_android_bulkticketsale_di_BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentAnvilModule_scope0:
    KClass<FeatureScope> = FeatureScope::class
