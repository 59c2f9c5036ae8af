package app.navigation

/** A navigation action with its arguments, as the nav controller takes it. */
typealias NavDirection = androidx.navigation.NavDirections
