package app.catalog

import app.provider.ApiService
import interactor.RequestUseCase
import jd.j
import md.a_2
import md.b_2
import ag.d0_2
import info.zendetia.wcj.api.model.ProductModel
import info.zendetia.wcj.api.request.ProductGtinRequest

/**
 * Exposes both sources so observers can reach the backup directly.
 */
class ProductCache(val production: ProductRemoteSource, val backup: ProductBackupSource): b_2 {

    private val fallback = a_2()

    init {
        fallback.d(production, backup)
    }

    override fun e() {
        fallback.e()
    }

    override fun g(): Boolean = fallback.v

    open class ProductRemoteSource(wcjService: ApiService, retrofit: d0_2): RequestUseCase<ProductGtinRequest, ProductModel>(wcjService, retrofit) {
        override fun buildObservable(request: ProductGtinRequest): j<ProductModel> = wcjService.findProduct(request.gtin)
    }

    /**
     * Adds no overrides, so it calls findProduct exactly as production does; only the service and
     * retrofit passed in can differ.
     */
    class ProductBackupSource(wcjService: ApiService, retrofit: d0_2): ProductRemoteSource(wcjService, retrofit)

}
