/*
 * Holds a fixed set of composable lambdas, each kept once in a field of a single object so every
 * caller shares one instance instead of building a new lambda per composition. Most take a
 * RowScope receiver and lay out an optional icon, a Spacer gap of 4 to 7 dp and a label read
 * through stringResource. The others take no receiver or a LazyItemScope receiver and draw one
 * Text, Icon or helper call. Danger, Mint and Muted are passed straight to color and tint
 * parameters, and no lambda holds state, so they can be used in any order and any number of times.
 */
package at.solmerel.transferly

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.automirrored.filled.TextSnippet
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Password
import androidx.compose.material.icons.filled.Pin
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.StopCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletons {
    @JvmField
    val lambda_1: @Composable RowScope.() -> Unit = @Composable {
        // stringResource resolves the id against the current configuration each time the lambda
        // composes, so the label follows locale changes without the lambda being rebuilt.
        Text(text = stringResource(R.string.action_accept))
    }

    @JvmField
    val lambda_2: @Composable RowScope.() -> Unit = @Composable {
        // Setting color to Danger overrides the content color the enclosing slot provides.
        // lambda_35 draws the identical label, so a style change here must be repeated there.
        Text(text = stringResource(R.string.action_decline), color = Danger)
    }

    @JvmField
    val lambda_3: @Composable RowScope.() -> Unit = @Composable {
        // The same plain cancel label also appears in lambda_12, lambda_15, lambda_29, lambda_34,
        // lambda_68 and lambda_78. Each is a separate instance, so editing one leaves the others
        // unchanged.
        Text(text = stringResource(R.string.action_cancel))
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = @Composable {
    }

    @JvmField
    val lambda_5: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_close))
    }

    @JvmField
    val lambda_6: @Composable RowScope.() -> Unit = @Composable {
        // contentDescription is null because the Text that follows names the action. Accessibility
        // services skip the icon and read only the label.
        Icon(
            painter = painterResource(R.drawable.open_in_new_24),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        // In a Row, Spacer width runs along the main axis, so 7 dp is the horizontal gap between
        // the 18 dp icon and the label. That puts the text 25 dp from the icon's start.
        Spacer(Modifier.width(7.dp))
        Text(text = stringResource(R.string.action_open_file))
    }

    @JvmField
    val lambda_7: @Composable RowScope.() -> Unit = @Composable {
        // This icon comes from a drawable through painterResource rather than a Material vector.
        // With no tint passed, Icon still tints it with the current content color.
        Icon(
            painter = painterResource(R.drawable.folder_24),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(7.dp))
        Text(text = stringResource(R.string.action_open_downloads))
    }

    @JvmField
    val lambda_8: @Composable RowScope.() -> Unit = @Composable {
        // Icons.Default is an alias for the Filled set, so this is the filled DeleteOutline vector
        // drawn at 18 dp.
        Icon(
            imageVector = Icons.Default.DeleteOutline,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(7.dp))
        Text(text = stringResource(R.string.action_delete_downloaded_file))
    }

    @JvmField
    val lambda_9: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(7.dp))
        Text(text = stringResource(R.string.action_retry_transfer))
    }

    @JvmField
    val lambda_10: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.History,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(7.dp))
        Text(text = stringResource(R.string.action_remove_history))
    }

    @JvmField
    val lambda_11: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_send))
    }

    @JvmField
    val lambda_12: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_cancel))
    }

    @JvmField
    val lambda_13: @Composable () -> Unit = @Composable {
        // With no receiver, this fits slots typed as a plain composable lambda, such as a text
        // field label. RowScope modifiers like weight are not available here.
        Text(text = stringResource(R.string.label_text_or_link))
    }

    @JvmField
    val lambda_14: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_save))
    }

    @JvmField
    val lambda_15: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_cancel))
    }

    @JvmField
    val lambda_16: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.device_name))
    }

    @JvmField
    val lambda_17: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.nearby_name))
    }

    @JvmField
    val lambda_18: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_use_internet))
    }

    @JvmField
    val lambda_19: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_not_now))
    }

    @JvmField
    val lambda_20: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.use_internet_instead))
    }

    @JvmField
    val lambda_21: @Composable RowScope.() -> Unit = @Composable {
        // lambda_21 and lambda_22 produce the same bold Danger cancel label, and a change to one
        // is not carried to the other.
        Text(
            text = stringResource(R.string.action_cancel),
            color = Danger,
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField
    val lambda_22: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.action_cancel),
            color = Danger,
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField
    val lambda_23: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.internet_transfer))
    }

    @JvmField
    val lambda_24: @Composable RowScope.() -> Unit = @Composable {
        // Unlike lambda_6, this icon has no label beside it, so contentDescription carries the
        // text that accessibility services announce. That text is a literal, not a string
        // resource, so it reads the same in every locale.
        Icon(
            painter = painterResource(R.drawable.open_in_new_24),
            contentDescription = "Open file",
            modifier = Modifier.size(18.dp)
        )
    }

    @JvmField
    val lambda_25: @Composable RowScope.() -> Unit = @Composable {
        // Icon-only counterpart of lambda_7, described by a literal instead of a following label.
        Icon(
            painter = painterResource(R.drawable.folder_24),
            contentDescription = "Open downloads",
            modifier = Modifier.size(18.dp)
        )
    }

    @JvmField
    val lambda_26: @Composable RowScope.() -> Unit = @Composable {
        // maxLines = 1 keeps the label on one line. With Text's default overflow, the excess is
        // clipped rather than wrapped, so a long translation loses its end instead of making its
        // container taller.
        Text(
            text = stringResource(R.string.action_done),
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }

    @JvmField
    val lambda_27: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.transfer_complete))
    }

    @JvmField
    val lambda_28: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_continue))
    }

    @JvmField
    val lambda_29: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_cancel))
    }

    @JvmField
    val lambda_30: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.use_mobile_data))
    }

    @JvmField
    val lambda_31: @Composable RowScope.() -> Unit = @Composable {
        // The explicit Mint color and bold weight mean this label ignores the content color of its
        // slot. lambda_84 draws the same label in the same style.
        Text(
            text = stringResource(R.string.action_ok),
            color = Mint,
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField
    val lambda_32: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.transfer_problem))
    }

    @JvmField
    val lambda_33: @Composable () -> Unit = @Composable {
    }

    @JvmField
    val lambda_34: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_cancel))
    }

    @JvmField
    val lambda_35: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_decline), color = Danger)
    }

    @JvmField
    val lambda_36: @Composable RowScope.() -> Unit = @Composable {
        // Bold and single-line like lambda_37, so the decline and accept labels match in weight
        // and truncation.
        Text(
            text = stringResource(R.string.action_decline),
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }

    @JvmField
    val lambda_37: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.action_accept),
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }

    @JvmField
    val lambda_38: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_enable))
    }

    @JvmField
    val lambda_39: @Composable () -> Unit = @Composable {
        // With no receiver and no Text, this is icon-only, so the description names the copy
        // action. tint = Mint replaces the default content-color tint.
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = "Copy transfer URL",
            modifier = Modifier.size(18.dp),
            tint = Mint
        )
    }

    @JvmField
    val lambda_40: @Composable () -> Unit = @Composable {
        // Same vector, size and tint as lambda_39; only the spoken description differs.
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = "Copy share link",
            modifier = Modifier.size(18.dp),
            tint = Mint
        )
    }

    @JvmField
    val lambda_41: @Composable RowScope.() -> Unit = @Composable {
        // The smaller 16 dp icon and 5 dp gap pair with the 12 sp label below, giving a compact
        // row.
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(5.dp))
        // fontSize in sp scales with the user's font-size setting while the dp icon and gap do
        // not, so at large font scales the text grows relative to the icon.
        Text(
            text = stringResource(R.string.copy_id),
            fontSize = 12.sp,
            maxLines = 1
        )
    }

    @JvmField
    val lambda_42: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Password,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(5.dp))
        Text(
            text = stringResource(R.string.copy_code),
            fontSize = 12.sp,
            maxLines = 1
        )
    }

    @JvmField
    val lambda_43: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        // A 6 dp gap sits between the 5 dp of the compact copy rows and the 7 dp of the larger
        // action rows.
        Spacer(Modifier.width(6.dp))
        Text(
            text = stringResource(R.string.action_share),
            maxLines = 1
        )
    }

    @JvmField
    val lambda_44: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.StopCircle,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = stringResource(R.string.action_end),
            maxLines = 1
        )
    }

    @JvmField
    val lambda_45: @Composable () -> Unit = @Composable {
        // The explicit Danger tint overrides the content color, so the icon stays Danger even
        // inside a slot that sets another color.
        Icon(
            painter = painterResource(R.drawable.delete_24),
            contentDescription = "Clear queue",
            modifier = Modifier.size(18.dp),
            tint = Danger
        )
    }

    @JvmField
    val lambda_46: @Composable () -> Unit = @Composable {
        // The explicit Muted tint keeps this 17 dp remove icon subdued, whatever content color its
        // slot supplies.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Remove",
            modifier = Modifier.size(17.dp),
            tint = Muted
        )
    }

    @JvmField
    val lambda_47: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.refresh_24),
            contentDescription = "Refresh",
            modifier = Modifier.size(20.dp),
            tint = Mint
        )
    }

    @JvmField
    val lambda_48: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.select_all))
    }

    @JvmField
    val lambda_49: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_clear))
    }

    @JvmField
    val lambda_50: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.delete_24),
            contentDescription = "Clear transfer history",
            modifier = Modifier.size(20.dp),
            tint = Danger
        )
    }

    @JvmField
    val lambda_51: @Composable RowScope.() -> Unit = @Composable {
        // A 14 dp icon, 4 dp gap and 10 sp bold text form the most compact labeled row in this
        // object, with 18 dp of icon plus gap before the text.
        Icon(
            painter = painterResource(R.drawable.refresh_24),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Spacer(Modifier.width(4.dp))
        // Bold weight keeps the 10 sp label legible beside the icon at this small size.
        Text(
            text = stringResource(R.string.action_retry),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField
    val lambda_52: @Composable () -> Unit = @Composable {
        // Passes the literal "Android", Mint and a modifier to DevicePlatformIcon. The modifier
        // pads before it sizes, so it describes a 26 dp area inside 11 dp of padding on each side,
        // 48 dp across (26 + 2 × 11).
        DevicePlatformIcon(
            "Android",
            Mint,
            Modifier.padding(11.dp).size(26.dp)
        )
    }

    @JvmField
    val lambda_53: @Composable () -> Unit = @Composable {
        // No size is given, so Icon uses its default of 24 dp, larger than the 18 dp icons used
        // beside labels.
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = "Edit device name",
            tint = Mint
        )
    }

    @JvmField
    val lambda_54: @Composable RowScope.() -> Unit = @Composable {
        // Same enable label as lambda_38, kept as a separate instance.
        Text(text = stringResource(R.string.action_enable))
    }

    @JvmField
    val lambda_55: @Composable LazyItemScope.() -> Unit = @Composable {
        // The LazyItemScope receiver matches the content of a lazy list item. The heading is a
        // literal passed to SectionTitle, not a string resource.
        SectionTitle("Trusted devices")
    }

    @JvmField
    val lambda_56: @Composable LazyItemScope.() -> Unit = @Composable {
        // Muted color and 12 sp size set this explanatory line apart from the heading in
        // lambda_55.
        Text(
            text = stringResource(R.string.trusted_devices_info),
            color = Muted,
            fontSize = 12.sp
        )
    }

    @JvmField
    val lambda_57: @Composable LazyItemScope.() -> Unit = @Composable {
        // lambda_57 and lambda_58 mirror lambda_55 and lambda_56 for a second section, pairing a
        // literal heading with a muted 12 sp resource line.
        SectionTitle("Recent devices")
    }

    @JvmField
    val lambda_58: @Composable LazyItemScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.recent_devices_info),
            color = Muted,
            fontSize = 12.sp
        )
    }

    @JvmField
    val lambda_59: @Composable RowScope.() -> Unit = @Composable {
        // Change label at 10 sp. lambda_62 and lambda_66 are identical, while lambda_70 shows the
        // same text at the default size.
        Text(
            text = stringResource(R.string.action_change),
            fontSize = 10.sp
        )
    }

    @JvmField
    val lambda_60: @Composable RowScope.() -> Unit = @Composable {
        // AutoMirrored icons flip horizontally in right-to-left layouts, so the send arrow points
        // along the reading direction.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(5.dp))
        Text(text = stringResource(R.string.files))
    }

    @JvmField
    val lambda_61: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.TextSnippet,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(5.dp))
        Text(text = stringResource(R.string.text))
    }

    @JvmField
    val lambda_62: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.action_change),
            fontSize = 10.sp
        )
    }

    @JvmField
    val lambda_63: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.delete_24),
            contentDescription = "Forget device",
            modifier = Modifier.size(18.dp),
            tint = Danger
        )
    }

    @JvmField
    val lambda_64: @Composable RowScope.() -> Unit = @Composable {
        // The 17 dp variant of lambda_60; the gap and label match.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = null,
            modifier = Modifier.size(17.dp)
        )
        Spacer(Modifier.width(5.dp))
        Text(text = stringResource(R.string.files))
    }

    @JvmField
    val lambda_65: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.TextSnippet,
            contentDescription = null,
            modifier = Modifier.size(17.dp)
        )
        Spacer(Modifier.width(5.dp))
        Text(text = stringResource(R.string.text))
    }

    @JvmField
    val lambda_66: @Composable RowScope.() -> Unit = @Composable {
        Text(
            text = stringResource(R.string.action_change),
            fontSize = 10.sp
        )
    }

    @JvmField
    val lambda_67: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_later))
    }

    @JvmField
    val lambda_68: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_cancel))
    }

    @JvmField
    val lambda_69: @Composable () -> Unit = @Composable {
        // The Row wrapper is what lets the Text use Modifier.weight, which exists only in
        // RowScope. With weight 1f and no siblings, the Text takes the Row's remaining width,
        // which here is all of it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.send_method_title),
                modifier = Modifier.weight(1f)
            )
        }
    }

    @JvmField
    val lambda_70: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_change))
    }

    @JvmField
    val lambda_71: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.QrCodeScanner,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(5.dp))
        Text(text = stringResource(R.string.qr))
    }

    @JvmField
    val lambda_72: @Composable RowScope.() -> Unit = @Composable {
        // No size is set on this icon, so it renders at Icon's default 24 dp with a 7 dp gap,
        // larger than the 16 dp scanner icon in lambda_71.
        Icon(
            imageVector = Icons.Default.QrCode2,
            contentDescription = null
        )
        Spacer(Modifier.width(7.dp))
        Text(
            text = stringResource(R.string.qr_internet_fallback),
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField
    val lambda_73: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_close))
    }

    @JvmField
    val lambda_74: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.receive_files))
    }

    @JvmField
    val lambda_75: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.QrCodeScanner,
            contentDescription = null
        )
        Spacer(Modifier.width(7.dp))
        Text(
            text = stringResource(R.string.scan_transfer_qr),
            fontWeight = FontWeight.Bold
        )
    }

    @JvmField
    val lambda_76: @Composable RowScope.() -> Unit = @Composable {
        // Pin icon at the default 24 dp beside a regular-weight label, unlike the bold labels in
        // lambda_72 and lambda_75.
        Icon(
            imageVector = Icons.Default.Pin,
            contentDescription = null
        )
        Spacer(Modifier.width(7.dp))
        Text(text = stringResource(R.string.enter_id_code))
    }

    @JvmField
    val lambda_77: @Composable RowScope.() -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.QrCode2,
            contentDescription = null
        )
        Spacer(Modifier.width(7.dp))
        Text(text = stringResource(R.string.start_internet_receive))
    }

    @JvmField
    val lambda_78: @Composable RowScope.() -> Unit = @Composable {
        Text(text = stringResource(R.string.action_cancel))
    }

    @JvmField
    val lambda_79: @Composable () -> Unit = @Composable {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Same Row-and-weight layout as lambda_69, with a different title.
            Text(
                text = stringResource(R.string.join_internet_transfer),
                modifier = Modifier.weight(1f)
            )
        }
    }

    @JvmField
    val lambda_80: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.transfer_id))
    }

    @JvmField
    val lambda_81: @Composable () -> Unit = @Composable {
        // Draws this literal exactly as written. It is not a resource, so it is the same in every
        // locale.
        Text(text = "2VS3BN")
    }

    @JvmField
    val lambda_82: @Composable () -> Unit = @Composable {
        Text(text = stringResource(R.string.access_code))
    }

    @JvmField
    val lambda_83: @Composable () -> Unit = @Composable {
        // Same pattern as lambda_81: a literal rendered as is, unaffected by locale.
        Text(text = "482917")
    }

    @JvmField
    val lambda_84: @Composable RowScope.() -> Unit = @Composable {
        // Identical in content and style to lambda_31, but a separate instance, so edits to one do
        // not reach the other.
        Text(
            text = stringResource(R.string.action_ok),
            color = Mint,
            fontWeight = FontWeight.Bold
        )
    }
}
