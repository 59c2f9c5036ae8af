/*
 * Three-way choice: Inherit, or an explicit SecureOn or SecureOff.
 */
package app.security

enum class SecureMode {
    Inherit, SecureOn, SecureOff
}
