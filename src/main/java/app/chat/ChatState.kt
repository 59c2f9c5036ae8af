/*
 * Lists the chat screen's states, each saying whether the send button is enabled.
 */
package app.chat

enum class ChatState(val sendButtonEnabled: Boolean) {
    INITIAL(true),
    SENDING(false),
    STREAMING(false),
    HAS_RESULT(true),
    ERROR(true),
    PREMIUM(true),
}
