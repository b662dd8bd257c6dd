/*
 * Contract for receiving session details and reporting whether collection is enabled.
 */
package app.session

interface SessionCollector {

	fun onSessionDetails(details: SessionDetails)

	fun isCollectionEnabled(): Boolean

	enum class SessionFeature {
		CRASHLYTICS,
		PERFORMANCE,
		MATT_SAYS_HI
	}

	data class SessionDetails(val sessionId: String)

}
