/*
 * Holds a MediaRepository, given at construction, and declares no functions.
 */
package z1

import y1.MediaRepository

class DeleteMediaUseCase(private val mediaRepository: MediaRepository)
