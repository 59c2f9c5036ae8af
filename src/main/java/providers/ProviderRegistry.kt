/*
 * Finds ProviderFactory implementations once, on first use, through ServiceLoader, and then serves
 * that fixed list.
 */
package providers

import java.util.ServiceLoader

object ProviderRegistry {
    private val PROVIDERS: List<ProviderFactory> =
        ServiceLoader.load(ProviderFactory::class.java, ProviderFactory::class.java.classLoader)
            .toList()

    fun getProviders(): List<ProviderFactory> = PROVIDERS
}
