/*
 * Turns a list of ingredient entities into an observable that emits each entity in list order.
 */
package app.ingredients2

import info.zendetia.ingredient.database.entity.IngredientEntity
import io.reactivex.Observable

object FromIterableFunction {
    fun apply(it: List<IngredientEntity>): Observable<IngredientEntity> {
        return Observable.fromIterable(it)
    }
}
