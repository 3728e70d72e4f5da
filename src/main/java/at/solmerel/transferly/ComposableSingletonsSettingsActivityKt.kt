/*
 * Holds the settings screen's composable content blocks as lambda values in one object, so callers
 * can pass the same instance each time instead of writing a new lambda. Each lambda builds a small
 * piece of UI from string resources, Material icons and helpers such as HintCard, SectionLabel,
 * ConnectionRow, InfoGroup and DividerLine. Some lambdas nest others: the group and card lambdas
 * hand a ColumnScope content lambda to InfoGroup or SettingsCard, and the theme lambda wraps the
 * host lambda. Every text is looked up with stringResource while the lambda runs, so the object
 * stores no strings of its own.
 */
package at.solmerel.transferly

import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Memory
import androidx.compose.material.icons.filled.Nfc
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material.icons.filled.WifiTethering
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Cached lambdas to avoid re-creating them on every recomposition.
 */
internal object ComposableSingletonsSettingsActivityKt {
    /**
     * Entry content that only calls SettingsHost; it is handed to SettingsTheme by the next
     * lambda.
     */
    val `settingsHostLambda`: @Composable () -> Unit = {
        SettingsHost()
    }
    /**
     * The reference to settingsHostLambda sits inside the lambda body, so it is read when the
     * lambda runs, after the object is fully built. Declaration order in this object therefore
     * does not matter for this or any other nested lambda reference below.
     */
    val `settingsThemeLambda`: @Composable () -> Unit = {
        SettingsTheme(settingsHostLambda)
    }
    val `nearbyNameLambda`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.nearby_name),
        )
    }
    /**
     * The RowScope receiver lets this lambda fill slots that lay out their content in a row, such
     * as Material 3 button content; the label is drawn bold.
     */
    val `saveButtonLambda`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.action_save),
            fontWeight = FontWeight.Bold,
        )
    }
    /**
     * The icon is tinted white and carries the back label as its content description, so screen
     * readers announce it.
     */
    val `backIconLambda`: @Composable () -> Unit = {
        Icon(
            Icons.Default.ArrowBackIosNew,
            stringResource(R.string.action_back),
            tint = Color.White,
        )
    }
    /**
     * The LazyItemScope receiver means this lambda is meant to be passed as an item in a lazy
     * list, as are the other section and hint lambdas below.
     */
    val `featureAccessHintLambda`: @Composable LazyItemScope.() -> Unit = {
        HintCard(
            Icons.Outlined.Info,
            stringResource(R.string.feature_access_hint),
        )
    }
    val `cancelTextLambda`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.action_cancel),
        )
    }
    val `coreSectionLabelLambda`: @Composable LazyItemScope.() -> Unit = {
        SectionLabel(
            stringResource(R.string.permissions_core_section),
        )
    }
    val `notificationsSectionLabelLambda`: @Composable LazyItemScope.() -> Unit = {
        SectionLabel(
            stringResource(R.string.permissions_notifications_section),
        )
    }
    val `compatibilitySectionLabelLambda`: @Composable LazyItemScope.() -> Unit = {
        SectionLabel(
            stringResource(R.string.permissions_compatibility_section),
        )
    }
    val `locationNoteHintLambda`: @Composable LazyItemScope.() -> Unit = {
        HintCard(
            Icons.Outlined.Info,
            stringResource(R.string.permission_location_note),
        )
    }
    val `openSettingsTextLambda`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.open_settings),
        )
    }
    /**
     * Tinted with SettingsAccentBright, with the more-info label as its description.
     */
    val `moreInfoIconLambda`: @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Info,
            stringResource(R.string.more_info),
            tint = SettingsAccentBright,
        )
    }
    /**
     * Builds the connection routes card body: a 17 sp bold title, a 10 dp gap, then three
     * ConnectionRow entries. DividerLine is placed only between rows, so three rows get two
     * dividers and none trails the last row.
     */
    val `connectionsCardContentLambda`: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.connection_routes),
            color = SettingsText,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(10.dp))
        ConnectionRow(
            Icons.Default.WifiTethering,
            stringResource(R.string.direct_nearby),
            stringResource(R.string.direct_nearby_sub),
        )
        DividerLine()
        ConnectionRow(
            Icons.Default.Wifi,
            stringResource(R.string.direct_wifi),
            stringResource(R.string.direct_wifi_sub),
        )
        DividerLine()
        ConnectionRow(
            Icons.Default.Cloud,
            stringResource(R.string.internet_relay),
            stringResource(R.string.internet_relay_sub),
        )
    }
    /**
     * Wraps the route rows above in SettingsCard so the list item shows them as one card.
     */
    val `connectionsCardLambda`: @Composable LazyItemScope.() -> Unit = {
        SettingsCard(content = connectionsCardContentLambda)
    }
    val `connectionsSecurityHintLambda`: @Composable LazyItemScope.() -> Unit = {
        HintCard(
            Icons.Default.Lock,
            stringResource(R.string.connections_security_hint),
        )
    }
    val `searchHelpTextLambda`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.search_help),
        )
    }
    /**
     * The content description is null, so screen readers treat the icon as decorative and skip it.
     */
    val `searchIconLambda`: @Composable () -> Unit = {
        Icon(Icons.Default.Search, null)
    }
    val `noHelpMatchHintLambda`: @Composable LazyItemScope.() -> Unit = {
        HintCard(
            Icons.Default.SearchOff,
            stringResource(R.string.no_help_match),
        )
    }
    /**
     * Icon, an 8 dp gap and a bold label side by side; the icon has no description because the
     * text next to it names the action.
     */
    val `emailSupportButtonLambda`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Email, null)
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.email_support),
            fontWeight = FontWeight.Bold,
        )
    }
    /**
     * Same layout as the email button but with a normal-weight label.
     */
    val `copyDiagnosticsButtonLambda`: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.ContentCopy, null)
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.copy_diagnostics),
        )
    }
    /**
     * Values come from android.os.Build each time this lambda composes. With a RELEASE of "14" and
     * an SDK_INT of 34, the rows show "Android 14" and "34"; manufacturer and model are shown
     * exactly as Build reports them.
     */
    val `systemInfoContentLambda`: @Composable ColumnScope.() -> Unit = {
        InfoValueRow(
            Icons.Default.Android,
            stringResource(R.string.info_android_version),
            "Android " + Build.VERSION.RELEASE,
        )
        DividerLine()
        InfoValueRow(
            Icons.Default.Memory,
            stringResource(R.string.info_api_level),
            Build.VERSION.SDK_INT.toString(),
        )
        DividerLine()
        InfoValueRow(
            Icons.Default.Business,
            stringResource(R.string.info_manufacturer),
            Build.MANUFACTURER,
        )
        DividerLine()
        InfoValueRow(
            Icons.Default.Devices,
            stringResource(R.string.info_device_model),
            Build.MODEL,
        )
    }
    /**
     * Pairs the system section title with the four device rows above inside one InfoGroup.
     */
    val `systemInfoGroupLambda`: @Composable LazyItemScope.() -> Unit = {
        InfoGroup(
            stringResource(R.string.info_system_section),
            systemInfoContentLambda,
        )
    }
    /**
     * Two titled description rows, one for direct transfers and one for relay transfers, with a
     * divider between them.
     */
    val `transferSecurityContentLambda`: @Composable ColumnScope.() -> Unit = {
        InfoDescriptionRow(
            Icons.Default.Lock,
            stringResource(R.string.info_direct_security_title),
            stringResource(R.string.info_direct_security_desc),
        )
        DividerLine()
        InfoDescriptionRow(
            Icons.Default.Cloud,
            stringResource(R.string.info_relay_security_title),
            stringResource(R.string.info_relay_security_desc),
        )
    }
    val `transferSecurityGroupLambda`: @Composable LazyItemScope.() -> Unit = {
        InfoGroup(
            stringResource(R.string.info_transfer_security_section),
            transferSecurityContentLambda,
        )
    }
    /**
     * Local data and diagnostics rows, built in the same title-plus-description form as the
     * security rows.
     */
    val `localDataContentLambda`: @Composable ColumnScope.() -> Unit = {
        InfoDescriptionRow(
            Icons.Default.Storage,
            stringResource(R.string.info_local_data_title),
            stringResource(R.string.info_local_data_desc),
        )
        DividerLine()
        InfoDescriptionRow(
            Icons.Default.BugReport,
            stringResource(R.string.info_diagnostics_title),
            stringResource(R.string.info_diagnostics_desc),
        )
    }
    val `localDataGroupLambda`: @Composable LazyItemScope.() -> Unit = {
        InfoGroup(
            stringResource(R.string.info_local_data_section),
            localDataContentLambda,
        )
    }
    /**
     * Holds a single NFC row, so no divider is drawn.
     */
    val `nfcContentLambda`: @Composable ColumnScope.() -> Unit = {
        InfoDescriptionRow(
            Icons.Default.Nfc,
            stringResource(R.string.info_nfc_title),
            stringResource(R.string.info_nfc_desc),
        )
    }
    /**
     * The other security section is filled only by the NFC content lambda.
     */
    val `otherSecurityGroupLambda`: @Composable LazyItemScope.() -> Unit = {
        InfoGroup(
            stringResource(R.string.info_other_security_section),
            nfcContentLambda,
        )
    }
    val `laterTextLambda`: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.action_later),
        )
    }
    /**
     * The close icon uses the SettingsMuted tint and carries the close label as its description.
     */
    val `closeIconLambda`: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            stringResource(R.string.action_close),
            tint = SettingsMuted,
        )
    }
}
