// Stand-in for Adapty's error type (com.adapty.errors).
package com.adapty.errors

class AdaptyError(message: String) : Exception(message) {
    override val message: String get() = super.message ?: ""
}
