package app.ui.rate

/** The rating sheet base under this package's name; see [rate.RateDialog]. */
typealias RateDialog = rate.RateDialog
