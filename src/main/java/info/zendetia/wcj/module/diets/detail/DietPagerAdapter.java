package info.zendetia.wcj.module.diets.detail;

import android.content.Context;

import androidx.fragment.app.h0_2;
import androidx.fragment.app.m0_2;

import info.zendetia.wcj.app.App;

public final class DietPagerAdapter
        extends m0_2
{

    public final Context context;


    /**
     * Keeps the application context. The manager goes to the superclass.
     */
    public DietPagerAdapter(App context, h0_2 manager)
    {
        super(manager);
        this.context = context;
    }
}
