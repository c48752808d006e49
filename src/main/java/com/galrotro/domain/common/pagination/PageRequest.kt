/*
 * Request for one page by page number and page size.
 */
package com.galrotro.domain.common.pagination

public data class PageRequest(
    val page: Long,
    val perPage: Long,
)
