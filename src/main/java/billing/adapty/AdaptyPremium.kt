package billing.adapty

/** The app's Adapty premium facade; see [com.ixtano.PremiumHelper]. */
typealias AdaptyPremium = com.ixtano.PremiumHelper
