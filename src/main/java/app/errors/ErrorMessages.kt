/*
 * Fixed user-facing error texts; message() returns the stored string.
 */
package app.errors

enum class ErrorMessages(private val text: String) {
    Error("Unexpected error occurred");

    fun message(): String = text
}
