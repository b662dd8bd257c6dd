/*
 * Tracks the consent checkboxes and decides when the terms screen may close. In edit mode
 * (args.editMode), Next is enabled from the start and next closes at once. Otherwise Next needs
 * the terms, information and verification boxes all checked, and a successful next clears userRepo
 * before emitting the close event. The activity box is not part of validity; its value goes
 * straight to settings.
 */
package info.zendetia.wcj.module.main.terms;

import androidx.lifecycle.MutableLiveData;

import info.zendetia.food.data.user.UserActions;
import info.zendetia.food.data.user.UserDao;

import app.ui.BaseLayer;

public final class TermsPresenterImpl extends BaseLayer implements
    TermsPresenter {

    public final MutableLiveData<Boolean> validLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabledLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> nextEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectAllLive = new MutableLiveData<>();

    public boolean termsChecked = false;
    public boolean informationChecked = false;
    public boolean verificationChecked = false;

    public final UserDao userRepo;
    public final UserActions settings;
    public final TermsArguments args;

    public TermsPresenterImpl(TermsArguments args, UserDao userRepo, UserActions settings) {
        super();

        this.userRepo = userRepo;
        this.settings = settings;
        this.args = args;

        // Seeds the select-all state that TermsStateObserver uses to choose between the read-only
        // layout and the interactive one.
        selectAllLive.setValue(args.editMode);
        if (args.editMode) enabledLive.setValue(Boolean.TRUE);
        else {
            enabledLive.setValue(Boolean.FALSE);
            validLive.setValue(Boolean.FALSE);
        }
    }

    @Override
    public final void setVerificationChecked(boolean checked) {

        this.verificationChecked = checked;
        enabledLive.setValue(updateValidity());
    }

    @Override
    public final void setTermsChecked(boolean checked) {

        this.termsChecked = checked;
        enabledLive.setValue(updateValidity());
    }

    @Override
    public final MutableLiveData getNextEnabled() {
        return enabledLive;
    }

    @Override
    public final void setActivityChecked(boolean checked) {

        // Applied immediately in both modes, so toggling the box takes effect before Next is
        // pressed.
        settings.setAdsEnabled(checked);

        // In edit mode the three consent listeners are never attached, so their flags stay false
        // and re-evaluating would disable Next.
        if (!args.editMode) {
            enabledLive.setValue(updateValidity());
        }
    }

    @Override
    public final MutableLiveData getSelectAllState() {
        return selectAllLive;
    }

    @Override
    public final MutableLiveData getNextEvent() {
        return nextEvent;
    }

    @Override
    public final MutableLiveData getValidState() {
        return validLive;
    }

    @Override
    public final void next() {

        if (args.editMode) nextEvent.setValue(Boolean.TRUE);
        else {

            // Example: terms and information checked but verification not gives false, so nothing
            // is cleared or emitted and the screen stays open.
            if (updateValidity()) {
                userRepo.clear();
                nextEvent.setValue(Boolean.TRUE);
            }
        }
    }

    /**
     * Publishes the result to validLive on every call, which SelectAllObserver mirrors onto the
     * select-all box, and returns it for enabledLive.
     */
    public final boolean updateValidity() {
        final boolean valid = termsChecked && informationChecked && verificationChecked;
        validLive.setValue(valid);
        return valid;
    }

    @Override
    public final boolean isRegistered() {
        // Used by TermsStateObserver to preset the activity box in edit mode.
        return settings.isActive();
    }

    @Override
    public final void setInformationChecked(boolean checked) {

        this.informationChecked = checked;
        enabledLive.setValue(updateValidity());
    }
}
