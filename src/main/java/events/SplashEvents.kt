/*
 * A closed set of splash outcomes, of which Navigate is the only one.
 */
package events

sealed class SplashEvents {
    /** The splash is done: go on to the app's screens. */
    object Navigate : SplashEvents()
}
