/*
 * Two alignment choices: against the progress, or the container.
 */
package app.ui.widget

//对齐模式
enum class AlignMode {
    ALIGN_PROGRESS, ALIGN_CONTAINER
}
