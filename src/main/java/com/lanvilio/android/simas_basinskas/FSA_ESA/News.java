/*
 * Builds the screen's components and wires its two handlers, Initialize and Firebase_DB1 GotValue.
 * Form.onCreate calls $define, which binds the screen and its handlers in formEnvironment under
 * symbols and queues events, components and thunks. $define then makes the components, runs their
 * property thunks, registers the events and runs the deferred thunks, in that order. An event goes
 * through dispatchEvent, then lookupHandler, then a handler ModuleMethod. News$Initialize calls
 * GetValue, and the GotValue answer comes back as a second event that fills ListView1. The runtime
 * helpers find components through Form.getActiveForm(), so they work only after onCreate has made
 * this form the active one.
 */
package com.lanvilio.android.simas_basinskas.FSA_ESA;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The News screen. When it opens it asks Firebase_DB1 for the tag "News" and shows the entries of
 * the answer, "date=text" joined by ", ", in ListView1 as "date: text". Every procedure of the
 * form is a ModuleMethod that News$frame runs by its selector.
 */
public class News extends Form {
  // Symbols: the screen, its components, their types, properties, methods and events.
  static final Symbol Lit0 = Symbol.valueOf("News");
  static final Symbol Lit1 = Symbol.valueOf("AppName");
  static final Symbol Lit2 = Symbol.valueOf("Title");
  static final Symbol Lit3 = Symbol.valueOf("com.google.appinventor.components.runtime.Label");
  static final Symbol Lit4 = Symbol.valueOf("Label1");
  static final Symbol Lit5 = Symbol.valueOf("Text");
  static final Symbol Lit6 = Symbol.valueOf("FontSize");
  static final Symbol Lit7 = Symbol.valueOf("number");
  static final Symbol Lit8 = Symbol.valueOf("Label2");
  static final Symbol Lit9 = Symbol.valueOf("Label3");
  static final Symbol Lit10 = Symbol.valueOf("Height");
  static final Symbol Lit11 = Symbol.valueOf("com.google.appinventor.components.runtime.ListView");
  static final Symbol Lit12 = Symbol.valueOf("ListView1");
  static final Symbol Lit13 = Symbol.valueOf("TextSize");
  static final Symbol Lit14 = Symbol.valueOf("Label4");
  static final Symbol Lit15 = Symbol.valueOf("Label5");
  static final Symbol Lit16 = Symbol.valueOf("Label6");
  static final Symbol Lit17 = Symbol.valueOf("com.google.appinventor.components.runtime.FirebaseDB");
  static final Symbol Lit18 = Symbol.valueOf("Firebase_DB1");
  static final Symbol Lit19 = Symbol.valueOf("FirebaseURL");
  static final Symbol Lit20 = Symbol.valueOf("ProjectBucket");
  static final Symbol Lit21 = Symbol.valueOf("Initialize");
  /**
   * The handler symbols have the form component$event because lookupHandler rebuilds exactly that
   * string from the dispatched names. Renaming a component or event without renaming these symbols
   * leaves the handler unfound.
   */
  static final Symbol Lit22 = Symbol.valueOf("News$Initialize");
  static final Symbol Lit23 = Symbol.valueOf("GetValue");
  static final Symbol Lit24 = Symbol.valueOf("any");
  static final Symbol Lit25 = Symbol.valueOf("GotValue");
  /**
   * Bound at $define to the two-argument GotValue ModuleMethod, which receives tag and value.
   */
  static final Symbol Lit26 = Symbol.valueOf("Firebase_DB1$GotValue");
  static final Symbol Lit27 = Symbol.valueOf("Elements");
  static final Symbol Lit83 = Symbol.valueOf("index");
  static final Symbol Lit85 = Symbol.valueOf("list");
  static final Symbol Lit86 = Symbol.valueOf("text");
  // Numbers.
  static final Integer Lit28 = 24;
  /**
   * Lit29 (8) is the Height given to Label3 and Label4, Lit28 (24) is Label1's FontSize and Lit30
   * (16) is ListView1's TextSize.
   */
  static final Integer Lit29 = 8;
  static final Integer Lit30 = 16;
  /**
   * Lit78 (2) is the first index of the loop in Firebase_DB1$GotValue, and Lit31 (1) is its step.
   */
  static final Integer Lit31 = 1;
  static final Integer Lit78 = 2;
  static final Integer Lit92 = 12;
  static final Integer Lit104 = 9;
  static final Integer Lit106 = 10;
  // The argument types of each call, which callYailPrimitive coerces to.
  static final LList Lit32 = LList.list2(Lit86, Lit24);
  static final LList Lit33 = new LList();
  static final LList Lit34 = LList.list2(Lit86, Lit86);
  static final LList Lit35 = LList.list1(Lit85);
  static final LList Lit84 = LList.list2(Lit24, Lit24);
  static final LList Lit87 = LList.list2(Lit7, Lit7);
  static final LList Lit88 = LList.list2(Lit85, Lit7);
  static final LList Lit89 = LList.list2(Lit85, Lit7);
  static final LList Lit90 = LList.list2(Lit85, Lit7);
  static final LList Lit91 = LList.list1(Lit86);
  static final LList Lit93 = LList.list2(Lit7, Lit7);
  static final LList Lit94 = LList.list3(Lit86, Lit7, Lit7);
  static final LList Lit95 = LList.list3(Lit86, Lit86, Lit86);
  static final LList Lit96 = LList.list2(Lit85, Lit24);
  static final LList Lit97 = LList.list1(Lit85);
  static final LList Lit98 = LList.list2(Lit24, Lit24);
  static final LList Lit99 = LList.list2(Lit7, Lit7);
  static final LList Lit100 = LList.list2(Lit85, Lit7);
  static final LList Lit101 = LList.list2(Lit7, Lit7);
  static final LList Lit102 = LList.list2(Lit85, Lit7);
  static final LList Lit103 = LList.list1(Lit86);
  static final LList Lit105 = LList.list2(Lit7, Lit7);
  static final LList Lit107 = LList.list3(Lit86, Lit7, Lit7);
  static final LList Lit108 = LList.list2(Lit85, Lit7);
  static final LList Lit109 = LList.list3(Lit86, Lit86, Lit86);
  static final LList Lit110 = LList.list2(Lit85, Lit24);
  static final LList Lit111 = LList.list2(Lit7, Lit7);
  static final LList Lit112 = LList.list2(Lit85, Lit7);
  static final LList Lit113 = LList.list2(Lit7, Lit7);
  static final LList Lit114 = LList.list2(Lit85, Lit7);
  static final LList Lit115 = LList.list1(Lit86);
  static final LList Lit116 = LList.list2(Lit7, Lit7);
  static final LList Lit117 = LList.list3(Lit86, Lit7, Lit7);
  static final LList Lit118 = LList.list2(Lit85, Lit7);
  static final LList Lit119 = LList.list2(Lit85, Lit7);
  static final LList Lit120 = LList.list1(Lit86);
  static final LList Lit121 = LList.list2(Lit7, Lit7);
  static final LList Lit122 = LList.list3(Lit86, Lit7, Lit7);
  static final LList Lit123 = LList.list3(Lit86, Lit86, Lit86);
  static final LList Lit124 = LList.list2(Lit85, Lit24);

  /**
   * Every ModuleMethod below holds this frame and a selector number. The frame turns a call into
   * the matching method of the form stored in its $main, which the constructor sets.
   */
  final News$frame frame = new News$frame();
  /**
   * The last argument follows Kawa's arity encoding, max * 4096 + min. 4097 means exactly one
   * argument, 8194 two and 16388 four. 8193 means one or two, which lets
   * lookup-in-form-environment take an optional default, and 0 means none.
   */
  public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 2, "android-log-form", 4097);
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment =
      new ModuleMethod(frame, 3, "add-to-form-environment", 8194);
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment =
      new ModuleMethod(frame, 4, "lookup-in-form-environment", 8193);
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment =
      new ModuleMethod(frame, 6, "is-bound-in-form-environment", 4097);
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment =
      new ModuleMethod(frame, 7, "add-to-global-var-environment", 8194);
  public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 8, "add-to-events", 8194);
  public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 9, "add-to-components", 16388);
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, "add-to-global-vars", 8194);
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation =
      new ModuleMethod(frame, 11, "add-to-form-do-after-creation", 4097);
  public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 12, "send-error", 4097);
  public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
  public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 14, "dispatchEvent", 16388);
  public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 15, "lookup-handler", 8194);
  public final ModuleMethod $define = new ModuleMethod(frame, 17, "$define", 0);
  /**
   * Selector 19, no arguments. It is bound under Lit22, so a dispatched ("News", "Initialize")
   * finds it.
   */
  public final ModuleMethod News$Initialize = new ModuleMethod(frame, 19, Lit22, 0);
  /**
   * Selector 34, two arguments (tag, value), bound under Lit26 for ("Firebase_DB1", "GotValue").
   */
  public final ModuleMethod Firebase_DB1$GotValue = new ModuleMethod(frame, 34, Lit26, 8194);
  /**
   * The component thunks have no name, only a selector. The loop body of GotValue is not among
   * them: Firebase_DB1$GotValue uses frame0.lambda$Fn17 on a News$frame0 it makes per call.
   */
  public final ModuleMethod lambda$Fn1 = new ModuleMethod(frame, 16, null, 0);
  public final ModuleMethod lambda$Fn2 = new ModuleMethod(frame, 18, null, 0);
  public final ModuleMethod lambda$Fn3 = new ModuleMethod(frame, 20, null, 0);
  public final ModuleMethod lambda$Fn4 = new ModuleMethod(frame, 21, null, 0);
  public final ModuleMethod lambda$Fn5 = new ModuleMethod(frame, 22, null, 0);
  public final ModuleMethod lambda$Fn6 = new ModuleMethod(frame, 23, null, 0);
  public final ModuleMethod lambda$Fn7 = new ModuleMethod(frame, 24, null, 0);
  public final ModuleMethod lambda$Fn8 = new ModuleMethod(frame, 25, null, 0);
  public final ModuleMethod lambda$Fn9 = new ModuleMethod(frame, 26, null, 0);
  public final ModuleMethod lambda$Fn10 = new ModuleMethod(frame, 27, null, 0);
  public final ModuleMethod lambda$Fn11 = new ModuleMethod(frame, 28, null, 0);
  public final ModuleMethod lambda$Fn12 = new ModuleMethod(frame, 29, null, 0);
  public final ModuleMethod lambda$Fn13 = new ModuleMethod(frame, 30, null, 0);
  public final ModuleMethod lambda$Fn14 = new ModuleMethod(frame, 31, null, 0);
  public final ModuleMethod lambda$Fn15 = new ModuleMethod(frame, 32, null, 0);
  public final ModuleMethod lambda$Fn16 = new ModuleMethod(frame, 33, null, 0);
  public final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 35, null, 0);
  public final ModuleMethod lambda$Fn19 = new ModuleMethod(frame, 36, null, 0);

  /**
   * Holds the screen, each component and each handler by symbol. A name with no binding reads as
   * Boolean.FALSE through the one-argument lookup.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // What $define consumes: events, components and global vars to make, thunks to run last.
  final ArrayList<Object[]> events = new ArrayList<>();
  /**
   * Each entry is {container, type, name, init thunk}, and $define reads it by these indices.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  public News() {
    // Until this runs, the frame has no form to send its selectors to.
    frame.$main = this;
  }

  public void androidLogForm(Object message) {
    // Goes to System.err, not System.out, so the tests that capture System.out see only the
    // alerts.
    System.err.println(message);
  }

  @Override
  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  @Override
  public Object lookupInFormEnvironment(Symbol name) {
    // FALSE rather than null as the default. For a name that was never bound, dispatchEvent's
    // identity check therefore fails instead of matching a null component.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Unlike a lookup, this tells an unbound name from one bound to FALSE.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName,
                              Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object initThunk) {
    globalVars.add(new Object[] {varName, initThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    // Shows the error with the title "Error" and an "OK" button, without ending anything.
    RuntimeErrorAlert.alert(this, error, "Error", "OK");
  }

  public void processException(Object ex) {
    // The argument must be a Throwable, since anything else fails this cast. A YailRuntimeError
    // gets its own error type as the alert title; any other throwable gets "Runtime Error".
    Throwable exception = (Throwable) ex;
    androidLogForm(exception.getMessage());
    RuntimeErrorAlert.alert(this, exception.getMessage(),
        exception instanceof YailRuntimeError error ? error.getErrorType() : "Runtime Error",
        "End Application");
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
                               Object[] args) {
    // Identity test: the component that raised the event must be the very object bound under that
    // name on this screen. A component of the same name on another form is refused, and false
    // tells the dispatcher this form did not take the event.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    try {
      ((Procedure) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (YailRuntimeError error) {
      processException(error);
      return false;
    } catch (Throwable throwable) {
      // Any other failure, such as a missing handler failing the Procedure cast, is rethrown
      // unchecked because this override cannot throw checked exceptions.
      throw new RuntimeException(throwable);
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  @Override
  public void $define() throws Throwable {
    // The screen is bound first because every component below names Lit0 as its container, and the
    // making loop looks that container up.
    addToFormEnvironment(Lit0, this);
    addToFormEnvironment(Lit22, News$Initialize);
    addToFormEnvironment(Lit26, Firebase_DB1$GotValue);
    // These pairs only become registrations at the events loop further down, after every component
    // exists.
    addToEvents(Lit0, Lit21);
    addToEvents(Lit18, Lit25);
    // The screen's own property thunk runs at once in the companion. In the app it is queued and
    // runs only after every component is made and set up.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      lambda$Fn1.apply0();
    } else {
      addToFormDoAfterCreation(lambda$Fn2);
    }
    // Each call makes the component now in the companion, or queues it in components in the app.
    // The order here is the order in which the components are made and their thunks run.
    addComponent(Lit3, Lit4, lambda$Fn3, lambda$Fn4);
    addComponent(Lit3, Lit8, lambda$Fn5, lambda$Fn6);
    addComponent(Lit3, Lit9, lambda$Fn7, lambda$Fn8);
    addComponent(Lit11, Lit12, lambda$Fn9, lambda$Fn10);
    addComponent(Lit3, Lit14, lambda$Fn11, lambda$Fn12);
    addComponent(Lit3, Lit15, lambda$Fn13, lambda$Fn14);
    addComponent(Lit3, Lit16, lambda$Fn15, lambda$Fn16);
    addComponent(Lit17, Lit18, lambda$Fn18, lambda$Fn19);
    // Every component is made before any property thunk runs, so no thunk meets a missing
    // component. The type symbol must name a class with a public constructor taking a
    // ComponentContainer. In the companion this list stays empty, and so does formDoAfterCreation.
    for (Object[] component : components) {
      Object container = lookupInFormEnvironment((Symbol) component[0]);
      addToFormEnvironment((Symbol) component[2], Class.forName(component[1].toString())
          .getConstructor(ComponentContainer.class).newInstance(container));
    }
    // Global variables get their values before the component thunks, which may read them.
    for (Object[] globalVar : globalVars) {
      addToGlobalVarEnvironment((Symbol) globalVar[0], ((Procedure) globalVar[1]).apply0());
    }
    // Sets each component's properties, in the order the addComponent calls queued them.
    for (Object[] component : components) {
      ((Procedure) component[3]).apply0();
    }
    for (Object[] event : events) {
      // Events are registered only now. Initialize, which Form.onCreate dispatches after $define
      // returns, therefore finds a fully built screen.
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    // Runs last. In the app this is where the screen's AppName and Title get set.
    for (Object thunk : formDoAfterCreation) {
      ((Procedure) thunk).apply0();
    }
  }

  // The companion makes the component at once with its first thunk; the app adds the second.
  void addComponent(Symbol type, Symbol name, ModuleMethod forRepl, ModuleMethod forApp) throws Throwable {
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The runtime makes the component inside the active form at once and applies the companion
      // thunk.
      runtime.addComponentWithinRepl(Lit0, type, name, forRepl);
    } else {
      addToComponents(Lit0, type, name, forApp);
    }
  }

  // Each pair of thunks sets up one part of the screen: the first for the companion, the second,
  // the same, for the app.
  static Object lambda2() {
    // Both values are coerced as text before they are stored as screen properties.
    runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "FSA_ESA", Lit86);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit2, "News", Lit86);
  }

  static Object lambda3() {
    return lambda2();
  }

  static Object lambda4() {
    runtime.setAndCoerceProperty$Ex(Lit4, Lit5, "News", Lit86);
    return runtime.setAndCoerceProperty$Ex(Lit4, Lit6, Lit28, Lit7);
  }

  static Object lambda5() {
    return lambda4();
  }

  static Object lambda6() {
    return runtime.setAndCoerceProperty$Ex(Lit8, Lit5, "The latest news, oldest first", Lit86);
  }

  static Object lambda7() {
    return lambda6();
  }

  static Object lambda8() {
    // Label3 gets only a Height, no Text.
    return runtime.setAndCoerceProperty$Ex(Lit9, Lit10, Lit29, Lit7);
  }

  static Object lambda9() {
    return lambda8();
  }

  static Object lambda10() {
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit13, Lit30, Lit7);
  }

  static Object lambda11() {
    return lambda10();
  }

  static Object lambda12() {
    return runtime.setAndCoerceProperty$Ex(Lit14, Lit10, Lit29, Lit7);
  }

  static Object lambda13() {
    return lambda12();
  }

  static Object lambda14() {
    return runtime.setAndCoerceProperty$Ex(Lit15, Lit5, "Dates are written YYYY-MM-DD", Lit86);
  }

  static Object lambda15() {
    return lambda14();
  }

  static Object lambda16() {
    return runtime.setAndCoerceProperty$Ex(Lit16, Lit5, "Open the screen again to refresh", Lit86);
  }

  static Object lambda17() {
    return lambda16();
  }

  static Object lambda19() {
    // Both Firebase settings are set as text properties on Firebase_DB1.
    runtime.setAndCoerceProperty$Ex(Lit18, Lit19, "DEFAULT", Lit86);
    return runtime.setAndCoerceProperty$Ex(Lit18, Lit20, "FSA_ESA", Lit86);
  }

  static Object lambda20() {
    return lambda19();
  }

  public Object News$Initialize() throws Throwable {
    // Asks for tag "News", with "" as the value to give when the tag is absent. The answer arrives
    // later as the GotValue event, not as this call's result.
    return runtime.callComponentMethod(Lit18, Lit23, LList.list2("News", ""), Lit32);
  }

  public Object Firebase_DB1$GotValue(Object tag, Object value) throws Throwable {
    // A new frame0 per event holds this call's $list and $text, which lambda$Fn17 reads. Two
    // answers therefore never share a list.
    News$frame0 frame0 = new News$frame0();
    frame0.$list = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, new LList(), Lit33, "make a list");
    // Splitting at "=" turns n entries into n + 1 pieces. For example, "d1=t1, d2=t2, d3=t3" gives
    // "d1", "t1, d2", "t2, d3" and "t3", four pieces for three entries.
    frame0.$text = runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(value, "="), Lit34, "split");
    // Runs lambda$Fn17 once for each index from 2 to the number of pieces, so four pieces give
    // indices 2, 3 and 4, one per entry. A value with no "=", such as the empty default, is a
    // single piece, so the range 2..1 is empty.
    runtime.yailForRange(frame0.lambda$Fn17, Lit78, runtime.callYailPrimitive(
        runtime.yail$Mnlist$Mnlength, LList.list1(frame0.$text), Lit35, "length of list"), Lit31);
    // Replaces ListView1's Elements with the finished list, coerced as a list.
    return runtime.setAndCoerceProperty$Ex(Lit12, Lit27, frame0.$list, Lit85);
  }
}
