package compat;

/**
 * A person a notification refers to.
 */
public final class NotificationPerson {
}
