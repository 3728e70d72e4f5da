/*
 * Turns a JSON update feed into a single release choice and decides whether that release should be
 * offered over the reference version "1.0.3". readFeedText reads the feed text with a size cap.
 * parseFeed accepts several feed layouts, keeps only this app's Android entries, normalizes each
 * into a SelectedRelease, and picks one; the strongest required and minimum-supported versions
 * across all candidates are attached to it. toJsonString and parseRelease write and read that
 * choice in one flat JSON form, which readCachedUpdate loads back from SharedPreferences.
 * toUpdateInfo then sets the required flag, update type and severity, using compareVersions, which
 * compares numeric parts first and then pre-release tags.
 */
package app.transfer;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui4.FunctionWrapper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ResultKt;

public final class ReleaseFeed {
    /**
     * Shared instance, needed because parseFeed is the only non-static method; no field holds
     * mutable state.
     */
    public static final ReleaseFeed instance = new ReleaseFeed();

    /**
     * Fixed feed addresses, held in the read-only list that listOf builds.
     */
    public static final List feedUrls = CollectionsKt.listOf(new String[]{
            "https://release.example/data/releases.json",
            "https://release.example/updates.json",
            "https://release.example/releases.json"
        });

    /**
     * Returns null when nothing is cached, the cached JSON cannot be parsed, or the cached release
     * is not an update for the reference version; otherwise wraps the computed info in an
     * AvailableState.
     */
    public static AvailableState readCachedUpdate(SharedPreferences prefs) {
        Object low;
        String raw = prefs.getString("cached_release", null);
        if (raw == null) {
            return null;
        }

        try {
            // Any Throwable from parsing, including a missing required key, becomes a Result
            // failure and is turned into null just below, so a corrupt cache entry never reaches
            // the caller as an exception.
            low = parseRelease(raw);
        } catch (Throwable error) {
            low = ResultKt.createFailure(error);
        }

        if (low instanceof kotlin.Result.Failure) {
            low = null;
        }

        SelectedRelease release = (SelectedRelease)low;
        if (release == null) {
            return null;
        } else {
            // Rechecking on every read means a cached release that is no longer newer than the
            // reference version stops producing a state.
            ReleaseUpdateInfo info = toUpdateInfo(release);
            AvailableState state;
            if (info != null) {
                state = new AvailableState(info);
            } else {
                state = null;
            }

            return state;
        }
    }

    /**
     * Appends only the elements that are JSON objects, in array order; numbers, strings, nested
     * arrays and nulls are skipped silently.
     */
    public static void addJsonObjects(JSONArray array, ArrayList out) {
        int length = array.length();

        for(int index = 0; index < length; ++index) {
            JSONObject object = array.optJSONObject(index);
            if (object != null) {
                out.add(object);
            }
        }
    }

    // Numeric parts are compared first; a version with a pre-release tag sorts below the same version without one.
    public static int compareVersions$app_release(String left, String right) {
        ArrayList leftParts = versionParts(left);
        ArrayList rightParts = versionParts(right);
        // Both sides are padded to at least three parts with zeros, so parts [1, 2] and [1, 2, 0]
        // are equal here and the result falls through to the tag comparison.
        int maxSize = Math.max(leftParts.size(), Math.max(rightParts.size(), 3));
        Integer zero = 0;

        int result;
        int index;
        for(index = 0; index < maxSize; ++index) {
            Integer leftValue;
            if (index >= 0 && index < leftParts.size()) {
                leftValue = (Integer)leftParts.get(index);
            } else {
                leftValue = zero;
            }

            Integer rightValue;
            if (index >= 0 && index < rightParts.size()) {
                rightValue = (Integer)rightParts.get(index);
            } else {
                rightValue = zero;
            }

            // The first differing part decides; for example, [1, 10, 0] against [1, 9, 4] returns
            // 1 at index 1, and later parts are not read.
            result = !leftValue.equals(rightValue) ? (leftValue < rightValue ? -1 : 1) : 0;
            if (result != 0) {
                return result;
            }
        }

        // Only reached when every numeric part is equal; a missing tag ranks above a present one,
        // so a release beats its own pre-releases.
        String leftPreRelease = preReleaseTag(left);
        String rightPreRelease = preReleaseTag(right);
        if (leftPreRelease == null && rightPreRelease != null) {
            result = 1;
        } else if (leftPreRelease != null && rightPreRelease == null) {
            result = -1;
        } else if (leftPreRelease == null) {
            result = 0;
        } else {
            if (rightPreRelease == null) {
                rightPreRelease = "";
            }

            List leftParts2 = StringsKt.split(leftPreRelease, new char[]{}, false, 0);
            List rightParts2 = StringsKt.split(rightPreRelease, new char[]{}, false, 0);
            int partCount = Math.max(leftParts2.size(), rightParts2.size());

            // Identifiers are compared pairwise; running out first loses, so a tag with fewer
            // identifiers sorts below a longer one that starts with the same identifiers.
            for(int part = 0; part < partCount; ++part) {
                String leftId = (String)CollectionsKt.getOrNull(leftParts2, part);
                if (leftId == null) {
                    return -1;
                }

                String rightId = (String)CollectionsKt.getOrNull(rightParts2, part);
                if (rightId == null) {
                    return 1;
                }

                String leftNumber;
                label91: {
                    if (leftId.length() > 0) {
                        for(index = 0; index < leftId.length(); ++index) {
                            char ch = leftId.charAt(index);
                            // Treats an identifier as numeric only if it is non-empty and every
                            // character is between '0' and '9'; ':' is the character right after
                            // '9'.
                            if ('0' > ch || ch >= ':') {
                                leftNumber = null;
                                break label91;
                            }
                        }

                        leftNumber = leftId;
                    } else {
                        leftNumber = null;
                    }
                }

                BigInteger leftBig;
                if (leftNumber != null) {
                    // BigInteger keeps very long numeric identifiers from overflowing, and it
                    // compares "10" above "9", which a string comparison would not.
                    leftBig = new BigInteger(leftNumber);
                } else {
                    leftBig = null;
                }

                String rightNumber;
                label84: {
                    if (rightId.length() > 0) {
                        for(index = 0; index < rightId.length(); ++index) {
                            char ch = rightId.charAt(index);
                            if ('0' > ch || ch >= ':') {
                                rightNumber = null;
                                break label84;
                            }
                        }

                        rightNumber = rightId;
                    } else {
                        rightNumber = null;
                    }
                }

                BigInteger rightBig = null;
                if (rightNumber != null) {
                    rightBig = new BigInteger(rightNumber);
                }

                // Numeric identifiers rank below alphanumeric ones; two alphanumeric identifiers
                // fall back to String.compareTo, which is case-sensitive and character-based.
                if (leftBig != null && rightBig != null) {
                    result = leftBig.compareTo(rightBig);
                } else if (leftBig != null) {
                    result = -1;
                } else if (rightBig != null) {
                    result = 1;
                } else {
                    result = leftId.compareTo(rightId);
                }

                if (result != 0) {
                    return result;
                }
            }

            result = 0;
        }

        return result;
    }

    /**
     * Keys are tried in order, and for each key the primary object is checked before the secondary
     * one. A key present in primary wins even when its value is false. Returns null only when no
     * key exists in either object, so callers can tell "absent" apart from "false".
     */
    public static Boolean optBooleanFromEither(JSONObject primary, JSONObject secondary, String... keys) {
        for (String key : keys) {
            if (primary.has(key)) {
                return primary.optBoolean(key);
            }

            if (secondary != null && secondary.has(key)) {
                return secondary.optBoolean(key);
            }
        }

        return null;
    }

    /**
     * Key order outranks object order; with keys ("summary", "desc"), a "summary" in the secondary
     * object is returned before a "desc" in the primary one. Blank values are skipped as if
     * absent.
     */
    public static String firstStringFromEither(JSONObject primary, JSONObject secondary, String... keys) {
        for (String key : keys) {
            String value = optTrimmedString(primary, key);
            String nonBlank = value;
            if (StringsKt.isBlank(value)) {
                nonBlank = null;
            }

            if (nonBlank != null) {
                return nonBlank;
            }

            if (secondary != null) {
                value = optTrimmedString(secondary, key);
                if (value != null) {
                    nonBlank = value;
                    if (StringsKt.isBlank(value)) {
                        nonBlank = null;
                    }

                    if (nonBlank != null) {
                        return nonBlank;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Reads the flat form written by toJsonString. "version" and "preRelease" are required and
     * throw JSONException when missing. A blank url falls back to the store link, and a blank
     * importance becomes "normal".
     */
    public static SelectedRelease parseRelease(String raw) throws JSONException {
        JSONObject json = new JSONObject(raw);
        String version = json.getString("version");
        boolean preRelease = json.getBoolean("preRelease");
        String summary = optTrimmedString(json, "summary");
        String url = optNonBlankString(json, "url");
        String updateType = optNonBlankString(json, "updateType");
        String importance = optNonBlankString(json, "importance");
        return new SelectedRelease(version, preRelease, summary, url == null ? "https://play.google.com/store/apps/details?id=com.example.transferly" : url, updateType, importance == null ? "normal" : importance, optNonBlankString(json, "releasedAt"), optNonBlankString(json, "requiredVersion"), optNonBlankString(json, "minSupportedVersion"));
    }

    /**
     * Collapses missing, JSON-null and whitespace-only values to null.
     */
    public static final String optNonBlankString(JSONObject object, String key) {
        String value = optTrimmedString(object, key);
        String result;
        if (StringsKt.isBlank(value)) {
            result = null;
        } else {
            result = value;
        }

        return result;
    }

    // Copies identifying fields from the enclosing feed object into a release entry that lacks them.
    public static void mergeFields(JSONObject source, JSONObject target, String project, String platform) throws JSONException {
        // Explicit project and platform values are applied before anything is copied from the
        // source, so they win over the enclosing object's values; existing target keys are never
        // overwritten.
        if (project != null && !target.has("project")) {
            target.put("project", project);
        }
        if (platform != null && !target.has("platform")) {
            target.put("platform", platform);
        }
        for (String key : (List<String>) CollectionsKt.listOf(new String[]{"project", "", "name", "title", "platform", "subtitle"})) {
            if (!target.has(key) && source.has(key)) {
                target.put(key, source.opt(key));
            }
        }
    }

    /**
     * Matches when any listed key holds, after trimming and lowercasing, exactly "transferly";
     * optString gives an empty string for missing keys, so those never match.
     */
    public static boolean isTransferlyFeed(JSONObject object) {
        List keys = CollectionsKt.listOf(new String[]{"project", "projectId", "project_id", "", "title", "name"});
        for (Object key : keys) {
            String name = StringsKt.trim(object.optString((String)key)).toString().toLowerCase(Locale.ROOT);
            if (name.equals("transferly")) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList versionParts(String value) {
        String normalized = preReleaseNormalized(value);
        Iterable parts = StringsKt.split(H3.g_2.H(H3.g_2.H(normalized, '-'), '+'), new char[]{}, false, 0);
        ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

        for (String it : (Iterable<String>) parts) {
            int length = it.length();

            // Keeps only the leading digits of a part, so "3rc" counts as 3; a part that starts
            // with a non-digit is cut to nothing.
            for(int i = 0; i < length; ++i) {
                if (!Character.isDigit(it.charAt(i))) {
                    it = it.substring(0, i);
                    break;
                }
            }

            // Empty text and values too large for an int both give null here, and those parts
            // count as 0.
            Integer number = StringsKt.toIntOrNull(it);
            numbers.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }

        return numbers;
    }

    /**
     * Returns the lowercased text after the first '-' of the normalized version. For "2.0-Beta"
     * that is "beta"; no '-', or a '-' that is the last character, gives null.
     */
    public static String preReleaseTag(String value) {
        String normalized = H3.g_2.H(preReleaseNormalized(value), '+');
        int separator = StringsKt.indexOf(normalized, '-', 0, false);
        // The check against the last index rejects a trailing '-', so an empty tag is never
        // returned.
        if (separator >= 0 && separator < StringsKt.getLastIndex(normalized)) {
            String tag = normalized.substring(separator + 1);
            return tag.toLowerCase(Locale.ROOT);
        } else {
            return null;
        }
    }

    /**
     * Reads the whole stream into memory in 8 KB chunks and decodes it as UTF-8 only at end of
     * stream; the stream is not closed here.
     */
    public static String readFeedText(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];

        while(true) {
            int read = input.read(buffer);
            if (read < 0) {
                String text = out.toString("UTF-8");
                return text;
            }

            // The check runs before the write, so exactly 1048576 bytes is accepted: after 128
            // full reads of 8192 bytes, any further byte throws.
            if (out.size() + read > 1048576) {
                throw new IllegalStateException((new StringBuilder("Update feed is larger than ")).append(1048576).append(" bytes").toString().toString());
            }

            out.write(buffer, 0, read);
        }
    }

    public static String preReleaseNormalized(String value) {
        String trimmed = StringsKt.trim(value).toString();
        if (StringsKt.startsWith(trimmed, "", true)) {
            trimmed = trimmed.substring(1);
        }

        return trimmed;
    }

    /**
     * Never returns null: missing keys and JSON null become an empty string, and other values are
     * converted by optString and then trimmed.
     */
    public static String optTrimmedString(JSONObject object, String key) {
        String value;
        if (object.isNull(key)) {
            value = "";
        } else {
            value = object.optString(key);
            value = StringsKt.trim(value).toString();
        }

        return value;
    }

    /**
     * Writes the same keys that parseRelease reads; org.json drops a key whose value is null, so
     * null fields come back through parseRelease as absent and therefore null.
     */
    public static String toJsonString(SelectedRelease value) {
        try {
            String json = (new JSONObject()).put("version", value.version).put("preRelease", value.preRelease).put("summary", value.summary).put("url", value.url).put("updateType", value.updateType).put("importance", value.importance).put("releasedAt", value.releasedAt).put("requiredVersion", value.requiredVersion).put("minSupportedVersion", value.minSupportedVersion).toString();
            return json;
        } catch (Throwable error) {
            // Rethrows the checked JSONException from put unchanged, without wrapping it.
            throw rethrow(error);
        }
    }

    public static ReleaseUpdateInfo toUpdateInfo(SelectedRelease release) {
        String version = release.version;
        String importance = release.importance;
        // The reference version has a pre-release tag only if it contains a '-', so pre-release
        // feed entries are offered only to a pre-release build.
        boolean isPreReleaseBuild = preReleaseTag("1.0.3") != null;
        if (release.preRelease && !isPreReleaseBuild) {
            return null;
        } else if (compareVersions$app_release(version, "1.0.3") <= 0) {
            return null;
        } else {
            String minSupported = release.minSupportedVersion;
            String specifiedMinSupported = minSupported;
            // A minimum supported version counts only if it is newer than the reference version;
            // an older one is dropped and does not force the update.
            if (minSupported != null) {
                specifiedMinSupported = minSupported;
                if (compareVersions$app_release(minSupported, "1.0.3") <= 0) {
                    specifiedMinSupported = null;
                }
            }

            boolean isRequired;
            label123: {
                // The update is required when the retained minimum exists, or when the required
                // version is itself newer than the reference version.
                if (specifiedMinSupported != null) {
                    isRequired = true;
                } else {
                    String required = release.requiredVersion;
                    if (required != null && compareVersions$app_release(required, "1.0.3") > 0) {
                        isRequired = true;
                        break label123;
                    }

                    isRequired = false;
                }
            }

            String updateType = release.updateType;
            String resolvedType;
            // With no declared type, the type is derived from major and then minor parts. Given
            // reference parts [1, 0, 3], release parts [2, 0, 0] give "major", [1, 1, 0] give
            // "minor", and [1, 0, 4] give "patch".
            if (updateType == null) {
                ArrayList current = versionParts("1.0.3");
                ArrayList target = versionParts(version);
                Object zero = 0;
                int targetMajor = ((Number)(target.size() > 0 ? target.get(0) : zero)).intValue();
                int currentMajor = ((Number)(current.size() > 0 ? current.get(0) : zero)).intValue();
                if (targetMajor > currentMajor) {
                    resolvedType = "major";
                } else {
                    int targetMinor = ((Number)(1 < target.size() ? target.get(1) : zero)).intValue();
                    int currentMinor = ((Number)(1 < current.size() ? current.get(1) : zero)).intValue();
                    if (targetMinor > currentMinor) {
                        resolvedType = "minor";
                    } else {
                        resolvedType = "patch";
                    }
                }
            } else {
                resolvedType = updateType;
            }

            TransferSeverity severity;
            // Order matters here: required or "breaking" gives BREAKING, then "important" gives
            // IMPORTANT, then a "major" importance or type gives MAJOR. Everything else, including
            // "required" importance whose version is not newer, gives NORMAL.
            if (!isRequired && !importance.equals("breaking")) {
                if (importance.equals("important")) {
                    severity = TransferSeverity.IMPORTANT;
                } else if (!importance.equals("major") && !resolvedType.equals("major")) {
                    severity = TransferSeverity.NORMAL;
                } else {
                    severity = TransferSeverity.MAJOR;
                }
            } else {
                severity = TransferSeverity.BREAKING;
            }

            return new ReleaseUpdateInfo(version, release.summary, release.url, resolvedType, importance, isRequired, specifiedMinSupported, release.releasedAt, severity);
        }
    }

    public final SelectedRelease parseFeed(String raw) throws JSONException {
        boolean isPreReleaseBuild = preReleaseTag("1.0.3") != null;

        // Blank or whitespace-only input fails immediately with an explicit message instead of a
        // JSON parse error.
        String feedEntries = StringsKt.trim(raw).toString();
        if (feedEntries.length() == 0) {
            throw new IllegalStateException("Empty update feed");
        }

        ArrayList jsonObjects = new ArrayList();
        // A top-level array is treated as a plain list of release objects; none of the object
        // layouts below are tried in that case.
        if (StringsKt.startsWith(feedEntries, "[", false)) {
            addJsonObjects(new JSONArray(feedEntries), jsonObjects);
        } else {
            // Set whenever any recognized layout matches; several layouts in the same object all
            // add their entries.
            int matches = 0;
            JSONObject value = new JSONObject(feedEntries);
            Iterator keys = CollectionsKt.listOf(new String[]{"releases", "updates"}).iterator();

            while(keys.hasNext()) {
                JSONArray array = value.optJSONArray((String)keys.next());
                if (array != null) {
                    addJsonObjects(array, jsonObjects);
                    matches = 1;
                }
            }

            // The object itself is a release feed for this app. Its "latest" child is preferred
            // and first inherits the parent's identifying fields, because the later filter checks
            // each entry for those fields.
            if (isTransferlyFeed(value)) {
                JSONObject selected = value.optJSONObject("latest");
                if (selected != null) {
                    mergeFields(value, selected, null, null);
                    jsonObjects.add(selected);
                } else {
                    jsonObjects.add(value);
                }

                matches = 1;
            }

            // "android" may be a single object, an array, or absent; each entry found is stamped
            // with project "transferly" and platform "android" so that it passes the filter below.
            JSONObject transferly = value.optJSONObject("transferly");
            if (transferly != null) {
                ArrayList android = new ArrayList();
                JSONObject androidObject = transferly.optJSONObject("android");
                if (androidObject != null) {
                    android.add(androidObject);
                }

                JSONArray androidArray = transferly.optJSONArray("android");
                if (androidArray != null) {
                    addJsonObjects(androidArray, android);
                }

                for (Object entry : android) {
                    mergeFields(transferly, (JSONObject)entry, "transferly", "android");
                }

                CollectionsKt.addAll(jsonObjects, android);
                matches = 1;
            }

            // Rejects an object that matched none of the layouts; a recognized layout that yields
            // no entries still continues and later returns null.
            if (matches == 0) {
                throw new IllegalStateException("Unrecognized update feed");
            }
        }

        // Keep only entries of this app that target Android.
        ArrayList androidEntries = new ArrayList();
        for (Object entry : jsonObjects) {
            JSONObject value = (JSONObject)entry;
            boolean isAndroid = false;
            // Entries from "releases" or "updates" arrays are kept only if they name this app
            // themselves, because no fields are merged into them.
            if (isTransferlyFeed(value)) {
                Iterable platformKeys = CollectionsKt.listOf(new String[]{"platform", "subtitle", "target", ""});
                ArrayList platforms = new ArrayList(CollectionsKt.collectionSizeOrDefault(platformKeys, 10));
                for (String key : (Iterable<String>) platformKeys) {
                    String platform = StringsKt.trim(value.optString(key)).toString();
                    platforms.add(platform.toLowerCase(Locale.ROOT));
                }

                for (Object platform : platforms) {
                    String it = (String)platform;
                    // Any listed key containing "android" or "mobile" after lowercasing qualifies
                    // the entry; a case-insensitive search is not needed because the text is
                    // already lowercase.
                    if (StringsKt.contains(it, "android", false) || StringsKt.contains(it, "mobile", false)) {
                        isAndroid = true;
                        break;
                    }
                }
            }

            if (isAndroid) {
                androidEntries.add(entry);
            }
        }

        ArrayList releases = new ArrayList();
        for (Object entry : androidEntries) {
            JSONObject value = (JSONObject)entry;
            // Entries whose version is blank after normalization are dropped rather than rejected,
            // so one bad entry does not fail the feed.
            String version = preReleaseNormalized(optTrimmedString(value, "version"));
            SelectedRelease release;
            if (!StringsKt.isBlank(version)) {
                Locale locale = Locale.ROOT;
                String channel = optTrimmedString(value, "channel").toLowerCase(locale);
                JSONObject update = value.optJSONObject("update");
                // Each key is looked up in the entry and then in its optional "update" child. A
                // declared type outside patch, minor and major falls through to the entry's "type"
                // field, and anything still unrecognized leaves the type null for toUpdateInfo to
                // derive.
                String declaredType = firstStringFromEither(value, update, "updateType", "update_type", "releaseType", "release_type");
                String updateType;
                typeLookup: {
                    if (declaredType != null) {
                        updateType = declaredType.toLowerCase(locale);
                        if (!SetsKt.setOf(new String[]{"patch", "minor", "major"}).contains(updateType)) {
                            updateType = null;
                        }

                        if (updateType != null) {
                            break typeLookup;
                        }
                    }

                    updateType = optTrimmedString(value, "type").toLowerCase(locale);
                    if (!SetsKt.setOf(new String[]{"patch", "minor", "major"}).contains(updateType)) {
                        updateType = null;
                    }
                }

                // Importance and priority aliases are read as one value and lowercased before the
                // mapping further down.
                String declaredImportance = firstStringFromEither(value, update, "importance", "priority", "updateImportance", "update_importance");
                String importanceValue;
                if (declaredImportance != null) {
                    importanceValue = declaredImportance.toLowerCase(locale);
                } else {
                    importanceValue = null;
                }

                Boolean breakingFlag = optBooleanFromEither(value, update, "breaking", "breakingChange", "breaking_change");
                boolean breaking = breakingFlag != null ? breakingFlag.booleanValue() : false;
                boolean requiredImportance = "required".equals(importanceValue) || "mandatory".equals(importanceValue);
                Boolean requiredFlag = optBooleanFromEither(value, update, "required", "mandatory", "forceUpdate", "force_update");
                // Required comes from an explicit true flag or from an importance of "required" or
                // "mandatory"; an explicit false flag does not cancel a required importance.
                boolean required = (requiredFlag != null && requiredFlag.booleanValue()) || requiredImportance;

                String importance;
                // Breaking takes precedence over required. So "mandatory" plus a breaking flag
                // stores "breaking", and "critical" maps to "important".
                if (breaking || "breaking".equals(importanceValue)) {
                    importance = "breaking";
                } else if (requiredImportance) {
                    importance = "required";
                } else if ("important".equals(importanceValue) || "critical".equals(importanceValue)) {
                    importance = "important";
                } else if ("major".equals(importanceValue)) {
                    importance = "major";
                } else {
                    importance = "normal";
                }

                // A version tag alone marks a pre-release, even when the channel name is unknown;
                // otherwise the channel must be one of the listed names.
                boolean preRelease = preReleaseTag(version) != null
                        || SetsKt.setOf(new String[]{"alpha", "beta", "", "preview"}).contains(channel);

                String summary = firstStringFromEither(value, update, "summary", "desc", "description", "notes");
                if (summary == null) {
                    summary = "";
                }

                // A direct https link wins; otherwise look through "links" and prefer the Play entry.
                String feedUrl = "";
                Iterator urlKeys = CollectionsKt.listOf(new String[]{"url", "releaseUrl", "release_url", "downloadUrl", "download_url"}).iterator();

                // The direct keys are tried first. The links array is scanned only after they are
                // exhausted, and the outer loop always ends at the break after that scan.
                while(true) {
                    if (!urlKeys.hasNext()) {
                        JSONArray links = value.optJSONArray("links");
                        if (links != null) {
                            int length = links.length();
                            for(int index = 0; index < length; ++index) {
                                JSONObject link = links.optJSONObject(index);
                                if (link != null) {
                                    String linkUrl = link.optString("url");
                                    // Only https links are considered. A label containing "play"
                                    // ends the scan at once, while the first "download" or
                                    // "website" link is kept only until a Play link appears; for
                                    // example, [website A, play B] picks B.
                                    if (StringsKt.startsWith(linkUrl, "https://", false)) {
                                        String label = link.optString("label").toLowerCase(Locale.ROOT);
                                        if (StringsKt.contains(label, "play", false)) {
                                            feedUrl = linkUrl;
                                            break;
                                        }

                                        if (StringsKt.isBlank(feedUrl) && (StringsKt.contains(label, "download", false) || StringsKt.contains(label, "website", false))) {
                                            feedUrl = linkUrl;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }

                    // The first listed key holding an https value wins outright, and the links
                    // array is then not read.
                    String candidate = value.optString((String)urlKeys.next());
                    if (StringsKt.startsWith(candidate, "https://", false)) {
                        feedUrl = candidate;
                        break;
                    }
                }

                // With no usable link, the entry gets the same store link that parseRelease uses
                // as its default.
                if (StringsKt.isBlank(feedUrl)) {
                    feedUrl = "https://play.google.com/store/apps/details?id=com.example.transferly";
                }

                String releasedAt = firstStringFromEither(value, update, "releasedAt", "released_at", "date");
                // A required entry records its own version as the required version; toUpdateInfo
                // later compares that version with the reference version.
                String requiredVersion = required ? version : null;
                String minimum = firstStringFromEither(value, update, "minSupportedVersion", "min_supported_version", "minimumVersion", "minimum_version");
                String minSupported = minimum != null ? preReleaseNormalized(minimum) : null;
                release = new SelectedRelease(version, preRelease, summary, feedUrl, updateType, importance, releasedAt, requiredVersion, minSupported);
            } else {
                release = null;
            }

            if (release != null) {
                releases.add(release);
            }
        }

        // Pre-release entries are removed here unless the reference version itself has a
        // pre-release tag.
        ArrayList candidates = new ArrayList();
        for (Object entry : releases) {
            SelectedRelease value = (SelectedRelease)entry;
            if (isPreReleaseBuild || !value.preRelease) {
                candidates.add(entry);
            }
        }

        ScreenIconContent content = new ScreenIconContent(26);
        // Picks the greatest candidate under the wrapped comparator; if no candidate is left, the
        // feed yields no release.
        SelectedRelease selected = (SelectedRelease)CollectionsKt.maxWithOrNull(candidates, new FunctionWrapper(1, content));
        if (selected == null) {
            return null;
        }

        // Required versions come from every candidate, not only the selected one. If 1.0.5 is
        // required and 1.0.6 is selected, the result still carries "1.0.5", and toUpdateInfo will
        // mark the update required.
        ArrayList requiredVersions = new ArrayList();
        for (Object entry : candidates) {
            String requiredVersion = ((SelectedRelease)entry).requiredVersion;
            if (requiredVersion != null) {
                requiredVersions.add(requiredVersion);
            }
        }

        StateChangeHandler compareRequired = new StateChangeHandler(2, this, ReleaseFeed.class, "compareVersions", "compareVersions$app_release(Ljava/lang/String;Ljava/lang/String;)I", 0, 0, 0);
        // The comparator is built on compareVersions$app_release, so the highest required version
        // wins, and likewise for the minimum supported version below.
        String required = (String)CollectionsKt.maxWithOrNull(requiredVersions, new FunctionWrapper(2, compareRequired));

        ArrayList minSupportedVersions = new ArrayList();
        for (Object entry : candidates) {
            String minSupportedVersion = ((SelectedRelease)entry).minSupportedVersion;
            if (minSupportedVersion != null) {
                minSupportedVersions.add(minSupportedVersion);
            }
        }

        StateChangeHandler compareMinSupported = new StateChangeHandler(2, this, ReleaseFeed.class, "compareVersions", "compareVersions$app_release(Ljava/lang/String;Ljava/lang/String;)I", 0, 0, 1);
        String minSupported = (String)CollectionsKt.maxWithOrNull(minSupportedVersions, new FunctionWrapper(3, compareMinSupported));

        // Content fields come from the selected entry, while the required and minimum-supported
        // versions are the maxima across all candidates.
        return new SelectedRelease(selected.version, selected.preRelease, selected.summary, selected.url, selected.updateType, selected.importance, selected.releasedAt, required, minSupported);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape undeclared; the method never returns,
        // and its RuntimeException return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
