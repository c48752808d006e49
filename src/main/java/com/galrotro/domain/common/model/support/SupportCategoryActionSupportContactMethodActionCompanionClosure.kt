/*
 * Builds the polymorphic serializer for SupportContactMethodAction, covering its three subclasses:
 * call, chat and email. Unlike the parent action serializer, it passes no class annotations, so
 * the discriminator field name comes from the Json configuration in use. Each call to invoke
 * creates a new serializer instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.support

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
internal object SupportCategoryActionSupportContactMethodActionCompanionClosure : Function0<KSerializer<Any>> {
  /**
   * The cast to KSerializer<Any> only fits the Function0 type and is unchecked, so callers must
   * pass only SupportContactMethodAction values when encoding.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): KSerializer<Any> =
    SealedClassSerializer(
      "com.galrotro.domain.common.model.support.SupportCategoryAction.SupportContactMethodAction",
      SupportCategoryAction.SupportContactMethodAction::class,
      arrayOf<KClass<out SupportCategoryAction.SupportContactMethodAction>>(
        SupportCategoryAction.SupportContactMethodAction.CallAction::class,
        SupportCategoryAction.SupportContactMethodAction.ChatAction::class,
        SupportCategoryAction.SupportContactMethodAction.EmailAction::class,
      ),
      arrayOf<KSerializer<out SupportCategoryAction.SupportContactMethodAction>>(
        SupportCategoryAction.SupportContactMethodAction.CallAction.serializer(),
        SupportCategoryAction.SupportContactMethodAction.ChatAction.serializer(),
        SupportCategoryAction.SupportContactMethodAction.EmailAction.serializer(),
      ),
      emptyArray<Annotation>()) as KSerializer<Any>
}
