/*
 * Opens News through onCreate or Form.main, and reads ListView1's Elements from its property map.
 * The FirebaseDB stub reads its answers from a properties file named by the firebase.data system
 * property. Alerts and main's printout go to System.out, which each test captures and restores.
 */
package com.lanvilio.android.simas_basinskas.FSA_ESA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.ComponentBase;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NewsTest {
  /**
   * Properties ends the key at the first "=", so the tag is News and the rest is the value holding
   * three entries.
   */
  static final String THREE = "News=2026-12-01=Opening day, 2026-12-05=Exam results, 2026-12-09=Winter break\n";

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  final ByteArrayOutputStream out = new ByteArrayOutputStream();
  PrintStream console;

  @Before
  public void captureOutput() {
    console = System.out;
    // RuntimeErrorAlert prints here, while androidLogForm writes to System.err. So out holds only
    // alerts, plus the screen dump in the main tests.
    System.setOut(new PrintStream(out, true));
  }

  @After
  public void restoreOutput() {
    System.setOut(console);
  }

  void useData(String data) throws Exception {
    File file = folder.newFile();
    Files.writeString(file.toPath(), data);
    // The system property outlives the test, so each open rewrites it before making the screen.
    System.setProperty("firebase.data", file.getPath());
  }

  News open(String data) throws Throwable {
    useData(data);
    News news = new News();
    news.onCreate();
    return news;
  }

  static Object elements(News news) {
    return ((ComponentBase) news.lookupInFormEnvironment(Symbol.valueOf("ListView1"))).properties.get("Elements");
  }

  @Test
  public void showsEachEntryAsDateAndText() throws Throwable {
    News news = open(THREE);
    assertEquals(List.of("2026-12-01: Opening day", "2026-12-05: Exam results", "2026-12-09: Winter break"),
        elements(news));
    assertEquals(List.of("2026-12-01: Opening day"), elements(open("News=2026-12-01=Opening day\n")));
    // An empty out means neither opening raised an alert.
    assertEquals("", out.toString());
  }

  @Test
  public void missingTagGivesAnEmptyListAndNoAlert() throws Throwable {
    News news = open("Other=2026-12-01=Opening day\n");
    // The default "" comes back as the value, and its single piece gives an empty range and an
    // empty list.
    assertEquals(List.of(), elements(news));
    assertEquals("", out.toString());
  }

  @Test
  public void malformedNewsGoesToTheRuntimeErrorAlert() throws Throwable {
    open("News=a=b\n");
    // The value "a=b" splits into "a" and "b", and the expected text shows a segment of length 10
    // asked from "a". Its start is 1 - 9 = -8, so the error is shown as an alert.
    assertEquals("Invalid text operation: Segment: start -8 and length 10 do not fit in a text of length 1\n",
        out.toString());
  }

  @Test
  public void companionBuildsTheSameScreen() throws Throwable {
    useData(THREE);
    String app = screen();
    assertTrue(app.contains("Elements=[2026-12-01: Opening day, 2026-12-05: Exam results, 2026-12-09: Winter break]"));
    // The flag is static, so it is reset in finally to keep the other tests in app mode.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      // The companion must print the same components, in the same order, with the same properties
      // as the app.
      assertEquals(app, screen());
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  String screen() throws Throwable {
    out.reset();
    Form.main(new String[] {News.class.getName()});
    return out.toString();
  }

  @Test
  public void unboundVariableIsARuntimeError() {
    News$frame0 frame0 = new News$frame0();
    frame0.$list = new LList();
    // $text holds a value that is not a list. The test expects lambda$Fn17 to report text as
    // unbound rather than fail in another way.
    frame0.$text = String.class.getPackage();
    YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> frame0.lambda$Fn17.apply1(2));
    assertEquals("Unbound Variable", error.getErrorType());
    assertEquals("The variable text is not bound in the current context", error.getMessage());
  }

  @Test
  public void formProceduresRunThroughTheDispatchFrame() throws Throwable {
    // "Other=x" leaves the list empty, so the Elements checked below come only from the
    // hand-dispatched event.
    News news = open("Other=x\n");
    Object firebase = news.lookupInFormEnvironment(Symbol.valueOf("Firebase_DB1"));
    // The component passed in must be the one bound as Firebase_DB1, or dispatchEvent returns
    // false.
    assertEquals(Boolean.TRUE, news.dispatchEvent.applyN(new Object[] {firebase, "Firebase_DB1", "GotValue",
        new Object[] {"News", "2026-12-01=Opening day, 2026-12-05=Exam results"}}));
    assertEquals(List.of("2026-12-01: Opening day", "2026-12-05: Exam results"), elements(news));

    news.process$Mnexception.apply1(new YailRuntimeError("Something failed", "Test Error"));
    assertEquals("Test Error: Something failed\n", out.toString());

    assertEquals(news, news.lookup$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf("News")));
    // The two-argument form gives the caller's default for an unbound name instead of FALSE.
    assertEquals("none", news.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {Symbol.valueOf("Nothing"), "none"}));
    WrongType error = assertThrows(WrongType.class,
        () -> news.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] {"News", news}));
    assertEquals("Argument #1 (News) to 'add-to-form-environment' has wrong type", error.getMessage());
  }
}
