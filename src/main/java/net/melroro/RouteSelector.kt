/*
 * Chooses, at construction, the proxies to try for one address, and tracks a cursor into them plus
 * a list of failed routes. hasNext reports whether an untried proxy or a failed route remains.
 * Selection is a separate cursor over a fixed list of routes.
 */
package net.melroro

import http.Address
import http.Call
import http.EventListener
import http.Route
import routing.RouteDatabase
import util.immutableListOf
import util.toImmutableList
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Holds the proxies to try when connecting to an address.
 */
internal class RouteSelector(
    private val address: Address,
    private val routeDatabase: RouteDatabase,
    private val call: Call,
    private val eventListener: EventListener
) {
    private var proxies = emptyList<Proxy>()
    private var inetSocketAddresses = emptyList<InetSocketAddress>()
    private val failedRoutes = mutableListOf<Route>()
    private var nextProxyIndex = 0

    init {
        val url = address.url
        val proxy = address.proxy
        val proxies = when {
            proxy != null -> {
                // If the user specifies a proxy, try that and only that.
                listOf(proxy)
            }

            else -> {
                // Ask the proxy selector, falling back to a direct connection.
                val uri = url.toUri()
                // A URI with no host skips the proxy selector and connects directly.
                if (uri.host == null) {
                    immutableListOf(Proxy.NO_PROXY)
                } else {
                    val proxiesOrNull = address.proxySelector.select(uri)
                    when {
                        // A null or empty selector answer also falls back to NO_PROXY, so proxies
                        // always holds at least one entry and hasNext starts out true.
                        proxiesOrNull.isNullOrEmpty() -> immutableListOf(Proxy.NO_PROXY)
                        else -> proxiesOrNull.toImmutableList()
                    }
                }
            }
        }

        this.proxies = proxies
        nextProxyIndex = 0
    }

    internal class Selection constructor(
        val routes: List<Route>
    ) {
        var nextIndex = 0

        /**
         * True while nextIndex is below routes.size; an empty routes list gives false at once.
         */
        operator fun hasNext(): Boolean {
            return nextIndex < routes.size
        }
    }

    operator fun hasNext(): Boolean {
        return nextProxyIndex < proxies.size || !failedRoutes.isEmpty()
    }

}
