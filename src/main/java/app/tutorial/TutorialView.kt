package app.tutorial

import app.mvp.MvpView

/**
 * Tutorial view contract; it adds nothing to MvpView.
 */
interface TutorialView : MvpView {

}
