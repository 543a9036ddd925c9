/*
 * Holds one song's metadata in public mutable fields, with only the id required and every other
 * field defaulted. It implements Serializable, and a protected constructor rebuilds a song from a
 * Parcel. That constructor reads strings, a string list, a long and an int, and it puts in an
 * empty list when the parcel gives no stream list.
 */
package com.obronia.cineflix.Model

import android.os.Parcel
import java.io.Serializable

open class Song(
    @JvmField var id: String?,
    @JvmField var title: String? = null,
    @JvmField var dateAdded: String? = null,
    @JvmField var highQImage: String? = null,
    @JvmField var album: String? = null,
    @JvmField var streamList: List<String> = ArrayList(),
    @JvmField var duration: Long = 0,
    @JvmField var primaryArtists: String? = null,
    @JvmField var language: String? = null,
    @JvmField var albumId: String? = null,
    @JvmField var year: Int = 0
) : Serializable {
    /** Reads the fields in the order they are declared; Queue restores a song this way. */
    protected constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.createStringArrayList() ?: ArrayList(), parcel.readLong(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt()
    )

    /**
     * Five consecutive ints, 0 through 4, declared as var, so any code can reassign them for every
     * caller at once.
     */
    companion object {
        @JvmField var KEY_STREAM_12KBPS = 0
        @JvmField var KEY_STREAM_48KBPS = 1
        @JvmField var KEY_STREAM_96KBPS = 2
        @JvmField var KEY_STREAM_160KBPS = 3
        @JvmField var KEY_STREAM_320KBPS = 4
    }
}
