/*
 * Thirteen named settings pages, with MAIN first; ordinals follow the listed order.
 */
package app.transfer;

public enum SettingsScreen {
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
