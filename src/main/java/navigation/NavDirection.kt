package navigation

/** A navigation action with its arguments, as the nav controller takes it. */
typealias NavDirection = app.navigation.NavDirection
