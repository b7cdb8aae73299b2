// Stand-in for App Inventor's ListView component: its properties only, Elements among them.
package com.google.appinventor.components.runtime;

public class ListView extends ComponentBase {
  public ListView(ComponentContainer container) {
    super(container);
  }
}
