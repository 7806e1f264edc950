/*
 * Room converters that store a Date as epoch milliseconds and rebuild it exactly.
 */
package x1

import androidx.room.TypeConverter
import java.util.Date

class DatabaseConverters {
    @TypeConverter
    fun toDate(time: Long): Date = Date(time)

    @TypeConverter
    fun fromDate(date: Date): Long = date.time
}
