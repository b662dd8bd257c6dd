/*
 * Contract for controlling a user component's visibility, saving and ad setting, and for querying
 * its current status.
 */
package info.zendetia.food.data.user;

public interface UserActions {
    void setAdsEnabled(boolean isFree);

    void open();

    void hide();

    void flush();

    void reset();

    void markDirty();

    boolean isOpen();

    boolean isDirty();

    boolean isReady();

    boolean isActive();
}
