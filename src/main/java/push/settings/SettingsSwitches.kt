package push.settings

import databinding.SettingsSceneBinding

/*
 * The settings screen's topic switches under the names its topic binders (BindCheckboxC to
 * BindCheckboxG) read them by.
 */
val SettingsSceneBinding.checkboxC get() = switchGeneral

val SettingsSceneBinding.checkboxD get() = switchArticle

val SettingsSceneBinding.checkboxE get() = switchDiet

val SettingsSceneBinding.checkboxF get() = switchIngredient

val SettingsSceneBinding.checkboxG get() = switchShop
