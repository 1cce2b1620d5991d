/*
 * Formats millisecond durations as clock strings and byte counts as sizes in base-1024 units.
 */
package com.zenlavex.hdplayer.allformat.new_code.common.extension

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

// in milliseconds
fun Long.formatReadableDuration(): String {
    val durationInLong = this
    var time: String
    // For example, 3,725,000 ms gives hr 1, min 2 and sec 5, so "01:02:05". With zero hours the
    // prefix is left out, so 65,000 ms gives "01:05".
    val hr = (durationInLong / 3600000).toInt()
    val min = (durationInLong % 3600000 / 60000).toInt()
    val sec = (durationInLong % 3600000 % 60000 / 1000).toInt()
    time = if (hr < 10 && hr != 0) {
        "0$hr:"
    } else if (hr >= 10) {
        "$hr:"
    } else {
        ""
    }
    time += if (min < 10) {
        "0$min"
    } else {
        min.toString()
    }
    time += ":"
    time += if (sec < 10) {
        "0$sec"
    } else {
        sec.toString()
    }
    return time
}

fun Long.formatReadableSize(): String {
    val df: DecimalFormat = DecimalFormat("###0.#")
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val bytes = this
    // log10(0) would yield an invalid unit index
    if (bytes == 0L) {
        return "0 B"
    }
    // Computes the base-1024 exponent: 1536 bytes gives a ratio of about 1.06, so index 1, and
    // 1536/1024 prints "1.5 KB".
    val unitIndex: Int = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
    val humanReadableSize: String =
        df.format(bytes / 1024.0.pow(unitIndex.toDouble())) + " " + units[unitIndex]
    // DecimalFormat uses the default locale's decimal separator, so commas become dots.
    return humanReadableSize.replace(",".toRegex(), ".")
}
