/*
 * Room entity keyed by language code, with a nullable display name.
 */
package com.elvovia.features.librarybase.common.core.domain.commom.model.language

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LanguageContent(
    @PrimaryKey val code: String,
    val name: String?,
)
