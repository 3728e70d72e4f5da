package app.transfer

import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.j2se.MatrixToImageWriter
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import relay.RelayServer

/**
 * Join by QR: the scanner reads the session's QR code from the camera image and the program
 * joins with its text (MultiTask 21 -> RelayClient.joinQrTransfer).
 */
@RunWith(RobolectricTestRunner::class)
class QrJoinTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var relay: RelayServer

    @Before
    fun setUp() {
        stopProgram()
        relay = RelayServer.start(0)
        System.setProperty("transferly.relayUrl", relay.baseUrl())
        TransferManager.events.value = emptyList()
    }

    @After
    fun tearDown() {
        System.clearProperty("transferly.scanImage")
        restoreProperty("transferly.relayUrl")
        relay.stop()
    }

    /** Starts a relay session and points the scanner (transferly.scanImage) at an image of its QR code. */
    private fun scanNewSessionQr() {
        val session = RelayClient.startInternetRelay().getOrThrow()
        val image = File.createTempFile("scan", ".png").apply { deleteOnExit() }
        MatrixToImageWriter.writeToPath(
            QRCodeWriter().encode(session.qrUrl, BarcodeFormat.QR_CODE, 300, 300), "PNG", image.toPath(),
        )
        System.setProperty("transferly.scanImage", image.path)
    }

    // The link parser splits on delimiters that are blank in its source, so the scanned link is
    // not taken for a Transferly direct link: the join posts the code's own error to the messages.
    @Test
    fun scannedSessionQrGivesTheClientsLinkError() {
        scanNewSessionQr()

        val host = DialogViewModel(context)
        launchScanner(d3.c_2(context, c3.b_2()), TransferManager, host, context.resources)
        val deadline = System.currentTimeMillis() + 10_000L
        while (TransferManager.events.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }

        val message = TransferManager.events.value.single() as SessionHolder
        assertEquals(
            "Internet transfer failed: This QR code is not a Transferly direct link",
            message.session.resolve(context.resources),
        )
        assertEquals(null, TransferManager.transferState.value.session)
    }

    // The join dialog's scan button (StartupAction): the scanner module is not installed yet, so it
    // is installed first (Play services stand-in), then the scan joins through the program.
    @Test
    fun scanButtonInstallsTheScannerThenJoins() {
        scanNewSessionQr()
        s2.j_2.installed.clear()

        val host = DialogViewModel(context)
        host.setDialog(ThirdDialog)
        StartupAction(host, ThirdDialog, context, false, context.resources, V.a0_2(false), android.os.Handler(Looper.getMainLooper())).invoke()
        val deadline = System.currentTimeMillis() + 10_000L
        while (TransferManager.events.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20L)
        }

        assertEquals(null, host.dialogState.value)
        assertEquals(setOf(d3.c_2::class.java), s2.j_2.installed)
        assertEquals(
            "Internet transfer failed: This QR code is not a Transferly direct link",
            (TransferManager.events.value.single() as SessionHolder).session.resolve(context.resources),
        )
    }
}
