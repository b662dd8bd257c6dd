package app.product

import android.util.SparseArray

import androidx.lifecycle.MutableLiveData

import app.factories.ActiveDietsUseCase
import app.factories.AllCategoriesUseCase
import app.factories.AllIngredientsUseCase
import app.factories.GroupedDietsIngredientsUseCase
import app.factories.InsertScanHistoryUseCase

import app.core.adapter.Identifiable
import app.catalog.ProductCache
import app.catalog.ProductRequestObserver
import app.feed.Rating
import app.ui.provider.DietDisplayableItem
import app.ui.provider.ProductHeaderDisplayableItem
import app.ui.provider.ProductIngredientInfluenceItem
import app.ui.provider.ProductLabelItem
import app.ui.provider.ProductRateItem
import app.time.DateValue
import app.mapping.SettingsMapper
import app.schedulers.MainScheduler

import info.zendetia.wcj.api.model.NormalizedIngredientModel
import info.zendetia.wcj.api.request.ProductGtinRequest
import info.zendetia.food.data.user.UserDao
import info.zendetia.ingredient.database.entity.CategoryEntity
import info.zendetia.ingredient.database.entity.DietIngredientEntity
import info.zendetia.ingredient.database.entity.HistoryEntity
import info.zendetia.ingredient.database.entity.IngredientEntity

import java.util.ArrayList
import java.util.LinkedHashSet

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import obroren.TermsCategoryConsumer
import app.database.TaskCallback
import app.database.ResultMapper
import app.handlers.IngredientsCallback
import app.errors.ErrorHandler
import app.ui.BaseLayer

class IngredientScanViewModel(arguments: ProductArguments, getAllCategoriesUseCase: AllCategoriesUseCase, getAllIngredientsUseCase: AllIngredientsUseCase, getActiveDietsUseCase: ActiveDietsUseCase, getGroupedDietsIngredientsUseCase: GroupedDietsIngredientsUseCase, insertScanHistoryEntryUseCase: InsertScanHistoryUseCase, findProductUseCase: ProductCache, userManager: UserDao) : BaseLayer(), ProductScreen {
    val allIngredientsUseCase: AllIngredientsUseCase = getAllIngredientsUseCase
    val activeDietsUseCase: ActiveDietsUseCase = getActiveDietsUseCase
    val groupedDietsUseCase: GroupedDietsIngredientsUseCase = getGroupedDietsIngredientsUseCase
    val insertScanHistoryUseCase: InsertScanHistoryUseCase = insertScanHistoryEntryUseCase
    val userManager: UserDao = userManager
    val scanResult: MutableLiveData<ProductInfo?>
    val photoState: MutableLiveData<String?> = MutableLiveData()
    val infoState: MutableLiveData<List<Identifiable>> = MutableLiveData(emptyList())
    val suggestions: MutableLiveData<List<String>?> = MutableLiveData(null)
    val websiteUrl: MutableLiveData<String?> = MutableLiveData()
    val ingredients: ArrayList<NormalizedIngredientModel>
    val items: ArrayList<ProductIngredient> = ArrayList()
    val fromCache: Boolean
    val categoryMap: SparseArray<CategoryEntity> = SparseArray()
    val headers: ArrayList<Any> = ArrayList()
    val ingredientsByDiet: t.i_2<List<DietIngredientEntity>> = t.i_2()
    var currentIngredients: List<IngredientEntity> = emptyList()
    val listItems: ArrayList<Identifiable> = ArrayList()
    val selectedIds: LinkedHashSet<Int> = LinkedHashSet()

    init {
        val code = arguments.code
        val name = arguments.name
        val productId = arguments.productId
        val hasIngredients = !arguments.ingredients.isEmpty()
        // The product is seeded from the arguments only when name and code are present and
        // productId isn't -1. Otherwise it starts null and is filled later by ProductLoadCallback,
        // if at all.
        scanResult = if (name != null && code != null && productId != -1) MutableLiveData(ProductInfo(productId, name, code, arguments.packSize, arguments.nutriScore, arguments.photoFilename, hasIngredients, arguments.buyPhotoUrl, arguments.buyUrl, arguments.label)) else MutableLiveData(null)
        ingredients = arguments.ingredients
        fromCache = arguments.fromHistory
        disposables.addAll(getAllCategoriesUseCase, getAllIngredientsUseCase, getActiveDietsUseCase, getGroupedDietsIngredientsUseCase, insertScanHistoryEntryUseCase)
        getAllCategoriesUseCase.execute(TermsCategoryConsumer(4, this), TaskCallback(6, this))
        // A fresh scan is written to history. A product opened from history is instead reloaded by
        // its code.
        if (!fromCache) {
            val info = scanResult.value
            if (info != null) {
                var ingredientsJson = ""
                // If serialization throws a JSONException, ingredientsJson keeps its initial value
                // and the history entry is still inserted.
                try {
                    val ingEntities = JSONArray()
                    for (m in ingredients) {
                        val entry = JSONObject()
                        entry.put("originalName", m.originalName())
                        entry.put("displayName", m.displayName())
                        entry.put("normalizedName", m.normalizedName())
                        ingEntities.put(entry)
                    }
                    ingredientsJson = ingEntities.toString()
                } catch (ignored: JSONException) {
                }
                val labelsJson = JSONArray()
                for (label in info.label) {
                    labelsJson.put(label)
                }
                insertScanHistoryUseCase.execute(HistoryEntity.create(info.productId, info.code, info.name, info.photoFilename, info.packSize, info.nutriScore, DateValue.now(), ingredientsJson, labelsJson.toString()), androidx.fragment.app.o_2(), ResultMapper(3))
            }
        } else if (!code.isNullOrEmpty()) {
            val request = ProductGtinRequest(code)
            findProductUseCase.service.load(request, ProductRequestObserver(ProductLoadCallback(this), findProductUseCase, request))
        }
        // Every emission of the diet settings rebuilds the list. Observing on the main scheduler
        // matters because rebuildListItems sets LiveData values directly.
        val settingsSubscription = userManager.settings.map(SettingsMapper.SETTINGS_TO_DIETS).observeOn(MainScheduler.get()).subscribe { rebuildListItems() }
        disposables.addAll(settingsSubscription)
    }

    override fun selectIngredient(word: String) {
        photoState.value = word
    }

    override fun clearWebsiteUrl() {
        websiteUrl.value = null
    }

    override fun observePhoto(): MutableLiveData<String?> = photoState

    override fun clearSuggestions() {
        suggestions.value = null
    }

    override fun clearPhoto() {
        photoState.value = null
    }

    override fun showSingleIngredientName() {
        // This applies only when the scan produced exactly one entry and that entry matched no
        // known ingredient.
        if (items.size == 1 && items[0].ingredient == null) {
            photoState.value = items[0].name
        }
    }

    override fun disableBuyButton() {
        val info = scanResult.value ?: return
        var buyUrl = info.buyUrl
        if (buyUrl.isNullOrEmpty()) return
        buyUrl = if (buyUrl.startsWith("http", false)) {
            buyUrl
        } else {
            "http://$buyUrl"
        }
        websiteUrl.value = buyUrl
    }

    override fun observeInfo(): MutableLiveData<List<Identifiable>> = infoState

    override fun likeIngredient(id: Int) {
        userManager.like(id)
    }

    override fun observeProduct(): MutableLiveData<ProductInfo?> = scanResult

    override fun dislikeIngredient(id: Int) {
        userManager.dislike(id)
    }

    override fun observeWebsiteUrl(): MutableLiveData<String?> = websiteUrl

    fun loadIngredients() {
        allIngredientsUseCase.execute(IngredientsCallback(5, this), ErrorHandler())
    }

    /**
     * Rebuilds are serialized so that reads of items and listItems are not interleaved.
     */
    @Synchronized
    fun rebuildListItems() {
        val newList = ArrayList<Identifiable>()
        val current = scanResult.value
        val ingredients = items.asSequence()
                .filter { it.ingredient != null }
                .map { it.ingredient!! }
                .toList()
        // The list always starts with the diet entries in listItems. Each section below is
        // appended with its header only when it has items, in this order: liked, disliked,
        // positive, negative, neutral, labels.
        newList.addAll(listItems)
        val liked = ingredients.filter { userManager.getItem(it.id()) == Rating.LIKED }
        // Item ids are offset by section so rows don't clash across sections. For example,
        // ingredient 42 becomes 10042 when rated, 20042 for a health influence and 30042 when
        // neutral. Headers use negative ids. distinct() collapses equal items.
        val likedItems = liked.map { e -> ProductRateItem(10000 + e.id(), e.id(), e.name(), Rating.LIKED) }.distinct()
        if (likedItems.isNotEmpty()) {
            newList.add(ProductHeaderDisplayableItem(-10, 1))
            newList.addAll(likedItems)
        }
        val disliked = ingredients.filter { userManager.getItem(it.id()) == Rating.DISLIKED }
        val dislikedItems = disliked.map { e -> ProductRateItem(10000 + e.id(), e.id(), e.name(), Rating.DISLIKED) }.distinct()
        if (dislikedItems.isNotEmpty()) {
            newList.add(ProductHeaderDisplayableItem(-20, 2))
            newList.addAll(dislikedItems)
        }
        // This is a substring match, so a type containing both words appears in both the positive
        // and the negative sections.
        val positive = ingredients.filter { it.healthInfluenceType().contains("positive") }
        val positiveItems = positive.map { e -> ProductIngredientInfluenceItem(20000 + e.id(), e.id(), e.name(), e.photo()) }.distinct()
        if (positiveItems.isNotEmpty()) {
            newList.add(ProductHeaderDisplayableItem(-30, 3))
            newList.addAll(positiveItems)
        }
        val negative = ingredients.filter { it.healthInfluenceType().contains("negative") }
        val negativeItems = negative.map { e -> ProductIngredientInfluenceItem(20000 + e.id(), e.id(), e.name(), e.photo()) }.distinct()
        if (negativeItems.isNotEmpty()) {
            newList.add(ProductHeaderDisplayableItem(-40, 4))
            newList.addAll(negativeItems)
        }
        // The neutral section holds exactly those ingredients matched by neither of the previous
        // two filters.
        val neutral = ingredients.filter {
            !it.healthInfluenceType().contains("positive") &&
                    !it.healthInfluenceType().contains("negative")
        }
        val neutralItems = neutral.map { e -> ProductIngredientInfluenceItem(30000 + e.id(), e.id(), e.name(), e.photo()) }.distinct()
        if (neutralItems.isNotEmpty()) {
            newList.add(ProductHeaderDisplayableItem(-70, 7))
            newList.addAll(neutralItems)
        }
        // The labels section needs a loaded product with at least one label.
        if (current != null && !current.label.isEmpty()) {
            val item1 = ProductHeaderDisplayableItem(-60, 6)
            newList.add(item1)
            val item = ProductLabelItem(current.label)
            newList.add(item)
        }
        infoState.value = newList
    }

    override fun toggleSelection(id: Int) {
        // Selection is toggled, and the new visibility is also persisted through userManager.
        val isSelected = selectedIds.contains(id)
        if (isSelected) {
            selectedIds.remove(id)
            userManager.setVisible(id, false)
        } else {
            selectedIds.add(id)
            userManager.setVisible(id, true)
        }
        // Matching diet entries are replaced through iterator.set, which avoids a structural
        // change during iteration, so the list order is kept.
        val iterator = listItems.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item !is DietDisplayableItem) continue
            val diet = item
            if (diet.dietId == id) {
                iterator.set(DietDisplayableItem(diet.id, diet.dietId, diet.name, selectedIds.contains(diet.dietId), diet.items))
            }
        }
        rebuildListItems()
    }
}
