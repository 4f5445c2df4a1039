/*
 * Wraps an Action and a ResultReceiver so they can cross process boundaries in a Parcel. The
 * action is written as a JSON string through JSONParser, and the receiver is written as a
 * Parcelable. Reading happens in the same order through CREATOR.
 */
package com.brinotia.share.actions

import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import androidx.annotation.Keep
import com.brinotia.share.utils.JSONParser

@Keep
class RemoteAction : Parcelable {

    private var action: Action? = null
    private var resultReceiver: ResultReceiver? = null

    constructor(action: Action, resultReceiver: ResultReceiver) {
        this.action = action
        // Storing a plain copy lets the other process unparcel the receiver without the caller's
        // class.
        this.resultReceiver = toParcelableReceiver(resultReceiver)
    }

    fun getAction(): Action? {
        return action
    }

    fun setAction(action: Action?) {
        this.action = action
    }

    fun getResultReceiver(): ResultReceiver? {
        return resultReceiver
    }

    fun setResultReceiver(resultReceiver: ResultReceiver?) {
        this.resultReceiver = resultReceiver
    }

    private constructor()

    private constructor(parcel: Parcel) : this() {
        // The read order must match writeToParcel: the JSON string first, then the receiver.
        action = JSONParser.deserializer(parcel.readString(), Action::class.java)
        resultReceiver = parcel.readParcelable(ResultReceiver::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(JSONParser.serializerOrNull(action, Action::class.java))
        parcel.writeParcelable(resultReceiver, flags)
    }

    companion object CREATOR : Parcelable.Creator<RemoteAction> {
        override fun createFromParcel(parcel: Parcel): RemoteAction {
            return RemoteAction(parcel)
        }

        override fun newArray(size: Int): Array<RemoteAction?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * A plain ResultReceiver that forwards to the given one across processes: writing it to a parcel
 * and reading it back drops the caller's subclass, which the other side could not load.
 */
private fun toParcelableReceiver(receiver: ResultReceiver): ResultReceiver {
    val parcel = Parcel.obtain()
    // The receiver writes its own contents to a scratch parcel.
    receiver.writeToParcel(parcel, 0)
    // Rewinding to the start is required; otherwise createFromParcel would read from past the
    // written data.
    parcel.setDataPosition(0)
    val plain = ResultReceiver.CREATOR.createFromParcel(parcel)
    // The parcel is recycled only after the read, since the new receiver has already taken what it
    // needs.
    parcel.recycle()
    return plain
}
