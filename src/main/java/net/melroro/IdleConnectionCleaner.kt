package net.melroro

import concurrent.NamedRunnable
import util.closeQuietly

/**
 * Evicts idle connections from a [RealConnectionPool] and returns the delay
 * until it should run again, or -1 when there is nothing left to watch.
 */
internal class IdleConnectionCleaner(
    private val pool: RealConnectionPool,
    name: String
) : NamedRunnable(name, true) {
    override fun cleanup(): Long {
        // Starting at Long.MIN_VALUE means the first idle connection always becomes the longest
        // idle one.
        var longestIdleDurationNs = Long.MIN_VALUE
        var longestIdleConnection: RealConnection? = null
        var idleConnectionCount = 0
        var inUseConnectionCount = 0

        val now = System.nanoTime()

        for (connection in pool.connections) {
            synchronized(connection) {
                // A positive idleDuration counts as in use. Zero or less counts as idle.
                if (pool.idleDuration(connection, now) > 0) {
                    inUseConnectionCount++
                } else {
                    idleConnectionCount++

                    val idleDurationNs = now - connection.idleAtNanos
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = idleDurationNs
                        longestIdleConnection = connection
                    }
                }
            }
        }

        when {
            // For example, with a 300 s keep-alive, a connection idle for 301 s is evicted, as is
            // any connection once there are more idle connections than maxIdleConnections.
            longestIdleDurationNs >= pool.keepAliveDurationNs ||
                    idleConnectionCount > pool.maxIdleConnections -> {
                // We've found a connection to evict. Remove it from the list, then close it below (outside
                // of the synchronized block).
                val connection = longestIdleConnection
                val removed = synchronized(connection!!) {
                    when {
                        connection.allocations.isNotEmpty() -> {
                            false
                        }

                        // At scan time longestIdleDurationNs was now - idleAtNanos, so a changed
                        // sum means the connection was used again and must stay.
                        connection.idleAtNanos + longestIdleDurationNs != now -> {
                            false
                        }

                        else -> {
                            // Set before removal so nothing starts a new exchange on a connection
                            // that is about to close.
                            connection.noNewExchanges = true
                            pool.connections.remove(connection)
                            true
                        }
                    }
                }
                if (removed) {
                    // Closing outside the connection's monitor keeps socket I/O from blocking
                    // other threads waiting on that lock.
                    connection.socket!!.closeQuietly()
                    // With the pool empty there is nothing left to schedule.
                    if (pool.connections.isEmpty()) pool.taskQueue.cancelAll()
                }

                // Clean up again immediately.
                return 0L
            }

            // For example, a 300 s keep-alive and 120 s of idleness gives a 180 s delay.
            idleConnectionCount > 0 -> {
                // A connection will be ready to evict soon.
                return pool.keepAliveDurationNs - longestIdleDurationNs
            }

            inUseConnectionCount > 0 -> {
                // All connections are in use. It'll be at least the keep alive duration 'til we run again.
                return pool.keepAliveDurationNs
            }

            else -> {
                // No connections, idle or in use.
                return -1
            }
        }
    }
}
