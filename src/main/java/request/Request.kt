package request

/** A request that an interceptor chain serves. */
interface Request
