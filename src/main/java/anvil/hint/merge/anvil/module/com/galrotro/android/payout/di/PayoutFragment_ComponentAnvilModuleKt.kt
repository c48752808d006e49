/*
 * Records a hint that merges this fragment component module into components built for
 * FeatureScope.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.payout.di

import anvil.module.com.galrotro.android.payout.di.PayoutFragment_ComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * This is the class Anvil reads as the module to merge.
 */
val anvil_module_com_galrotro_android_payout_di_PayoutFragment_ComponentAnvilModule_reference: KClass<PayoutFragment_ComponentAnvilModule> = PayoutFragment_ComponentAnvilModule::class

/**
 * Names the scope that the module above is merged under.
 */
val anvil_module_com_galrotro_android_payout_di_PayoutFragment_ComponentAnvilModule_scope0: KClass<FeatureScope> = FeatureScope::class
