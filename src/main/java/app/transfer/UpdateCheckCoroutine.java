/*
 * Runs one update check as a suspend lambda and returns a state object describing the result. It
 * first moves any cached_feed entry into cached_release, then either asks the feed URLs in order
 * or, inside the throttle window, reads the cached release. A successful fetch records
 * last_successful_check and replaces or removes cached_release. If every URL fails, the cached
 * update or NoFeed is returned without touching the timestamp. An available update with a blank
 * summary gets a default summary from resources.
 */
package app.transfer;

import kotlin.jvm.functions.Function2;
import at.solmerel.transferly.R;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.CoroutineBody;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean force;

    public UpdateCheckCoroutine(Context context, boolean force, Continuation continuation) {
        // Arity 2 matches invoke(scope, continuation); create copies context and force into a
        // fresh instance for each run.
        super(2, continuation);
        this.context = context;
        this.force = force;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((UpdateCheckCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        return new UpdateCheckCoroutine(context, force, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the argument is not
        // used.
        ResultKt.throwOnFailure(result);
        final ReleaseFeed releaseFeed = ReleaseFeed.instance;
        Context context = this.context;
        // All keys below live in the transferly_update_checker preferences file, opened with mode
        // 0, private.
        SharedPreferences sharedPreferences = context.getSharedPreferences("transferly_update_checker", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        final CurrentTimeClock clock = CurrentTimeClock.CLOCK;
        // Wraps ReleaseFeed.fetch as a String-to-String function; each call in the loop below
        // fetches one URL.
        final CoroutineBody coroutineBody = new CoroutineBody(1, releaseFeed, ReleaseFeed.class, "fetch", "fetch(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 14);
        ReleaseUpdateInfo updateInfo = null;
        // Migrate a feed cached by older versions into the parsed release cache.
        if (sharedPreferences.contains("cached_feed")) {
            Object cachedParse;
            try {
                String string = sharedPreferences.getString("cached_feed", null);
                // A missing cached_feed string is parsed as the empty string; a parse that throws
                // becomes a failure.
                cachedParse = releaseFeed.parseFeed(string == null ? "" : string);
            } catch (Throwable e) {
                cachedParse = ResultKt.createFailure(e);
            }
            // A parse result that is a Result.Failure counts as a failure and is dropped. The old key is
            // still removed, and an existing cached_release is never overwritten.
            SelectedRelease cachedRelease = (SelectedRelease) (cachedParse instanceof kotlin.Result.Failure ? null : cachedParse);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove("cached_feed");
            if (cachedRelease != null && !sharedPreferences.contains("cached_release")) {
                editor.putString("cached_release", ReleaseFeed.toJsonString(cachedRelease));
            }
            editor.apply();
        }
        // The throttle window is 43200000 ms, 12 × 60 × 60 × 1000. Example: lastCheck 0, never
        // checked, fails 1 <= lastCheck, and a lastCheck later than now, as after the clock moved
        // back, also forces a check.
        final long longValue = ((Number) clock.invoke()).longValue();
        final long lastCheck = sharedPreferences.getLong("last_successful_check", 0L);
        Object responseText;
        resolved: {
            // Check again when forced, when the last check time is unusable, or after 12 hours.
            if (this.force || 1L > lastCheck || lastCheck > longValue || longValue - lastCheck >= 43200000L) {
                final Iterator iterator2 = ReleaseFeed.feedUrls.iterator();
                Object parseFeed;
                boolean failed;
                // The loop stops at the first URL whose fetch and parse do not fail; the remaining
                // URLs are not contacted.
                do {
                    if (!iterator2.hasNext()) {
                        // Every URL failed: last_successful_check is left as it was, so the next
                        // call checks again.
                        responseText = ReleaseFeed.readCachedUpdate(sharedPreferences);
                        if (responseText != null) {
                            break resolved;
                        }
                        responseText = PeerMarker.NoFeed.INSTANCE;
                        break resolved;
                    }
                    String url = (String) iterator2.next();
                    try {
                        parseFeed = releaseFeed.parseFeed((String) coroutineBody.invoke(url));
                    } catch (Throwable e) {
                        parseFeed = ResultKt.createFailure(e);
                    }
                    failed = parseFeed instanceof kotlin.Result.Failure;
                } while (failed);
                // failed is always false once the loop exits, so release is the parsed value; it
                // is still null when parseFeed returned null, which removes cached_release and
                // yields UpToDate.
                SelectedRelease release = (SelectedRelease) (failed ? null : parseFeed);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Written only after a feed parsed, so throttling counts from a successful check.
                editor.putLong("last_successful_check", longValue);
                if (release == null) {
                    editor.remove("cached_release");
                } else {
                    editor.putString("cached_release", ReleaseFeed.toJsonString(release));
                }
                editor.apply();
                if (release != null) {
                    updateInfo = ReleaseFeed.toUpdateInfo(release);
                }
                // When toUpdateInfo gives null, the state is UpToDate.
                if (updateInfo != null) {
                    responseText = new AvailableState(updateInfo);
                } else {
                    responseText = PeerMarker.UpToDate.INSTANCE;
                }
            } else {
                // Within the window no network call is made; Throttled is returned only when no
                // cached update exists.
                responseText = ReleaseFeed.readCachedUpdate(sharedPreferences);
                if (responseText == null) {
                    responseText = PeerMarker.Throttled.INSTANCE;
                }
            }
        }
        if (responseText instanceof AvailableState) {
            final ReleaseUpdateInfo info = ((AvailableState) responseText).info;
            // A summary for which StringsKt.isBlank holds is replaced by a resource string. All other
            // fields are copied unchanged.
            if (StringsKt.isBlank(info.summary)) {
                final String str3 = context.getString(R.string.update_default_summary);
                Intrinsics.checkNotNullExpressionValue(str3, "getString(...)");
                responseText = new AvailableState(new ReleaseUpdateInfo(info.version, str3, info.url, info.updateType, info.importance, info.required, info.minSupportedVersion, info.releasedAt, info.severity));
            }
        }
        // The result is an AvailableState, PeerMarker.UpToDate, NoFeed or Throttled, or the
        // non-null value readCachedUpdate returned.
        return responseText;
    }
}
