package app.config2;

import ui.textfield.StepRunner;

public abstract class DefaultSettings {
    public static final Wg.a_2 config;

    static {
        // Built once when the class loads; the runner fills the settings before they are
        // published.
        StepRunner stepRunner = new StepRunner(7);
        Wg.a_2 settings = new Wg.a_2(false);
        stepRunner.invoke(settings);
        config = settings;
    }
}
