/*
 * Routes calls on the module's procedures to the News instance in $main, or to static News
 * lambdas, choosing the target by each ModuleMethod's selector number. Kawa first calls a matchN
 * method, which checks the argument types and records the procedure and its arguments in a
 * CallContext, and then calls the applyN method of the same argument count to run it. Each
 * selector accepted by a matchN method here is handled by the applyN of the same count. Any other
 * selector falls through to the ModuleBody versions. Procedures with no useful result return
 * Values.empty.
 */
package com.lanvilio.android.simas_basinskas.FSA_ESA;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The only state here is the $main link; each procedure body it reaches lives in News.
 */
public class News$frame extends ModuleBody {
  /**
   * Receiver for every instance call below, so it must be set before any selector that uses it is
   * applied, or the call ends in a NullPointerException; the selectors that call static lambdas do
   * not read it.
   */
  News $main;

  /**
   * Two-argument procedures. Selector 4 is also handled with one argument in apply1, so that
   * procedure can be called with either count.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 3: {
        Object result;
        Symbol symbol;
        // The cast mirrors the Symbol test in match2, so it fails only when apply2 is reached
        // without that check; the failure is reported as a WrongType for argument 1 under the
        // procedure's name.
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        // addToFormEnvironment gives nothing back, so the empty multiple-values object is returned
        // rather than null.
        result = Values.empty;
        return result;
      }
      case 4: {
        Object result;
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        }
        // Unlike selector 3, this lookup passes back whatever lookupInFormEnvironment returns.
        result = this.$main.lookupInFormEnvironment(symbol, arg2);
        return result;
      }
      case 7: {
        Object result;
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        result = Values.empty;
        return result;
      }
      // No cast here: addToEvents takes both arguments as plain Objects, which is why match2
      // accepts any values for this selector.
      case 8: {
        this.$main.addToEvents(arg1, arg2);
        Object result = Values.empty;
        return result;
      }
      case 10: {
        this.$main.addToGlobalVars(arg1, arg2);
        Object result = Values.empty;
        return result;
      }
      case 15: {
        Object result = this.$main.lookupHandler(arg1, arg2);
        return result;
      }
      case 34: {
        Object result = this.$main.Firebase_DB1$GotValue(arg1, arg2);
        return result;
      }
    }
    // Selectors not listed here are left to the ModuleBody default.
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Runs before apply2. A zero return means the arguments fit, and the CallContext then holds both
   * values, the procedure, and pc set to the argument count 2.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    switch (method.selector) {
      case 3:
        // A first argument that is not a Symbol returns a negative code instead of 0, so the call
        // is rejected before apply2 would cast it.
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 7:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 10:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 15:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      // Like selectors 8, 10 and 15, this one takes any two values, so only the context is filled
      // in.
      case 34:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
    }
    return super.match2(method, arg1, arg2, ctx);
  }

  /**
   * One-argument procedures. Selector 4 here calls lookupInFormEnvironment with the symbol alone,
   * the one-argument form of the call made in apply2.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 2: {
        this.$main.androidLogForm(arg1);
        Object result = Values.empty;
        return result;
      }
      case 4: {
        Object result;
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        }
        result = this.$main.lookupInFormEnvironment(symbol);
        return result;
      }
      case 6: {
        Object result;
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is turned into one of the shared Boolean constants, so the caller
        // receives an object.
        result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        return result;
      }
      case 11: {
        this.$main.addToFormDoAfterCreation(arg1);
        Object result = Values.empty;
        return result;
      }
      case 12: {
        this.$main.sendError(arg1);
        Object result = Values.empty;
        return result;
      }
      case 13: {
        this.$main.processException(arg1);
        Object result = Values.empty;
        return result;
      }
    }
    return super.apply1(method, arg1);
  }

  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    // Cases 2, 11, 12 and 13 accept any argument, while 4 and 6 require a Symbol to match the casts
    // in apply1.
    switch (method.selector) {
      case 2:
        ctx.value1 = arg1;
        ctx.proc = method;
        // pc records how many argument slots were filled, here only value1.
        ctx.pc = 1;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 11:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 12:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 13:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
    }
    return super.match1(method, arg1, ctx);
  }

  /**
   * Four-argument procedures. Selector 9 passes its values straight to addToComponents, while
   * selector 14 needs typed arguments for dispatchEvent.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3,
                       Object arg4) throws Throwable {
    switch (method.selector) {
      case 9: {
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        Object result = Values.empty;
        return result;
      }
      case 14: {
        Object result;
        Component component;
        // Each of the four casts reports its own argument position, 1 to 4, in the WrongType, so
        // the failing parameter can be told apart.
        try {
          component = (Component) arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
        }
        result = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        return result;
      }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * For selector 14 the types are checked in argument order, and each value is stored only after
   * its own check passes, so the first wrong argument decides the returned code.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3,
                    Object arg4, CallContext ctx) {
    switch (method.selector) {
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;
      case 14:
        // The rejection codes rise by one per argument position, from -786431 for the first
        // argument to -786428 for the fourth.
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        ctx.value4 = arg4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;
    }
    return super.match4(method, arg1, arg2, arg3, arg4, ctx);
  }

  /**
   * Zero-argument procedures. Selectors 17 and 19 act on $main, and the rest call static lambdas
   * of News that need no instance.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 16: {
        Object result = News.lambda2();
        return result;
      }
      case 17: {
        this.$main.$define();
        Object result = Values.empty;
        return result;
      }
      case 18: {
        Object result = News.lambda3();
        return result;
      }
      case 19: {
        Object result = this.$main.News$Initialize();
        return result;
      }
      case 20: {
        Object result = News.lambda4();
        return result;
      }
      case 21: {
        Object result = News.lambda5();
        return result;
      }
      case 22: {
        Object result = News.lambda6();
        return result;
      }
      case 23: {
        Object result = News.lambda7();
        return result;
      }
      case 24: {
        Object result = News.lambda8();
        return result;
      }
      case 25: {
        Object result = News.lambda9();
        return result;
      }
      case 26: {
        Object result = News.lambda10();
        return result;
      }
      case 27: {
        Object result = News.lambda11();
        return result;
      }
      case 28: {
        Object result = News.lambda12();
        return result;
      }
      case 29: {
        Object result = News.lambda13();
        return result;
      }
      case 30: {
        Object result = News.lambda14();
        return result;
      }
      case 31: {
        Object result = News.lambda15();
        return result;
      }
      case 32: {
        Object result = News.lambda16();
        return result;
      }
      case 33: {
        Object result = News.lambda17();
        return result;
      }
      case 35: {
        Object result = News.lambda19();
        return result;
      }
      case 36: {
        Object result = News.lambda20();
        return result;
      }
    }
    return super.apply0(method);
  }

  /**
   * A call with no arguments cannot have a wrong type, so every listed selector matches, and only
   * the procedure and pc 0 are recorded.
   */
  @Override
  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 16:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 17:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 23:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 24:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 25:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 26:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 27:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 28:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 29:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 30:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 31:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 32:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 33:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 35:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 36:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
    }
    return super.match0(method, ctx);
  }
}
