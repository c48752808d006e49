/*
 * Pairs TwoFactorVerificationModule with FeatureScope as two public top-level KClass values whose
 * names differ only by the _reference and _scope0 endings.
 */
package anvil.hint.merge.com.galrotro.twofactor.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.twofactor.di.TwoFactorVerificationModule
import kotlin.reflect.KClass

public val com_galrotro_twofactor_di_TwoFactorVerificationModule_reference: KClass<TwoFactorVerificationModule> =
    TwoFactorVerificationModule::class

public val com_galrotro_twofactor_di_TwoFactorVerificationModule_scope0: KClass<FeatureScope> =
    FeatureScope::class
