/*
 * Describes a country's billing-info form as a list of fields, where each field is either free
 * text or a choice among options, with optional regex validators. The data is decoded from JSON by
 * kotlinx.serialization, and each class also implements Parcelable by hand. Every writeToParcel
 * writes its values in the same order that the matching CREATOR reads them back, and nested types
 * hand the same parcel to their own writer or CREATOR. Enums are stored by constant name and
 * restored with enumValueOf. Nullable lists are preceded by a presence flag.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

/**
 * Neither property has a default, so JSON decoding fails if country or fields is missing.
 */
@Serializable
data class BillingInfoResponse(
    @JvmField
    val country: String,
    @JvmField
    val fields: List<BillingInfoField>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingInfoResponse> = object : Parcelable.Creator<BillingInfoResponse> {
            override fun createFromParcel(parcel: Parcel): BillingInfoResponse {
                // Reads the country, then the item count, then that many fields, in the order
                // writeToParcel uses. For example, a parcel holding "US", 2 and two field records
                // yields a two-item list. The !! throws NullPointerException if the string slot
                // holds null.
                return BillingInfoResponse(
                    country = parcel.readString()!!,
                    fields = List(parcel.readInt()) { BillingInfoField.CREATOR.createFromParcel(parcel) }
                )
            }
            // Gives the platform a null-filled array of the requested size for batches of this
            // type.
            override fun newArray(size: Int): Array<BillingInfoResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * options and validators default to null, so JSON without those keys still decodes and
         * leaves them null.
         */
        @Serializable
        data class BillingInfoField(
            @JvmField
            val required: Boolean,
            @JvmField
            val name: String,
            @JvmField
            val label: String,
            @JvmField
            val type: BillingInfoFieldType,
            @JvmField
            val options: List<BillingInfoFieldOption>? = null,
            @JvmField
            val validators: List<BillingInfoFieldValidator>? = null,
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BillingInfoField> = object : Parcelable.Creator<BillingInfoField> {
                    override fun createFromParcel(parcel: Parcel): BillingInfoField {
                        // The read order must match the write order in writeToParcel below.
                        // Swapping any two steps shifts every later read onto the wrong slot.
                        return BillingInfoField(
                            required = parcel.readInt() != 0,
                            name = parcel.readString()!!,
                            label = parcel.readString()!!,
                            type = enumValueOf<BillingInfoFieldType>(parcel.readString()!!),
                            options = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                                BillingInfoFieldOption.CREATOR.createFromParcel(parcel)
                            },
                            validators = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                                BillingInfoFieldValidator.CREATOR.createFromParcel(parcel)
                            },
                        )
                    }

                    override fun newArray(size: Int): Array<BillingInfoField?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * JSON uses the lowercase serial names, while the parcel stores OPTIONS or TEXT.
                 * Any other JSON string fails decoding.
                 */
                @Serializable
                enum class BillingInfoFieldType {
                    @SerialName("options") OPTIONS,
                    @SerialName("text") TEXT,
                }

                /**
                 * All three strings are required in JSON, and shortLabel comes from the key
                 * short_label.
                 */
                @Serializable
                data class BillingInfoFieldOption(
                    @JvmField
                    val value: String,
                    @JvmField
                    val label: String,
                    @SerialName("short_label")
                    @JvmField
                    val shortLabel: String,
                ) : Parcelable {
                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<BillingInfoFieldOption> = object : Parcelable.Creator<BillingInfoFieldOption> {
                            // Reads value, label and shortLabel in the order they are written
                            // below.
                            override fun createFromParcel(parcel: Parcel): BillingInfoFieldOption {
                                return BillingInfoFieldOption(
                                    value = parcel.readString()!!,
                                    label = parcel.readString()!!,
                                    shortLabel = parcel.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<BillingInfoFieldOption?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    /**
                     * Returning 0 reports that no file descriptors are contained in the parcel.
                     */
                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Writes three strings, so an option takes up exactly three string slots in
                     * the surrounding field record.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        with(parcel) {
                            writeString(value)
                            writeString(label)
                            writeString(shortLabel)
                        }
                    }
                }

                /**
                 * The JSON key error_message maps to errorMessage, and all three properties are
                 * required.
                 */
                @Serializable
                data class BillingInfoFieldValidator(
                    val type: BillingInfoFieldValidatorType,
                    val data: BillingInfoFieldValidatorData,
                    @SerialName("error_message")
                    val errorMessage: String,
                ) : Parcelable {
                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<BillingInfoFieldValidator> = object : Parcelable.Creator<BillingInfoFieldValidator> {
                            // Reads the type name, then lets the data CREATOR consume its single
                            // string, then reads the error message. This mirrors writeToParcel
                            // below.
                            override fun createFromParcel(parcel: Parcel): BillingInfoFieldValidator {
                                return BillingInfoFieldValidator(
                                    type = enumValueOf(parcel.readString()!!),
                                    data = BillingInfoFieldValidatorData.CREATOR.createFromParcel(parcel),
                                    errorMessage = parcel.readString()!!,
                                )
                            }

                            override fun newArray(size: Int): Array<BillingInfoFieldValidator?> {
                                return arrayOfNulls(size)
                            }
                        }

                        @Serializable
                        enum class BillingInfoFieldValidatorType {
                            /**
                             * Only REGEXP exists, so JSON must carry "regexp" here, and the parcel
                             * carries "REGEXP".
                             */
                            @SerialName("regexp") REGEXP,
                        }

                        /**
                         * Holds one required string read from the JSON key java.
                         */
                        @Serializable
                        data class BillingInfoFieldValidatorData(
                            val java: String,
                        ) : Parcelable {
                            companion object {
                                @JvmField
                                val CREATOR: Parcelable.Creator<BillingInfoFieldValidatorData> = object : Parcelable.Creator<BillingInfoFieldValidatorData> {
                                    // Consumes exactly the one string that writeToParcel writes.
                                    override fun createFromParcel(parcel: Parcel): BillingInfoFieldValidatorData {
                                        return BillingInfoFieldValidatorData(
                                            java = parcel.readString()!!,
                                        )
                                    }

                                    override fun newArray(size: Int): Array<BillingInfoFieldValidatorData?> {
                                        return arrayOfNulls(size)
                                    }
                                }
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                // Writing a single string keeps the validator's parcel layout as
                                // type name, this string, error message.
                                parcel.writeString(java)
                            }
                        }
                    }

                    /**
                     * Returning 0 reports that no file descriptors are contained in the parcel.
                     */
                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        with(parcel) {
                            writeString(type.name)
                            // data is written inline with no presence flag because the property is
                            // non-null, and the reader calls its CREATOR directly.
                            data.writeToParcel(this, flags)
                            writeString(errorMessage)
                        }
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    // The Boolean is stored as an int, and the reader treats any non-zero value as
                    // true.
                    writeInt(if (required) 1 else 0)
                    writeString(name)
                    writeString(label)
                    // Writes the constant name rather than the serial name, because the reader
                    // restores it with enumValueOf.
                    writeString(type.name)
                    // A leading 0 marks a null list, 1 a present one followed by its size and items
                    if (options == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // The size follows the flag so the reader's List call knows how many
                        // option records to consume.
                        writeInt(options.size)
                        for (option in options) {
                            option.writeToParcel(this, flags)
                        }
                    }
                    // Validators use the same flag, size and items scheme, written after all
                    // options.
                    if (validators == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(validators.size)
                        for (validator in validators) {
                            validator.writeToParcel(this, flags)
                        }
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * fields is non-null, so it gets no presence flag. An empty list writes size 0, and the reader
     * rebuilds it as an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(country)
            writeInt(fields.size)
            for (field in fields) {
                field.writeToParcel(this, flags)
            }
        }
    }
}
