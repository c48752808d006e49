/*
 * Models an error reported by an API, read from JSON by kotlinx.serialization, passed between
 * Android components through a Parcel, or built in code through Builder. The raw category and
 * parameter strings stay private and are exposed only through ApiErrorCategory and
 * ApiErrorParameter lookups, while the three optional messages fall back to message when they are
 * null or empty. writeToParcel and Creator.createFromParcel must use the same field order: one
 * Int, then six nullable strings.
 */
package com.galrotro.domain.common.model.error

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ApiError(
    @JsonNames("status")
    var code: Int = 0,
    var message: String? = null,
    @SerialName("short_message")
    private var shortMessage: String? = null,
    @SerialName("verbose_message")
    private var verboseMessage: String? = null,
    @SerialName("hint_message")
    private var hintMessage: String? = null,
    @SerialName("category")
    private var _category: String? = null,
    @SerialName("parameter")
    private var _parameter: String? = null
) : Parcelable, ApiErrorClass, ApiErrorProvider {

    /**
     * For example, shortMessage "" with message "Timeout" yields "Timeout"; the result is still
     * null when both are null.
     */
    val shortMessageOrMessageIfEmpty: String?
        get() = if (shortMessage.isNullOrEmpty()) message else shortMessage

    val verboseMessageOrMessageIfEmpty: String?
        get() = if (verboseMessage.isNullOrEmpty()) message else verboseMessage

    val hintMessageOrMessageIfEmpty: String?
        get() = if (hintMessage.isNullOrEmpty()) message else hintMessage

    /**
     * Looked up from code on every read, so a later assignment to code changes the result.
     */
    override val errorCode: ErrorCode? get() = ErrorCode.fromCode(code)

    override val parameter: ApiErrorParameter? get() = ApiErrorParameter.fromString(_parameter)

    override val category: ApiErrorCategory? get() = ApiErrorCategory.fromString(_category)

    /**
     * A single ApiError reports a list holding only itself.
     */
    override val errors: List<ApiError>
        get() = listOf(this)

    override fun describeContents(): Int = 0

    /**
     * Creator reads the values back in exactly this order, so swapping two writeString calls would
     * silently swap those fields on the receiving side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(code)
            writeString(message)
            writeString(shortMessage)
            writeString(verboseMessage)
            writeString(hintMessage)
            writeString(_category)
            writeString(_parameter)
        }
    }

    class Builder {
        /**
         * Every setter changes this one instance, and build returns it unchanged, so a setter
         * called after build alters an ApiError already handed out.
         */
        private val apiError: ApiError

        constructor(code: Int, message: String?) {
            apiError = ApiError().apply {
                this.code = code
                this.message = message
            }
        }

        /**
         * Copies each field into a new ApiError, so builder setters leave the passed-in error
         * untouched.
         */
        constructor(apiError: ApiError) {
            this.apiError = ApiError().apply {
                this.code = apiError.code
                this.message = apiError.message
                this.shortMessage = apiError.shortMessage
                this.verboseMessage = apiError.verboseMessage
                this.hintMessage = apiError.hintMessage
                this._category = apiError._category
                this._parameter = apiError._parameter
            }
        }

        constructor(errorCode: ErrorCode, message: String?) {
            apiError = ApiError().apply {
                this.code = errorCode.code
                this.message = message
            }
        }

        fun setShortMessage(shortMessage: String?): Builder = apply {
            apiError.shortMessage = shortMessage
        }

        fun setVerboseMessage(verboseMessage: String?): Builder = apply {
            apiError.verboseMessage = verboseMessage
        }

        fun setHintMessage(hintMessage: String?): Builder = apply {
            apiError.hintMessage = hintMessage
        }

        fun setCategory(category: String?): Builder = apply {
            apiError._category = category
        }

        fun setCategory(apiErrorCategory: ApiErrorCategory): Builder = apply {
            apiError._category = apiErrorCategory.apiValue
        }

        fun setParameter(parameter: String?): Builder = apply {
            apiError._parameter = parameter
        }

        /**
         * A null argument clears the stored parameter, while the ApiErrorCategory overload accepts
         * only non-null values.
         */
        fun setParameter(apiErrorParameter: ApiErrorParameter?): Builder = apply {
            apiError._parameter = apiErrorParameter?.apiValue
        }

        fun build(): ApiError = apiError
    }

    class Creator : Parcelable.Creator<ApiError> {
        override fun createFromParcel(parcel: Parcel): ApiError =
            parcel.run {
                ApiError(
                    code = readInt(),
                    message = readString(),
                    shortMessage = readString(),
                    verboseMessage = readString(),
                    hintMessage = readString(),
                    _category = readString(),
                    _parameter = readString()
                )
            }

        override fun newArray(size: Int): Array<ApiError?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism
         * requires in order to recreate ApiError instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApiError> = Creator()
    }
}
