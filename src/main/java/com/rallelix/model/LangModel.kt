/*
 * Holds one language's abbreviation, display title and flag drawable id, and makes it Parcelable
 * so it can be passed between Android components.
 */
package com.rallelix.model

import android.os.Parcel
import android.os.Parcelable

data class LangModel(
    val abbreviation: String,
    val title: String,
    val flag: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in that
     * same order; a null string read there throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(abbreviation)
        dest.writeString(title)
        dest.writeInt(flag)
    }

    companion object CREATOR : Parcelable.Creator<LangModel> {
        override fun createFromParcel(parcel: Parcel): LangModel {
            return LangModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LangModel?> {
            return arrayOfNulls(size)
        }
    }
}
