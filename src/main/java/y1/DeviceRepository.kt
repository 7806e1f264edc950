/*
 * Keeps a DeviceDao given at construction and declares no members.
 */
package y1

import w1.DeviceDao

class DeviceRepository(private val deviceDao: DeviceDao)
