/*
 * Built with a MediaRepository that it keeps private; it declares no functions.
 */
package z1

import y1.MediaRepository

class ObserveMediaUseCase(private val mediaRepository: MediaRepository)
