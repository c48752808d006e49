package com.galrotro.barcode

import com.galrotro.android.ClientId
import com.galrotro.base64.base64encode
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicket
import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator
import java.util.concurrent.TimeUnit

class BarcodeGenerator(
    val barcode: EventTicket.Barcode,
    private val allowRotation: Boolean,
    private val serverClientDiff: Long,
    private val buildVersion: String,
    private val clientId: ClientId
) {
    fun getBarcodeString(expanded: Boolean): String? {
        // Static barcode types and a missing type render the stored value unchanged.
        return when (barcode.type) {
            BarcodeType.PDF417,
            BarcodeType.QRCODE,
            BarcodeType.SECURE_ENTRY,
            null -> barcode.value
            BarcodeType.ROTATING,
            BarcodeType.ENHANCED_ROTATING,
            BarcodeType.FORTRESS_ROTATING -> getRotatingBarcodeValue(barcode, allowRotation, serverClientDiff, buildVersion, expanded)
        }
    }

    /**
     * @param barcode a barcode object from the technical details of an EventTicket
     * @param allowRotation the value of [EventTicket].allowRotation
     * @return a string used to render the next barcode value
     */
    private fun getRotatingBarcodeValue(
        barcode: EventTicket.Barcode,
        allowRotation: Boolean,
        serverClientDiff: Long,
        buildVersion: String,
        expanded: Boolean
    ): String? {
        // Without rotation permission the static value is used and no OTP secret is needed.
        if (!allowRotation) {
            return barcode.value
        }

        // Shifts the device clock by the server offset so the OTP matches the server's time
        // window.
        val otpServerTime = System.currentTimeMillis() + (serverClientDiff)
        val interval = barcode.refreshInterval?.toLong()
            ?: 30L // Default to 30 seconds if refreshInterval is missing
        val otpSeed = barcode.otpSecret
        // Throws if a rotating barcode arrives without an otpSecret.
        val otpString = generateOtp(interval, otpSeed!!, otpServerTime)

        // Only ENHANCED_ROTATING adds the base64 JSON segment; ROTATING and FORTRESS_ROTATING use
        // value_otp.
        return if (barcode.type == BarcodeType.ENHANCED_ROTATING) {
            val enhancedBarcodeString = generateEnhancedJson(
                clientId = clientId,
                serverRotationTimestamp = barcode.serverRotationTimestamp ?: "",
                serverRotationSignature = barcode.serverRotationSignature,
                buildVersion = buildVersion,
                expanded = expanded
            )
            // Fields are joined with underscores in the order value, OTP, then the encoded JSON.
            barcode.value + "_" + otpString + "_" + enhancedBarcodeString
        } else {
            barcode.value + "_" + otpString
        }
    }

    /**
     * Generates one time password that should be invalidated at end of interval. otpSecret is returned within barcode
     * of [com.galrotro.domain.common.model.tickets.BarcodeType.ROTATING]
     *
     * @param interval in seconds (default = 30 seconds)
     * @param otpSecret a hex encoded secret
     * @return One Time Password valid until end of interval
     */
    @Suppress("MagicNumber")
    private fun generateOtp(interval: Long, otpSecret: String, timestamp: Long): String? {
        // Six-digit TOTP using HMAC-SHA1 with a step in seconds, matching the interval unit above.
        val config = TimeBasedOneTimePasswordConfig(
            codeDigits = 6,
            timeStep = interval,
            timeStepUnit = TimeUnit.SECONDS,
            hmacAlgorithm = HmacAlgorithm.SHA1
        )
        // otpSecret is a hex string that needs to be parsed manually
        val secretMap = otpSecret.chunked(2).map { bs ->
            bs.toInt(16).toByte()
        }
        // Each pair of hex characters becomes one byte, so "0aff" gives two bytes; an odd-length
        // or non-hex secret throws.
        val timeBasedOneTimePasswordGenerator = TimeBasedOneTimePasswordGenerator(
            secret = secretMap.toByteArray(),
            config = config
        )
        // The code changes at each interval boundary of the adjusted timestamp.
        return timeBasedOneTimePasswordGenerator.generate(timestamp)
    }

    /*
        Serializes the clientId, serverRotationTimestamp, serverRotationSignature, buildVersion and scan type
        into a JSON structure. This is then base64 encoded and returned as a String.
     */
    private fun generateEnhancedJson(
        clientId: ClientId,
        serverRotationTimestamp: String,
        serverRotationSignature: String?,
        buildVersion: String,
        expanded: Boolean
    ): String {

        // Marks the scan type as expanded or compact.
        val scanType = if (expanded) "e" else "c"
        // Values are inserted without JSON escaping, and a null signature is written as the text
        // "null".
        val serializedJson = String.format(
            "{\"c\":\"%s\",\"t\":\"%s\",\"s\":\"%s\",\"b\":\"%s\",\"v\":\"%s\"}",
            clientId,
            serverRotationTimestamp,
            serverRotationSignature,
            buildVersion,
            scanType
        )

        // Remove line breaks added by the base64 encoding
        return serializedJson.base64encode().replace("\n", "")
    }
}
