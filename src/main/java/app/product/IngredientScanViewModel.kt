/*
 * Holds the state of a scanned product's screen: the product summary, the matched ingredients, and
 * the diet and rating sections shown as one list of rows. Construction builds the product from the
 * arguments and starts the chained load of categories, active diets and diet ingredients, which
 * ends in loadIngredients. It then either records a history entry for a fresh scan or refetches
 * the product by its code when opened from history. After IngredientMatchTask runs on an io
 * thread, buildDiets and rebuildListItems turn items, headers and ingredientsByDiet into infoState
 * on the main thread. Settings changes and diet toggles rebuild the list, and row callbacks map a
 * position back to its row.
 */
package app.product

import android.util.SparseArray

import androidx.lifecycle.MutableLiveData

import app.factories.ActiveDietsUseCase
import app.factories.GetAllCategoriesUseCase as AllCategoriesUseCase
import app.factories.GetAllIngredientsUseCase as AllIngredientsUseCase
import app.factories.GroupedDietsIngredientsUseCase
import app.factories.InsertScanHistoryUseCase

import app.core.adapter.Identifiable
import app.catalog.ProductCache
import app.catalog.ProductDetailObserver as ProductRequestObserver
import app.feed.Rating
import app.ui.provider.DietDisplayableItem
import app.ui.provider.ProductHeaderDisplayableItem
import app.ui.provider.ProductIngredientInfluenceItem
import app.ui.provider.ProductLabelItem
import app.ui.provider.ProductRateItem
import org.threeten.bp.LocalDateTime as DateValue
import app.mapping.SettingsMapper
import io.reactivex.android.schedulers.AndroidSchedulers as MainScheduler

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

import androidx.collection.SparseArrayCompat
import app.request.GetDietsIngredientsRequest
import app.ui.provider.DietIngredientItem
import info.zendetia.ingredient.database.entity.DietEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import compat.IngredientMatchTask
import app.ui.BaseLayer

class IngredientScanViewModel(arguments: ProductArguments, getAllCategoriesUseCase: AllCategoriesUseCase, getAllIngredientsUseCase: AllIngredientsUseCase, getActiveDietsUseCase: ActiveDietsUseCase, getGroupedDietsIngredientsUseCase: GroupedDietsIngredientsUseCase, insertScanHistoryEntryUseCase: InsertScanHistoryUseCase, findProductUseCase: ProductCache, userManager: UserDao) : BaseLayer(), ProductViewModel {
    val allIngredientsUseCase: AllIngredientsUseCase = getAllIngredientsUseCase
    val activeDietsUseCase: ActiveDietsUseCase = getActiveDietsUseCase
    val groupedDietsUseCase: GroupedDietsIngredientsUseCase = getGroupedDietsIngredientsUseCase
    val insertScanHistoryUseCase: InsertScanHistoryUseCase = insertScanHistoryEntryUseCase
    val userManager: UserDao = userManager
    /**
     * Null when the arguments lack a name or code, or carry productId -1; ProductLoadCallback can
     * replace it later.
     */
    val scanResult: MutableLiveData<ProductInfo?>
    val photoState: MutableLiveData<String?> = MutableLiveData()
    val infoState: MutableLiveData<List<Identifiable>> = MutableLiveData(emptyList())
    val suggestions: MutableLiveData<List<String>?> = MutableLiveData(null)
    val websiteUrl: MutableLiveData<String?> = MutableLiveData()
    val ingredients: ArrayList<NormalizedIngredientModel>
    val items: ArrayList<ProductIngredient> = ArrayList()
    /**
     * True when the screen was opened from history; then no history entry is written and the
     * product is fetched again.
     */
    val fromCache: Boolean
    val categoryMap: SparseArray<CategoryEntity> = SparseArray()
    /**
     * Holds the active diets as returned; buildDiets casts each element to DietEntity, so nothing
     * else may be stored here.
     */
    val headers: ArrayList<Any> = ArrayList()
    /**
     * Keyed by diet id, the diet ingredients that diet rates.
     */
    val ingredientsByDiet: SparseArrayCompat<List<DietIngredientEntity>> = SparseArrayCompat()
    var currentIngredients: List<IngredientEntity> = emptyList()
    /**
     * Diet rows built by buildDiets; rebuildListItems puts them at the top of every list, and
     * toggleSelection replaces entries in place.
     */
    val listItems: ArrayList<Identifiable> = ArrayList()
    /**
     * Ids of the diets shown as selected; the set ignores duplicates and keeps insertion order.
     */
    val selectedIds: LinkedHashSet<Int> = LinkedHashSet()

    init {
        val code = arguments.code
        val name = arguments.name
        val productId = arguments.productId
        val hasIngredients = !arguments.ingredients.isEmpty()
        // Example: arguments with a name and code but productId -1 leave scanResult null, so no
        // history entry is written below.
        scanResult = if (name != null && code != null && productId != -1) MutableLiveData(ProductInfo(productId, name, code, arguments.packSize, arguments.nutriScore, arguments.photoFilename, hasIngredients, arguments.buyPhotoUrl, arguments.buyUrl, arguments.label)) else MutableLiveData(null)
        ingredients = arguments.ingredients
        fromCache = arguments.fromHistory
        // The use cases join disposables alongside the settings subscription added at the end of
        // init.
        disposables.addAll(getAllCategoriesUseCase, getAllIngredientsUseCase, getActiveDietsUseCase, getGroupedDietsIngredientsUseCase, insertScanHistoryEntryUseCase)
        // The load chain (TermsCategoryConsumer kind 4, TaskCallback kind 6, DietListConsumer kind 6,
        // PairOrErrorConsumer kind 2, MainEventConsumer kind 4, CallbackAdapter kind 7): categories, then the
        // active diets, then their diet ingredients, then loadData; a failed step goes on with the next one.
        getAllCategoriesUseCase.execute({ list ->
            categoryMap.clear()
            for (entity in list) categoryMap.put(entity.id, entity)
            loadActiveDiets()
        }, { loadActiveDiets() })
        // Only a fresh scan with a known product writes history; a history open with a code
        // refetches the product instead.
        if (!fromCache) {
            val info = scanResult.value
            if (info != null) {
                // A JSONException leaves ingredientsJson at its initial value, and the entry is
                // still inserted.
                var ingredientsJson = ""
                try {
                    val ingEntities = JSONArray()
                    for (m in ingredients) {
                        // Each model becomes one object with its three names, so two scanned
                        // ingredients give a two-element array.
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
                // Both callbacks are empty, so the outcome of the insert is not reported anywhere.
                insertScanHistoryUseCase.execute(HistoryEntity.create(info.productId, info.code, info.name, info.photoFilename, info.packSize, info.nutriScore, DateValue.now(), ingredientsJson, labelsJson.toString()), {}, {})
            }
        } else if (!code.isNullOrEmpty()) {
            val request = ProductGtinRequest(code)
            // A successful response replaces scanResult through ProductLoadCallback; errors are
            // dropped there.
            findProductUseCase.service.load(request, ProductRequestObserver(ProductLoadCallback(this), findProductUseCase, request))
        }
        // The emitted value is not used; each settings emission only triggers a rebuild of the
        // list on the main thread.
        val settingsSubscription = userManager.settings.map(SettingsMapper.SETTINGS_TO_DIETS).observeOn(MainScheduler.mainThread()).subscribe { rebuildListItems() }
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
        // Only one item with no matched ingredient makes its raw name the selected word.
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
        // IngredientsCallback kind 5 (not in the tree): the catalogue's ingredients, then the scanned names are
        // matched to them off the main thread (IngredientMatchTask), then the diets and the list are built again
        // (RetryHandler's run).
        allIngredientsUseCase.execute({ list ->
            currentIngredients = list
            ingredientEntities = list
            // Items are emptied before the match task starts so earlier results don't remain.
            items.clear()
            // The completion is tracked in disposables; diets and rows are built only after the
            // task finishes, on the main thread.
            disposables.add(Completable.fromRunnable(IngredientMatchTask(0, this)).subscribeOn(Schedulers.io())
                    .observeOn(MainScheduler.mainThread()).subscribe { buildDiets(); rebuildListItems() })
        }, { })
    }

    /**
     * Called from the settings subscription, toggleSelection and the match completion; the lock
     * keeps overlapping calls from interleaving their reads of items and listItems.
     */
    @Synchronized
    fun rebuildListItems() {
        val newList = ArrayList<Identifiable>()
        val current = scanResult.value
        // Only matched items count; an unmatched scanned name appears in no section.
        val ingredients = items.asSequence()
                .filter { it.ingredient != null }
                .map { it.ingredient!! }
                .toList()
        // Order of the list: diet rows, then liked, disliked, positive, negative and neutral
        // sections, then labels, each section with its header only when non-empty.
        newList.addAll(listItems)
        val liked = ingredients.filter { userManager.getItem(it.id()) == Rating.LIKED }
        // Item ids are offset by section so rows don't clash across sections. For example,
        // ingredient 42 becomes 10042 when rated, 20042 when positive, 40042 when negative and
        // 30042 when neutral. Headers use negative ids. distinct() collapses equal items.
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
        // A substring test, so a type naming both "positive" and "negative" puts the ingredient in
        // both sections and not in neutral.
        val positive = ingredients.filter { it.healthInfluenceType().contains("positive") }
        val positiveItems = positive.map { e -> ProductIngredientInfluenceItem(20000 + e.id(), e.id(), e.name(), e.photo()) }.distinct()
        if (positiveItems.isNotEmpty()) {
            newList.add(ProductHeaderDisplayableItem(-30, 3))
            newList.addAll(positiveItems)
        }
        val negative = ingredients.filter { it.healthInfluenceType().contains("negative") }
        val negativeItems = negative.map { e -> ProductIngredientInfluenceItem(40000 + e.id(), e.id(), e.name(), e.photo()) }.distinct()
        if (negativeItems.isNotEmpty()) {
            newList.add(ProductHeaderDisplayableItem(-40, 4))
            newList.addAll(negativeItems)
        }
        val neutral = ingredients.filter {
            !it.healthInfluenceType().contains("positive") &&
                    !it.healthInfluenceType().contains("negative")
        }
        val neutralItems = neutral.map { e -> ProductIngredientInfluenceItem(30000 + e.id(), e.id(), e.name(), e.photo()) }.distinct()
        if (neutralItems.isNotEmpty()) {
            newList.add(ProductHeaderDisplayableItem(-70, 7))
            newList.addAll(neutralItems)
        }
        // The labels row is added last, and only when the current product has labels.
        if (current != null && !current.label.isEmpty()) {
            val item1 = ProductHeaderDisplayableItem(-60, 6)
            newList.add(item1)
            val item = ProductLabelItem(current.label)
            newList.add(item)
        }
        // A new list is assigned on each call, so observers always receive a fresh instance.
        infoState.value = newList
    }

    /**
     * Example: with diet 3 selected, a call removes 3, stores it as not visible, replaces the row
     * for diet 3 with one marked unselected and rebuilds the list.
     */
    override fun toggleSelection(id: Int) {
        val isSelected = selectedIds.contains(id)
        if (isSelected) {
            selectedIds.remove(id)
            userManager.setVisible(id, false)
        } else {
            selectedIds.add(id)
            userManager.setVisible(id, true)
        }
        // The list iterator's set swaps the row in place, so row positions stay the same.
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

    /** The names the product screen, its fragment and IngredientMatchTask read (notes 08 B2). */
    override val ingredientsState: MutableLiveData<ProductInfo?> get() = scanResult
    override val labelState: MutableLiveData<String?> = MutableLiveData()
    override fun observeSuggestions(): MutableLiveData<List<String>?> = suggestions
    /**
     * JvmField aliases for Java callers such as IngredientMatchTask; each points at the same
     * object as the property it copies, except readOnly, which copies the fromCache value at
     * construction.
     */
    @JvmField val normalizedIngredients: List<NormalizedIngredientModel> = ingredients
    @JvmField val scannedIngredients: ArrayList<ProductIngredient> = items
    @JvmField val categories: SparseArray<CategoryEntity> = categoryMap
    @JvmField val userDao: UserDao = userManager
    @JvmField val readOnly: Boolean = fromCache
    @JvmField val staleIngredients: MutableLiveData<List<String>?> = suggestions
    /** currentIngredients as IngredientMatchTask reads it. */
    @JvmField var ingredientEntities: List<IngredientEntity> = emptyList()
    val dietsTask: ActiveDietsUseCase get() = activeDietsUseCase
    val ingredientsTask: GroupedDietsIngredientsUseCase get() = groupedDietsUseCase

    /**
     * The last step of every path through the load chain, whether or not earlier steps succeeded.
     */
    fun loadData() = loadIngredients()

    /** The active diets (DietListConsumer kind 6), then their diet ingredients (MainEventConsumer kind 4). */
    private fun loadActiveDiets() {
        // The diets replace headers before their ingredients are requested with the user's id
        // list; a failure at either step still goes on to loadData.
        dietsTask.execute({ diets ->
            headers.clear()
            headers.addAll(diets)
            ingredientsTask.execute(GetDietsIngredientsRequest(userManager.getIdList()), { result ->
                ingredientsByDiet.clear()
                ingredientsByDiet.putAll(result)
                loadData()
            }, { loadData() })
        }, { loadData() })
    }

    /**
     * The selected diets as expandable entries, each with the matched ingredients that diet rates (the diet's
     * influence on them); expanded as the user left them (isDietExpanded).
     */
    private fun buildDiets() {
        // Rebuilt from scratch on each call. Diet selection is taken again from
        // userManager.isAvailable, so selectedIds follows the stored state rather than earlier
        // toggles.
        listItems.clear()
        for (header in headers) {
            val diet = header as DietEntity
            val rated = ingredientsByDiet.get(diet.id) ?: emptyList()
            // Example: matched items 7 and 9, where the diet rates only 9, give one
            // DietIngredientItem for 9 with the influence of the first matching entry.
            val dietItems = items.filter { it.ingredient != null }.mapNotNull { item ->
                rated.firstOrNull { it.ingredientId == item.ingredientId }?.let { DietIngredientItem(item.ingredientId, item.name, it.influence) }
            }
            if (userManager.isAvailable(diet.id)) selectedIds.add(diet.id) else selectedIds.remove(diet.id)
            // Row ids are -1000 minus the diet id, so diet 5 gets -1005, away from the ingredient
            // ids and the section headers from -10 to -70.
            listItems.add(DietDisplayableItem(-1000 - diet.id, diet.id, diet.name, selectedIds.contains(diet.id), dietItems))
        }
    }

    /** A row of the list by its position (the rows report positions). */
    private fun itemAt(position: Int): Identifiable? = infoState.value?.getOrNull(position)

    override fun showLabelInfo(word: String) = selectIngredient(word)

    override fun expand(position: Int) {
        val item = itemAt(position)
        // Only diet rows react; tapping one toggles that diet's selection.
        if (item is DietDisplayableItem) toggleSelection(item.dietId)
    }

    /** Like and dislike as a rated row (ProductRateDelegate) reports them, by the row's position. */
    override fun showMap(position: Int) {
        val item = itemAt(position)
        // Any other kind of row at this position is ignored.
        if (item is ProductRateItem) likeIngredient(item.ingredientId)
    }

    override fun buy(position: Int) {
        val item = itemAt(position)
        // Any other kind of row at this position is ignored.
        if (item is ProductRateItem) dislikeIngredient(item.ingredientId)
    }

    /** No row reports an id below 0, so the scene never asks for it. */
    override fun share() = Unit

    /**
     * Dismisses the current suggestions.
     */
    override fun onProductActionClicked() = clearSuggestions()
}
