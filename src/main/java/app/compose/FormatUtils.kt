package app.compose

import kotlin.math.abs
import kotlin.random.Random
import kotlin.time.TimeSource

internal object FormatUtils {
    // formats numbers like C/Java
    @JvmStatic
    fun format(format: String, vararg args: Any?): String {
        val sb = StringBuilder()
        var i = 0
        var ai = 0
        while (i < format.length) {
            val c = format[i]
            // A lone '%' at the very end of the format is copied literally.
            if (c != '%' || i + 1 >= format.length) {
                sb.append(c)
                i++
                continue
            }
            if (format[i + 1] == '%') {
                sb.append('%')
                i += 2 // Skip next char
                continue
            }

            i++

            // argument index
            var index = -1
            run {
                val str = StringBuilder()
                while (i < format.length && format[i].isDigit()) str.append(format[i++])
                if (i < format.length && format[i] == '$') {
                    // A digit run ending in '$' picks an argument by position and does not advance
                    // the sequential counter.
                    index = str.toString().toInt() - 1 // 1-based
                    str.setLength(0)
                    i++
                }
                // padding
                var zeroPadded =
                    if (str.isNotEmpty() && str[0] == '0') {
                        str.deleteCharAt(0)
                        true
                    } else if (str.isEmpty() && i < format.length && format[i] == '0') {
                        i++
                        true
                    } else false
                // width
                while (i < format.length && format[i].isDigit()) str.append(format[i++])
                var width = str.toString().toIntOrNull() ?: 0
                var precision = -1
                if (i < format.length && format[i] == '.') {
                    str.setLength(0)
                    i++
                    while (i < format.length && format[i].isDigit()) str.append(format[i++])
                    precision = str.toString().toInt()
                }

                // Type comes last
                val type = format[i]

                // Apply arguments
                if (index < 0) index = ai++
                val arg = args[index]
                var s: String = when (type) {
                    'f' -> {
                        val value = (arg as Number).toDouble()
                        if (precision < 0) precision = 6
                        var factor = 1L
                        repeat(precision) { factor *= 10 }
                        val neg = value < 0
                        // Rounds the magnitude half up at the requested precision, e.g. 3.14159
                        // with precision 2 gives 314 hundredths, printed "3.14"; a value that
                        // rounds to zero prints without a minus sign.
                        val v = kotlin.math.floor(abs(value) * factor + 0.5).toLong()
                        val stringInt = (v / factor).toString()
                        // The fractional digits are left-padded, so 305 hundredths prints "3.05",
                        // not "3.5".
                        val stringFrac = if (precision == 0) "" else "." + (v % factor).toString().padStart(precision, '0')
                        (if (neg && v != 0L) "-" else "") + stringInt + stringFrac
                    }
                    'd' -> (arg as Number).toLong().toString()
                    else -> arg.toString()
                }

                if (s.length < width) {
                    if (zeroPadded) {
                        // Handle negative sign of zero-padded numbers
                        if (s.startsWith("-")) {
                            // The sign stays ahead of the zeros: -42 at width 5 becomes "-0042".
                            s = "-" + s.substring(1).padStart(width - 1, '0')
                        } else {
                            s = s.padStart(width, '0')
                        }
                    } else {
                        s = s.padStart(width, ' ')
                    }
                }
                sb.append(s)

                i++ // Skip last char
            }
        }
        return sb.toString()
    }

    val startMark = TimeSource.Monotonic.markNow()
    // Milliseconds elapsed since this object was initialized
    @JvmStatic
    @get:JvmName("elapsedTime")
    val elapsedTime: Long get() = startMark.elapsedNow().inWholeMilliseconds
    @JvmStatic
    @get:JvmName("randomHexId")
    val randomHexId: String get() {
        val bytes = Random.nextBytes(16)
        val sb = StringBuilder()
        // Each byte is read unsigned and padded to two hex digits, giving 32 characters.
        for (i in bytes) sb.append(i.toUByte().toString(16).padStart(2, '0'))
        return sb.toString()
    }
}
