package ingredients

import app.core.adapter.Identifiable

/**
 * 全部成分项实体类
 */
data class DietIngredientItem(
    override val id: Int,
    val name: String,
    val photo: String,
    val description: String,
    val influence: String
) : Identifiable
