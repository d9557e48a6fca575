package com.lorvilia.mobikul.pos.expenses.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's date in the forms the app stores and shows, and the day name of a stored date.
 */
object DateUtil {
    /** The app's date form, the one Helper.getLongFromDate parses first, e.g. "17-December-26". */
    @JvmStatic
    fun getCurrentDateApp(): String = SimpleDateFormat("dd-MMMM-yy", Locale.ENGLISH).format(Date())

    /** The form the expense date picker writes, e.g. "17-12-2026". */
    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(Date())

    /** A record's date and time, in the same form as Helper.getCurrentDateTime(). */
    @JvmStatic
    fun getCurrentDateTime(): String = SimpleDateFormat("dd-MMMM-yy HH:mm a", Locale.ENGLISH).format(Date())

    /** The weekday of a date written "dd-MM-yyyy" or "dd-MMMM-yy", e.g. "Thursday"; "" when it can't be read. */
    @JvmStatic
    fun getDayName(date: String): String {
        for (pattern in arrayOf("dd-MM-yyyy", "dd-MMMM-yy")) {
            val format = SimpleDateFormat(pattern, Locale.ENGLISH).apply { isLenient = false }
            val parsed = try { format.parse(date) } catch (e: Exception) { null }
            if (parsed != null) return SimpleDateFormat("EEEE", Locale.ENGLISH).format(parsed)
        }
        return ""
    }
}
