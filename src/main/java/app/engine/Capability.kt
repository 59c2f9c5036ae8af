package app.engine

/** A feature that an engine may support, with the settings of type T that it takes. */
interface Capability<T>
