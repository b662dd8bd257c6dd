/*
 * Turns store price details into button prices. For each of the four products that has a details
 * entry, it stores a ProductPriceTag on the button and re-renders that button. The tag holds the
 * product's price and, when a matching base entry exists, the base price as the original price.
 */
package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;

import app.billing.StoreClient;

import databinding.ShopSceneBinding;

import java.util.Map;

public final class SkuDetailsObserver implements Observer<Map<StoreClient.Product, SkuDetails>> {

    public final ShopScene scene;

    public SkuDetailsObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(Map<StoreClient.Product,SkuDetails> details) {
        SkuDetails premiumSkuDetails = details.get(StoreClient.Product.PREMIUM);
        SkuDetails premiumBaseSkuDetails = details.get(StoreClient.Product.PREMIUM_BASE);
        // A product absent from the map keeps its previous tag and text. Example: PREMIUM at 10.00
        // with PREMIUM_BASE at 20.00 gives a tag of price 10.00 and original 20.00. Without
        // PREMIUM_BASE the original price is null, and renderButton never strikes through a price
        // for this button.
        if (premiumSkuDetails != null) {
            ((ShopSceneBinding) scene.getPresenter()).btnPremium.setTag(new ProductPriceTag(
                    premiumSkuDetails.getPrice(),
                    premiumBaseSkuDetails != null ? premiumBaseSkuDetails.getPrice() : null
            ));
            scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnPremium);
        }

        SkuDetails productViewsSkuDetails = details.get(StoreClient.Product.PRODUCT_VIEWS);
        SkuDetails productViewsBaseSkuDetails = details.get(StoreClient.Product.PRODUCT_VIEWS_BASE);
        if (productViewsSkuDetails != null) {
            ((ShopSceneBinding) scene.getPresenter()).btnProductViews.setTag(new ProductPriceTag(
                    productViewsSkuDetails.getPrice(),
                    productViewsBaseSkuDetails != null ? productViewsBaseSkuDetails.getPrice() : null
            ));
            scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnProductViews);
        }

        SkuDetails moreDietsSkuDetails = details.get(StoreClient.Product.MORE_DIETS);
        SkuDetails moreDietsBaseSkuDetails = details.get(StoreClient.Product.MORE_DIETS_BASE);
        if (moreDietsSkuDetails != null) {
            ((ShopSceneBinding) scene.getPresenter()).btnDiets.setTag(new ProductPriceTag(
                    moreDietsSkuDetails.getPrice(),
                    moreDietsBaseSkuDetails != null ? moreDietsBaseSkuDetails.getPrice() : null
            ));
            scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnDiets);
        }

        // Same pattern for the ads button. The four blocks are independent, so details for one
        // product never touch another button.
        SkuDetails noAdsSkuDetails = details.get(StoreClient.Product.NO_ADS);
        SkuDetails noAdsBaseSkuDetails = details.get(StoreClient.Product.NO_ADS_BASE);
        if (noAdsSkuDetails != null) {
            ((ShopSceneBinding) scene.getPresenter()).btnAds.setTag(new ProductPriceTag(
                    noAdsSkuDetails.getPrice(),
                    noAdsBaseSkuDetails != null ? noAdsBaseSkuDetails.getPrice() : null
            ));
            scene.renderButton(((ShopSceneBinding) scene.getPresenter()).btnAds);
        }
    }
}
