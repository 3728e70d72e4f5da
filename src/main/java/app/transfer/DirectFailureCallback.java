/*
 * A callback whose kind and two untyped slots decide how a failure is handled. For kind 0 the
 * slots hold a NearbyManager and an endpoint id; for any other kind they hold Resources and a
 * DialogViewModel. a() ignores kind and always casts the slots to y.P and y.c_2, so the
 * constructor arguments must match whichever method will be called.
 */
package app.transfer;

import kotlin.jvm.functions.Function1;
import at.solmerel.transferly.R;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DirectFailureCallback implements N2.e_2, V.J0_2 {
	public final int kind;
	public final Object owner;
	public final Object payload;

	public DirectFailureCallback(int kind, Object owner, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public boolean a() {
		y.P owner = (y.P)this.owner;
		y.c_2 payload = (y.c_2)this.payload;
		// Once owner.q is true the update is skipped, and later calls just return true.
		if (!owner.q) {
			owner.j();
			long current = payload.a = y.c_2.a(owner.o, payload.a);
			owner.q = !owner.i(owner.n, current + payload.b);
		}

		return owner.q;
	}

	@Override
	public void j(Exception error) {
		int k = this.kind;
		if (k != 0) {
			Resources resources = (Resources)this.owner;
			DialogViewModel scope = (DialogViewModel)this.payload;
			m2.d_2 apiError = error instanceof m2.d_2 ? (m2.d_2)error : null;
			// Status code 16 and "cancel" messages mean the user cancelled, so no error is shown.
			if ((apiError == null || apiError.d.d != 16) && (error.getMessage() == null || !StringsKt.contains(error.getMessage(), "cancel", true))) {
				// A matching error is shown only with a message. For example, an error message
				// containing "Cancelled" matches case-insensitively and shows nothing. A null
				// message falls back to the localized unknown-failure string.
				String message = error.getMessage();
				if (message == null) {
					message = resources.getString(R.string.error_request_failed_unknown);
					Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
				}

				TransferScreensKt.showError(scope, R.string.error_request_failed, message);
			}
		} else {
			// Kind 0 ends the endpoint's session first, then reports the error message or a fixed
			// fallback text.
			NearbyManager manager = (NearbyManager)this.owner;
			manager.endSession((String)this.payload, null);
			Function1 reporter = manager.errorReporter;
			String message = error.getMessage();
			if (message == null) {
				message = "Could not accept Direct nearby connection";
			}

			reporter.invoke(message);
		}
	}
}
