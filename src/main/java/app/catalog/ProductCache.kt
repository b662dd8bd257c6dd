/*
 * Holds the production and backup sources that look a product up by its GTIN, and disposes them
 * together through one CompositeDisposable. ProductDetailObserver retries a failed lookup on the
 * backup, and the service property exposes the production source under a second name.
 */
package app.catalog

import app.provider.ApiService
import interactor.RequestUseCase
import io.reactivex.Single as j
import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.disposables.Disposable as b_2
import retrofit2.Retrofit as d0_2
import info.zendetia.wcj.api.model.ProductModel
import info.zendetia.wcj.api.request.ProductGtinRequest

class ProductCache(val production: ProductRemoteSource, val backup: ProductBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.addAll(production, backup)
    }

    override fun dispose() {
        fallback.dispose()
    }

    override fun isDisposed(): Boolean = fallback.isDisposed

    /** The product screen's name for the production source. */
    val service: ProductRemoteSource
        get() = production

    open class ProductRemoteSource(wcjService: ApiService, retrofit: d0_2): RequestUseCase<ProductGtinRequest, ProductModel>(wcjService, retrofit) {
        /**
         * Only the request's gtin is sent. The backup subclass overrides nothing, so it issues the
         * identical call.
         */
        override fun buildObservable(request: ProductGtinRequest): j<ProductModel> = wcjService.findProduct(request.gtin)
    }

    class ProductBackupSource(wcjService: ApiService, retrofit: d0_2): ProductRemoteSource(wcjService, retrofit)

}
