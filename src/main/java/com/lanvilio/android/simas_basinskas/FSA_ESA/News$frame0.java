/*
 * Turns items of a text list into strings joined by ": " and appends them to another list, one
 * entry for each call that passes an item's index. The frame holds both lists in $list and $text,
 * and appendItem reads them on every call. Kawa reaches appendItem through the ModuleMethod in
 * lambda$Fn17: match1 accepts any single argument for selector 1, and apply1 passes it on. The
 * form of the entry depends on the index. One form is used when the index equals News.Lit78 and is
 * not the last position of $text, another when it is the last position, and a third otherwise.
 */
package com.lanvilio.android.simas_basinskas.FSA_ESA;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * The two fields are the state appendItem reads; nothing in this class assigns them. Every read of
 * index, $list or $text in appendItem first tests whether the value is a Package. If it is, the
 * read raises an Unbound Variable runtime error naming that variable instead of passing the value
 * on to a primitive.
 */
public class News$frame0 extends ModuleBody {
  /**
   * Destination list. Each call of appendItem that completes adds one joined string to it through
   * the add-items-to-list primitive.
   */
  Object $list;
  /**
   * Source list of strings. appendItem reads the item at the index and the one at index minus
   * News.Lit31, and cuts them with the segment primitive, which takes a start and a length. The
   * current item keeps the part from News.Lit31 whose length is its own length minus News.Lit92.
   * The earlier item keeps News.Lit106 characters starting at its length minus News.Lit104.
   */
  Object $text;

  /**
   * Single-argument entry for this frame. Selector 1 is the only one handled, and its result is
   * whatever the add-items-to-list primitive returns.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: {
        Object result = appendItem(arg1);
        return result;
      }
    }
    return super.apply1(method, arg1);
  }

  /**
   * No type test is made, because appendItem takes the index as an Object and leaves the checks to
   * the runtime primitives it calls.
   */
  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    switch (method.selector) {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        // pc 1 records one stored argument, and returning 0 tells Kawa the call may go on to
        // apply1.
        return 0;
    }
    return super.match1(method, arg1, ctx);
  }

  /**
   * Procedure object for appendItem. Selector 1 ties it to the cases in match1 and apply1, and
   * passing this makes those calls use this frame's $list and $text.
   */
  final ModuleMethod lambda$Fn17 = new ModuleMethod(this, 1, null, 4097);

  // Builds an entry from the text item at index and the one before it, joined by ": ", and adds it to the list.
  Object appendItem(Object index) throws Throwable {
    // yail-equal? gives Boolean.FALSE for unequal values. So the first form needs the index to
    // equal News.Lit78 but not the length of $text, the second needs the index to equal that
    // length, and the third takes every other index. For example, with three items in $text and
    // index 3, the first test fails whatever News.Lit78 is, so the second form is used. The first
    // form joins the whole earlier item with a segment of the current item. The second joins a
    // segment of the earlier item with the whole current item. The third joins segments of both.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
            "The variable ", runtime.getDisplayRepresentation(News.Lit83),
            " is not bound in the current context"), "Unbound Variable") : index,
        News.Lit78), News.Lit84, "=") != Boolean.FALSE
        // A single entry is both the first and the last, and only the last entry's form fits it.
        && runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
            index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                " is not bound in the current context"), "Unbound Variable") : index,
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(
                $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                    "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                    " is not bound in the current context"), "Unbound Variable") : $text),
                News.Lit97, "length of list")), News.Lit98, "=") == Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
            $list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(News.Lit85),
                " is not bound in the current context"), "Unbound Variable") : $list,
            runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                    $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                        "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                        " is not bound in the current context"), "Unbound Variable") : $text,
                    runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                            " is not bound in the current context"), "Unbound Variable") : index,
                        News.Lit31), News.Lit87, "-")), News.Lit88, "select list item"),
                ": ",
                runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                        $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                            " is not bound in the current context"), "Unbound Variable") : $text,
                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                            " is not bound in the current context"), "Unbound Variable") : index),
                        News.Lit89, "select list item"),
                    News.Lit31,
                    runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                        runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(
                            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                                $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                    "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                                    " is not bound in the current context"), "Unbound Variable") : $text,
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                    "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                                    " is not bound in the current context"), "Unbound Variable") : index),
                                News.Lit90, "select list item")), News.Lit91, "length"),
                        News.Lit92), News.Lit93, "-")), News.Lit94, "segment")),
                News.Lit95, "join")), News.Lit96, "add items to list")
        : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(
            index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                " is not bound in the current context"), "Unbound Variable") : index,
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(
                $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                    "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                    " is not bound in the current context"), "Unbound Variable") : $text),
                News.Lit97, "length of list")), News.Lit98, "=") != Boolean.FALSE
        ? runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
            $list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(News.Lit85),
                " is not bound in the current context"), "Unbound Variable") : $list,
            runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(
                runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                        $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                            " is not bound in the current context"), "Unbound Variable") : $text,
                        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                            index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                                " is not bound in the current context"), "Unbound Variable") : index,
                            News.Lit31), News.Lit99, "-")), News.Lit100, "select list item"),
                    runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                        runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(
                            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                                $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                    "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                                    " is not bound in the current context"), "Unbound Variable") : $text,
                                runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                                    index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                        "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                                        " is not bound in the current context"), "Unbound Variable") : index,
                                    News.Lit31), News.Lit101, "-")), News.Lit102, "select list item")),
                            News.Lit103, "length"),
                        News.Lit104), News.Lit105, "-"),
                    News.Lit106), News.Lit107, "segment"),
                ": ",
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                    $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                        "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                        " is not bound in the current context"), "Unbound Variable") : $text,
                    index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                        "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                        " is not bound in the current context"), "Unbound Variable") : index),
                    News.Lit108, "select list item")),
                News.Lit109, "join")), News.Lit110, "add items to list")
        : runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(
            $list instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                "The variable ", runtime.getDisplayRepresentation(News.Lit85),
                " is not bound in the current context"), "Unbound Variable") : $list,
            runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(
                runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                        $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                            " is not bound in the current context"), "Unbound Variable") : $text,
                        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                            index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                                " is not bound in the current context"), "Unbound Variable") : index,
                            News.Lit31), News.Lit111, "-")), News.Lit112, "select list item"),
                    runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                        runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(
                            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                                $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                    "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                                    " is not bound in the current context"), "Unbound Variable") : $text,
                                runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                                    index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                        "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                                        " is not bound in the current context"), "Unbound Variable") : index,
                                    News.Lit31), News.Lit113, "-")), News.Lit114, "select list item")),
                            News.Lit115, "length"),
                        News.Lit104), News.Lit116, "-"),
                    News.Lit106), News.Lit117, "segment"),
                ": ",
                runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(
                    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                        $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                            " is not bound in the current context"), "Unbound Variable") : $text,
                        index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                            "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                            " is not bound in the current context"), "Unbound Variable") : index),
                        News.Lit118, "select list item"),
                    News.Lit31,
                    runtime.callYailPrimitive(AddOp.$Mn, LList.list2(
                        runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(
                            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(
                                $text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                    "The variable ", runtime.getDisplayRepresentation(News.Lit86),
                                    " is not bound in the current context"), "Unbound Variable") : $text,
                                index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend(
                                    "The variable ", runtime.getDisplayRepresentation(News.Lit83),
                                    " is not bound in the current context"), "Unbound Variable") : index),
                                News.Lit119, "select list item")), News.Lit120, "length"),
                        News.Lit92), News.Lit121, "-")), News.Lit122, "segment")),
                News.Lit123, "join")), News.Lit124, "add items to list");
  }
}
