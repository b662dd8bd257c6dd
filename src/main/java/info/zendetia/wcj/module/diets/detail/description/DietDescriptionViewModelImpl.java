/*
 * Mirrors the parent's diet into HTML text: the constructor registers a forever observer on the
 * parent's diet that copies each diet's details into html, and onCleared removes it. html stays
 * empty until the parent emits a diet.
 */
package info.zendetia.wcj.module.diets.detail.description;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Observer;

import info.zendetia.ingredient.database.entity.DietEntity;
import info.zendetia.wcj.module.diets.detail.DietViewModel;

import app.ui.BaseLayer;

public final class DietDescriptionViewModelImpl extends BaseLayer implements DietDescriptionViewModel {
    public final DietViewModel parent;
    public final MutableLiveData<String> html;
    public final Observer<DietEntity> htmlObserver;


    public DietDescriptionViewModelImpl(final DietViewModel parent) {
        this.parent = parent;
        this.html = new MutableLiveData<>();
        this.htmlObserver = diet -> html.setValue(diet.getDetails());
        parent.getDiet().observeForever(this.htmlObserver);
    }

    @Override
    public final MutableLiveData<String> getHtml() {
        return this.html;
    }


    @Override
    public final void onCleared() {
        super.onCleared();
        // Without this removal the parent's live data would keep calling into a cleared view
        // model.
        this.parent.getDiet().removeObserver(this.htmlObserver);
    }
}
