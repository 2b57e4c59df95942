/*
 * Builds one Koin Module at class load by passing a new Module to StepRunner(7), and stores it in
 * config.
 */
package app.config2;

import org.koin.core.module.Module;
import ui.textfield.StepRunner;

public abstract class DefaultSettings {
    public static final Module config;

    static {
        StepRunner stepRunner = new StepRunner(7);
        Module settings = new Module(false);
        stepRunner.invoke(settings);
        config = settings;
    }
}
