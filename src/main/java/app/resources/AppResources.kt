package app.resources

/**
 * Marks a type that handles the app's own input and resources; it adds no members.
 */
interface AppResources
