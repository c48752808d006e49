/*
 * Declares a navigation contract with three `navigate` overloads that target an action id, a
 * deep-link `Uri` or a destination id with an optional `Bundle`, each taking an `Options` value.
 * `Options` carries a launch mode, an optional `PopUpTo` and a transition spec, all of them
 * `Parcelable` so they can travel in a `Parcel` or `Bundle`. Each type's `writeToParcel` and its
 * creator must write and read the same fields in the same order, or every later read in the parcel
 * is misaligned.
 */
package com.galrotro.contract.navigation

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * An abstraction layer for [NavController][androidx.navigation.NavController].
 */
interface NavControllerAbstraction {
    /**
     * The default `Options()` means Standard launch, no pop-up step and the Default transition, so
     * callers pass options only to change one of these.
     */
    fun navigate(
        actionId: Int,
        options: Options = Options(),
    )

    fun navigate(
        deepLinkUri: Uri,
        options: Options = Options(),
    )

    /**
     * `args` defaults to null, so a caller can navigate to a destination id without building an
     * empty `Bundle`.
     */
    fun navigate(
        resId: Int,
        args: Bundle? = null,
        options: Options = Options(),
    )

    /**
     * A pop-up target is named either by a numeric id or by a route string; the sealed hierarchy
     * forces readers to handle both cases.
     */
    sealed class PopUpToTarget : Parcelable {
        data class ResId(val resId: Int) : PopUpToTarget() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                out.writeInt(resId)
            }

            /**
             * Naming the companion `CREATOR` gives the JVM a static field of that name, which
             * `Parcel.readParcelable` looks up by reflection on the class written before the
             * payload.
             */
            companion object CREATOR : Parcelable.Creator<ResId> {
                override fun createFromParcel(parcel: Parcel): ResId =
                    ResId(parcel.readInt())

                override fun newArray(size: Int): Array<ResId?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Route(val route: String) : PopUpToTarget() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                out.writeString(route)
            }

            companion object CREATOR : Parcelable.Creator<Route> {
                /**
                 * `writeToParcel` stores the non-null `route`, so `readString` yields a string
                 * here, and `!!` narrows it to the non-null type the constructor needs.
                 */
                override fun createFromParcel(parcel: Parcel): Route =
                    Route(parcel.readString()!!)

                override fun newArray(size: Int): Array<Route?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Both launch modes are singletons, so each one's parcel payload is only a placeholder int;
     * identity comes from the class name that `writeParcelable` records.
     */
    sealed class LaunchMode : Parcelable {
        object Standard : LaunchMode() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                // The placeholder is still written so that the matching `readInt` in the creator
                // has something to consume, keeping the parcel position in step.
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<Standard> {
                override fun createFromParcel(parcel: Parcel): Standard {
                    // The value is read and discarded only to advance past the placeholder int;
                    // the singleton itself is returned.
                    parcel.readInt()
                    return Standard
                }

                override fun newArray(size: Int): Array<Standard?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Standard> = Creator()
        }

        object SingleTop : LaunchMode() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<SingleTop> {
                override fun createFromParcel(parcel: Parcel): SingleTop {
                    parcel.readInt()
                    return SingleTop
                }

                override fun newArray(size: Int): Array<SingleTop?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<SingleTop> = Creator()
        }
    }

    /**
     * These transition specs follow the same singleton-with-placeholder encoding as `LaunchMode`.
     */
    sealed class ActivityTransitionSpec : Parcelable {
        object Default : ActivityTransitionSpec() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<Default> {
                override fun createFromParcel(parcel: Parcel): Default {
                    parcel.readInt()
                    return Default
                }

                override fun newArray(size: Int): Array<Default?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Default> = Creator()
        }

        object None : ActivityTransitionSpec() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(
                out: Parcel,
                flags: Int,
            ) {
                out.writeInt(1)
            }

            class Creator : Parcelable.Creator<None> {
                override fun createFromParcel(parcel: Parcel): None {
                    parcel.readInt()
                    return None
                }

                override fun newArray(size: Int): Array<None?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<None> = Creator()
        }
    }

    /**
     * `PopUpTo` carries its own `launchMode`, independent of the one in `Options`.
     */
    data class PopUpTo(
        val target: PopUpToTarget,
        val inclusive: Boolean = false,
        val launchMode: LaunchMode = LaunchMode.Standard,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            // `writeParcelable` writes the subclass name before the payload, so `ResId` and
            // `Route` can share one slot and still be told apart when read.
            out.writeParcelable(target, flags)
            // Parcels have no boolean slot here, so `inclusive` is stored as 1 or 0 and read back
            // as "not 0".
            out.writeInt(if (inclusive) 1 else 0)
            out.writeParcelable(launchMode, flags)
        }

        companion object CREATOR : Parcelable.Creator<PopUpTo> {
            /**
             * Fields are read in write order: target, inclusive flag, launch mode; this class's
             * loader is passed so the nested subclasses resolve.
             */
            override fun createFromParcel(parcel: Parcel): PopUpTo =
                PopUpTo(
                    parcel.readParcelable(PopUpTo::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable(PopUpTo::class.java.classLoader)!!,
                )

            override fun newArray(size: Int): Array<PopUpTo?> = arrayOfNulls(size)
        }
    }

    data class Options(
        val launchMode: LaunchMode = LaunchMode.Standard,
        val popUpTo: PopUpTo? = null,
        val activityTransitionSpec: ActivityTransitionSpec = ActivityTransitionSpec.Default,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int,
        ) {
            out.writeParcelable(launchMode, flags)
            // A presence flag precedes the optional `popUpTo`: for example `Options()` writes
            // Standard, then 0, then Default, and reading 0 restores null.
            if (popUpTo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // `popUpTo` is written inline without a class name, so the reader must call
                // `PopUpTo.createFromParcel` directly rather than `readParcelable`.
                popUpTo.writeToParcel(out, flags)
            }
            out.writeParcelable(activityTransitionSpec, flags)
        }

        companion object CREATOR : Parcelable.Creator<Options> {
            override fun createFromParcel(parcel: Parcel): Options =
                Options(
                    parcel.readParcelable(Options::class.java.classLoader)!!,
                    if (parcel.readInt() ==
                        0
                    ) {
                        null
                    } else {
                        // This direct call mirrors the inline write above and consumes exactly the
                        // fields that `PopUpTo.writeToParcel` wrote.
                        PopUpTo.createFromParcel(parcel)
                    },
                    parcel.readParcelable(Options::class.java.classLoader)!!,
                )

            override fun newArray(size: Int): Array<Options?> = arrayOfNulls(size)
        }
    }
}
