/*
 * Builds the polymorphic serializer for SupportCategoryAction, which can be one of two subclasses,
 * each paired with its own serializer. The JsonClassDiscriminator annotation makes JSON name the
 * subclass in a "type" field. The file-level suppression lets this code reach
 * kotlinx.serialization members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.support

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(InternalSerializationApi::class)
internal object SupportCategoryActionCompanionClosure : Function0<KSerializer<Any>> {
  /**
   * The subclass array and the serializer array are matched by index, so they must stay the same
   * length and in the same order.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): KSerializer<Any> =
    SealedClassSerializer(
      "com.galrotro.domain.common.model.support.SupportCategoryAction",
      SupportCategoryAction::class,
      arrayOf<KClass<out SupportCategoryAction>>(
        SupportCategoryAction.SupportContactMethodsAction::class,
        SupportCategoryAction.SupportWebviewAction::class,
      ),
      arrayOf<KSerializer<out SupportCategoryAction>>(
        SupportCategoryAction.SupportContactMethodsAction.serializer(),
        SupportCategoryAction.SupportWebviewAction.serializer(),
      ),
      arrayOf<Annotation>(JsonClassDiscriminator("type"))) as KSerializer<Any>
}
