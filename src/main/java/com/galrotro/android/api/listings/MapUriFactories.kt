/*
 * Builds static map image URIs by filling placeholders in the URI templates carried on a
 * ListingsResponse. The two extension functions return factories that capture the response's
 * templates and a map config id. The two build functions take a MapKey and one of those factories
 * and parse the filled template into a Uri. They return null when the key, its section, its row
 * (for rows) or the factory is missing.
 */
package com.galrotro.android.api.listings

import android.net.Uri
import com.galrotro.android.api.listings.model.ListingsResponse
import com.galrotro.android.api.listings.model.MapKey

/**
 * Only the first occurrence of each placeholder is replaced, and a placeholder absent from
 * rowMapUri leaves the string unchanged. Text values go through Uri.encode, so section "A 1"
 * becomes "A%201", while width and height are inserted as plain digits.
 */
public fun ListingsResponse.rowLevelMapUriFactory(mapConfigId: Long): RowMapUriFactory = RowMapUriFactory { section, row, size ->
  rowMapUri
    .replaceFirst(
      oldValue = "{map_config_id}",
      newValue = Uri.encode(mapConfigId.toString())
    )
    .replaceFirst(
      oldValue = "{section}",
      newValue = Uri.encode(section)
    )
    .replaceFirst(
      oldValue = "{row}",
      newValue = Uri.encode(row)
    )
    .replaceFirst(
      oldValue = "{width}",
      newValue = size.width.toString()
    )
    .replaceFirst(
      oldValue = "{height}",
      newValue = size.height.toString()
    )
}

/**
 * Fills the same placeholders as the row factory except {row}, using sectionMapUri as the
 * template.
 */
public fun ListingsResponse.sectionLevelMapUriFactory(mapConfigId: Long): SectionMapUriFactory = SectionMapUriFactory { section, size ->
  sectionMapUri
    .replaceFirst(
      oldValue = "{map_config_id}",
      newValue = Uri.encode(mapConfigId.toString())
    )
    .replaceFirst(
      oldValue = "{section}",
      newValue = Uri.encode(section)
    )
    .replaceFirst(
      oldValue = "{width}",
      newValue = size.width.toString()
    )
    .replaceFirst(
      oldValue = "{height}",
      newValue = size.height.toString()
    )
}

public fun buildSectionStaticMapUri(
    mapKey: MapKey?,
    sectionLevelMapUriFactory: SectionMapUriFactory?,
    size: SectionMapUriFactory.Size
): Uri? {
    val sectionId: String? = mapKey?.section
    val sectionUri: String? = when {
        // A null factory gives a null URI through the safe call, so the result is null rather than
        // an error.
        sectionId != null -> sectionLevelMapUriFactory?.buildSectionMapUri(sectionId, size)
        else -> null
    }
    return when {
        sectionUri != null -> Uri.parse(sectionUri)
        else -> null
    }
}

public fun buildRowStaticMapUri(
    mapKey: MapKey?,
    rowLevelMapUriFactory: RowMapUriFactory?,
    size: RowMapUriFactory.Size
): Uri? {
    val sectionId: String? = mapKey?.section
    val rowUri: String? = when {
        sectionId != null -> {
            val rowId: String? = mapKey?.row
            when {
                // The row URI needs a section, a row and a factory, and if any one is null the
                // result is null rather than a partly filled URI.
                rowId != null && rowLevelMapUriFactory != null -> rowLevelMapUriFactory.buildRowMapUri(
                    section = sectionId,
                    row = rowId,
                    size = size
                )
                else -> null
            }
        }

        else -> null
    }
    return when {
        rowUri != null -> Uri.parse(rowUri)
        else -> null
    }
}
