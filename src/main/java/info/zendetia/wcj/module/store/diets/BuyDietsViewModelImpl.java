/*
 * Holds the diets screen type in LiveData, seeded from DietsArgs.type at construction. type
 * returns that same object each time, so observers see any later update.
 */
package info.zendetia.wcj.module.store.diets;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseLayer;

public final class BuyDietsViewModelImpl extends BaseLayer implements BuyDietsViewModel {

    public final MutableLiveData<Integer> typeData;

    public BuyDietsViewModelImpl(DietsArgs typeArgs) {
        typeData = new MutableLiveData<>(typeArgs.type);
    }

    @Override
    public final MutableLiveData type() {
        return typeData;
    }
}
