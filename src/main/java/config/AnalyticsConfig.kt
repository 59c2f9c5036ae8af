package config

/**
 * The analytics setup that [analytics.Analytics] reports through; there is one, so `config` and
 * `instance` are this object itself.
 */
object AnalyticsConfig {
    val config: AnalyticsConfig get() = this
    val instance: AnalyticsConfig get() = this
    val INSTANCE: AnalyticsConfig get() = this
}
