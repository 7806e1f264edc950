/*
 * A Room table keyed by purchase token, with a nullable sku per row.
 */
package x1

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PurchaseEntity(
    @PrimaryKey val purchaseToken: String,
    val sku: String?,
)
