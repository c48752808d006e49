/*
 * Pairs ValidationBindingModule with FeatureScope through two public top-level KClass values, in
 * the same pattern as the two-factor modules.
 */
package anvil.hint.merge.com.galrotro.validation.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.validation.di.ValidationBindingModule
import kotlin.reflect.KClass

public val com_galrotro_validation_di_ValidationBindingModule_reference: KClass<ValidationBindingModule> =
    ValidationBindingModule::class

public val com_galrotro_validation_di_ValidationBindingModule_scope0: KClass<FeatureScope> =
    FeatureScope::class
