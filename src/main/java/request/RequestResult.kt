package request

/** What serving a request gave. */
interface RequestResult
