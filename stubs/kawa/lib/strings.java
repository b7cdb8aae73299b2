// Stand-in for Kawa's kawa.lib.strings module: the string procedures that the screen's blocks call.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
  public static final Procedure string$Mnappend = new Procedure("string-append") {
    @Override
    public Object applyN(Object[] args) {
      return stringAppend(args);
    }
  };

  public static final Procedure string$Mnlength = new Procedure("string-length") {
    @Override
    public Object applyN(Object[] args) {
      // A non-string argument throws ClassCastException here, where Kawa raises WrongType.
      return ((CharSequence) args[0]).length();
    }
  };

  public static String stringAppend(Object... args) {
    StringBuilder result = new StringBuilder();
    for (Object arg : args) {
      result.append(arg);
    }
    return result.toString();
  }
}
