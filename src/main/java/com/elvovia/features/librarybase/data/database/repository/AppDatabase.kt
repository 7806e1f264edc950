/*
 * A Room database that maps six entity classes to tables at schema version 1. It converts column
 * types through DatabaseConverters and exposes device and language DAOs. Room generates the
 * concrete subclass.
 */
package com.elvovia.features.librarybase.data.database.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.elvovia.features.librarybase.common.core.domain.commom.model.TransactionContent
import com.elvovia.features.librarybase.common.core.domain.commom.model.language.LanguageContent
import w1.DeviceDao
import w1.LanguageDao
import x1.AlertEntity
import x1.DatabaseConverters
import x1.PurchaseEntity
import x1.ReceiptEntity
import x1.SubscriptionEntity

/**
 * Room compares the stored schema with this version, so changing the entities without raising the
 * version makes opening the database fail.
 */
@Database(
    entities = [TransactionContent::class, PurchaseEntity::class, SubscriptionEntity::class, ReceiptEntity::class, AlertEntity::class, LanguageContent::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(DatabaseConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getDeviceDao(): DeviceDao
    abstract fun getLanguageDao(): LanguageDao
}
