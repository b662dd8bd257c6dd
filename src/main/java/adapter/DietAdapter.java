package adapter;

import app.core.adapter.BaseListAdapter;

/**
 * The choose-diet list: the "no diet" row, then one row per diet.
 */
public final class DietAdapter extends BaseListAdapter {

    public DietAdapter(DietCell cell, DietRow row) {
        delegatesManager.addDelegate(cell);
        delegatesManager.addDelegate(row);
    }
}
