/*
 * A page paired with the total number of elements.
 */
package com.galrotro.domain.common.pagination

data class PageWithMetadata<Element>(
    val page: Page<Element>,
    val totalElements: Long,
)
