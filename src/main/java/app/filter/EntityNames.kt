package app.filter

import info.zendetia.ingredient.database.entity.CategoryEntity
import info.zendetia.ingredient.database.entity.DietEntity

/*
 * A diet's and a category's id and name as the filter and the diet pick page call them (id(),
 * name()).
 */
fun DietEntity.id(): Int = id

fun DietEntity.name(): String = name

fun CategoryEntity.id(): Int = id

fun CategoryEntity.name(): String = name
