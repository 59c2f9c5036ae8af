/*
 * Carries an assistant's name string id and an optional welcome-message string id, and implements
 * Parcelable by hand. writeToParcel and the nested creator must agree on field order and on the
 * null flag, or reading back a parcel shifts every later value.
 */
package com.example.talk_with_ai.utils

import android.os.Parcel
import android.os.Parcelable

data class BaseAssistantInfo(val assistantName: Int, val welcomingMessage: Int? = null) :
    Parcelable {

    /** The assistant name's string id under its other name. */
    val nameRes: Int get() = assistantName

    companion object {

        /** Builds the info from the name and welcome string ids. */
        operator fun invoke(nameResId: Int, welcomingMsgResId: Int? = null): BaseAssistantInfo =
            BaseAssistantInfo(nameResId, welcomingMsgResId)

        /**
         * JvmField turns CREATOR into a static field, which is where the Android Parcelable
         * machinery looks for it by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BaseAssistantInfo> = BaseAssistantInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is the name, then 1 or 0 to mark whether a welcome id follows. For example, (5,
     * null) writes 5, 0, while (5, 9) writes 5, 1, 9.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(assistantName)
        dest.writeInt(if (welcomingMessage == null) 0 else 1)
        if (welcomingMessage != null) dest.writeInt(welcomingMessage)
    }

    class BaseAssistantInfoCreator : Parcelable.Creator<BaseAssistantInfo> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order, and a flag
         * of 0 restores null without reading a third int.
         */
        override fun createFromParcel(parcel: Parcel): BaseAssistantInfo {
            return BaseAssistantInfo(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BaseAssistantInfo?> {
            return arrayOfNulls(size)
        }
    }

}
