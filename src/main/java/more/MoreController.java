package more;

/**
 * What the More tab's buttons open. The names are those the shared click listeners call; each
 * Javadoc says which button it serves.
 */
public interface MoreController {

    /** Shop button: the shop. */
    void onShopClicked();

    /** History button: the scan history. */
    void refresh();

    /** Tutorial button: the tutorial. */
    void handleClick();

    /** Policy button: the terms, in edit mode. */
    void onPolicyClicked();

    /** Share button: a share sheet recommending the app. */
    void onShareClicked();

    /** Settings button: the push-topic settings. */
    void onFeedbackClicked();

    /** About us button: the about-us screen. */
    void onRateAppClicked();

    /** Data sources button: the data sources screen. */
    void onAboutClicked();
}
