/*
 * Declares a class with no constructor parameters, properties or methods.
 */
package f2

class AppPreferences
