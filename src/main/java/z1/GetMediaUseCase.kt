/*
 * Stores the MediaRepository it is built with and has no functions.
 */
package z1

import y1.MediaRepository

class GetMediaUseCase(private val mediaRepository: MediaRepository)
