/*
 * Keeps one User value in memory as the app's per-install profile. The constructor loads it as
 * JSON from the preference store, or creates and stores a fresh one. Each change assigns the value
 * returned by one of the user's setters back to user and then calls saveUser, which writes JSON on
 * the io scheduler and pushes the user to userEvents on the main thread. pendingVotes and items
 * mirror two database tables: subscriptions started in the constructor fill them, and they are
 * patched in memory when votes or article records are written. Diet selections and read article
 * ids are also published through two LiveData fields, and like and dislike changes through
 * likeEvents.
 */
package info.zendetia.food.data.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import app.feed.Rating;

import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.UserDatabase;
import info.zendetia.ingredient.database.entity.ArticleRecord;
import info.zendetia.ingredient.database.entity.PendingVoteEntity;
import info.zendetia.ingredient.database.entity.VoteBatch;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.jakewharton.rxrelay2.PublishRelay;

import storage.PreferenceStore;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Serves both UserDao and UserActions, so several methods, such as isActive and remove, only
 * forward to others.
 */
public final class UserRepository implements UserDao, UserActions {
    public final Gson gson;
    public final UserDatabase userDatabase;
    public final AppDatabase appDatabase;
    public final PreferenceStore userIdStore;

    /**
     * Never null once the constructor returns; saveUser serializes whatever value this field holds
     * when its io task runs, not when it was called.
     */
    public User user;

    /**
     * Replaced wholesale by each emission of voteDao().getAll() and appended to by
     * saveIngredientVote; hasVote scans it.
     */
    public List<PendingVoteEntity> pendingVotes;
    /**
     * getEntity binary-searches this list, so it relies on sorted order; replaceAll sorts it again
     * after inserting.
     */
    public List<ArticleRecord> items;

    /**
     * setLastId updates this with setValue, while setOption and setEnabled use postValue.
     */
    public final MutableLiveData<List<Integer>> watchedIdsLive;
    /**
     * Holds read article ids in ascending order, as kept by setStep's sorted insert.
     */
    public final MutableLiveData<List<Integer>> savedIdsLive;

    /**
     * Emits the user after each completed saveUser write, on the main thread.
     */
    public final PublishRelay<User> userEvents;
    /**
     * Emits the liked and disliked id lists after delete or toggleDisliked changes them.
     */
    public final PublishRelay<Pair<List<Integer>, List<Integer>>> likeEvents;

    public UserRepository(Gson gson, UserDatabase userDatabase, AppDatabase appDatabase, PreferenceStore userIdStore) {
        this.gson = gson;
        this.userDatabase = userDatabase;
        this.appDatabase = appDatabase;
        this.userIdStore = userIdStore;

        // A missing or empty stored string skips parsing and goes straight to creating a new user.
        final String userJson = userIdStore.get("", "user");
        if (!TextUtils.isEmpty(userJson)) {
            try {
                user = gson.fromJson(userJson, User.class);
            } catch (Exception ignored) {
                // an unreadable stored user is replaced by a new one below
            }
        }
        if (user == null) {
            // The month is packed as year * 100 + month, so May 2024 becomes 202405. reset2 compares
            // against the same encoding.
            user = new UserState(
                    UUID.randomUUID().toString(),
                    new ArrayList<>(),
                    YearMonth.now().getYear() * 100 + YearMonth.now().getMonthValue(),
                    false,
                    50,
                    0,
                    false,
                    new ArrayList<>(),
                    true,
                    0,
                    10,
                    LocalDateTime.now(),
                    23,
                    false,
                    0,
                    -1,
                    LocalDateTime.now().plusDays(-1),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
            // Written directly on the calling thread rather than through saveUser, so no
            // userEvents emission follows creation.
            userIdStore.put(gson.toJson(user, User.class), "user");
        }
        // Start empty so that reads made before the first database emission see no votes or
        // records instead of null.
        pendingVotes = new ArrayList<>();
        items = new ArrayList<>();

        watchedIdsLive = new MutableLiveData<>(user.getSelectedDiets());
        savedIdsLive = new MutableLiveData<>(user.getReadArticles());
        userEvents = PublishRelay.create();
        likeEvents = PublishRelay.create();

        // Each emission replaces the whole list on the main thread; an error ends the subscription
        // and leaves the last list in place.
        userDatabase.voteDao().getAll().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pendingVotes -> this.pendingVotes = pendingVotes, Throwable::getMessage);
        userDatabase.dangerScanDao().getAll().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(articleRecordEntities -> items = articleRecordEntities, Throwable::getMessage);
    }

    @Override
    public void refresh() {

    }

    @Override
    public boolean isDirty() {
        // Becomes true once the view counter reaches its threshold; hide raises the counter and
        // flush lowers it.
        return user.getViewCount() >= user.getViewCountToShowAd();
    }

    @Override
    public void flush() {
        // Lowers the counter by 5 but not below 0: a count of 12 becomes 7, and a count of 3
        // becomes 0.
        int count = Math.max(0, user.getViewCount() - 5);
        user = user.setViewCount(count);
        saveUser();
        Log.v("Ads", "counter: " + user.getViewCount() + " / " + user.getViewCountToShowAd());
    }

    @Override
    public Completable withdrawVote(int dietId, int ingredientId) {
        // Drops the vote from the in-memory list, reverts its count and deletes its row.
        return Completable.fromRunnable(new VoteRevertTask(this, dietId, ingredientId));
    }

    @Override
    public boolean hasVote(int dietId, int ingredientId, int rating) {
        // Linear scan. A match needs diet, ingredient and vote all to be equal.
        for (PendingVoteEntity pendingVote : pendingVotes) {
            if (pendingVote.getDietId() == dietId) {
                if (pendingVote.getIngredientId() == ingredientId) {
                    if (pendingVote.getVote() == rating) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void load() {
    }

    @Override
    public MutableLiveData getLiveDataA() {
        return watchedIdsLive;
    }

    @Override
    public PublishRelay getUserUpdates() {
        return userEvents;
    }

    @Override
    public MutableLiveData getLiveDataC() {
        return savedIdsLive;
    }

    @Override
    public PublishRelay getLikeEvents() {
        return likeEvents;
    }

    @Override
    public boolean hasData() {
        return user.getIsPremium();
    }

    @Override
    public boolean isEmpty() {
        return user.getTerms();
    }

    @Override
    public boolean isOpen() {
        return LocalDateTime.now().isAfter(user.getShowNoAdsBannerDate());
    }

    @Override
    public boolean isLoaded() {
        // A null flag counts as false.
        final Boolean loaded = user.getLoaded();
        return loaded != null ? loaded : false;
    }

    @Override
    public boolean isAllowed() {
        final Boolean allowed = user.getAllowed();
        // A null flag counts as true, the opposite default to isLoaded.
        return allowed == null ? true : allowed;
    }

    @SuppressLint("CheckResult")
    @Override
    public void replaceAll(ArrayList<Integer> articles) {
        // One record per id, each stamped with LocalDateTime.now() at the moment it is built.
        List<ArticleRecord> articleRecords = new ArrayList<>(articles.size());
        for (Integer article : articles) {
            articleRecords.add(ArticleRecord.of(article, LocalDateTime.now()));
        }
        // The in-memory list changes only after the database insert completes, on the main thread;
        // a failed insert leaves items and the saved user unchanged and only prints the trace.
        userDatabase.dangerScanDao().insertAll(articleRecords).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(() -> {
            new SortedInsertTask(this, (ArrayList<ArticleRecord>) articleRecords).run();
            // Re-sorted so that getEntity's binary search stays valid after the new records are
            // added.
            Collections.sort(items);
            saveUser();
        }, Throwable::printStackTrace);
    }

    @Override
    public Completable saveIngredientVote(int dietId, int ingredientId, int vote) {
        final VoteBatch pendingVote = PendingVoteEntity.of(dietId, ingredientId, vote);
        // Nothing runs until the returned Completable is subscribed. The steps then run in order:
        // VoteUpdateTask, the row insert, markDirty, then adding the vote to pendingVotes. If an
        // earlier step fails, the later ones do not run.
        return Completable.fromRunnable(new VoteUpdateTask(this, dietId, ingredientId, vote))
                .andThen(userDatabase.voteDao().insert(pendingVote)).andThen(Completable.fromAction(() -> {
            markDirty();
        })).andThen(Completable.fromAction(() -> pendingVotes.add(pendingVote)));
    }

    @Override
    public void markDirty() {
        final Random random = new Random();
        // nextInt(7) gives 0 to 6, so the date lands 7 to 13 days ahead, plus 0 to 86399 extra
        // seconds.
        user = user.setReviewLastAttemptDate(LocalDateTime.now().plusDays(random.nextInt(7) + 7).plusSeconds(random.nextInt(86400)));
        saveUser();
    }

    @Override
    public LocalDateTime getReviewLastAttemptDate() {
        return user.getReviewLastAttemptDate();
    }

    @Override
    public boolean isSelected(int idx) {
        // Binary search requires getReadArticles to be sorted ascending; setStep keeps it that
        // way.
        int position = Collections.binarySearch(user.getReadArticles(), idx);
        return position >= 0;
    }

    @Override
    public void setStep(int idx) {
        int position = Collections.binarySearch(user.getReadArticles(), idx);
        if (position < 0) {
            final ArrayList<Integer> readIds = new ArrayList<>(user.getReadArticles());
            // A miss returns -(insertion point) - 1, so -position - 1 recovers the index:
            // searching for 5 in [2, 8] returns -2, and 5 goes in at index 1, giving [2, 5, 8].
            readIds.add(-position - 1, idx);
            user = user.setReadArticles(readIds);
            // setValue has to run on the main thread, unlike the postValue calls in setOption.
            savedIdsLive.setValue(readIds);
            saveUser();
        }
    }

    @Override
    public Rating getItem(int idx) {
        final List<Integer> liked = user.getLikedIngredients();
        final List<Integer> disliked = user.getDislikedIngredients();
        // Liked is checked first; delete and toggleDisliked each remove the id from the other
        // list, so after those calls an id sits in at most one.
        if (liked != null && liked.contains(idx)) {
            return Rating.LIKED;
        } else if (disliked != null && disliked.contains(idx)) {
            return Rating.DISLIKED;
        } else {
            return Rating.UNDETERMINED;
        }
    }

    @Override
    public void setCount(int count) {
        user = user.setDataVersion(count);
        saveUser();
    }

    @Override
    public int getCount() {
        return user.getDataVersion();
    }

    @Override
    public void add(int item) {
        setOption(item, true);
    }

    @Override
    public void setOption(int item, boolean save) {
        // An id that is already selected changes nothing, and nothing is saved.
        if (!user.getSelectedDiets().contains(item)) {
            final ArrayList<Integer> ids = new ArrayList<>(user.getSelectedDiets());
            ids.add(item);
            // Besides the new list, the id and the current time are passed to setDietSelection.
            user = user.setDietSelection(ids, item, LocalDateTime.now());
            watchedIdsLive.postValue(ids); // also called by the data import off the main thread
            // With save false, the change stays in memory until some later saveUser call.
            if (save) {
                saveUser();
            }
        }
    }

    @Override
    public void setEnabled(int item, boolean save) {
        if (user.getSelectedDiets().contains(item)) {
            final ArrayList<Integer> ids = new ArrayList<>(user.getSelectedDiets());
            // The cast to Integer selects remove(Object), so the id value is removed rather than
            // the element at that index.
            ids.remove((Integer) item);
            user = user.setSelectedDiets(ids);
            watchedIdsLive.postValue(ids);
            if (save) {
                saveUser();
            }
        }
    }

    @Override
    public void setIndex(int idx) {
        // Adds idx to the value read from getRemainingPaidProductViews and stores the sum through
        // setLastActiveDietId; clearAll and notifyChange use the same pair.
        user = user.setLastActiveDietId(user.getRemainingPaidProductViews() + idx);
        saveUser();
    }

    @Override
    public void setActiveId(int id) {
        user = user.setRemainingPaidProductViews(id);
        saveUser();
    }

    @Override
    public void markTutorialVisited() {
        user = user.markTutorialVisited();
        saveUser();
    }

    @Override
    public void finish() {
        user = user.setActiveDietLastChangeDate(LocalDateTime.now());
        saveUser();
    }

    @Override
    public void setMode(int id) {
        setEnabled(id, true);
    }

    @Override
    public void setVisible(int idx, boolean visible) {
        // A null list is replaced by an empty one, so the first call still stores a list.
        List<Integer> visibleIds = user.getExpandedDiets();
        if (visibleIds == null) {
            visibleIds = new ArrayList<>();
        }
        boolean isVisible = visibleIds.contains(idx);
        // Only a change of state edits the list; asking for the state the id is already in leaves
        // the list as is but still saves.
        if (visible && !isVisible) {
            visibleIds.add(idx);
        } else if (!visible && isVisible) {
            visibleIds.remove((Integer) idx);
        }
        user = user.setDislikedIngredients(visibleIds);
        saveUser();
    }

    @Override
    public void setAdsEnabled(boolean enabled) {
        user = user.setActivityTracking(enabled);
        saveUser();
    }

    @Override
    public void open2() {
    }

    @Override
    public void reset2() {
        // Uses the same year * 100 + month encoding as the constructor, so months compare as plain
        // numbers: 202412 is less than 202501.
        int version = YearMonth.now().getYear() * 100 + YearMonth.now().getMonthValue();
        // The stored value only ever moves up to the current encoded month, never down.
        if (version > user.getScannerMonth()) {
            user = user.setRemainingFreeProductViews(version);
            saveUser();
        }
    }

    @Override
    public void clear() {
        user = user.markTermsAccepted();
        saveUser();
    }

    @Override
    public boolean isAvailable(int idx) {
        List<Integer> visibleIds = user.getExpandedDiets();
        // With no list yet, an empty one is placed on user without saving, and any idx is reported
        // as available.
        if (visibleIds == null) {
            visibleIds = new ArrayList<>();
            user = user.setDislikedIngredients(visibleIds);
            return true;
        }
        return visibleIds.contains(idx);
    }

    @Override
    public String getName() {
        return user.getGuid();
    }

    @Override
    public boolean isReady() {
        return !this.user.getIsPremium() && this.user.getShowAds();
    }

    @Override
    public List<Integer> getIdList() {
        return user.getSelectedDiets();
    }

    @Override
    public ArticleRecord getEntity(int position) {
        // A negative search result means no record matches, and null is returned.
        int idx = Collections.binarySearch(items, position);
        return idx < 0 ? null : items.get(idx);
    }

    @Override
    public void setLastId(int id) {
        // Replaces the whole selection with this single id, unlike setOption, which appends.
        final ArrayList<Integer> ids = new ArrayList<>(1);
        ids.add(id);
        user = user.setDietSelection(ids, id, LocalDateTime.now());
        watchedIdsLive.setValue(ids);
        saveUser();
    }

    @Override
    public int getCurrentId() {
        final Integer lastArticleId = user.getLastArticleId();
        // A null stored id is reported as -1.
        return lastArticleId != null ? lastArticleId : -1;
    }

    @Override
    public void select(int id) {
        user = user.setLastArticleId(id);
        saveUser();
    }

    @Override
    public int getPosition() {
        return user.getShopProductViewsBundle();
    }

    @Override
    public void setFlag(boolean isSubscribed) {
        // If the value is unchanged, nothing is saved.
        if (user.getIsPremium() == isSubscribed) {
            return;
        }
        if (user.getIsPremium() && !isSubscribed) {
        }

        user = user.setPremium(isSubscribed);
        saveUser();
    }

    @Override
    public void open() {
        this.user = this.user.clearShowAds();
        saveUser();
    }

    @Override
    public void clearCache() {
        user = user.clearUnlimitedSelectedDiets();
        saveUser();
    }

    @Override
    public boolean hasUnlimitedDiets() {
        return user.getUnlimitedSelectedDiets();
    }

    @Override
    public void reset() {
        user = user.reset();
        saveUser();
    }

    @Override
    public void clearAll() {
        int coins = user.getShopProductViewsBundle();
        // A zero or negative value falls back to 100: with 0 stored there and 3 remaining, 103 is
        // stored.
        if (coins <= 0) {
            coins = 100;
        }
        user = user.setLastActiveDietId(user.getRemainingPaidProductViews() + coins);
        saveUser();
    }

    @Override
    public void hide() {
        // The counter change is not saved here; it is persisted by the next saveUser call from
        // another method.
        user = user.setViewCount(user.getViewCount() + 1);
        Log.v("Ads", "counter: " + user.getViewCount() + " / " + user.getViewCountToShowAd());
    }

    @Override
    public void notifyChange() {
        if (user.getIsPremium()) {
            return;
        }
        // One product shown uses a free view first, then a paid one; nothing is used when both are 0.
        if (user.getRemainingFreeProductViews() > 0) {
            // With 2 free and 5 paid views left, this stores 1 free and leaves the paid views at
            // 5.
            user = user.withRemainingFreeProductViews(user.getRemainingFreeProductViews() - 1);
        } else if (user.getRemainingPaidProductViews() > 0) {
            user = user.setLastActiveDietId(user.getRemainingPaidProductViews() - 1);
        } else {
            // Nothing was used, so nothing is saved.
            return;
        }
        saveUser();
    }

    @Override
    public void delete(int itemId) {
        // Null lists become empty ones, so the toggle also works for a user that has neither list.
        List<Integer> visibleIds = user.getLikedIngredients();
        if (visibleIds == null) {
            visibleIds = new ArrayList<>();
        }
        List<Integer> hiddenIds = user.getDislikedIngredients();
        if (hiddenIds == null) {
            hiddenIds = new ArrayList<>();
        }
        // Liking first drops the id from the disliked list; a second call on a liked id unlikes it
        // without disliking it.
        hiddenIds.remove(Integer.valueOf(itemId));
        boolean isVisible = visibleIds.contains(itemId);
        if (isVisible) {
            visibleIds.remove(Integer.valueOf(itemId));
        } else {
            visibleIds.add(itemId);
        }
        user = user.setExpandedAndSelectedDiets(visibleIds, hiddenIds);

        // Emitted before saveUser runs, so listeners can see the lists before they are written.
        likeEvents.accept(new Pair<>(visibleIds, hiddenIds));
        saveUser();
    }

    @Override
    public void toggleDisliked(int itemId) {
        List<Integer> visibleIds = user.getLikedIngredients();
        if (visibleIds == null) {
            visibleIds = new ArrayList<>();
        }
        List<Integer> hiddenIds = user.getDislikedIngredients();
        if (hiddenIds == null) {
            hiddenIds = new ArrayList<>();
        }
        // Mirrors delete: disliking drops the id from the liked list, and a second call clears the
        // dislike.
        visibleIds.remove(Integer.valueOf(itemId));
        boolean isHidden = hiddenIds.contains(itemId);
        if (isHidden) {
            hiddenIds.remove(Integer.valueOf(itemId));
        } else {
            hiddenIds.add(itemId);
        }
        user = user.setExpandedAndSelectedDiets(visibleIds, hiddenIds);

        likeEvents.accept(new Pair<>(visibleIds, hiddenIds));
        saveUser();
    }

    /**
     * synchronized covers only building and subscribing the chain, since the write itself runs
     * later on the io scheduler. A quick series of changes can therefore write the latest user
     * several times, and userEvents gets user as it is when each write completes.
     */
    @SuppressLint("CheckResult")
    public synchronized void saveUser() {
        Completable.fromAction(() -> {
            userIdStore.put(gson.toJson(user), "user");
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(() -> {
            userEvents.accept(user);
        }, Throwable::printStackTrace);
    }

    @Override
    public boolean isSynced() {
        return user.getTutorialVisited();
    }

    @Override
    public void sync() {
        // Only sets the flag to true; nothing in this class sets it back to false.
        user = user.setPushTopicsRegistered(true);
        saveUser();
    }

    /** UserActions' name for {@link #isAllowed()}. */
    @Override
    public boolean isActive() {
        return isAllowed();
    }


    /** {@link #toggleDisliked} under the name UserDao gives it. */
    @Override
    public void remove(int itemId) {
        toggleDisliked(itemId);
    }
}
