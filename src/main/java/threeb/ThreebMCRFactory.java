package threeb;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class ThreebMCRFactory
{    
  private static final String sComponentId = "threeb_C2E651DA880EAFEA32465AB3BE0C1A32";

	private static final String sComponentName = "threeb";

	private static final MWComponentOptions sDefaultComponentOptions =
    new MWComponentOptions(
      MWCtfExtractLocation.EXTRACT_TO_CACHE, 
      new MWCtfClassLoaderSource(ThreebMCRFactory.class)
    );

	private ThreebMCRFactory()
	{
	}

  /**Returns a new MCR instance for the threeb component.
   * @param componentOptions Options for creating the MCR instance; the default
   *                         archive source is used if none is set.
   @exception MWException An error has occurred during the function call.*/
  public static MWMCR newInstance(MWComponentOptions componentOptions) 
    throws MWException
  {
    // A copy is made rather than setting the source on the caller's options, so their object is
    // left unchanged.
    if (null == componentOptions.getCtfSource()) {
      componentOptions = new MWComponentOptions(componentOptions);
      // The default source reads the archive through this class's class loader.
      componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
    }
    return MWMCR.newInstance(componentOptions, ThreebMCRFactory.class,
            sComponentName, sComponentId, new int[]{9,4,0});
  }

  /**Returns a new MCR instance for the threeb component
   * using the default component options.
   @exception MWException An error has occurred during the function call.*/
  public static MWMCR newInstance() throws MWException
  {
    // The default options already carry a source, so no copy is made here.
    return newInstance(sDefaultComponentOptions);
  }
}
