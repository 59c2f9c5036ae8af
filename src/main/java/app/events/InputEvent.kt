package app.events

/** A touch or key event, as the view system delivers it. */
typealias InputEvent = android.view.InputEvent
