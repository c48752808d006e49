/*
 * One page of data with its number and available page range.
 */
package com.galrotro.domain.common.pagination

data class Page<out Data>(val data: Data, val pageNumber: Long, val availablePages: LongRange)
