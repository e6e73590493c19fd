package dialog;

/**
 * Receives the start and end of an action mode and may start one.
 */
public interface ActionModeHost {
    void onSupportActionModeStarted(p.b_2 mode);
    void onSupportActionModeFinished(p.b_2 mode);

    /**
     * May return null when no action mode is started.
     */
    p.b_2 startSupportActionMode(p.b_2.a_2 callback);
}
