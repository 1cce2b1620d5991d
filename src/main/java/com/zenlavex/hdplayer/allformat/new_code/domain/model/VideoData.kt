/*
 * Describes one video, with a default for every field, and passes it between components as a
 * Parcelable that writes and reads its eleven fields by hand in a fixed order. Derived properties
 * take the file name and extension from path.
 */
package com.zenlavex.hdplayer.allformat.new_code.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.File

/**
 * One MediaStore video row. VideoData() with its empty path is the ad placeholder of the lists.
 */
data class VideoData(
    val path: String = "",
    val bucketId: Long = -1L,
    val bucketName: String = "",
    val name: String = "",
    val date: Long = 0L,
    val type: String = "",
    val size: Long = 0L,
    val duration: Long = 0L,
    val width: Int = 0,
    val height: Int = 0,
    val isFavorite: Boolean = false
) : Parcelable {
    val isAdItem: Boolean get() = path.isEmpty()
    /**
     * Uses the last path segment, cut at its last dot. For example, "/storage/clip.final.mp4"
     * gives "clip.final", and extension gives ".mp4".
     */
    val fileNameWithoutExtension: String get() = File(path).nameWithoutExtension
    /** The extension with its dot, "" when the file has none. */
    val extension: String get() = File(path).extension.let { if (it.isEmpty()) "" else ".$it" }

    override fun describeContents() = 0

    /**
     * The write order must exactly match the argument order in createFromParcel, so adding a field
     * means changing both. isFavorite is written as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path); dest.writeLong(bucketId); dest.writeString(bucketName)
        dest.writeString(name); dest.writeLong(date); dest.writeString(type); dest.writeLong(size)
        dest.writeLong(duration); dest.writeInt(width); dest.writeInt(height)
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoData> {
            // The !! calls hold because writeToParcel only writes non-null strings. A parcel built
            // elsewhere with a null string throws NullPointerException here.
            override fun createFromParcel(p: Parcel) = VideoData(
                p.readString()!!, p.readLong(), p.readString()!!, p.readString()!!, p.readLong(),
                p.readString()!!, p.readLong(), p.readLong(), p.readInt(), p.readInt(), p.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<VideoData>(size)
        }
    }
}
