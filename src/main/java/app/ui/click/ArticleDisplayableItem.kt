/*
 * Immutable article row data; a null photo hides the row's image when it is bound.
 */
package app.ui.click

import app.core.adapter.Identifiable
import org.threeten.bp.LocalDateTime as DateValue

data class ArticleDisplayableItem(
    override val id: Int,
    val title: String,
    val lead: String,
    val photo: String?,
    val date: DateValue,
    val read: Boolean
) : Identifiable
