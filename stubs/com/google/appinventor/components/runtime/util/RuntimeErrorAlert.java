// Stand-in for App Inventor's RuntimeErrorAlert: prints "title: message", which stands for the
// phone's dialog.
package com.google.appinventor.components.runtime.util;

public class RuntimeErrorAlert {
  public static void alert(Object context, Object message, Object title, Object buttonText) {
    System.out.println(title + ": " + message);
  }
}
