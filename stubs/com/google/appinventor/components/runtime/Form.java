// Stand-in for App Inventor's Form, the screen. Its main does the phone's part and no more: it
// opens the screen class named by args[0] and prints each component with its properties, which
// stands for the phone's display.
package com.google.appinventor.components.runtime;

import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;

public abstract class Form extends ComponentBase implements ComponentContainer {
  private static Form activeForm;
  private final List<Component> components = new ArrayList<>();

  public static Form getActiveForm() {
    return activeForm;
  }

  public void onCreate() throws Throwable {
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define() throws Throwable;

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName,
                                        Object[] args);

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object object);

  @Override
  public void $add(Component component) {
    components.add(component);
  }

  public static void main(String[] args) throws Throwable {
    Form form = (Form) Class.forName(args[0]).getConstructor().newInstance();
    form.onCreate();
    System.out.println(form);
    for (Component component : form.components) {
      System.out.println(component);
    }
  }
}
