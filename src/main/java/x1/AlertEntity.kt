/*
 * A Room table keyed by a Long id, with a nullable message.
 */
package x1

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AlertEntity(
    @PrimaryKey val id: Long,
    val message: String?,
)
