package info.zendetia.food.data.user;

import androidx.lifecycle.s_2;

import date.DateValue;
import app.feed.Rating;
import result.RangeResult;
import result.RecordResult;
import settings.SettingsData;

import info.zendetia.ingredient.database.entity.ArticleRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-access contract in the user package. Every method is abstract, so each implementer must
 * supply all of them, and adding a method here breaks every existing implementer.
 */
public interface UserDao {
	
	boolean isAvailable(int id);
	
    ArticleRecord getEntity(int value);
	
	DateValue getDateValue();
	
	void setStep(int value);
	
	boolean isLoaded();
	
	void clearAll();
	void refresh();
	void reset2();
	
    s_2 getLiveDataA();
	void setMode(int value);
	int getCount();
	List<Integer> getIdList();
	void load();
	/**
	 * Page, length and order arrive as plain ints with no declared bounds. Range rules belong to
	 * each implementation.
	 */
	RecordResult getRecord(int page, int length, int order);
	void select(int index);
	void setFlag(boolean value);
	SettingsData getSettings();
	boolean hasData();
	Rating getItem(int getItem);
	boolean isSynced();
	void setLastId(int lastId);
	void setActiveId(int setActive);
	void clearCache();
	void delete(int deleteItem);
	void sync();
	/**
	 * The three ints carry no declared bounds or ordering, so any checks belong to the
	 * implementation.
	 */
	boolean isInRange(int index, int from, int count);
	void remove(int remove);
	void setOption(int value, boolean option);
	void add(int value);
	void replaceAll(ArrayList replaceAll);
	void clear();
	boolean isEmpty();
	void notifyChange();
	void setEnabled(int setEnable);
	int getCurrentId();
	void setCount(int value, boolean flag);
	void finish();
    RangeResult getRange(int from, int count);
    SettingsData getLiveDataB();
	s_2 getLiveDataC();
	String getName();
	void setIndex(int value);
	void open2();
	boolean isSelected(int value);
	int getPosition();
    void setVisible(int value, boolean visible);
	void close();
    
}
