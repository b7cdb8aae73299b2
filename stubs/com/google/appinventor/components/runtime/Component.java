// Stand-in for App Inventor's Component interface: anything that stands on a screen.
package com.google.appinventor.components.runtime;

public interface Component {
}
