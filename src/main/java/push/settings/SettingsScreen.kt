/*
 * A marker view interface for the settings screen that adds nothing to MvpView.
 */
package push.settings

import mvp.MvpView

interface SettingsScreen : MvpView
