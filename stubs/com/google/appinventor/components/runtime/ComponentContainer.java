// Stand-in for App Inventor's ComponentContainer interface: what components are made on.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  void $add(Component component);
}
