// Stand-in for the App Inventor blocks runtime: the primitives and helpers that the screen's
// compiled blocks call. On the phone it comes with the screen's host, and no registry serves it.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.ComponentBase;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Gives the compiled blocks their primitives as Kawa Procedures and their helpers as static
 * methods that reach components through the active Form.
 */
public class runtime {
  /** True only in the companion, which builds the screen as its blocks arrive. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /**
   * Builds a bare LList of the arguments, unlike App Inventor, whose yail lists carry a header
   * marker as their first element; sizes and indexes here count items directly.
   */
  public static final Procedure make$Mnyail$Mnlist = new Procedure("make-yail-list") {
    @Override
    public Object applyN(Object[] args) {
      LList list = new LList();
      Collections.addAll(list, args);
      return list;
    }
  };

  public static final Procedure string$Mnsplit = new Procedure("string-split") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return make$Mnyail$Mnlist.applyN(((String) args[0]).split(Pattern.quote((String) args[1]), -1));
    }
  };

  public static final Procedure yail$Mnequal$Qu = new Procedure("yail-equal?") {
    @Override
    public Object applyN(Object[] args) {
      if (args[0] instanceof Number && args[1] instanceof Number) {
        return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
      }
      return args[0].equals(args[1]);
    }
  };

  public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new Procedure("yail-list-add-to-list!") {
    @Override
    public Object applyN(Object[] args) {
      ((LList) args[0]).add(args[1]);
      return Values.empty;
    }
  };

  public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure("yail-list-get-item") {
    @Override
    public Object applyN(Object[] args) {
      LList list = (LList) args[0];
      int index = ((Number) args[1]).intValue();
      return index < 1 || index > list.size()
          ? signalRuntimeError("Select list item: Attempt to get item number " + index
              + " of a list of length " + list.size(), "Invalid list operation")
          : list.get(index - 1);
    }
  };

  public static final Procedure yail$Mnlist$Mnlength = new Procedure("yail-list-length") {
    @Override
    public Object applyN(Object[] args) {
      return ((LList) args[0]).size();
    }
  };

  public static final Procedure string$Mnsubstring = new Procedure("string-substring") {
    @Override
    public Object applyN(Object[] args) {
      String text = (String) args[0];
      int start = ((Number) args[1]).intValue();
      int length = ((Number) args[2]).intValue();
      return start < 1 || length < 0 || start - 1 + length > text.length()
          ? signalRuntimeError("Segment: start " + start + " and length " + length
              + " do not fit in a text of length " + text.length(), "Invalid text operation")
          : text.substring(start - 1, start - 1 + length);
    }
  };

  public static Object callYailPrimitive(Object prim, Object args, Object types, Object blockName)
      throws Throwable {
    return ((Procedure) prim).applyN(coerceArgs(args, types, blockName));
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args,
                                           Object types) throws Throwable {
    Object component = Form.getActiveForm().lookupInFormEnvironment((Symbol) componentName);
    Object[] values = coerceArgs(args, types, methodName);
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals(methodName.toString()) && method.getParameterCount() == values.length) {
        try {
          return method.invoke(component, values);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(componentName + "." + methodName);
  }

  /**
   * Only records the coerced value in the properties map, unlike App Inventor, which calls the
   * component's property setter; a value that fails coercion is stored here as null.
   */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value,
                                               Object type) {
    ComponentBase component =
        (ComponentBase) Form.getActiveForm().lookupInFormEnvironment((Symbol) componentName);
    component.properties.put(property.toString(), coerce(value, type));
    return Values.empty;
  }

  /** Makes the component at once, binds it in the active form's environment and applies thunk. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
                                              Object thunk) throws Throwable {
    Form form = Form.getActiveForm();
    Object container = form.lookupInFormEnvironment((Symbol) containerName);
    form.addToFormEnvironment((Symbol) componentName, Class.forName(type.toString())
        .getConstructor(ComponentContainer.class).newInstance(container));
    return ((Procedure) thunk).apply0();
  }

  /** Applies proc to each number from start to end, both included, by step. */
  public static Object yailForRange(Object proc, Object start, Object end, Object step) throws Throwable {
    long to = ((Number) end).longValue();
    long by = ((Number) step).longValue();
    for (long i = ((Number) start).longValue(); by > 0 ? i <= to : i >= to; i += by) {
      ((Procedure) proc).apply1(i);
    }
    return Values.empty;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(message.toString(), errorType.toString());
  }

  /**
   * String.valueOf shows an LList as [a, b], unlike App Inventor, which shows a list as (a b).
   */
  public static Object getDisplayRepresentation(Object value) {
    return String.valueOf(value);
  }

  /** Coerces each argument by its type symbol; one that can't be coerced is a runtime error. */
  static Object[] coerceArgs(Object args, Object types, Object blockName) {
    LList values = (LList) args;
    Object[] coerced = new Object[values.size()];
    for (int i = 0; i < coerced.length; i++) {
      coerced[i] = coerce(values.get(i), ((LList) types).get(i));
      if (coerced[i] == null) {
        signalRuntimeError("The operation " + blockName + " cannot accept the arguments: "
            + values.stream().map(value -> "[" + getDisplayRepresentation(value) + "]")
                .collect(Collectors.joining(", ")), "Bad arguments to " + blockName);
      }
    }
    return coerced;
  }

  /** The value as the type any, number, text or list; null where it can't be one. */
  static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          double number = Double.parseDouble(String.valueOf(value));
          return number == Math.rint(number) ? (Object) (long) number : (Object) number;
        } catch (NumberFormatException e) {
          return null;
        }
      case "text":
        return value instanceof String || value instanceof Number ? value.toString() : null;
      case "list":
        return value instanceof LList ? value : null;
      default:
        return value;
    }
  }
}
