package n6

/** Where an ad is shown: the placement name the ad network reports it under. */
interface AdConfig {
    fun placementName(): String?
}
