// Stand-in for the device's media store (the system's MediaProvider, authority "media"), which
// Robolectric lacks; the launcher and the tests install it. Like the system's scanner it indexes
// the video and image files on the external storage, taking each file's size, dates, MIME type,
// duration and resolution from the file itself (ISO media boxes ftyp, mvhd and tkhd; PNG and JPEG
// signatures), and keeps the index in step with the storage before each query. It answers queries
// with their projection, selection and sort order, renames a file when its display name is
// updated, deletes rows with their files, and notifies observers of the collections. As on Android
// 11+, a row of a file the app doesn't own may be changed only after the user has approved a write
// request: MediaStore.createWriteRequest/createDeleteRequest get a PendingIntent here, and
// answer() does what the system does with the user's answer.
package com.android.providers.media

import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

class MediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private val writableIds = mutableSetOf<Long>()
    private var request: Pair<String, List<Uri>>? = null

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, media_type INTEGER, " +
                "bucket_id INTEGER, bucket_display_name TEXT, _display_name TEXT, date_added INTEGER, " +
                "date_modified INTEGER, mime_type TEXT, _size INTEGER, duration INTEGER, width INTEGER, height INTEGER)"
        )
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        scan()
        val (where, args) = where(uri, selection, selectionArgs)
        return db.query("files", projection, where, args, null, null, sortOrder)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val changes = ContentValues(values ?: return 0)
        val count = rows(uri, selection, selectionArgs).sumOf { (id, path) ->
            checkWritable(id)
            changes.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)?.let { name ->
                val target = File(File(path).parentFile, name)
                if (target.exists() || !File(path).renameTo(target)) return@sumOf 0
                changes.put(MediaStore.MediaColumns.DATA, target.path)
            }
            db.update("files", changes, "_id = ?", arrayOf(id.toString()))
        }
        if (count > 0) notifyChange()
        return count
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val count = rows(uri, selection, selectionArgs).sumOf { (id, path) ->
            checkWritable(id)
            File(path).delete()
            db.delete("files", "_id = ?", arrayOf(id.toString()))
        }
        if (count > 0) notifyChange()
        return count
    }

    override fun getType(uri: Uri): String? {
        val (where, args) = where(uri, null, null)
        return db.query("files", arrayOf(FileColumns.MIME_TYPE), where, args, null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("insert")

    /** MediaStore.createDeleteRequest and createWriteRequest come here for the PendingIntent that asks the user. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != MediaStore.CREATE_DELETE_REQUEST_CALL && method != MediaStore.CREATE_WRITE_REQUEST_CALL) return null
        val clip = extras?.getParcelable(MediaStore.EXTRA_CLIP_DATA, ClipData::class.java) ?: return null
        return Bundle().apply { putParcelable(MediaStore.EXTRA_RESULT, request(method, List(clip.itemCount) { clip.getItemAt(it).uri })) }
    }

    /**
     * The user's answer to the last delete or write request. On approval the system deletes the
     * files and their rows, or lets the app change them. Returns whether the request was approved.
     */
    fun answer(approve: Boolean): Boolean {
        val (method, uris) = request ?: return false
        request = null
        if (!approve) return false
        val ids = uris.map { ContentUris.parseId(it) }
        writableIds += ids
        if (method == MediaStore.CREATE_DELETE_REQUEST_CALL) ids.forEach { delete(ContentUris.withAppendedId(FILES, it), null, null) }
        return true
    }

    /** Brings the index in step with the storage, as the system's scanner does on each change of a file. */
    fun scan() {
        val indexed = HashMap<String, Pair<Long, Long>>()
        db.query("files", arrayOf("_data", "date_modified", "_size"), null, null, null, null, null).use {
            while (it.moveToNext()) indexed[it.getString(0)] = it.getLong(1) to it.getLong(2)
        }
        var changed = false
        val found = Environment.getExternalStorageDirectory().walk().filter { it.isFile }.mapNotNull { file ->
            val stamp = file.lastModified() / 1000 to file.length()
            if (indexed[file.path] != stamp) probe(file)?.let { values ->
                changed = true
                if (file.path in indexed) db.update("files", values, "_data = ?", arrayOf(file.path))
                else db.insert("files", null, values.apply { put(FileColumns.DATE_ADDED, System.currentTimeMillis() / 1000) })
            }
            file.path
        }.toSet()
        (indexed.keys - found).forEach { db.delete("files", "_data = ?", arrayOf(it)); changed = true }
        if (changed) notifyChange()
    }

    private fun notifyChange() {
        listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .forEach { context!!.contentResolver.notifyChange(it, null) }
    }

    /** The rows a uri (a collection, or one item of it) and a selection name. */
    private fun where(uri: Uri, selection: String?, selectionArgs: Array<String>?): Pair<String?, Array<String>> {
        val clauses = mutableListOf<String>()
        val args = mutableListOf<String>()
        when (uri.pathSegments.getOrNull(1)) {
            "video" -> { clauses += "media_type = ?"; args += FileColumns.MEDIA_TYPE_VIDEO.toString() }
            "images" -> { clauses += "media_type = ?"; args += FileColumns.MEDIA_TYPE_IMAGE.toString() }
        }
        uri.lastPathSegment?.toLongOrNull()?.let { clauses += "_id = ?"; args += it.toString() }
        selection?.let { clauses += "($it)"; args += selectionArgs.orEmpty() }
        return clauses.joinToString(" AND ").ifEmpty { null } to args.toTypedArray()
    }

    private fun rows(uri: Uri, selection: String?, selectionArgs: Array<String>?): List<Pair<Long, String>> {
        val (where, args) = where(uri, selection, selectionArgs)
        return db.query("files", arrayOf("_id", "_data"), where, args, null, null, null).use {
            List(it.count) { i -> it.moveToPosition(i); it.getLong(0) to it.getString(1) }
        }
    }

    private fun checkWritable(id: Long) {
        if (id in writableIds) return
        val ask = request(MediaStore.CREATE_WRITE_REQUEST_CALL, listOf(ContentUris.withAppendedId(FILES, id)))
        throw RecoverableSecurityException(
            SecurityException("The app doesn't own media item $id"), "Allow the app to modify this file?",
            RemoteAction(Icon.createWithResource("android", android.R.drawable.ic_dialog_alert), "Allow", "Allow", ask)
        )
    }

    private fun request(method: String, uris: List<Uri>): PendingIntent {
        request = method to uris
        val intent = Intent(method).apply { clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        return PendingIntent.getActivity(context, uris.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /** The row of a file the scanner recognises, with what its headers tell; null for other files. */
    private fun probe(file: File): ContentValues? = RandomAccessFile(file, "r").use { input ->
        val head = ByteArray(12).also { if (input.read(it) < 12) return null }
        val text = String(head, Charsets.ISO_8859_1)
        val (mediaType, mime) = when {
            text.substring(4, 8) == "ftyp" -> FileColumns.MEDIA_TYPE_VIDEO to when {
                text.startsWith("qt", 8) -> "video/quicktime"
                text.startsWith("3g", 8) -> "video/3gpp"
                else -> "video/mp4"
            }
            text.startsWith("\u0089PNG") -> FileColumns.MEDIA_TYPE_IMAGE to "image/png"
            text.startsWith("\u00ff\u00d8\u00ff") -> FileColumns.MEDIA_TYPE_IMAGE to "image/jpeg"
            else -> return null
        }
        val parent = file.parentFile!!
        ContentValues().apply {
            put(FileColumns.DATA, file.path)
            put(FileColumns.MEDIA_TYPE, mediaType)
            put(FileColumns.BUCKET_ID, parent.path.lowercase().hashCode())
            put(FileColumns.BUCKET_DISPLAY_NAME, parent.name)
            put(FileColumns.DISPLAY_NAME, file.name)
            put(FileColumns.DATE_MODIFIED, file.lastModified() / 1000)
            put(FileColumns.MIME_TYPE, mime)
            put(FileColumns.SIZE, file.length())
            if (mediaType == FileColumns.MEDIA_TYPE_VIDEO) movieBox(input)?.let { readBoxes(it, this) }
        }
    }

    /** The body of the top-level moov box. */
    private fun movieBox(input: RandomAccessFile): ByteBuffer? {
        var position = 0L
        while (position + 8 <= input.length()) {
            input.seek(position)
            var size = input.readInt().toLong() and 0xffffffffL
            val type = ByteArray(4).also { input.readFully(it) }
            var header = 8L
            if (size == 1L) { size = input.readLong(); header = 16L } else if (size == 0L) size = input.length() - position
            if (String(type, Charsets.ISO_8859_1) == "moov") return ByteBuffer.wrap(ByteArray((size - header).toInt()).also { input.readFully(it) })
            if (size < header) return null
            position += size
        }
        return null
    }

    /** Duration from mvhd, resolution from the first track header with a picture. */
    private fun readBoxes(buffer: ByteBuffer, values: ContentValues) {
        while (buffer.remaining() >= 8) {
            val start = buffer.position()
            val size = buffer.getInt()
            val type = ByteArray(4).also { buffer.get(it) }.toString(Charsets.ISO_8859_1)
            if (size < 8 || start + size > buffer.limit()) return
            val body = (buffer.duplicate().position(start + 8) as ByteBuffer).slice().limit(size - 8) as ByteBuffer
            val version1 = body.get(0).toInt() == 1
            when (type) {
                "trak" -> readBoxes(body, values)
                "mvhd" -> {
                    val timescale = body.getInt(if (version1) 20 else 12).toLong()
                    val duration = if (version1) body.getLong(24) else body.getInt(16).toLong() and 0xffffffffL
                    if (timescale > 0) values.put(FileColumns.DURATION, duration * 1000 / timescale)
                }
                "tkhd" -> {
                    val width = body.getInt(if (version1) 88 else 76) ushr 16
                    if (width > 0 && !values.containsKey(FileColumns.WIDTH)) {
                        values.put(FileColumns.WIDTH, width)
                        values.put(FileColumns.HEIGHT, body.getInt(if (version1) 92 else 80) ushr 16)
                    }
                }
            }
            buffer.position(start + size)
        }
    }

    private companion object {
        val FILES: Uri = MediaStore.Files.getContentUri("external")
    }
}
