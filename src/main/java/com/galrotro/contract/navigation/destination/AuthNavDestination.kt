/*
 * AuthNavDestination wraps Args, a Parcelable bundle of optional tracking origins, flags, an email
 * address and two ProtectedString values for the auth flow. writeToParcel and
 * Creator.createFromParcel form one format and must stay in lockstep: each field is written and
 * read in the same order, with no tags to resync on. Enums travel as their name strings and are
 * rebuilt with valueOf. Nullable strings rely on writeString's own null handling, and
 * ProtectedString values are delegated to writeParcelable.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.java.tracker.TsmEnumUserAuthUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSmartlockUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin

data class AuthNavDestination(
    val args: Args
) : AppDestination {

    /**
     * Every field defaults to null so callers set only what applies, and the parcel round-trip
     * keeps null distinct from false for the two Boolean flags.
     */
    data class Args(
        val tsmEnumUserLoginUiOrigin: TsmEnumUserLoginUiOrigin? = null,
        val tsmEnumUserAuthUiOrigin: TsmEnumUserAuthUiOrigin? = null,
        val tsmEnumUserLoginSplashUiOrigin: TsmEnumUserLoginSplashUiOrigin? = null,
        val tsmEnumUserRegisterUiOrigin: TsmEnumUserRegisterUiOrigin? = null,
        val tsmEnumUserLoginSmartlockUiOrigin: TsmEnumUserLoginSmartlockUiOrigin? = null,
        val message: String? = null,
        val loginOnly: Boolean? = null,
        val deferConnect: Boolean? = null,
        val emailAddress: String? = null,
        val legacyMagicLinkServerToken: ProtectedString? = null,
        val changePasswordRecoveryCode: ProtectedString? = null

    ) : Parcelable {
        /**
         * Returns 0 because no field carries a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Nullable enums and booleans are written with a leading presence flag (0 = null, 1 = value follows).
        override fun writeToParcel(out: Parcel, flags: Int) {

            if (tsmEnumUserLoginUiOrigin == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Because the name is stored, renaming an enum constant makes valueOf throw
                // IllegalArgumentException when reading a parcel written with the old name.
                out.writeString(tsmEnumUserLoginUiOrigin.name)
            }

            if (tsmEnumUserAuthUiOrigin == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(tsmEnumUserAuthUiOrigin.name)
            }

            if (tsmEnumUserLoginSplashUiOrigin == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(tsmEnumUserLoginSplashUiOrigin.name)
            }

            if (tsmEnumUserRegisterUiOrigin == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(tsmEnumUserRegisterUiOrigin.name)
            }

            if (tsmEnumUserLoginSmartlockUiOrigin == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(tsmEnumUserLoginSmartlockUiOrigin.name)
            }

            // No presence flag is needed here, since writeString records null itself and
            // readString returns it.
            out.writeString(message)

            if (loginOnly == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Example: loginOnly = false writes 1 then 0, and null writes a single 0. On
                // reading, 1 triggers a second read, and 0 != 0 gives false.
                out.writeInt(if (loginOnly) 1 else 0)
            }

            if (deferConnect == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (deferConnect) 1 else 0)
            }

            out.writeString(emailAddress)

            // ProtectedString must itself be Parcelable, and its class is resolved on read through
            // Args' class loader.
            out.writeParcelable(legacyMagicLinkServerToken, flags)

            out.writeParcelable(changePasswordRecoveryCode, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = Creator()
        }

        class Creator : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args {
                // Arguments are positional and must match both the constructor order and the write
                // order. Adding a field means inserting it at the same position in all three
                // places.
                return Args(
                    if (parcel.readInt() == 0) null else TsmEnumUserLoginUiOrigin.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else TsmEnumUserAuthUiOrigin.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else TsmEnumUserLoginSplashUiOrigin.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else TsmEnumUserRegisterUiOrigin.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else TsmEnumUserLoginSmartlockUiOrigin.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readParcelable(Args::class.java.classLoader),
                    parcel.readParcelable(Args::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<Args?> {
                return arrayOfNulls(size)
            }
        }
    }
}
