package com.galrotro.api.contract

// Sort order values; toString() yields the value sent to the API
enum class ListSort(val apiValue: String) {
    ANNOUNCE_DATE_DESCENDING("announce_date.desc");
    /**
     * Overridden so string conversion sends apiValue rather than the constant's name.
     */
    override fun toString() = apiValue
}
