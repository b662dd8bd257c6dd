/*
 * Sets the buy-diets description from the observed type: 1 selects the quantity text and 2 selects
 * the time text.
 */
package info.zendetia.wcj.module.store.diets;

import androidx.lifecycle.Observer;

import databinding.BuyDietsBinding;

import info.zendetia.wcj.R;

public final class BuyDietsTypeObserver implements Observer {

    public final BuyDietsScene scene;

    public BuyDietsTypeObserver(BuyDietsScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onChanged(Object o) {
        Integer type = (Integer) o;
        // Any other value leaves txtText as it was; for example, 3 changes nothing.
        if (type == 1) {
            ((BuyDietsBinding) scene.getPresenter()).txtText.setText(R.string.label_buy_diets_quantity_description);
        } else if (type == 2) {
            ((BuyDietsBinding) scene.getPresenter()).txtText.setText(R.string.label_buy_diets_time_description);
        }
    }

}
