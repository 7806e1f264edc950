/*
 * An empty Room DAO interface; Room generates its implementation from the annotation.
 */
package w1

import androidx.room.Dao

@Dao
interface DeviceDao
