/*
 * Takes a DeviceRepository at construction, keeps it private and defines no functions.
 */
package z1

import y1.DeviceRepository

class GetDeviceUseCase(private val deviceRepository: DeviceRepository)
