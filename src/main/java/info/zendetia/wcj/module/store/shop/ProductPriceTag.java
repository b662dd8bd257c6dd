package info.zendetia.wcj.module.store.shop;

/**
 * Price of an offer as a button's tag: the store price and, when the offer has a base SKU, its
 * regular price (shown struck through while the offer is on promo), else null.
 */
public final class ProductPriceTag {

    public final String price;
    public final String originalPrice;

    public ProductPriceTag(String price, String originalPrice) {
        this.price = price;
        this.originalPrice = originalPrice;
    }
}
