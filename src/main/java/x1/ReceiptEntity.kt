package x1

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * date is stored through DatabaseConverters, as epoch milliseconds.
 */
@Entity
data class ReceiptEntity(
    @PrimaryKey val orderId: String,
    val date: Date,
)
