package app.tutorial

import mvp.MvpView

/**
 * Tutorial view contract: what the Next button does.
 */
interface TutorialView : MvpView {

    /** Next button: the next page, or the end of the tutorial on the last one. */
    fun onNextClick()

}
