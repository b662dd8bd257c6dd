/*
 * Holds the filter screen's state. It loads all diets, then all categories, and keeps the choices
 * seeded from FilterArguments. After each change it rebuilds a flat list of header and option rows
 * and publishes it through items. apply copies the choices into result, and load failures go to
 * errors. Diets allow at most one choice, categories and ratings any number, and the influence one
 * of two strings or none.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import app.core.adapter.Identifiable
import app.factories.GetAllCategoriesUseCase
import repository.DietRepository as GetAllDietsUseCase
import app.feed.Rating
import app.feed.Rating.DISLIKED
import app.feed.Rating.LIKED
import app.ui.BaseLayer
import info.zendetia.food.data.user.UserDao
import info.zendetia.ingredient.database.entity.CategoryEntity
import info.zendetia.ingredient.database.entity.DietEntity
import ingredient.filter.adapter.AllCategoriesDisplayableItem
import ingredient.filter.adapter.AllDietsDisplayableItem
import ingredient.filter.adapter.CategoryDisplayableItem
import ingredient.filter.adapter.DietDisplayableItem
import ingredient.filter.adapter.DietIngredientInfluenceDisplayableItem
import ingredient.filter.adapter.HeaderDisplayableItem
import ingredient.filter.adapter.IngredientRateDisplayableItem

class FilterViewModel(
        arguments: FilterArguments,
        val userManager: UserDao,
        val getAllCategoriesUseCase: GetAllCategoriesUseCase,
        val getAllDietsUseCase: GetAllDietsUseCase
) : BaseLayer(), FilterContract {

    private val items = MutableLiveData<List<Identifiable>>()
    private val result = MutableLiveData<FilterResult>()

    private val diets = mutableListOf<DietEntity>()
    private val categories = mutableListOf<CategoryEntity>()

    /**
     * Both lists share the objects held in arguments rather than copies, and apply passes these
     * same objects into FilterResult.
     */
    private val selectedDiets = arguments.diets
    private val selectedCategories = arguments.categories
    private var dietIngredientInfluence = arguments.dietIngredientInfluence
    /**
     * Unlike the two lists, ratings are copied into a new set, but apply later hands out this set
     * itself, so toggles after apply show in the result.
     */
    private val ingredientRates = arguments.ingredientRates.toMutableSet()

    init {
        // loadData() runs in the init block after the flags below, so they cannot undo a result
        disposables.addAll(getAllCategoriesUseCase, getAllDietsUseCase)
    }

    /**
     * Set only by the success callbacks in loadData; reset rebuilds rows only when both are true.
     */
    private var dietsLoaded = false
    private var categoriesLoaded = false

    init {
        loadData()
    }

    /**
     * Single choice: tapping the chosen diet empties the list, and tapping another replaces it.
     * With [3], tapping 5 gives [5]; tapping 5 again gives [].
     */
    override fun toggleDiet(dietId: Int) {
        if (dietId in selectedDiets) {
            selectedDiets -= dietId
        } else {
            selectedDiets.clear()
            selectedDiets += dietId
        }
        updateItems()
    }

    override fun reset() {
        selectedDiets.clear()
        selectedCategories.clear()
        dietIngredientInfluence = null
        ingredientRates.clear()
        // Before both lists have loaded, the last step of loadData builds the rows from the
        // cleared choices instead.
        if (dietsLoaded && categoriesLoaded) {
            updateItems()
        }
    }

    override fun apply() {
        result.value = FilterResult(
                diets = selectedDiets,
                categories = selectedCategories,
                dietIngredientInfluence = dietIngredientInfluence,
                ingredientRates = ingredientRates)
    }

    override fun getItems(): MutableLiveData<List<Identifiable>> = items

    override fun getResult(): MutableLiveData<FilterResult> = result

    override fun toggleIngredientRate(ingredientRate: Rating) {
        if (ingredientRate in ingredientRates) {
            ingredientRates -= ingredientRate
        } else {
            ingredientRates += ingredientRate
        }
        updateItems()
    }

    override fun clearCategories() {
        selectedCategories.clear()
        updateItems()
    }

    override fun toggleCategory(categoryId: Int) {
        // Categories add up, unlike diets: with [2], tapping 4 gives [2, 4]; tapping 2 then gives
        // [4].
        if (categoryId in selectedCategories) {
            selectedCategories -= categoryId
        } else {
            selectedCategories += categoryId
        }
        updateItems()
    }

    override fun clearDiets() {
        selectedDiets.clear()
        updateItems()
    }

    override fun toggleInfluence(dietIngredientInfluence: String) {
        // Tapping the active influence turns it off, and any other string replaces it. With
        // "positive" set, "positive" gives null and "negative" gives "negative".
        this.dietIngredientInfluence = if (dietIngredientInfluence == this.dietIngredientInfluence) {
            null
        } else {
            dietIngredientInfluence
        }
        updateItems()
    }

    // Loads diets first, then categories; the list is built once nothing is left to load.
    private fun loadData() {
        // Each success callback calls loadData again, so the chain runs diets, then categories,
        // then updateItems. A stage whose use case reports loading is not started a second time.
        if (!dietsLoaded && !getAllDietsUseCase.loading) {
            getAllDietsUseCase.execute(
                    {
                        diets.addAll(it)
                        dietsLoaded = true
                        loadData()
                    },
                    { handleError(it) })
            // Returning keeps categories waiting for diets. After an error no callback calls
            // loadData, so the chain stops and no rows are built.
            return
        }
        if (!categoriesLoaded && !getAllCategoriesUseCase.loading) {
            getAllCategoriesUseCase.execute(
                    {
                        categories.addAll(it)
                        categoriesLoaded = true
                        loadData()
                    },
                    {
                        handleError(it)
                    })
            return
        }
        updateItems()
    }

    private fun handleError(error: Throwable) {
        errors.value = error
    }

    private fun updateItems() {
        val list = mutableListOf<Identifiable>()
        // The diet section needs loaded diets and at least one diet in
        // userManager.selectedDiets(); otherwise no diet header or rows appear.
        if (userManager.selectedDiets().isNotEmpty() && diets.isNotEmpty()) {
            list += HeaderDisplayableItem(1)
            // An empty choice marks the 'all diets' row as selected; categories follow the same
            // rule below.
            val allDietsSelected = selectedDiets.isEmpty()
            list += AllDietsDisplayableItem(allDietsSelected)
            list += diets.map { DietDisplayableItem(it.id(), it.name(), it.id() in selectedDiets) }
        }
        // The influence and rating sections always appear, with fixed negative ids. A row is
        // selected when its value matches the stored choice.
        list += HeaderDisplayableItem(2)
        list += DietIngredientInfluenceDisplayableItem(-100, "positive", dietIngredientInfluence == "positive")
        list += DietIngredientInfluenceDisplayableItem(-200, "negative", dietIngredientInfluence == "negative")
        list += HeaderDisplayableItem(3)
        list += IngredientRateDisplayableItem(-300, LIKED, LIKED in ingredientRates)
        list += IngredientRateDisplayableItem(-400, DISLIKED, DISLIKED in ingredientRates)
        // Categories show up only after they load, so until then the list ends after the rating
        // rows.
        if (categories.isNotEmpty()) {
            list += HeaderDisplayableItem(4)
            val allCategoriesSelected = selectedCategories.isEmpty()
            list += AllCategoriesDisplayableItem(allCategoriesSelected)
            list += categories.map { CategoryDisplayableItem(it.id(), it.name(), it.id() in selectedCategories) }
        }
        items.value = list
    }
}
