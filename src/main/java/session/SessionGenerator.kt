/*
 * Holds the data collection flag and the current session details, and builds one session ID at
 * construction from a UUID with its dashes removed.
 */
package session

import app.session.SessionCollector.SessionDetails as StatsForBannerClicksSession
import com.google.android.gms.internal.ads.kn2
import java.util.Locale
import java.util.UUID

/**
 * 会话Id生成器
 *
 * @param dataCollectionEnabled 是否开启数据收集
 */
class SessionGenerator(val dataCollectionEnabled: Boolean, private val mytarget: kn2) {

    private val uuidGenerator: () -> UUID = UuidGenerator.instance

    /**
     * uuidGenerator is declared above this line so it is set before generateSessionId runs during
     * initialization.
     */
    private val _curSessionId: String = generateSessionId()

    private var sessionIndex: Int = -1

    var currentSession: StatsForBannerClicksSession? = null

    /**
     * 根据UUID生成sessionId
     */
    private fun generateSessionId(): String {
        return uuidGenerator().toString().replace("-", "").lowercase(Locale.ROOT)
    }
}
