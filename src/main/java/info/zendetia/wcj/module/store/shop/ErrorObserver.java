/*
 * Turns error codes published by the shop view model into alert messages on the scene. Codes 1 to
 * 7 each pick one message resource from the store errors, and the code is then cleared so the same
 * error is not shown twice.
 */
package info.zendetia.wcj.module.store.shop;

import androidx.lifecycle.Observer;

import info.zendetia.wcj.R;

public final class ErrorObserver implements Observer<Integer> {

    public final ShopScene scene;

    public ErrorObserver(ShopScene scene) {
        this.scene = scene;
    }

    @Override
    public void onChanged(Integer error) {
        if (error != null) {
            switch (error) {
                case 1:
                    scene.showMessage(R.string.error_store_unable_to_connect);
                    break;
                case 2:
                    scene.showMessage(R.string.error_store_unable_to_fetch_details);
                    break;
                case 3:
                    scene.showMessage(R.string.error_store_unable_to_buy_product_views);
                    break;
                case 4:
                    scene.showMessage(R.string.error_store_unable_to_buy_more_diets);
                    break;
                case 5:
                    scene.showMessage(R.string.error_store_unable_to_buy_no_ads);
                    break;
                case 6:
                    scene.showMessage(R.string.error_store_unable_to_buy_premium);
                    break;
                case 7:
                    scene.showMessage(R.string.error_store_unable_to_process_purchase);
                    break;
            }
            // Runs for any non-null code, including codes outside 1 to 7 that show no message. The
            // error slot then returns to null, which this observer ignores.
            scene.viewModel.clearError();
        }
    }

}
