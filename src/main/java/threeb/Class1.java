package threeb;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Class1 extends MWComponentInstance<Class1>
{
  /**
   * Registry of every live instance, guarded by the Class1.class lock, so that disposeAllInstances
   * can reach instances the caller no longer holds.
   */
  private static final Set<Disposable> sInstances = new HashSet<Disposable>();
  
  
  /**
   * Zero outputs and exactly three inputs; the zero output count is why the varargs threeb always
   * returns an empty array.
   */
  private static final MWFunctionSignature sThreebSignature =
    new MWFunctionSignature(/* max outputs = */ 0,
                            /* has varargout = */ false,
                            /* function name = */ "threeb",
                            /* max inputs = */ 3,
                            /* has varargin = */ false);
  
  
  private Class1(final MWMCR mcr) throws MWException
  {
    // Registration happens only after super(mcr) succeeds, so a failed construction leaves nothing
    // in sInstances.
    super(mcr);
    // add this to sInstances
    synchronized(Class1.class) {
      sInstances.add(this);
    }
  }
  
  /** Constructs a new instance of the threeb component. */
  public Class1() throws MWException
  {
    this(ThreebMCRFactory.newInstance());
  }
  
  private static MWComponentOptions getPathToComponentOptions(String path)
  {
    // The same path serves as both the archive source and the extract location.
    return new MWComponentOptions(new MWCtfExtractLocation(path),
                                  new MWCtfDirectorySource(path));
  }
  /** Constructs a new instance of the threeb component from a component archive.
    * @param pathToComponentCTFArchive Path to threeb component archive, used both as
    *                                  the archive source and the extract location.
    */
  public Class1(final String pathToComponentCTFArchive) throws MWException
  {
    this(ThreebMCRFactory.newInstance(getPathToComponentOptions(pathToComponentCTFArchive)));
  }
  
  /**
   * Constructs a new instance of the threeb component, using the
   * specified options.
   *
   *
   * @param componentOptions Options for creating the embedded component.
   */
  public Class1(final MWComponentOptions componentOptions) throws MWException
  {
    this(ThreebMCRFactory.newInstance(componentOptions));
  }
  /** This method causes this instance of the class to be unloaded from memory.
    * It will no longer be possible to call methods on this instance.
    */
  @Override
  public void dispose()
  {
    // Removal sits in finally so the instance leaves the registry even if super.dispose throws.
    try {
      super.dispose();
    } finally {
      synchronized(Class1.class) {
        sInstances.remove(this);
      }
    }
  }
  /** Runs the threeb function with the command-line arguments, using a
    * newly created MCR instance that is disposed afterwards.
    */
  public static void main(String[] args)
  {
    // Any Throwable is printed, not rethrown, so main does not end by throwing.
    try {
      MWMCR mcr = ThreebMCRFactory.newInstance();
      mcr.runMain(sThreebSignature, args);
      mcr.dispose();
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }
  
  /** Disposes all instances of the Class1 component that are currently loaded. */
  public static void disposeAllInstances()
  {
    synchronized(Class1.class) {
      for (Disposable instance : sInstances.toArray(new Disposable[0])) {
        instance.dispose();
      }
      sInstances.clear();
    }
  }
  /** Invokes the first MATLAB function from the threeb component. */
  public void threeb(final List lhs, final List rhs) throws MWException
  {
    fMCR.invoke(lhs, rhs, sThreebSignature);
  }
  /** Invokes the first MATLAB function from the threeb component. */
  public void threeb(final Object[] lhs, final Object[] rhs) throws MWException
  {
    fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sThreebSignature);
  }
  /** Invokes the first MATLAB function from the threeb component. */
  public Object[] threeb( Object... rhs) throws MWException
  {
    // Zero-length because the signature declares no outputs.
    Object[] lhs = new Object[0];
    fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sThreebSignature), sThreebSignature);
    return lhs;
  }
}
