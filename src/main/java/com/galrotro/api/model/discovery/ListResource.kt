/*
 * Holds a resource path and its arguments so they can be encoded as JSON with
 * kotlinx.serialization and passed as an Android Parcelable. The parcel holds the path string,
 * then a 0/1 flag, then the arguments' own parcel data if the flag is 1.
 */
package com.galrotro.api.model.discovery

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListResource(
  @SerialName("resource_path") @JvmField var resourcePath: String? = null,
  @JvmField var arguments: ListResourceArguments? = ListResourceArguments(),
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ListResource> = object : Parcelable.Creator<ListResource> {
      // Reads fields in exactly the order writeToParcel writes them; a 0 flag restores null
      // arguments.
      override fun createFromParcel(source: Parcel): ListResource = ListResource(
        resourcePath = source.readString(),
        arguments = if (source.readInt() == 0) null else ListResourceArguments.CREATOR.createFromParcel(source)
      )

      override fun newArray(size: Int): Array<ListResource?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(resourcePath)
    // The local copy lets the mutable property be smart-cast to non-null.
    val arguments = this.arguments
    if (arguments == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        arguments.writeToParcel(dest, flags)
    }
  }
}
