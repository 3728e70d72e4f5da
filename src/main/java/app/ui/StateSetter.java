package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Locale;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Writes obj into state in a way chosen by kind; obj must match the cast of that case.
 */
public final class StateSetter implements Function1<Object, Object> {
    public final int kind;
    public final V.a0_2 state;

    public StateSetter(int kind, V.a0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                r0.b_2 position = (r0.b_2) obj;
                ((Function1) this.state.getValue()).invoke(position);
                break;
            }
            case 1: {
                J0.u_2 coordinates = (J0.u_2) obj;
                this.state.setValue(coordinates);
                break;
            }
            case 2: {
                J0.u_2 coordinates = (J0.u_2) obj;
                this.state.setValue(coordinates);
                break;
            }
            case 3: {
                J0.u_2 coordinates = (J0.u_2) obj;
                this.state.setValue(coordinates);
                break;
            }
            case 4: {
                String text = (String) obj;
                this.state.setValue(StringsKt.take(text, 40));
                break;
            }
            case 5: {
                String text = (String) obj;
                // Text over 32000 characters is dropped and the old value stays; exactly 32000 is
                // accepted.
                if (text.length() <= 32000) {
                    this.state.setValue(text);
                }
                break;
            }
            case 6: {
                String text = (String) obj;
                V.a0_2 target = this.state;
                // Locale.ROOT keeps case conversion independent of the device locale.
                String upperCase = text.toUpperCase(Locale.ROOT);
                // Keep only A-Z and 0-9
                StringBuilder sb = new StringBuilder();
                for (char ch : upperCase.toCharArray()) {
                    // '[' follows 'Z' and ':' follows '9', so both ranges are inclusive, e.g.
                    // "ab-12" becomes "AB12".
                    if (('A' <= ch && ch < '[') || ('0' <= ch && ch < ':')) {
                        sb.append(ch);
                    }
                }
                target.setValue(StringsKt.take(sb.toString(), 6));
                break;
            }
            case 7: {
                String text = (String) obj;
                V.a0_2 target = this.state;
                // Keep only digits
                StringBuilder sb = new StringBuilder();
                // No case change here, so letters are removed, e.g. "12a3" becomes "123".
                for (char ch : text.toCharArray()) {
                    if ('0' <= ch && ch < ':') {
                        sb.append(ch);
                    }
                }
                target.setValue(StringsKt.take(sb.toString(), 6));
                break;
            }
            case 8: {
                // Stores the value as is: the first commit casts it to DeviceRole, a class it lacks,
                // while the one caller (ActionContent) hands in its filter value.
                this.state.setValue(obj);
                break;
            }
            case 9: {
                Boolean bool = (Boolean) obj;
                this.state.setValue(bool);
                break;
            }
            case 10: {
                String text = (String) obj;
                this.state.setValue(text);
                break;
            }
            case 11: {
                String text = (String) obj;
                this.state.setValue(StringsKt.take(text, 40));
                break;
            }
            default:
                // Kinds above 11 return a float instead of Unit.INSTANCE; obj must be a Float.
                return ((Number) ((Function1) this.state.getValue()).invoke((Float) obj)).floatValue();
        }
        return Unit.INSTANCE;
    }
}
