package app.settings;

import app.config.ComponentConfig;

import java.util.ArrayList;

public abstract class DefaultTransformers {

  public static final ArrayList defaults;

  static {
    // Built once when the class loads: one ComponentConfig(false), filled in by ConfigInitializer
    // kind 0.
    ArrayList list = new ArrayList<>();
    ConfigInitializer initializer = new ConfigInitializer(0);
    ComponentConfig config = new ComponentConfig(false);
    initializer.invoke(config);
    list.add(config);
    defaults = list;
  }
}
