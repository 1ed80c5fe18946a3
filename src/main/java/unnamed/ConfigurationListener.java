/*
 * Reacts to a configuration callback by updating the controller's session status tracker; the
 * snapshot and extras it receives are ignored.
 */
package unnamed;

public final class ConfigurationListener implements ConfigurationCallback {

    public final ConfigurationController controller;

    public ConfigurationListener(ConfigurationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConfigure(ConfigSnapshot snapshot, ConfigExtras extras) {
        // Sets status 2 and then code 22 on every call, regardless of what was configured.
        StatusTracker tracker = this.controller.session.tracker;
        tracker.setStatus(2);
        tracker.setCode(22);
    }
}
