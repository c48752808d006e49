/*
 * Declares one read-only string, serializedName, that every implementing data-type value must
 * supply.
 */
package com.galrotro.domain.common.model.buzzfeed

interface BuzzfeedDataTypeEnum {
    val serializedName: String
}
