/*
 * Keeps a Context given at construction and declares no other members.
 */
package y1

import android.content.Context

class MediaRepository(private val context: Context)
