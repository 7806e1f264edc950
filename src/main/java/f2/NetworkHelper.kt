/*
 * Keeps the Context it is constructed with in a private property.
 */
package f2

import android.content.Context

class NetworkHelper(private val context: Context)
