/*
 * Keeps the search screen's state as LiveData: the query, the filters, the catalogue's ingredients
 * and the fetched product pages. Observers registered in init call refreshResults whenever any of
 * these changes. refreshResults filters and ranks the ingredients off the main thread, joins them
 * with the products and publishes one list. A query change also starts a page 0 product search,
 * whose PageResultCallback fills products and so triggers another rebuild.
 */
package app.ingredients2

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.catalog.ProductSearchCache
import app.catalog.ProductSearchObserver
import app.core.adapter.Identifiable
import app.factories.GetAllIngredientsUseCase
import app.factories.GetDietsIngredientsUseCase
import app.feed.Rating
import app.product.ProductArguments
import app.request.GetDietsIngredientsRequest
import app.text.TextNormalizer
import app.ui.BaseLayer
import app.util.PolishLetters as AppUtils
import info.zendetia.wcj.api.model.NormalizedIngredientModel
import info.zendetia.wcj.api.model.ProductModel
import info.zendetia.wcj.api.request.FindProductsRequest
import info.zendetia.food.data.user.UserDao
import info.zendetia.ingredient.database.entity.IngredientEntity
import ingredients.list.LoadingDisplayableItem as LoadingItem
import ingredients.list.SectionDisplayableItem
import ingredients.list.SectionId
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import model.IngredientDetail

class ProductSearchViewModel(arguments: IngredientsArguments,
    val userManager: UserDao,
    private val getAllIngredientsUseCase: GetAllIngredientsUseCase,
    private val findProductsUseCase: ProductSearchCache,
    private val getDietsIngredientsUseCase: GetDietsIngredientsUseCase) : BaseLayer(), IngredientsController {

    private val query = MutableLiveData(arguments.query)
    @JvmField
    val filters = MutableLiveData(FilterParams())
    private val ingredients = MutableLiveData<List<Identifiable>>(emptyList())
    private val hasIngredients = MutableLiveData<Boolean>()
    private val showDialog = MutableLiveData<Boolean>()
    private val productDetails = MutableLiveData<ProductArguments?>()

    /**
     * Passes on only values unequal to the previous one, so setting equal filters does not rebuild
     * the list.
     */
    private val distinctFilters = Transformations.distinctUntilChanged(filters)
    private val userIngredients = MutableLiveData<List<IngredientEntity>>(emptyList())
    /**
     * Product pages fetched so far; PageResultCallback replaces the list for page 0 and appends to
     * it for later pages.
     */
    val products = MutableLiveData<List<ProductModel>>()
    @JvmField
    val suggestions = MutableLiveData<List<IngredientDetail>>(emptyList())
    private val queryObserver = Observer<String> {
        // A new query rebuilds the list and searches the products from the first page.
        appliedQuery = it
        refreshResults()
        // Requests page 0 for the new query unless the enabled cache already matches that request.
        onIngredientRenamed(0, it)
    }

    private var appliedQuery = ""
    /**
     * Set by PageResultCallback: true after a non-empty page, false after an empty page or an
     * error; refreshResults reads it to decide on the loading entry.
     */
    var hasMore = false
    /**
     * Incremented by each refreshResults call, so a rebuild publishes its result only if no later
     * rebuild has started.
     */
    private var rebuildGeneration = 0

    private val userIngredientsObserver = Observer<List<IngredientEntity>> {
        refreshResults()
    }
    private val productsObserver = Observer<List<ProductModel>> { refreshResults() }
    private val suggestionsObserver = Observer<List<IngredientDetail>> {
        onIngredientRenamed(0, appliedQuery)
    }
    private val filtersObserver = Observer<FilterParams> { refreshResults() }

    override fun onCleared() {
        super.onCleared()

        // Each of these observers was added with observeForever in init, and such observers are
        // not removed automatically.
        userIngredients.removeObserver(userIngredientsObserver)
        products.removeObserver(productsObserver)
        distinctFilters.removeObserver(filtersObserver)
        query.removeObserver(queryObserver)
        suggestions.removeObserver(suggestionsObserver)
    }

    override fun observeItems(): MutableLiveData<Boolean> {
        return showDialog
    }

    override fun observeLoading(): MutableLiveData<List<Identifiable>> {
        return ingredients
    }

    override fun observeEmpty(): MutableLiveData<ProductArguments?> {
        return productDetails
    }

    /**
     * postValue lets any thread set the query; queryObserver later runs on the main thread, with
     * only the latest of several quick posts.
     */
    override fun onQueryChanged(query: String) {
        this.query.postValue(query)
    }

    override fun onItemSelected(id: Int) {
        userManager.delete(id)
    }

    override fun onRateChanged(id: Int) {
        userManager.remove(id)
    }

    override fun observeFilter(): MutableLiveData<Boolean> {
        return hasIngredients
    }

    override fun showFilters(diets: ArrayList<Int>, categories: ArrayList<Int>, dietIngredientInfluence: String?, ingredientRates: Set<Rating>) {
        // Requires filters to hold a value, which it has from construction; the old value is kept
        // so its diets can be compared.
        val currentFilters = filters.getValue()!!
        filters.setValue(currentFilters.copy(diets = diets,
                categories = categories,
                dietIngredientInfluence = dietIngredientInfluence,
                ingredientRates = ingredientRates))
        // When the diets change, the catalogue's ingredients of those diets are loaded; they are
        // published as suggestions only while the same diets are still selected.
        if (diets != currentFilters.diets) {
            getDietsIngredientsUseCase.execute(GetDietsIngredientsRequest(diets), DietFilterObserver(this, diets) as Consumer<List<IngredientDetail>>, Consumer { errors.value = it })
        }
    }

    override fun onBack() {
        showDialog.setValue(false)
    }

    override fun scrollToPosition(position: Int) {
        userManager.refresh()
        // Takes the first loaded product whose id equals position; if none matches, productDetails
        // is left unchanged.
        for (product in getCurrentProducts()) {
            if (product.id == position) {
                userManager.notifyChange()
                val listOfIngredients = ArrayList<NormalizedIngredientModel>(product.ingredients.size)
                for (productIngredientModel in product.ingredients) {
                    listOfIngredients.add(productIngredientModel.normalizedIngredient)
                }
                productDetails.setValue(ProductArguments(
                        false, product.id,
                        product.gtin, product.name, product.packSize, product.nutriScore, product.photoFilename,
                        listOfIngredients, ArrayList(product.labels), product.buyButton, product.url))
                break
            }
        }
    }

    override fun onRetry() {
        productDetails.setValue(null)
    }

    override fun observeTitle(): MutableLiveData<String> {
        return query
    }

    override fun onIngredientRenamed(prefixId: Int, query: String) {
        // Skips the search when the enabled cache already matches this page and query, with
        // production checked before backup; if neither cache is enabled, a search is always made.
        if (!when {
                    findProductsUseCase.production.isEnabled -> findProductsUseCase.production.matchesRequest(prefixId, query)
                    findProductsUseCase.backup.isEnabled -> findProductsUseCase.backup.matchesRequest(prefixId, query)
                    else -> false
                }) {
            val request = FindProductsRequest(prefixId, query)

            // prefixId is used as the page number, so 0 replaces the products and higher values
            // append to them.
            val resultObserver = ProductSearchObserver(PageResultCallback(this, prefixId), findProductsUseCase, request)
            findProductsUseCase.production.search(request, resultObserver)
        }
    }

    override fun observeRefresh(): MutableLiveData<FilterParams> {
        return filters
    }

    // Rebuilds the displayed list from the matching ingredients and the loaded products.
    fun refreshResults() {
        // The query and both lists are read now, on the calling thread, because Single.just takes
        // its value eagerly; only the pipeline runs on the io scheduler.
        val userQuery = query.value ?: ""
        // A rebuild that finishes late is dropped: if rebuild 4 completes after rebuild 5 has
        // started, its result is ignored.
        val generation = ++rebuildGeneration
        // Captured now so the loading entry reflects the state at call time.
        val showLoading = hasMore
        val loadingQuery = appliedQuery
        val normalizedQuery = TextNormalizer.normalize(userQuery)
        val startsWithPolish = AppUtils.isPolishLetter(userQuery)
        // Requires userIngredients to be non-null, and it starts as an empty list.
        val ingredientsSource = Single.just(userIngredients.value!!)
                .flatMapObservable { FromIterableFunction.apply(it) }
                .filter { IngredientNameFilter(userQuery, normalizedQuery, startsWithPolish)(it) }
                .filter(IngredientFilterMatcher(this))
                .map(IngredientSearchMapper(userQuery, startsWithPolish, normalizedQuery, this))
                .toList()
                .map(RankSorter(userQuery))
                .flatMapObservable { Observable.fromIterable(it) }
                .map(RateExtractor)
                .toList()
                .map(AddSearchHeader(userQuery))
                .doOnSuccess { hasIngredients.postValue(it.isNotEmpty()) }
        val productsSource = Single.just(getCurrentProducts())
                .flatMapObservable { Observable.fromIterable(it) }
                .map(ProductModelMapper)
                .toList()

        val combinedObservable = Single.zip(ingredientsSource, productsSource, BiFunction { ingredients: List<Identifiable>, products: List<Identifiable> ->
            val resultList: MutableList<Identifiable> = ArrayList(products.size + ingredients.size + 3)
            if (ingredients.isNotEmpty()) {
                resultList.add(SectionDisplayableItem(SectionId.INGREDIENTS))
                resultList.addAll(ingredients)
            }
            if (products.isNotEmpty()) {
                resultList.add(SectionDisplayableItem(SectionId.PRODUCTS))
                resultList.addAll(products)
            }
            if (showLoading) {
                // Holds the number of products shown and the query they were fetched for.
                resultList.add(LoadingItem(products.size, loadingQuery))
            }
            resultList
        })

        // The work runs on io, which is why hasIngredients is set with postValue; the result
        // returns to the main thread, where the generation check and setValue run.
        val observable = combinedObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val update = Consumer<List<Identifiable>> { if (generation == rebuildGeneration) ingredients.value = it }
        val lambdaObserver = observable.subscribe(update)
        disposables.addAll(lambdaObserver)
    }

    fun getCurrentProducts(): List<ProductModel> {
        // Before the first page arrives, products has no value, and it is read as an empty list.
        return products.value ?: emptyList()
    }

    init {
        disposables.addAll(getAllIngredientsUseCase, findProductsUseCase, getDietsIngredientsUseCase)
        // The catalogue's ingredients, read once; every list is built from them.
        getAllIngredientsUseCase.execute(Consumer { userIngredients.value = it }, Consumer { errors.value = it })

        // observeForever calls an observer at once if its LiveData already holds a value. Every
        // source here except products starts with one, so these lines already cause rebuilds and,
        // through queryObserver, the first page 0 search.
        userIngredients.observeForever(userIngredientsObserver)
        products.observeForever(productsObserver)
        distinctFilters.observeForever(filtersObserver)
        query.observeForever(queryObserver)
        suggestions.observeForever(suggestionsObserver)
        // Each settings emission is delivered on the main thread and rebuilds the list.
        val observable = userManager.getSettings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val lambdaObserver = observable.subscribe { refreshResults() }
        disposables.addAll(lambdaObserver)
    }
}
