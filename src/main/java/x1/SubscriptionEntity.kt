/*
 * A Room table keyed by sku, recording whether that sku is active.
 */
package x1

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SubscriptionEntity(
    @PrimaryKey val sku: String,
    val isActive: Boolean,
)
