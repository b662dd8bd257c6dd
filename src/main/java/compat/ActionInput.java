package compat;

/**
 * An input a notification action collects.
 */
public final class ActionInput {
}
