package app.ui;

import kotlin.jvm.functions.Function0;
import at.solmerel.transferly.R;
import app.transfer.PermissionDetails;
import app.transfer.SettingsScreen;
import kotlin.Unit;

/**
 * Each kind reads, sets or toggles one state value; kind must match the type held in state, or the
 * casts fail.
 */
public final class StateGetter implements Function0<Object> {
    public final int kind;
    public final V.a0_2 state;

    public StateGetter(int kind, V.a0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SettingsScreen screenDetails;
        switch (this.kind) {
            case 0:
                // Returned as is, so null is passed through.
                Boolean bool = (Boolean) this.state.getValue();
                return bool;
            case 1:
                J0.u_2 coordinates = (J0.u_2) this.state.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                // Kinds 1 to 3 return non-null coordinates; null calls u.b_2.d and then throws
                // A2.b_2.
                u.b_2.d("Required value was null.");
                throw new A2.b_2(6);
            case 2:
                J0.u_2 coordinates2 = (J0.u_2) this.state.getValue();
                if (coordinates2 != null) {
                    return coordinates2;
                }
                u.b_2.d("Required value was null.");
                throw new A2.b_2(6);
            case 3:
                J0.u_2 coordinates3 = (J0.u_2) this.state.getValue();
                if (coordinates3 != null) {
                    return coordinates3;
                }
                u.b_2.d("Required value was null.");
                throw new A2.b_2(6);
            case 4:
                // Kind 4 sets true; kinds 5 and 6 both set false.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                V.a0_2 composeState = this.state;
                // Kinds 7 to 9 flip the boolean; a null value throws NullPointerException on
                // unboxing.
                composeState.setValue(Boolean.valueOf(!((Boolean) composeState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 8:
                V.a0_2 composeState2 = this.state;
                composeState2.setValue(Boolean.valueOf(!((Boolean) composeState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                V.a0_2 composeState3 = this.state;
                composeState3.setValue(Boolean.valueOf(!((Boolean) composeState3.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 10:
                // Kinds 10, 12 and 13 store fixed keys: "language", "accent", "theme".
                this.state.setValue("language");
                return Unit.INSTANCE;
            case 11:
                // Go back to the parent screen
                V.a0_2 composeState4 = this.state;
                // Mapping is by ordinal, so reordering SettingsScreen constants changes the
                // parents. Ordinals 6 to 8 go to HELP_ABOUT, 9 to 12 to INFO, and all others,
                // including 0 to 5, to MAIN. Kind 18 repeats this table, so the two must change
                // together.
                switch (((SettingsScreen) composeState4.getValue()).ordinal()) {
                    case 6:
                        screenDetails = SettingsScreen.HELP_ABOUT;
                        break;
                    case 7:
                        screenDetails = SettingsScreen.HELP_ABOUT;
                        break;
                    case 8:
                        screenDetails = SettingsScreen.HELP_ABOUT;
                        break;
                    case 9:
                        screenDetails = SettingsScreen.INFO;
                        break;
                    case 10:
                        screenDetails = SettingsScreen.INFO;
                        break;
                    case 11:
                        screenDetails = SettingsScreen.INFO;
                        break;
                    case 12:
                        screenDetails = SettingsScreen.INFO;
                        break;
                    default:
                        screenDetails = SettingsScreen.MAIN;
                        break;
                }
                composeState4.setValue(screenDetails);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue("accent");
                return Unit.INSTANCE;
            case 13:
                this.state.setValue("theme");
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 to 16 each store a new PermissionDetails built from three fixed int
                // values.
                PermissionDetails permissionDetails = new PermissionDetails(R.string.permission_notifications_title, R.string.permission_notifications_description, R.string.permission_notifications_detail);
                this.state.setValue(permissionDetails);
                return Unit.INSTANCE;
            case 15:
                PermissionDetails permissionDetails2 = new PermissionDetails(R.string.permission_nearby_wifi_title, R.string.permission_nearby_wifi_description, R.string.permission_nearby_wifi_detail);
                this.state.setValue(permissionDetails2);
                return Unit.INSTANCE;
            case 16:
                PermissionDetails permissionDetails3 = new PermissionDetails(R.string.permission_bluetooth_title, R.string.permission_bluetooth_description, R.string.permission_bluetooth_detail);
                this.state.setValue(permissionDetails3);
                return Unit.INSTANCE;
            case 17:
                // Kind 17 always jumps to MAIN, whatever the current screen.
                this.state.setValue(SettingsScreen.MAIN);
                return Unit.INSTANCE;
            case 18:
                // Go back to the parent screen
                V.a0_2 composeState5 = this.state;
                // Same table as kind 11; keep both in step.
                switch (((SettingsScreen) composeState5.getValue()).ordinal()) {
                    case 6:
                        screenDetails = SettingsScreen.HELP_ABOUT;
                        break;
                    case 7:
                        screenDetails = SettingsScreen.HELP_ABOUT;
                        break;
                    case 8:
                        screenDetails = SettingsScreen.HELP_ABOUT;
                        break;
                    case 9:
                        screenDetails = SettingsScreen.INFO;
                        break;
                    case 10:
                        screenDetails = SettingsScreen.INFO;
                        break;
                    case 11:
                        screenDetails = SettingsScreen.INFO;
                        break;
                    case 12:
                        screenDetails = SettingsScreen.INFO;
                        break;
                    default:
                        screenDetails = SettingsScreen.MAIN;
                        break;
                }
                composeState5.setValue(screenDetails);
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 to 28 each set one fixed screen.
                this.state.setValue(SettingsScreen.FEATURE_ACCESS);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(SettingsScreen.FAQ);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(SettingsScreen.SUPPORT);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(SettingsScreen.INFO);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(SettingsScreen.APP_INFO);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(SettingsScreen.DEVICE_INFO);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(SettingsScreen.DEVELOPER_INFO);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(SettingsScreen.PRIVACY_DATA);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(SettingsScreen.APPEARANCE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(SettingsScreen.PERMISSIONS);
                return Unit.INSTANCE;
            default:
                // Any kind above 28, expected or not, lands on CONNECTIONS.
                this.state.setValue(SettingsScreen.CONNECTIONS);
                return Unit.INSTANCE;
        }
    }
}
