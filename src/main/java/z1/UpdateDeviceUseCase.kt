/*
 * Keeps the DeviceRepository it is constructed with and declares no functions.
 */
package z1

import y1.DeviceRepository

class UpdateDeviceUseCase(private val deviceRepository: DeviceRepository)
