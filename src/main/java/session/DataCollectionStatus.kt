package session

/**
 * Whether data collection is on, recorded with a session.
 */
class DataCollectionStatus
