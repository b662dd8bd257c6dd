package app.catalog

import app.provider.ApiService
import interactor.RequestUseCase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.Retrofit
import info.zendetia.wcj.api.model.ProductModel
import info.zendetia.wcj.api.request.ProductGtinRequest

/**
 * Exposes both sources so observers can reach the backup directly.
 */
class ProductCache(val production: ProductRemoteSource, val backup: ProductBackupSource): Disposable {

    private val fallback = CompositeDisposable()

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

    open class ProductRemoteSource(wcjService: ApiService, retrofit: Retrofit): RequestUseCase<ProductGtinRequest, ProductModel>(wcjService, retrofit) {
        override fun buildObservable(request: ProductGtinRequest): Single<ProductModel> = wcjService.getProduct(request.gtin)
    }

    /**
     * Adds no overrides, so it calls findProduct exactly as production does; only the service and
     * retrofit passed in can differ.
     */
    class ProductBackupSource(wcjService: ApiService, retrofit: Retrofit): ProductRemoteSource(wcjService, retrofit)

}
