package at.solmerel.transferly

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

/** Length-prefixed JSON metadata frames used during the Nearby Connection. */
internal object NearbyWire {
    /**
     * Parses only the first bounded frame on an inbound connection. Returns null
     * unless it is a readable, well-formed "hello" frame.
     */
    fun readInitialFrame(input: DataInputStream): JSONObject? = try {
        val size = input.readInt()
        // The length is checked before allocating, so a bogus prefix cannot request a huge buffer.
        if (size !in 1..1_048_576) {
            null
        } else {
            val bytes = ByteArray(size)
            input.readFully(bytes)
            val json = JSONObject(bytes.toString(StandardCharsets.UTF_8))
            // Any frame whose type is not "hello" is rejected like a malformed one.
            json.takeIf { it.optString("type") == "hello" }
        }
    } catch (_: IOException) {
        null
    } catch (_: JSONException) {
        null
    }

    fun writeFrame(output: DataOutputStream, json: JSONObject) {
        val bytes = json.toString().toByteArray(StandardCharsets.UTF_8)
        // Same 1..1_048_576 bound the readers enforce, so peers accept every written frame.
        require(bytes.size in 1..1_048_576) { "Nearby frame is too large" }
        output.writeInt(bytes.size)
        output.write(bytes)
        output.flush()
    }

    fun readFrame(input: DataInputStream): JSONObject {
        val size = input.readInt()
        // Unlike readInitialFrame, bad input throws here instead of returning null.
        require(size in 1..1_048_576) { "Invalid Nearby frame size" }
        val bytes = ByteArray(size)
        input.readFully(bytes)
        return JSONObject(bytes.toString(StandardCharsets.UTF_8))
    }
}
