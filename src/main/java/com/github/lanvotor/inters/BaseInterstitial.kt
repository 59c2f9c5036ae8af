/*
 * Abstract ZalteTorInters subclass that passes fixed constructor arguments and reports a 30,000 ms
 * default timeout.
 */
package com.github.lanvotor.inters

abstract class BaseInterstitial(private val param: ZalteTorInters.Params) : ZalteTorInters(param, null, false, true) {

    companion object {
        const val DEFAULT_TIMEOUT = 30000L
    }

    override fun getDefaultTimeout(): Long {
        return DEFAULT_TIMEOUT
    }

}
