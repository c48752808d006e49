/*
 * Converts the raw listings API response into the domain ListingsResponse. Top-level helpers turn
 * package type strings, experiment keys and numeric deal quality codes into domain values. The
 * mapper object first builds lookups from the response (markets by name, return policies by id,
 * seat views by section, collection pills by id), then maps every listing against them, then
 * copies response-level fields. The lookups must exist before the per-listing step, because
 * listings refer to markets, delivery info, seat details, features, collections and policies only
 * by key. Failed checks, requireNotNull and !! throw and abort the whole conversion rather than
 * produce a partial result.
 */
package com.galrotro.android.api.listings

import com.galrotro.android.api.listings.model.AdaInfo
import com.galrotro.android.api.listings.model.ApiDealQuality
import com.galrotro.android.api.listings.model.ApiExperiment
import com.galrotro.android.api.listings.model.ApiListing
import com.galrotro.android.api.listings.model.ApiListingResponse
import com.galrotro.android.api.listings.model.ApiPillFilter
import com.galrotro.android.api.listings.model.ApiSeatFeature
import com.galrotro.android.api.listings.model.DealQuality
import com.galrotro.android.api.listings.model.DealQualityBucket
import com.galrotro.android.api.listings.model.Experiment
import com.galrotro.android.api.listings.model.LimitedViewInfo
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.ListingMark
import com.galrotro.android.api.listings.model.ListingWarning
import com.galrotro.android.api.listings.model.ListingsPackage

import com.galrotro.android.api.listings.model.ListingsResponse
import com.galrotro.android.api.listings.model.MapKey
import com.galrotro.android.api.listings.model.Market
import com.galrotro.android.api.listings.model.Pill
import com.galrotro.android.api.listings.model.PillData
import com.galrotro.android.api.listings.model.Pricing
import com.galrotro.android.api.listings.model.ReturnPolicy
import com.galrotro.android.api.listings.model.SeatDetail
import com.galrotro.android.api.listings.model.SeatFeature
import com.galrotro.android.api.listings.model.SeatInfo
import com.galrotro.android.api.listings.model.SeatLocation
import com.galrotro.android.api.listings.model.SeatViews
import com.galrotro.android.api.listings.model.createCostItemization
import com.galrotro.android.json.ApiDateMapper
import com.galrotro.android.json.ApiDateOfBirthMapper
import com.galrotro.android.json.adapter.ModelMapper
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import java.math.BigDecimal
import java.util.Date

/**
 * Returns null when the listing has no package type. A package type without a label fails the
 * check with IllegalStateException. Known strings map to fixed types, and any other string is kept
 * as Unmapped with its raw text, so "Flex" becomes Unmapped(rawValue = "Flex").
 */
internal fun ApiListing.toPackage(): ListingsPackage? {
    return if (pricingPackageType != null) {
        check(packagePriceTypeLabel != null) {
            "When we have a package price type, we expect the label to be non-null"
        }
        ListingsPackage(
            priceTypeLabel = packagePriceTypeLabel,
            priceTypeDescription = packageTypeDescription,
            packagePriceType = when (pricingPackageType) {
                "Prime" -> ListingsPackage.PackagePriceType.Prime
                "Bundle" -> ListingsPackage.PackagePriceType.Bundle
                "VIP" -> ListingsPackage.PackagePriceType.Vip
                "VIP-NON-SGO" -> ListingsPackage.PackagePriceType.VipNonSgo
                else -> ListingsPackage.PackagePriceType.Unmapped(
                    rawValue = pricingPackageType
                )
            }
        )
    } else {
        null
    }
}

/**
 * Only the "flex_tickets" key maps to Swaps; every other key is kept raw in Unmapped, and
 * experimentName becomes the experiment key.
 */
internal fun ApiExperiment.toExperiment(): Experiment {
    return Experiment(
        experience = when (experienceKey) {
            "flex_tickets" -> Experiment.Experience.Swaps
            else -> Experiment.Experience.Unmapped(experienceKey)
        },
        experimentKey = experimentName
    )
}

/**
 * Goes through the shared code table, so an out-of-range bucket code reads as NONE.
 */
internal val ApiDealQuality.dealQualityBucketFromBucketLong: DealQualityBucket
    get() = dealQualityBucketLongToDealQualityBucket(bucket)

/**
 * Picks the bucket by priority: a Prime package gives PRIME, any other package type gives PACKAGE,
 * and only without a package does the numeric code count. A null dealQuality or expectedValue is
 * stored as zero.
 */
internal fun ApiDealQuality.toDealQuality(listingsPackage: ListingsPackage?): DealQuality {
    val bucket: DealQualityBucket

    // With a null package the safe call yields null, so both package branches are skipped.
    if (listingsPackage?.packagePriceType == ListingsPackage.PackagePriceType.Prime) {
        bucket = DealQualityBucket.PRIME
    } else if (listingsPackage?.packagePriceType != null) {
        bucket = DealQualityBucket.PACKAGE
    } else if (this.bucket == 0L) {
        bucket = if ((dealQuality ?: BigDecimal.ZERO) <= BigDecimal.ZERO) {
            DealQualityBucket.NONE
        } else {
            dealQualityBucketFromBucketLong
        }
    } else {
        bucket = dealQualityBucketFromBucketLong
    }

    return DealQuality(
        displayLabel = displayDealQuality,
        bucket = bucket,
        absolute = dealQuality ?: BigDecimal.ZERO,
        expectedValue = expectedValue ?: BigDecimal.ZERO
    )
}

/**
 * Inverse of dealQualityBucketLongToDealQualityBucket for all ten buckets, so a round trip returns
 * the same bucket. The when has no else, so a new bucket will not compile until it gets a code
 * here.
 */
internal fun DealQualityBucket.toApiLong(): Long {
    return when (this) {
        DealQualityBucket.AMAZING -> 0
        DealQualityBucket.GREAT -> 1
        DealQualityBucket.GOOD -> 2
        DealQualityBucket.OKAY -> 3
        DealQualityBucket.SOSO -> 4
        DealQualityBucket.BAD -> 5
        DealQualityBucket.AWFUL -> 6
        DealQualityBucket.NONE -> 7
        DealQualityBucket.PACKAGE -> 8
        DealQualityBucket.PRIME -> 9
    }
}

/**
 * Codes 0 to 9 map one to one; any other value, such as -1 or 12, falls back to NONE, which itself
 * maps back to 7.
 */
internal fun dealQualityBucketLongToDealQualityBucket(dealQualityBucket: Long): DealQualityBucket {
    return when (dealQualityBucket) {
        0L -> DealQualityBucket.AMAZING
        1L -> DealQualityBucket.GREAT
        2L -> DealQualityBucket.GOOD
        3L -> DealQualityBucket.OKAY
        4L -> DealQualityBucket.SOSO
        5L -> DealQualityBucket.BAD
        6L -> DealQualityBucket.AWFUL
        7L -> DealQualityBucket.NONE
        8L -> DealQualityBucket.PACKAGE
        9L -> DealQualityBucket.PRIME
        else -> DealQualityBucket.NONE
    }
}

public object ListingResponseModelMapper : ModelMapper<ApiListingResponse, ListingsResponse> {
  override fun invoke(from: ApiListingResponse): ListingsResponse {
    // Each listing's market is fetched by name with !! below, so non-empty listings need a
    // non-empty markets list; a null markets list counts as empty here.
    check(from.listings.isEmpty() || from.markets?.isNotEmpty() == true) { "Markets shouldn't be empty if listings isn't empty" }

    // Keyed by market name, where a duplicate name keeps the last market. The pretty seller name
    // is looked up by the same name and stays null when absent.
    val marketLookup = from.markets?.associate { apiMarket ->
      apiMarket.name to Market(
        logos = apiMarket.logos,
        marketStatus = apiMarket.marketStatus,
        displayName = apiMarket.displayName,
        name = apiMarket.name,
        id = apiMarket.id,
        customerService = apiMarket.customerServiceInfo,
        characteristics = apiMarket.marketCharacteristics,
        prettySellerName = from.prettySellerNames[apiMarket.name],
      )
    } ?: emptyMap()

    // Lookup of all return policies by their unique id
    val returnPolicyLookup = from.returnPolicies?.associate { apiReturnPolicy ->
      apiReturnPolicy.id to ReturnPolicy.Eligible(
        id = apiReturnPolicy.id,
        eligibleForReturnUntil = ApiDateMapper.toDateUtc(apiReturnPolicy.eligibleForReturnUntilUtc),
        faqPageUrl = apiReturnPolicy.faqPageUrl,
        summaryDisplayTitle = apiReturnPolicy.summaryDisplayTitle,
        summaryDisplayBody = apiReturnPolicy.summaryDisplayBody,
        detailDisplayTitle = apiReturnPolicy.detailDisplayTitle,
        richDetailDisplayBody = apiReturnPolicy.richDetailDisplayBody,
        summaryDisplayBodyLong = apiReturnPolicy.summaryDisplayBodyLong,
        summaryDisplayBodyShort = apiReturnPolicy.summaryDisplayBodyShort,
        summaryDisplayTitleLong = apiReturnPolicy.summaryDisplayTitleLong,
        summaryDisplayTitleDateOnly = apiReturnPolicy.summaryDisplayTitleDateOnly,
        bottomSheetStepOneHeadline = apiReturnPolicy.bottomSheetStepOneHeadline,
        bottomSheetStepOneBody = apiReturnPolicy.bottomSheetStepOneBody,
        bottomSheetStepTwoHeadline = apiReturnPolicy.bottomSheetStepTwoHeadline,
        bottomSheetStepTwoBody = apiReturnPolicy.bottomSheetStepTwoBody,
      )
    } ?: emptyMap()

    // A displayed policy id wins and must be in the policy lookup, or IllegalArgumentException is
    // thrown; a null policies list leaves the lookup empty, so any displayed id then fails.
    // Without an id, non-empty ineligible text gives Ineligible, else DontShow.
    val returnPolicy = when {
      from.displayReturnPolicyId != null -> requireNotNull(returnPolicyLookup[from.displayReturnPolicyId]) {
        "Displayed return policy id must be in return policies list"
      }

      from.returnIneligibleText.isNotNullOrEmpty() -> ReturnPolicy.Ineligible(from.returnIneligibleText)
      else -> ReturnPolicy.DontShow
    }

    // Listings index this map by their delivery info key.
    val deliveryInfoLookup = from.deliveryInfo
    // The outer seat view keys are image widths, and each value maps a section to its image.
    val seatViewLargeLookup = from.seatviews["2048"]
    val seatViewSmallLookup = from.seatviews["640"]

    // Gathers every section under any width key, then fills both sizes per section. For example,
    // "2048" holding A and B and "640" holding only B give A with a null w640 and B with both. A
    // section present only under some other width still gets an entry, with both sizes null.
    val seatViewSectionLookup = from.seatviews.values
      .flatMap { it.keys }
      .distinct()
      .associateWith { section ->
        SeatViews(
          w2048 = seatViewLargeLookup?.get(section),
          w640 = seatViewSmallLookup?.get(section),
        )
      }

    // Each API filter becomes its pill data; Other yields null and is dropped by mapNotNull, and a
    // null pills list gives an empty list. Price ranges keep separate with-fees and without-fees
    // bounds.
    val pills = from.pills?.mapNotNull { filter ->
      val pillData = when (filter) {
        is ApiPillFilter.WithFees -> PillData.WithFeesOption

        is ApiPillFilter.PriceRange -> PillData.PriceAdjustment(
          withFees = PillData.PriceAdjustment.Range(
            min = filter.metadata.withFees.minValue,
            max = filter.metadata.withFees.maxValue,
          ),
          withoutFees = PillData.PriceAdjustment.Range(
            min = filter.metadata.withoutFees.minValue,
            max = filter.metadata.withoutFees.maxValue,
          )
        )

        is ApiPillFilter.Prompt.Bundle -> PillData.PackageType.Bundle
        is ApiPillFilter.Prompt.Quantity -> PillData.QuantityPrompt
        is ApiPillFilter.Prompt.Vip -> PillData.PackageType.Vip
        is ApiPillFilter.Prime -> PillData.PackageType.Prime

        is ApiPillFilter.ExpectedValueRange -> PillData.ExpectedValueAdjustment(
          min = filter.metadata.minValue,
          max = filter.metadata.maxValue,
        )

        is ApiPillFilter.SpatialCollection -> PillData.Collection(
          collectionId = filter.id,
        )

        is ApiPillFilter.ShowOrHideResale -> PillData.ShowOrHideResale(
          defaultPrimaryOnly = filter.metadata.defaultPrimaryOnly,
        )

        is ApiPillFilter.Accessibility -> PillData.Accessibility
        is ApiPillFilter.AccessCode -> PillData.AccessCode

        // unknown filters will not be shown as pills
        is ApiPillFilter.Other -> null
      }

      pillData?.let {
        Pill(
          display = filter.display,
          id = filter.id,
          iconUrl = filter.iconUrl,
          data = it,
        )
      }
    }.orEmpty()

    // Indexes collection pills by collection id, which is the pill's own id, so listings can
    // resolve their spatial collection ids; a duplicate id keeps the last pill.
    val collections = pills.asSequence()
      .map { it.data }
      .filterIsInstance<PillData.Collection>()
      .associateBy { it.collectionId }

    // All distinct ADA subtypes across listings, in first-seen order.
    val ssa = from.listings
      .flatMap { it.adaSubtypes.orEmpty() }
      .distinct()

    // True when any listing has a limited view, and false for an empty list.
    val limitedView = from.listings.any { it.isLimitedView }

    // Takes the first "is_verified" mark only; if that mark has a null url the result is null even
    // when a later one has a url. Later it is attached only to verified primary listings.
    val verifiedMark = from.marks.firstOrNull { it.mark == "is_verified" }?.url?.let {
      ListingMark(
        url = it
      )
    }

    // Maps each listing against the lookups built above, keeping the input order.
    val listings = from.listings.map { listing ->
      val seatLocation = if (listing.unnormalizedRow.isEmpty()) {
        SeatLocation.Section(
          formattedSectionName = listing.formattedSection ?: listing.normalizedSection,
          normalizedSectionName = listing.normalizedSection,
          unnormalizedSectionName = listing.unnormalizedSection,
        )
      } else {
        SeatLocation.SectionAndRow(
          formattedSectionName = listing.formattedSection ?: listing.normalizedSection,
          normalizedSectionName = listing.normalizedSection,
          unnormalizedSectionName = listing.unnormalizedSection,
          formattedRowName = listing.formattedRow ?: listing.normalizedRow,
          normalizedRowName = listing.normalizedRow,
          unnormalizedRowName = listing.unnormalizedRow,
        )
      }

      // The parsed key may be null; its section later selects the seat views.
      val mapKey = MapKey.fromRawString(listing.mapKey)

      // Null when the listing has no package type; it drives both the deal quality bucket and the
      // listing's price type.
      val listingLookup = listing.toPackage()
      // Seat detail ids without a matching seat detail are skipped. The sort is stable, so details
      // of the same priority keep their id order.
      val offerInfo = listing.seatDetailIds?.asSequence()?.mapNotNull { id ->
        from.seatDetails?.get(id.toString())
      }?.map {
        SeatDetail(
          displayNote = it.displayNote,
          priority = it.priority,
        )
      }?.sortedBy { it.priority }?.toList()

      // Ids without a matching collection pill are dropped, and the set removes repeats.
      val listingCollections = listing.spatialCollectionIds.orEmpty()
        .mapNotNull { p -> collections[p] }
        .toSet()

      // A null or blank date string gives a null date; any other text is parsed by the
      // date-of-birth mapper.
      val inHandDate: Date? = listing.inHandDateString.takeIf {
        it.isNotNullOrBlank()
      }?.let {
        ApiDateOfBirthMapper.toDate(it)
      }

      // Delivery info and market use !!, so a listing whose key is missing from either lookup
      // throws NullPointerException and fails the whole response. Seat features are sorted by
      // label, then detailed text. An unknown return policy id falls back to DontShow here, unlike
      // the response-level policy, which throws. ADA info is set only for non-empty subtypes, and
      // the verified mark only for verified primary listings.
      Listing(
        id = listing.id,
        brokerNotes = listing.brokerNotes,
        fees = listing.fees,
        dealQuality = listing.dealQuality.toDealQuality(listingLookup),
        deliveryInfo = deliveryInfoLookup[listing.deliveryInfoKey]!!,
        mapKey = mapKey,
        market = marketLookup[listing.market]!!,
        galroTroAddedNotes = listing.galroTroAddedNotes,
        eligibleForPromo = listing.isEligibleForPromo,
        isEticket = listing.isEticket,
        quantity = listing.quantity,
        groupKey = listing.groupingKey,
        groupRank = listing.groupRanking,
        seatFeatures = listing.seatFeatureIndices?.mapNotNull { idx ->
          from.seatFeatures?.get(idx)
        }?.sortedWith(
          compareBy<ApiSeatFeature>({ it.label }, { it.detailedDisplay })
        )?.map {
          // Description comes from the detailed display text and the icon from the large icon url.
          SeatFeature(
            label = it.label,
            description = it.detailedDisplay,
            iconUrl = it.largeIconUrl,
          )
        }.orEmpty(),
        seatLocation = seatLocation,
        splits = listing.splits,
        isVerifiedPrimary = listing.isVerifiedPrimary,
        warnings = listing.listingWarnings?.map { warning ->
          ListingWarning.fromApiCode(
            code = warning.code,
            message = warning.message,
          )
        } ?: emptyList(),
        pricing = Pricing(
          displayBasePrice = listing.galroTroDisplayPrice,
          displayAllInPrice = listing.displayPrice,
          displayFees = listing.displayFees,
          basePrice = listing.galroTroBasePrice,
          fees = listing.fees,
          wholesalePrice = listing.wholesalePrice,
          pricePlusFeesAndShipping = listing.priceFees,
          costItemization = listing.createCostItemization(),
        ),
        mark = verifiedMark.takeIf { listing.isVerifiedPrimary },
        priceType = listingLookup,
        adaInfo = listing.adaSubtypes.takeUnless { it.isNullOrEmpty() }?.let { ssas ->
          AdaInfo(ssas, listing.adaDetails)
        },
        seatInfo = listing.seatInfoCaption?.let {
          // Set only when the listing has a caption.
          SeatInfo(seatInfoCaption = it)
        },
        returnPolicy = listing.returnPolicyId
          ?.let { returnPolicyLookup[it] }
          ?: ReturnPolicy.DontShow,
        seatViews = mapKey?.section?.let(seatViewSectionLookup::get),
        isWheelchairAccessible = listing.isWheelchairAccessible,
        obstructedView = listing.isLimitedView.takeIf { it }?.let {
          // Built only when the listing has a limited view; the caption is copied as given.
          LimitedViewInfo(caption = listing.limitedViewCaption)
        },
        seatDetails = offerInfo,
        collections = listingCollections,
        inHandDate = inHandDate,
        seats = listing.seats,
      )
    }

    // Distinct non-null package infos across all mapped listings; equal ones collapse into one
    // entry.
    val priceTypes = listings.mapNotNull { listing -> listing.priceType }.toSet()
    val isDealQuality = from.isDealQuality
    val primaryLink = from.primaryLink
    // A null list becomes empty.
    val mobileCheckouts = from.mobileCheckouts.orEmpty()
    val isPromoCodesEnabled = from.isPromoCodesEnabled
    val availability = from.availability
    val isBestSeatSortEnabled = from.isBestSeatSortEnabled
    // Keys pass through the shared code table, so unknown codes become NONE. If two keys both land
    // on NONE, such as 7 and 12, mapKeys keeps the later entry's label.
    val bucketLabels = from.bucketLabels.mapKeys { (key, _) -> dealQualityBucketLongToDealQualityBucket(key.toLong()) }
    val experiments = from.experiments.map { it.toExperiment() }
    // Both the row and the section map formats are required; a missing one throws
    // IllegalArgumentException.
    val rowMapUri = requireNotNull(from.staticMapUriFormats["row"]) {
      "Row map URI must not be null"
    }

    val sectionMapUri = requireNotNull(from.staticMapUriFormats["section"]) {
      "Section map URI must not be null"
    }
    val primaryListingFilterConfig = from.primaryListingFilter
    val affirmEligibility = from.affirmEligibility
    val shouldRedirectToMobileWeb = from.shouldRedirectToMobileWeb

    // Arguments are positional, so their order must follow the ListingsResponse constructor.
    // sectionMapUri comes before rowMapUri, and swapping values of the same type would still
    // compile.
    return ListingsResponse(
      affirmEligibility,
      listings,
      isDealQuality,
      primaryLink,
      mobileCheckouts,
      isPromoCodesEnabled,
      availability,
      isBestSeatSortEnabled,
      bucketLabels,
      experiments,
      returnPolicy,
      ssa,
      limitedView,
      pills,
      priceTypes,
      primaryListingFilterConfig,
      sectionMapUri,
      rowMapUri,
      shouldRedirectToMobileWeb,
    )
  }
}
