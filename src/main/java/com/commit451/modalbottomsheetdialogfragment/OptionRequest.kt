package com.commit451.modalbottomsheetdialogfragment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

/**
 * Like an [Option] but without a [android.graphics.drawable.Drawable] icon as
 * that can not be parcelable and thus not passable into the Fragment easily
 */
data class OptionRequest(
    /**
     * Gets the id of this option
     */
    val id: Int,
    /**
     * Gets the title of this menu item
     */
    val title: String,
    /**
     * Gets the icon of this option, if available
     */
    @param:DrawableRes @field:DrawableRes val icon: Int?
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; a null title comes back as an
     * empty string.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: "",
        source.readValue(Int::class.java.classLoader) as Int?
    )

    /**
     * Resolves the icon resource against the context's theme; with no icon the Option gets a null
     * drawable.
     */
    internal fun toOption(context: Context): Option {
        val icon = if (icon != null) {
            ResourcesCompat.getDrawable(context.resources, icon!!, context.theme)
        } else {
            null
        }
        return Option(id, title, icon)
    }

    override fun describeContents() = 0

    /**
     * Field order must match the Parcel constructor; writeValue keeps a null icon distinct from
     * any id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeValue(icon)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OptionRequest> = object : Parcelable.Creator<OptionRequest> {
            override fun createFromParcel(source: Parcel): OptionRequest = OptionRequest(source)
            override fun newArray(size: Int): Array<OptionRequest?> = arrayOfNulls(size)
        }
    }
}
