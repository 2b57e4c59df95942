package app.settings;

import org.koin.core.module.Module;

import java.util.ArrayList;

public abstract class DefaultTransformers {

  public static final ArrayList<Module> defaults;

  static {
    // Built once when the class loads: one Module(false), filled in by ConfigInitializer
    // kind 0.
    ArrayList<Module> list = new ArrayList<>();
    ConfigInitializer initializer = new ConfigInitializer(0);
    Module config = new Module(false);
    initializer.invoke(config);
    list.add(config);
    defaults = list;
  }
}
