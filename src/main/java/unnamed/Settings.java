package unnamed;

import android.app.Activity;

public final class Settings {
    public SettingsFactory factory;
    public PermissionCallback callback;
    public Activity activity;
}
