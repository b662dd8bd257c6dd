/*
 * Request value holding one category id; equality compares that id.
 */
package app.request

data class GetCategoryRequest(
    val categoryId: Int
)
