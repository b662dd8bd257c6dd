package session

/**
 * 会话信息
 *
 * @param sessionId 本次会话Id
 * @param firstSessionId 首次会话Id
 * @param sessionIndex 会话顺序下标
 * @param eventTimestampUs 事件时间统计
 * @param dataCollectionStatus 数据收集状态
 * @param firebaseInstallationId 当前app的firebase安装Id
 */
data class SessionInfo(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimestampUs: Long,
    val dataCollectionStatus: DataCollectionStatus,
    var firebaseInstallationId: String = "",
)
