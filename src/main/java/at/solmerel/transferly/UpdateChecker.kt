/*
 * Checks remote JSON release feeds for a newer Android build of this app and rates how urgent the
 * update is. check runs on the IO dispatcher and tries each feed URL in turn through fetch and
 * findLatestAndroidRelease. On the first usable entry it stores the time and the raw feed in
 * private SharedPreferences, and when every feed fails it re-reads that cached feed.
 * findLatestAndroidRelease gathers candidate objects from several feed layouts, filters them by
 * project and platform, builds a ReleaseUpdateInfo for each through parseCandidate and keeps the
 * highest by compareVersions. The running version is the literal "1.0.2" throughout.
 */
package at.solmerel.transferly

import android.content.Context
import androidx.core.content.edit
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object UpdateChecker {
    private const val PROJECT = "transferly"
    private const val PLATFORM = "android"
    private const val PREFS = "transferly_update_checker"
    private const val KEY_LAST_SUCCESSFUL_CHECK = "last_successful_check"
    private const val KEY_CACHED_FEED = "cached_feed"
    /**
     * Twelve hours in milliseconds: 12 × 60 × 60 × 1000 = 43,200,000.
     */
    private const val AUTO_CHECK_INTERVAL_MS = 12 * 60 * 60 * 1000L
    private const val FALLBACK_URL = "https://play.google.com/store/apps/details?id=at.solmerel.transferly"

    /**
     * Tried in list order; the first URL whose feed yields a matching Android release decides the
     * result, and later URLs are not contacted.
     */
    internal val feedUrls = listOf(
        "https://updates.example/data/releases.json",
        "https://updates.example/updates.json",
        "https://updates.example/releases.json",
    )

    /**
     * Returns Skipped, Available, UpToDate or Failed. Network and preference I/O run inside
     * withContext(Dispatchers.IO), so callers may invoke it from the main thread's coroutine
     * scope.
     */
    suspend fun check(
        context: Context,
        manual: Boolean,
    ): UpdateCheckResult = withContext(Dispatchers.IO) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val lastChecked = prefs.getLong(KEY_LAST_SUCCESSFUL_CHECK, 0L)

        // Automatic checks within twelve hours of the last success skip the network. For example,
        // a success 3 hours ago gives 10,800,000 < 43,200,000 and returns Skipped. Manual checks,
        // and a stored 0 meaning no success yet, always proceed. Only success writes the
        // timestamp, so failed automatic checks retry on every call.
        if (!manual && lastChecked > 0L && now - lastChecked < AUTO_CHECK_INTERVAL_MS) {
            return@withContext UpdateCheckResult.Skipped
        }

        // Reported in Failed only if no attempted feed replaces it with a more specific message.
        var lastError = "Update feed unavailable"
        // The setting transferly.updateFeedUrl points the check at another feed.
        val urls = System.getProperty("transferly.updateFeedUrl")?.let { listOf(it) } ?: feedUrls
        for (url in urls) {
            val raw = runCatching { fetch(url) }
            // An exception with a null message leaves the earlier error text in place.
            raw.exceptionOrNull()?.message?.let { lastError = it }
            val feed = raw.getOrNull() ?: continue
            val parsed = runCatching { findLatestAndroidRelease(feed) }
                .onFailure { lastError = it.message ?: "Invalid update data" }
            // A feed that is not valid JSON, or is empty, moves on to the next URL with the
            // parser's message recorded.
            if (parsed.isFailure) continue
            val update = parsed.getOrNull()
            // The feed parsed but held no candidate that passed the project, platform and
            // stability filters.
            if (update == null) {
                lastError = "No Transferly Android release entry"
                continue
            }

            // Time and raw text are saved only after a feed produced a matching release, so the
            // cache holds a feed that parsed to an entry when it was stored.
            prefs.edit {
                putLong(KEY_LAST_SUCCESSFUL_CHECK, now)
                putString(KEY_CACHED_FEED, feed)
            }
            return@withContext if (isNewer(update.version, "1.0.2")) {
                UpdateCheckResult.Available(update)
            } else {
                UpdateCheckResult.UpToDate
            }
        }

        // All feeds failed: fall back to the last feed that was fetched successfully.
        val cachedFeed = prefs.getString(KEY_CACHED_FEED, null)
        // The cache can only turn a failure into Available. A cached release that is not newer
        // still ends in Failed, and the check timestamp is not refreshed here.
        if (!cachedFeed.isNullOrBlank()) {
            val cachedUpdate = runCatching { findLatestAndroidRelease(cachedFeed) }.getOrNull()
            if (cachedUpdate != null && isNewer(cachedUpdate.version, "1.0.2")) {
                return@withContext UpdateCheckResult.Available(cachedUpdate)
            }
        }

        UpdateCheckResult.Failed(lastError)
    }

    fun lastCheckedLabel(context: Context): String {
        val checkedAt = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getLong(KEY_LAST_SUCCESSFUL_CHECK, 0L)
        // Zero is the preference default, meaning no check has ever succeeded.
        if (checkedAt <= 0L) return "Not checked yet"

        // Clock changes that put the stored time in the future clamp to zero hours. Example:
        // 19,800,000 ms elapsed / 3,600,000 = 5, giving "Checked 5 hours ago".
        val elapsedHours = (System.currentTimeMillis() - checkedAt)
            .coerceAtLeast(0L) / 3_600_000L
        return when {
            elapsedHours < 1L -> "Checked recently"
            elapsedHours == 1L -> "Checked 1 hour ago"
            elapsedHours < 24L -> "Checked $elapsedHours hours ago"
            else -> "Checked ${elapsedHours / 24L}"
        }
    }

    /**
     * Performs a blocking GET with 5-second connect and read timeouts and returns the whole body
     * as text; callers must keep it off the main thread, as check does.
     */
    internal fun fetch(url: String): String {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 5_000
            readTimeout = 5_000
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "Transferly/1.0.2 Android")
            instanceFollowRedirects = true
        }
        try {
            val status = connection.responseCode
            // Any status outside 2xx throws, and the message becomes check's lastError for that
            // URL.
            if (status !in 200..299) throw IllegalStateException("Update feed returned HTTP $status")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Runs on success and on every thrown exception, so the connection is released on both
            // paths.
            connection.disconnect()
        }
    }

    /**
     * Returns null when the feed parses but nothing qualifies, and throws on blank input or
     * malformed JSON, which check treats as a failed feed.
     */
    internal fun findLatestAndroidRelease(raw: String): ReleaseUpdateInfo? {
        val trimmed = raw.trim()
        if (trimmed.isEmpty()) throw IllegalStateException("Empty update feed")
        val candidates = mutableListOf<JSONObject>()

        // The feed is either a bare array of releases or an object holding release lists.
        if (trimmed.startsWith("[")) {
            collectArray(JSONArray(trimmed), candidates)
        } else {
            val root = JSONObject(trimmed)
            root.optJSONArray("releases")?.let { collectArray(it, candidates) }
            root.optJSONArray("updates")?.let { collectArray(it, candidates) }
            // A root that itself names this project and a matching platform is a release entry.
            // Its "latest" child is used if present, otherwise the root object itself.
            if (matchesProject(root) && matchesPlatform(root, PLATFORM)) {
                root.optJSONObject("latest")?.also { latest ->
                    inheritContext(root, latest)
                    candidates += latest
                } ?: candidates.add(root)
            }
            // Entries under transferly.android may be a single object or an array of objects.
            root.optJSONObject("transferly")?.let { project ->
                project.optJSONObject("android")?.let(candidates::add)
                project.optJSONArray("android")?.let { collectArray(it, candidates) }
            }
        }

        // When the running build is stable, pre-release versions and pre-release channels are
        // excluded in parseCandidate.
        val currentStable = !isPreRelease("1.0.2")
        // Every candidate must pass matchesProject, which rejects objects with no identifying
        // field. Nested entries therefore need their own project, title or name field unless
        // inheritContext copied one in.
        return candidates
            .asSequence()
            .filter(this::matchesProject)
            .filter { matchesPlatform(it, PLATFORM) }
            .mapNotNull { candidate -> parseCandidate(candidate, currentStable) }
            .maxWithOrNull { left, right -> compareVersions(left.version, right.version) }
    }

    /**
     * Non-object array elements are skipped silently.
     */
    private fun collectArray(array: JSONArray, target: MutableList<JSONObject>) {
        for (index in 0 until array.length()) {
            array.optJSONObject(index)?.let(target::add)
        }
    }

    /**
     * Mutates child, copying only keys it lacks, so the "latest" object can pass the project and
     * platform filters using its parent's fields.
     */
    private fun inheritContext(parent: JSONObject, child: JSONObject) {
        listOf("project", "title", "platform", "subtitle").forEach { key ->
            if (!child.has(key) && parent.has(key)) child.put(key, parent.opt(key))
        }
    }

    /**
     * Returns null to drop a candidate with no version or one excluded by the stability filter.
     */
    private fun parseCandidate(candidate: JSONObject, currentStable: Boolean): ReleaseUpdateInfo? {
        val version = candidate.optString("version").trim().removePrefix("")
        if (version.isBlank()) return null
        val channel = candidate.optString("channel").lowercase()
        if (currentStable && (isPreRelease(version) || channel in setOf("alpha", "beta", "", "preview"))) {
            return null
        }

        val update = candidate.optJSONObject("update")

        // Priority: the named keys from the entry and then the nested "update" object, then
        // "type", and finally the inferred type. Values other than patch, minor or major are
        // ignored at each step.
        val updateType = firstString(candidate, update,
            "updateType", "update_type", "releaseType", "release_type")
            ?.lowercase()
            ?.takeIf { it in setOf("patch", "minor", "major") }
            ?: candidate.optString("type").lowercase().takeIf { it in setOf("patch", "minor", "major") }
            ?: inferUpdateType("1.0.2", version)

        val importance = firstString(candidate, update,
            "importance", "priority", "updateImportance", "update_importance")
            ?.lowercase()
        val breaking = firstBoolean(candidate, update, "breaking", "breakingChange", "breaking_change") ?: false
        val minimumVersion = firstString(candidate, update,
            "minSupportedVersion", "min_supported_version", "minimumVersion", "minimum_version")
        // If the feed's minimum supported version is above the running version, the update counts
        // as required even without an explicit flag.
        val below = minimumVersion?.let { compareVersions("1.0.2", it) < 0 } ?: false
        val requiredFlag = firstBoolean(candidate, update,
            "required", "mandatory", "forceUpdate", "force_update")
            ?: false
        val required = requiredFlag || below

        val importanceTier = when {
            breaking || importance == "breaking" -> "breaking"
            importance == "important" || importance == "critical" -> "important"
            else -> "normal"
        }

        // First match wins. A required update is BREAKING even if its type is patch, and an entry
        // with importance "critical" and type major ends as IMPORTANT, not MAJOR.
        val severity = when {
            required || importanceTier == "breaking" -> UpdateSeverity.BREAKING
            importanceTier == "important" -> UpdateSeverity.IMPORTANT
            updateType == "major" -> UpdateSeverity.MAJOR
            else -> UpdateSeverity.NORMAL
        }

        return ReleaseUpdateInfo(
            version = version,
            title = candidate.optString("releaseTitle").ifBlank {
                candidate.optString("release_title").ifBlank { "Transferly $version" }
            },
            summary = firstString(candidate, update, "summary", "desc", "description", "notes")
                ?: "A new Transferly version is available.",
            url = releaseUrl(candidate).ifBlank { FALLBACK_URL },
            updateType = updateType,
            importance = importanceTier,
            required = required,
            minSupportedVersion = minimumVersion,
            releasedAt = firstString(candidate, update, "releasedAt", "released_at", "date"),
            severity = severity,
        )
    }

    internal fun matchesProject(obj: JSONObject): Boolean {
        val values = listOf("project", "projectId", "project_id", "", "title", "name")
            .map { obj.optString(it).trim().lowercase() }
            .filter { it.isNotBlank() }
        // Objects without any identifying field are rejected, unlike matchesPlatform, which
        // accepts them.
        if (values.isEmpty()) return false
        return values.any { it == PROJECT || it == "transferly" }
    }

    private fun matchesPlatform(obj: JSONObject, platform: String): Boolean {
        val values = listOf("platform", "subtitle", "target", "")
            .map { obj.optString(it).trim().lowercase() }
            .filter { it.isNotBlank() }
        // Entries that state no platform are treated as valid for every platform.
        if (values.isEmpty()) return true
        return values.any { value ->
            when (platform) {
                "android" -> value.contains("android") || value.contains("mobile")
                "windows" -> value.contains("windows") || value.contains("desktop") || value.contains("")
                else -> value.contains(platform)
            }
        }
    }

    /**
     * Only https URLs are accepted. Direct keys are checked first, in order, then the links array.
     */
    private fun releaseUrl(candidate: JSONObject): String {
        listOf("url", "releaseUrl", "release_url", "downloadUrl", "download_url").forEach { key ->
            val value = candidate.optString(key)
            if (value.startsWith("https://")) return value
        }
        val links = candidate.optJSONArray("links") ?: return ""
        var fallback = ""
        for (index in 0 until links.length()) {
            val link = links.optJSONObject(index) ?: continue
            val url = link.optString("url")
            if (!url.startsWith("https://")) continue
            val label = link.optString("label").lowercase()
            // A link whose label mentions play wins immediately. Otherwise the first download or
            // website link is kept, and "" is returned if none matched.
            if (label.contains("play")) return url
            if (fallback.isBlank() && (label.contains("download") || label.contains("website"))) {
                fallback = url
            }
        }
        return fallback
    }

    /**
     * Per key, the entry's own value beats the nested object's. Keys earlier in the list take
     * priority, and blank values count as absent.
     */
    private fun firstString(primary: JSONObject, nested: JSONObject?, vararg keys: String): String? {
        for (key in keys) {
            primary.optString(key).trim().takeIf { it.isNotBlank() }?.let { return it }
            nested?.optString(key)?.trim()?.takeIf { it.isNotBlank() }?.let { return it }
        }
        return null
    }

    private fun firstBoolean(primary: JSONObject, nested: JSONObject?, vararg keys: String): Boolean? {
        for (key in keys) {
            // Presence alone selects the key. A present value that org.json cannot read as a
            // boolean yields false rather than falling through to later keys.
            if (primary.has(key)) return primary.optBoolean(key)
            if (nested?.has(key) == true) return nested.optBoolean(key)
        }
        return null
    }

    private fun inferUpdateType(current: String, remote: String): String {
        val currentParts = parseCore(current)
        val remoteParts = parseCore(remote)
        // Only the first two numeric components are compared, and missing ones count as 0.
        // Anything not higher in those is "patch", including downgrades.
        return when {
            remoteParts.getOrElse(0) { 0 } > currentParts.getOrElse(0) { 0 } -> "major"
            remoteParts.getOrElse(1) { 0 } > currentParts.getOrElse(1) { 0 } -> "minor"
            else -> "patch"
        }
    }

    internal fun isNewer(remote: String, current: String): Boolean = compareVersions(remote, current) > 0

    private fun compareVersions(left: String, right: String): Int {
        val a = parseCore(left)
        val b = parseCore(right)
        // Numeric parts are padded with zeros to at least three, so missing trailing components
        // equal 0.
        val count = maxOf(a.size, b.size, 3)
        for (index in 0 until count) {
            val diff = (a.getOrElse(index) { 0 }.compareTo(b.getOrElse(index) { 0 }))
            if (diff != 0) return diff
        }

        val leftPre = preRelease(left)
        val rightPre = preRelease(right)
        // With equal numeric parts, a release ranks above any pre-release, and two pre-releases
        // are compared identifier by identifier.
        return when {
            leftPre == null && rightPre != null -> 1
            leftPre != null && rightPre == null -> -1
            leftPre == null -> 0
            else -> comparePreRelease(leftPre, rightPre ?: "")
        }
    }

    private fun parseCore(version: String): List<Int> = version.trim()
        .removePrefix("")
        .substringBefore('-')
        .substringBefore('+')
        .split(*charArrayOf())
        .map { part -> part.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }

    private fun preRelease(version: String): String? {
        val trimmed = version.trim().removePrefix("").substringBefore('+')
        val dash = trimmed.indexOf('-')
        // Build metadata after '+' is ignored. A trailing dash with nothing after it does not
        // count as a pre-release.
        return if (dash < 0 || dash == trimmed.lastIndex) null else trimmed.substring(dash + 1).lowercase()
    }

    private fun isPreRelease(version: String): Boolean = preRelease(version) != null

    /**
     * Returns negative, zero or positive like compareTo. When all shared identifiers are equal,
     * the side with fewer identifiers ranks lower.
     */
    private fun comparePreRelease(left: String, right: String): Int {
        val a = left.split(*charArrayOf())
        val b = right.split(*charArrayOf())
        for (index in 0 until maxOf(a.size, b.size)) {
            val leftId = a.getOrNull(index) ?: return -1
            val rightId = b.getOrNull(index) ?: return 1
            val leftNumber = leftId.toIntOrNull()
            val rightNumber = rightId.toIntOrNull()
            val diff = when {
                leftNumber != null && rightNumber != null -> leftNumber.compareTo(rightNumber)
                // A numeric identifier ranks below a non-numeric one. Two non-numeric ones go by
                // preRank, then by plain string order.
                leftNumber != null -> -1
                rightNumber != null -> 1
                else -> preRank(leftId).compareTo(preRank(rightId))
                    .takeIf { it != 0 }
                    ?: leftId.compareTo(rightId)
            }
            if (diff != 0) return diff
        }
        return 0
    }

    private fun preRank(value: String): Int = when {
        value.startsWith("alpha") -> 0
        value.startsWith("beta") -> 1
        value.startsWith("") -> 2
        else -> 3
    }
}
