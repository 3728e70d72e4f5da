/*
 * Names the screens of the settings area, from the main page to subpages.
 */
package at.solmerel.transferly

private enum class SettingsPage {
    MAIN,
    FEATURE_ACCESS,
    APPEARANCE,
    PERMISSIONS,
    CONNECTIONS,
    HELP_ABOUT,
    FAQ,
    SUPPORT,
    INFO,
    APP_INFO,
    DEVICE_INFO,
    DEVELOPER_INFO,
    PRIVACY_DATA
}
