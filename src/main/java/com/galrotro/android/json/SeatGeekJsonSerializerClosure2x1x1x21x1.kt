/*
 * Each call, whatever String? it receives, returns the serializer of Acknowledgement.Unknown as a
 * DeserializationStrategy for Acknowledgement.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x21x1 :
    (String?) -> DeserializationStrategy<Acknowledgement> by { Acknowledgement.Unknown.serializer() }
