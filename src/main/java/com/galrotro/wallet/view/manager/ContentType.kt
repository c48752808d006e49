/*
 * Enumerates four row kinds: section headers, group headers, manageable items and section
 * dividers.
 */
package com.galrotro.wallet.view.manager

internal enum class ContentType {
    SectionHeader,
    GroupHeader,
    ManageableItem,
    SectionDivider,
}
