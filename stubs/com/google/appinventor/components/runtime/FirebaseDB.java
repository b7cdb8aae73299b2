// Stand-in for App Inventor's FirebaseDB component. The Firebase server can't be had: GetValue
// reads the tag from the properties file that the system property firebase.data names, and the
// FirebaseURL that the screen sets is never contacted.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class FirebaseDB extends ComponentBase {
  public FirebaseDB(ComponentContainer container) {
    super(container);
  }

  public void GetValue(String tag, Object valueIfTagNotThere) throws IOException {
    Properties data = new Properties();
    String file = System.getProperty("firebase.data");
    if (file != null && Files.exists(Path.of(file))) {
      try (Reader reader = Files.newBufferedReader(Path.of(file))) {
        data.load(reader);
      }
    }
    Object value = data.containsKey(tag) ? data.getProperty(tag) : valueIfTagNotThere;
    EventDispatcher.dispatchEvent(this, "GotValue", tag, value);
  }
}
