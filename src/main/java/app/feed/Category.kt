/*
 * Pairs each feed category with the fixed string tag it carries.
 */
package app.feed

enum class Category(val tag: String) {
    GENERAL("android-general"),
    ARTICLE("android-article"),
    DIET("android-diet"),
    INGREDIENT("android-ingredient"),
    SHOP("android-shop")
}
