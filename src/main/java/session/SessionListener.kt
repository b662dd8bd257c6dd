/*
 * Suspending callback that receives each session's details when it starts.
 */
package session

import app.session.SessionCollector.SessionDetails as StatsForBannerClicksSession

interface SessionListener {
    suspend fun onSessionStarted(session: StatsForBannerClicksSession)
}
