/*
 * Dagger factory that builds one of two objects, chosen by id. With id 0 it builds a
 * BackupRestorer, casting the four providers to Context, UserDao, Gson and AppDatabase. With any
 * other id it builds a DietsListAdapter from four adapters. The same four provider fields are
 * reused with different meanings for each id, so the providers must be passed in the order that
 * the matching case casts them.
 */
package app.feed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import app.diets.list.DietAdapter;
import app.diets.list.DietsListAdapter;
import app.diets.list.HeaderAdapter;
import app.diets.list.MissingDietAdapter;
import app.diets.list.NoActiveDietsAdapter;

import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.database.AppDatabase;

public final class ServiceFactory implements Factory {

    public final int id;
    public final Provider control;
    public final Provider result;
    public final Provider busyControl;
    public final Provider host;

    public ServiceFactory(Provider control,Provider result,Provider busyControl,Provider host,int id)
    {
        this.id = id;
        this.control = control;
        this.result = result;
        this.busyControl = busyControl;
        this.host = host;
    }

    @Override
    public Object get() {
        // Each get call asks the providers again, so the result depends on what they return at
        // that moment.
        switch (this.id) {
            case 0:
                return new BackupRestorer((Context) control.get(),
                        (UserDao) result.get(),
                        (Gson) busyControl.get(),(AppDatabase) host.get());
            // Covers every id except 0; for example, id 1 or id 7 both give a DietsListAdapter.
            default:
                return new DietsListAdapter((DietAdapter) control.get(),
                        (HeaderAdapter) result.get(),
                        (NoActiveDietsAdapter) busyControl.get(),
                        (MissingDietAdapter) host.get());
        }
    }
}
