/*
 * Keeps a production source and a backup source for paged product search, each sending a query and
 * an offset. Both are disposed together. matchesRequest checks a query and offset against the
 * source's current request while that request is in progress.
 */
package app.catalog

import app.provider.ApiService
import info.zendetia.wcj.api.model.ProductModel
import info.zendetia.wcj.api.request.FindProductsRequestBase
import interactor.RequestUseCase
import io.reactivex.Single as j
import retrofit2.Retrofit as d0_2
import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.disposables.Disposable as b_2

class ProductSearchCache(val production: ProductSearchRemoteSource, val backup: ProductSearchBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    open class ProductSearchRemoteSource(wcjService: ApiService, retrofit: d0_2): RequestUseCase<FindProductsRequestBase, List<ProductModel>>(wcjService, retrofit) {
        override fun buildObservable(request: FindProductsRequestBase): j<List<ProductModel>> =
                wcjService.findProducts(request.query(), request.offset())

        fun matchesRequest(offset: Int, query: String): Boolean =
                inProgress && request!!.offset() == offset && request!!.query().contentEquals(query)
    }

    class ProductSearchBackupSource(wcjService: ApiService, retrofit: d0_2): ProductSearchRemoteSource(wcjService, retrofit)
}
