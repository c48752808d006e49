/*
 * Pages kept in insertion order, plus a total entity count.
 */
package com.galrotro.domain.common.pagination

data class PaginatedSet<Entity>(
    val pages: LinkedHashSet<Page<Entity>>,
    val totalEntityCount: Long,
)
