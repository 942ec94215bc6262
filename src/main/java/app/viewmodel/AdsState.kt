/*
 * Holds an enabled flag alongside five integer constructor arguments.
 */
package app.viewmodel

class AdsState(var enabled: Boolean, first: Int, second: Int, third: Int, fourth: Int, fifth: Int)
