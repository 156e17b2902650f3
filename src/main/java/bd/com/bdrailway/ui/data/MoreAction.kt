/*
 * Enumerates the selectable actions, with NONE as the no-action value.
 */
package bd.com.bdrailway.ui.data

enum class MoreAction {
    NONE,
    PIN_CHANGE,
    CONTUCT_SUPPORT,
    LOGOUT,
    LANGUAGE_CHANGE,
    MAIL_US,
    JOIN_FACEBOOK,
    SHARE,
    REVIEW,
    OUR_APP,
    TERMS,
    PRIVACY_POLICY
}
