package model;

/**
 * Marks a value that can be listed as an item.
 */
public interface Item {
}
