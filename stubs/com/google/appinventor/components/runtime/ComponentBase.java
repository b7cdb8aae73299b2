// Stand-in base of the App Inventor components (the screen too): it holds their properties by
// name, where the phone would show them.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ComponentBase implements Component {
  public final Map<String, Object> properties = new LinkedHashMap<>();

  protected ComponentBase() {
  }

  protected ComponentBase(ComponentContainer container) {
    container.$add(this);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + " " + properties;
  }
}
