package app.transfer;

import S.Icon2;
import V.Composer;
import l0.Modifier;
import l0.PaddingDefaults;
import v.Divider;
import v.SizeKt;
import y0.ImageVector2;

/** Draws the banner icon at one of two sizes, chosen by {@code index}. */
public final class DirectBannerContent implements y3.e_2 {

    /**
     * Indices 0 and 1 use padding 10 and pass 24 to SizeKt.g. All other indices, including any
     * above 3, use 9 and 21.
     */
    public final int index;
    public final ImageVector2 animation;

    public DirectBannerContent(ImageVector2 imageVector, int i) {
        this.index = i;

        this.animation = imageVector;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // On false the icon is skipped and composer.S() is called.
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = SettingsScreensKt.iconTint;
                    float padding = 10;
                    Modifier modifier = SizeKt.g(Divider.r(PaddingDefaults.a, padding), 24);
                    Icon2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return l3.m_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = SettingsScreensKt.iconTint;
                    float padding = 10;
                    Modifier modifier = SizeKt.g(Divider.r(PaddingDefaults.a, padding), 24);
                    Icon2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return l3.m_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = SettingsScreensKt.iconTint;
                    float padding = 9;
                    Modifier modifier = SizeKt.g(Divider.r(PaddingDefaults.a, padding), 21);
                    Icon2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return l3.m_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = SettingsScreensKt.iconTint;
                    float padding = 9;
                    Modifier modifier = SizeKt.g(Divider.r(PaddingDefaults.a, padding), 21);
                    Icon2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return l3.m_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    long tint = SettingsScreensKt.iconTint;
                    float padding = 9;
                    Modifier modifier = SizeKt.g(Divider.r(PaddingDefaults.a, padding), 21);
                    Icon2.b(animation, null, modifier, tint, composer, 432, 0);
                } else {
                    composer.S();
                }
                return l3.m_2.a;
            }
        }
    }
}
