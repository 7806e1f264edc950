/*
 * Room entity keyed by id, with nullable string content.
 */
package com.elvovia.features.librarybase.common.core.domain.commom.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TransactionContent(
    @PrimaryKey val id: Long,
    val content: String?,
)
