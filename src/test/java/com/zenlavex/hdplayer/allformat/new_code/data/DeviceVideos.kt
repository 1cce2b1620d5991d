package com.zenlavex.hdplayer.allformat.new_code.data

import android.os.Environment
import android.provider.MediaStore
import com.android.providers.media.MediaProvider
import org.robolectric.Robolectric
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File

/** Installs the media store stand-in, as the device has one. */
fun installMediaStore(): MediaProvider = Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)

/** Puts a small real MP4 file on the emulated storage, modified [modifiedSeconds] after the epoch. */
fun putVideo(folder: String, name: String, durationMs: Int, width: Int, height: Int, padding: Int, modifiedSeconds: Long): File =
    putVideo(folder, name, mp4(durationMs, width, height, padding), modifiedSeconds)

/** Puts a video file holding [bytes] on the emulated storage, modified [modifiedSeconds] after the epoch. */
fun putVideo(folder: String, name: String, bytes: ByteArray, modifiedSeconds: Long): File =
    File(Environment.getExternalStorageDirectory(), "$folder/$name").apply {
        parentFile!!.mkdirs()
        writeBytes(bytes)
        setLastModified(modifiedSeconds * 1000)
    }

/** ftyp, moov (mvhd with a 1 kHz timescale, one trak with its tkhd) and mdat boxes. */
fun mp4(durationMs: Int, width: Int, height: Int, padding: Int): ByteArray {
    fun box(type: String, body: ByteArray) = ByteArrayOutputStream().also {
        DataOutputStream(it).apply { writeInt(body.size + 8); writeBytes(type); write(body) }
    }.toByteArray()
    fun fields(write: DataOutputStream.() -> Unit) = ByteArrayOutputStream().also { write(DataOutputStream(it)) }.toByteArray()
    val mvhd = box("mvhd", fields { writeInt(0); writeInt(0); writeInt(0); writeInt(1000); writeInt(durationMs); write(ByteArray(80)) })
    val tkhd = box("tkhd", fields {
        writeInt(3); write(ByteArray(16)); writeInt(durationMs); write(ByteArray(52)); writeInt(width shl 16); writeInt(height shl 16)
    })
    return box("ftyp", "isom\u0000\u0000\u0002\u0000isommp41".toByteArray(Charsets.ISO_8859_1)) +
        box("moov", mvhd + box("trak", tkhd)) + box("mdat", ByteArray(padding))
}
