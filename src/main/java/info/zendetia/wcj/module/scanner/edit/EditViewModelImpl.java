/*
 * Keeps the query from the arguments for display and publishes each query passed to setQuery
 * through queryLiveData. The live data starts with no value, so the activity's observer does not
 * fire until setQuery is called.
 */
package info.zendetia.wcj.module.scanner.edit;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseLayer;

public final class EditViewModelImpl
        extends BaseLayer
        implements EditViewModel {

    public final String initialQuery;

    public final MutableLiveData<String> queryLiveData;

    public EditViewModelImpl(EditArguments arguments) {
        this.initialQuery = arguments.query;
        this.queryLiveData = new MutableLiveData<>();
    }

    @Override
    public final MutableLiveData getQueryLiveData() {
        return queryLiveData;
    }

    @Override
    public final void setQuery(String query) {
        queryLiveData.setValue(query);
    }

    @Override
    public final String getQuery() {
        // Returns the starting query; setQuery does not change it.
        return initialQuery;
    }
}
