/*
 * Collects each registered factory's ad for a format, skipping nulls.
 */
package providers

import Pe.AdFormat

object FormatProviders {
    fun providersFor(format: AdFormat): List<ProviderAd> =
        ProviderRegistry.getProviders().mapNotNull { it.provide(format) }
}
