/*
 * Rx consumer that stores each received list in a MutableLiveData with setValue, so it must be
 * called on the main thread; the list object itself is stored, not a copy.
 */
package info.zendetia.wcj.module.diets.detail.ingredients;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class ListLiveDataSubscriber implements io.reactivex.functions.Consumer
{
    /**
     * Mode 0 accepts any List; every other mode casts to ArrayList and throws ClassCastException
     * for other lists.
     */
    public final int mode;

    public final MutableLiveData liveData;

    public ListLiveDataSubscriber(final MutableLiveData liveData, final int mode) {
        this.mode = mode;
        this.liveData = liveData;
    }

    @Override
    public final void accept(final Object o) {
        final int mode = this.mode;
        final MutableLiveData liveData = this.liveData;
        final List value;
        switch (mode) {
            case 0: {
                value = (List) o;
                break;
            }
            default: {
                value = (ArrayList) o;
                break;
            }
        }
        liveData.setValue(value);
    }
}
