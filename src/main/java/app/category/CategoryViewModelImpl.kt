/*
 * Builds the filtered, ranked ingredient list for one category and exposes it as LiveData,
 * together with the category and the query. The constructor starts the category lookup, one load
 * of all ingredients and a subscription to user settings. Arriving ingredients, query changes of
 * zero or at least three characters, and settings emissions each call loadIngredients. That method
 * runs an Rx pipeline on the io scheduler: it filters by category and query, ranks each match,
 * sorts by rank and publishes the items on the main thread. Each rebuild disposes the previous
 * pipeline, so only the latest run writes items.
 */
package app.category

import androidx.lifecycle.MutableLiveData as s_2
import session.SessionErrorHandler as ErrorCallback
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.core.adapter.Identifiable
import androidx.lifecycle.Observer
import app.factories.GetAllIngredientsUseCase
import app.factories.GetCategoryUseCase
import ingredients.list.IngredientDisplayableItem as IngredientItem
import app.request.GetCategoryRequest
import io.reactivex.Observable as EventStream
import io.reactivex.Single as SingleResult
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import io.reactivex.internal.functions.Functions as Callbacks
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable as FlatMapStream
import io.reactivex.internal.operators.observable.ObservableFilter as FilterStream
import io.reactivex.internal.operators.observable.ObservableMap as MapStream
import rx.internal.CallbackObserver
import io.reactivex.schedulers.Schedulers as WorkerSchedulers
import io.reactivex.internal.operators.single.SingleMap as MapSingle
import io.reactivex.internal.operators.single.SingleObserveOn as ObserveOnSingle
import app.text.TextNormalizer
import app.ui.BaseLayer
import app.util.PolishLetters as AppUtils
import io.reactivex.functions.Function as SortingFunction
import io.reactivex.functions.Consumer as LambdaConsumer
import io.reactivex.functions.Predicate as MatchPredicate
import io.reactivex.functions.Function as RankFunction
import info.zendetia.food.data.user.UserDao
import info.zendetia.ingredient.database.entity.CategoryEntity
import info.zendetia.ingredient.database.entity.IngredientEntity
import java.util.Objects
import io.reactivex.disposables.Disposable

/**
 * The observers are registered with observeForever in init, so they stay attached until onCleared
 * removes them.
 */
class CategoryViewModelImpl(
    private val arguments: CategoryArguments,
    private val userManager: UserDao,
    private val getAllIngredientsUseCase: GetAllIngredientsUseCase,
    getCategoryUseCase: GetCategoryUseCase,
) : BaseLayer(), CategoryViewModel {
    override val query = s_2("")
    override val category = s_2<CategoryEntity>()

    override val items = s_2<List<Identifiable>>(emptyList())

    /**
     * Holds every ingredient from the catalogue, not just this category's. It starts as an empty
     * list, so loadIngredients has a list before the load finishes.
     */
    private val ingredients = s_2<List<IngredientEntity>>(emptyList())
    private val ingredientsObserver = Observer<List<IngredientEntity>> { loadIngredients() }
    /**
     * Queries of one or two characters are ignored. Typing "s" and then "sa" keeps the previous
     * list, while "sal", or clearing the field, rebuilds it.
     */
    private val queryObserver = Observer<String> { if (it.length == 0 || it.length >= 3) loadIngredients() }
    /**
     * Holds the pipeline from the latest loadIngredients call; it is disposed before the next run
     * starts, so a slower earlier run cannot overwrite newer items.
     */
    private var itemsDisposable: Disposable? = null

    /**
     * Turns the ingredient list into a stream of single ingredients so that each one can be
     * filtered.
     */
    object ListFlattener : (List<IngredientEntity>) -> EventStream<IngredientEntity> {
        override fun invoke(list: List<IngredientEntity>): EventStream<IngredientEntity> =
            EventStream.fromIterable(list)
    }

    /**
     * Does the same for the ranked pairs after sorting, so each pair can be mapped back to its
     * item.
     */
    object ItemListFlattener : (List<Pair<IngredientItem, Int>>) -> EventStream<Pair<IngredientItem, Int>> {
        override fun invoke(list: List<Pair<IngredientItem, Int>>): EventStream<Pair<IngredientItem, Int>> =
            EventStream.fromIterable(list)
    }

    /**
     * Keeps the pair's first component, the displayable item, and drops the rank.
     */
    object PairSecondExtractor : (Pair<*, *>) -> Identifiable {
        override fun invoke(pair: Pair<*, *>): Identifiable = pair.first as Identifiable
    }

    init {
        disposables.addAll(
            getAllIngredientsUseCase,
            getCategoryUseCase
        )
        // Both LiveData already hold a value, so each observer fires at once, and loadIngredients
        // runs on the empty ingredient list before any data arrives.
        ingredients.observeForever(ingredientsObserver)
        query.observeForever(queryObserver)
        // The category result lands in category through the consumer; the request carries only the
        // id from the arguments.
        getCategoryUseCase(
            GetCategoryRequest(arguments.categoryId),
            Consumer { category.value = it },
            ErrorCallback()
        )
        // The catalogue's ingredients, read once; each list is built from them.
        getAllIngredientsUseCase.execute(Consumer { ingredients.value = it }, ErrorCallback())
        // Settings are read on the io scheduler and delivered on the main thread, where
        // loadIngredients reads the LiveData values.
        val settingsChanges = userManager.settings
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
        // Every emission rebuilds the list, because each item copies userManager.ingredientRate
        // when it is built and would otherwise keep an old rate.
        val settingsObserver = settingsChanges.subscribe(
            LambdaConsumer { _: android.util.Pair<*, *> -> loadIngredients() }
        )
        disposables.addAll(settingsObserver)
    }

    /**
     * postValue defers the update to the main thread, so queryObserver, and with it
     * loadIngredients, sees the new query only after this returns.
     */
    override fun setQuery(query: String) {
        this.query.postValue(query)
    }

    override fun favorite(ingredientId: Int) {
        userManager.delete(ingredientId)
    }

    override fun unfavorite(ingredientId: Int) {
        userManager.remove(ingredientId)
    }

    /**
     * After the observers are detached, late ingredient or query updates no longer start a
     * rebuild.
     */
    override fun onCleared() {
        super.onCleared()
        ingredients.removeObserver(ingredientsObserver)
        query.removeObserver(queryObserver)
    }

    // Filters the category's ingredients by the query and ranks them; a lower rank is a better match.
    private fun loadIngredients() {
        // Captures the query once, so every stage of this run filters and ranks against the same
        // text even if query changes meanwhile.
        val q = query.value ?: ""
        val normalized = TextNormalizer.normalize(q)
        // isPolish picks the comparison mode: raw names against the raw query, ignoring case, or
        // normalized names against the normalized query.
        val isPolish = AppUtils.isPolishLetter(q)

        // The list is captured here, on the calling thread, and the pipeline streams this
        // snapshot.
        val ingredientList = Objects.requireNonNull(ingredients.value)
        // Keeps only ingredients whose categoryIds2 contains this screen's category id; an
        // ingredient can belong to several categories.
        val categoryIngredients = FilterStream(
            FlatMapStream(SingleResult.just(ingredientList), Function(ListFlattener)),
            MatchPredicate { item: IngredientEntity -> item.categoryIds2.contains(arguments.categoryId) }
        )
        // An empty query keeps every ingredient of the category. Otherwise some name must start
        // with the query: "sal" matches "salmon" but not "sea salt".
        val matchingIngredients = FilterStream(categoryIngredients, MatchPredicate { item: IngredientEntity ->
            if (q.isEmpty()) true
            else if (isPolish) item.allNames.any { it.startsWith(q, true) }
            else item.normalizedNames2.any { it.startsWith(normalized, true) }
        })
        // Ranks each match from 1 to 10. For the query "salt", the name "salt" gives 1, "salt
        // flakes" gives 2 and "salted butter" gives 3. Failing those, the synonyms decide: an
        // exact synonym gives 4, "salt crystals" gives 5, "saltine" gives 6, and no name or
        // synonym prefix gives 10.
        val rankedItems = MapStream(matchingIngredients, RankFunction { item: IngredientEntity ->
            val rank = when {
                // With no query, every item shares rank 10 and is left unsorted, so the catalogue
                // order is kept.
                q.isEmpty() -> 10
                isPolish -> when {
                    // exact name match
                    item.name() == q -> 1
                    // starts with word + space
                    item.name().startsWith("$q ", true) -> 2
                    // starts with word
                    item.name().startsWith(q, true) -> 3
                    // synonym exact match
                    else -> {
                        // Starts at the worst rank; the loop only lowers it.
                        var pos = 10
                        for (synonym in item.synonymList) {
                            if (synonym == q) {
                                // An exact synonym is the best synonym rank, so the scan stops
                                // here.
                                pos = 4
                                break
                            }
                            // synonym starts with word + space
                            if (synonym.startsWith("$q ", true) && pos > 5) {
                                // Skips the plain-prefix check, which could only give the worse
                                // rank 6.
                                pos = 5
                                continue
                            }
                            // synonym starts with word
                            if (synonym.startsWith(q, true) && pos > 6) {
                                // The pos guards keep the best rank found so far, so a later
                                // synonym cannot raise an earlier 5 back to 6.
                                pos = 6
                            }
                        }
                        pos
                    }
                }

                else -> when {
                    // exact name match
                    item.normalizedName.contentEquals(normalized) -> 1
                    // starts with word + space
                    item.normalizedName.startsWith("$normalized ", false) -> 2
                    // starts with word
                    item.normalizedName.startsWith(normalized, false) -> 3
                    // synonym exact match
                    else -> {
                        // Runs the same scan as above, but over normalizedSynonyms2 against the
                        // normalized query, with case-sensitive comparisons.
                        var pos = 10
                        for (synonym in item.normalizedSynonyms2) {
                            if (synonym.contentEquals(normalized)) {
                                pos = 4
                                break
                            }
                            // synonym starts with word + space
                            if (synonym.startsWith("$normalized ", false) && pos > 5) {
                                pos = 5
                                continue
                            }
                            // synonym starts with word
                            if (synonym.startsWith(normalized, false) && pos > 6) {
                                pos = 6
                            }
                        }
                        pos
                    }
                }
            }
            // Each displayable item takes the user's rate for the ingredient at build time, and
            // the rank travels alongside it until sorting.
            Pair(
                IngredientItem(
                    item.id(),
                    item.name(),
                    item.photo,
                    item.details(),
                    userManager.ingredientRate(item.id())
                ),
                rank
            )
        }).toList()
        // toList yields a mutable list, so it is sorted in place; a single element, or an empty
        // query, needs no sorting.
        val sortedItems = MapSingle(rankedItems, SortingFunction { list: MutableList<Pair<IngredientItem, Int>> ->
            if (q.isNotEmpty() && list.size > 1) {
                // sortWith is stable, so ingredients with equal rank keep their catalogue order.
                // PairFirstComparator puts the lowest rank first.
                list.sortWith(PairFirstComparator<Any>())
            }
            list
        })
        // Drops the ranks and collects the items. subscribeOn moves the whole chain onto the io
        // scheduler, filtering and ranking included.
        val identifiableItems = MapStream(
            FlatMapStream(sortedItems, Function(ItemListFlattener)),
            Function(PairSecondExtractor)
        ).toList().subscribeOn(WorkerSchedulers.io())
        // Results arrive on the main thread, so items.value can be set directly.
        val observedItems = ObserveOnSingle(identifiableItems, MainSchedulers.mainThread())
        val itemsObserver = CallbackObserver(
            Consumer { list: List<Identifiable> -> items.value = list },
            Callbacks.ON_ERROR_MISSING
        )
        // Cancels the previous run first, so a quick sequence of queries publishes only the last
        // one's results.
        itemsDisposable?.dispose()
        itemsDisposable = itemsObserver
        observedItems.subscribe(itemsObserver)
        // The observer is also kept in the inherited disposables, next to the use cases and the
        // settings subscription.
        disposables.addAll(itemsObserver)
    }
}
