/*
 * Wraps a MediaRepository passed to its constructor, with no functions of its own.
 */
package z1

import y1.MediaRepository

class SaveMediaUseCase(private val mediaRepository: MediaRepository)
