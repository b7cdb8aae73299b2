// Stand-in for App Inventor's Label component: its properties only.
package com.google.appinventor.components.runtime;

public class Label extends ComponentBase {
  public Label(ComponentContainer container) {
    super(container);
  }
}
