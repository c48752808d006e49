/*
 * Declares an Anvil merge hint: a module class paired with the scope whose merged components
 * should include that module.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.payout.di

import anvil.module.com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * Anvil finds the module to merge through this _reference property.
 */
val anvil_module_com_galrotro_android_payout_di_PayoutFragmentDagger_FeatureDependencyGraphComponentAnvilModule_reference: KClass<PayoutFragmentDagger_FeatureDependencyGraphComponentAnvilModule> = PayoutFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class

/**
 * The _scope0 entry supplies the scope that the module above is merged under.
 */
val anvil_module_com_galrotro_android_payout_di_PayoutFragmentDagger_FeatureDependencyGraphComponentAnvilModule_scope0: KClass<FeatureScope> = FeatureScope::class
