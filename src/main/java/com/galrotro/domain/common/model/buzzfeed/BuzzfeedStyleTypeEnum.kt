/*
 * Same single-string contract as the data-type interface, but a separate type, so neither can
 * stand in for the other.
 */
package com.galrotro.domain.common.model.buzzfeed

interface BuzzfeedStyleTypeEnum {
    val serializedName: String
}
