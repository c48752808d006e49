/*
 * Builds the enum serializer for TypeMetaName, giving its constants the serial names "chat",
 * "call" and "email". Names are paired with values() by position, so reordering the enum constants
 * changes which name each one gets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrotro.domain.common.model.support

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object SupportCategoryActionSupportContactMethodActionTypeMetaNameCompanionClosure : Function0<KSerializer<Any>> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(): KSerializer<Any> =
    createAnnotatedEnumSerializer("com.galrotro.domain.common.model.support.SupportCategoryAction.SupportContactMethodAction.TypeMetaName",
      SupportCategoryAction.SupportContactMethodAction.TypeMetaName.values(), arrayOf<String?>("chat", "call", "email"),
      arrayOfNulls<Array<Annotation>>(3),
      null) as KSerializer<Any>
}
