/*
 * Callback interface with one method that takes no arguments.
 */
package app.shared.core.defaults.base

interface BaseListener {
    fun onCallback()
}
