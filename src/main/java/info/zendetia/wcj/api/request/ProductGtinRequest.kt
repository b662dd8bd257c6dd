/*
 * Immutable value holding one GTIN string; data-class equality compares only that string.
 */
package info.zendetia.wcj.api.request

data class ProductGtinRequest(val gtin: String)
