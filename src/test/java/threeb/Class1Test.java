/*
 * Tests Class1 against the runtime's MWMCR, whose invoke prints each call as name(inputs) to
 * standard output or throws MWException. Standard output and error are captured around each test
 * so the printed calls can be compared. The tests also check archive extraction into a temporary
 * folder, dispose and disposeAllInstances, and that every Class1Remote method has a Class1
 * counterpart.
 */
package threeb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.rmi.Remote;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Class1Test
{
  @Rule
  public TemporaryFolder fFolder = new TemporaryFolder();

  /**
   * JUnit creates a new test instance for each test, so each test gets fresh buffers;
   * capturePrinting swaps them in before the test and restorePrinting restores the saved streams
   * after it.
   */
  private final ByteArrayOutputStream fOut = new ByteArrayOutputStream();
  private final ByteArrayOutputStream fErr = new ByteArrayOutputStream();
  private final PrintStream fSavedOut = System.out;
  private final PrintStream fSavedErr = System.err;

  @Before
  public void capturePrinting()
  {
    System.setOut(new PrintStream(fOut, true));
    System.setErr(new PrintStream(fErr, true));
  }

  @After
  public void restorePrinting()
  {
    System.setOut(fSavedOut);
    System.setErr(fSavedErr);
  }

  /**
   * Passes only if threeb with these outputs and inputs throws MWException; any other exception
   * propagates and fails the test.
   */
  private static void assertCallFails(Class1 component, Object[] lhs, Object... rhs)
  {
    try {
      component.threeb(lhs, rhs);
      fail("no MWException");
    } catch (MWException expected) {
    }
  }

  @Test
  public void mainRunsThreebWithTheArgumentsAndPrintsErrors()
  {
    // Three arguments print one call; the fourth exceeds the signature, and main reports that
    // MWException on standard error, since this test declares no checked exception.
    Class1.main(new String[] {"a", "b", "c"});
    Class1.main(new String[] {"a", "b", "c", "d"});
    assertEquals(String.format("threeb(a, b, c)%n"), fOut.toString());
    assertTrue(fErr.toString().contains("MWException"));
  }

  @Test
  public void threebFormsReachTheFunctionAndCheckTheSignature() throws MWException
  {
    Class1 component = new Class1();
    // The varargs form takes only inputs and gives back an empty array here.
    assertArrayEquals(new Object[0], component.threeb(1, 2, 3));
    // Lists and arrays are both accepted; the first argument holds the outputs and the second the
    // inputs, as the printed x, y and 4.5 show.
    component.threeb(Collections.emptyList(), Arrays.asList("x", "y"));
    component.threeb(new Object[0], new Object[] {4.5});
    assertEquals(String.format("threeb(1, 2, 3)%nthreeb(x, y)%nthreeb(4.5)%n"), fOut.toString());
    // Three inputs pass and four fail, and no outputs pass while one fails, so the signature
    // allows at most three inputs and no outputs.
    assertCallFails(component, new Object[0], 1, 2, 3, 4);
    assertCallFails(component, new Object[1]);
  }

  @Test
  public void directoryArchiveIsExtractedThereAndMissingOneFails() throws Exception
  {
    File dir = fFolder.newFolder();
    // The single byte 7 lets the copy be recognized after extraction.
    Files.write(new File(dir, "threeb.ctf").toPath(), new byte[] {7});
    new Class1(dir.getPath());
    // Extraction creates one subdirectory under dir, so extracted[0] is where the copy must be.
    File[] extracted = dir.listFiles(File::isDirectory);
    assertArrayEquals(new byte[] {7},
                      Files.readAllBytes(new File(extracted[0], "threeb.ctf").toPath()));
    try {
      // An empty folder has no threeb.ctf, so construction fails.
      new Class1(fFolder.newFolder().getPath());
      fail("no MWException");
    } catch (MWException expected) {
    }
  }

  @Test
  public void optionsWithoutSourceUseTheBuiltInArchiveAndStayUnchanged() throws MWException
  {
    File dir = fFolder.getRoot();
    // A null source must make Class1 fall back to its built-in archive without writing that source
    // back into the caller's options.
    MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(dir.getPath()), null);
    new Class1(options);
    assertNull(options.getCtfSource());
    assertTrue(new File(dir.listFiles()[0], "threeb.ctf").isFile());
  }

  @Test
  public void callsFailAfterDispose() throws MWException
  {
    Class1 component = new Class1();
    component.dispose();
    // Even a call with no outputs and no inputs fails once the instance is disposed.
    assertCallFails(component, new Object[0]);
  }

  @Test
  public void disposeAllInstancesDisposesEveryLiveInstance() throws MWException
  {
    Class1 first = new Class1();
    Class1 second = new Class1();
    // One static call must reach both live instances, so Class1 has to keep track of every
    // instance it creates.
    Class1.disposeAllInstances();
    assertCallFails(first, new Object[0]);
    assertCallFails(second, new Object[0]);
  }

  @Test
  public void class1ServesEveryMethodOfClass1Remote() throws NoSuchMethodException
  {
    assertTrue(Remote.class.isAssignableFrom(Class1Remote.class));
    // getMethod throws NoSuchMethodException when Class1 has no matching method, which fails the
    // test; RemoteExample's proxy depends on this match.
    for (Method method : Class1Remote.class.getMethods()) {
      Class1.class.getMethod(method.getName(), method.getParameterTypes());
    }
  }
}
