/*
 * Holds the starting options for the auth flow: three optional tracking origins, a message, error
 * and login-only flags, and a prefilled email. It writes its Parcelable form by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order, or
 * values land in the wrong fields.
 */
package com.galrotro.android.auth.presentation

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin
import com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin
import com.galrotro.java.tracker.TsmEnumUserRegisterUiOrigin

public data class AuthSeed(
    val tsmEnumUserLoginSplashUiOrigin: TsmEnumUserLoginSplashUiOrigin? = null,
    val tsmEnumUserLoginUiOrigin: TsmEnumUserLoginUiOrigin? = null,
    val tsmEnumUserRegisterUiOrigin: TsmEnumUserRegisterUiOrigin? = null,
    val message: String? = null,
    val showError: Boolean = false,
    val loginOnly: Boolean = false,
    val prefillEmail: String? = null,
) : Parcelable {
    public class Creator : Parcelable.Creator<AuthSeed> {
        public override fun createFromParcel(parcel: Parcel): AuthSeed {
            // Constructor arguments are positional, so each read must line up with its write in
            // writeToParcel: the three origins come first, then message, the two flags and
            // prefillEmail.
            return AuthSeed(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TsmEnumUserLoginSplashUiOrigin.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TsmEnumUserLoginUiOrigin.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TsmEnumUserRegisterUiOrigin.valueOf(parcel.readString()!!)
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        public override fun newArray(size: Int): Array<AuthSeed?> {
            return Array(size) { null }
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AuthSeed> = Creator()
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Each nullable origin is written as a presence int followed by its name only when
            // present; for example, a null splash origin writes just 0.
            if (tsmEnumUserLoginSplashUiOrigin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(tsmEnumUserLoginSplashUiOrigin.name)
            }

            if (tsmEnumUserLoginUiOrigin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(tsmEnumUserLoginUiOrigin.name)
            }

            if (tsmEnumUserRegisterUiOrigin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(tsmEnumUserRegisterUiOrigin.name)
            }

            // writeString accepts null, so message and prefillEmail need no presence marker.
            writeString(message)
            writeInt(if (showError) 1 else 0)
            writeInt(if (loginOnly) 1 else 0)
            writeString(prefillEmail)
        }
    }
}
