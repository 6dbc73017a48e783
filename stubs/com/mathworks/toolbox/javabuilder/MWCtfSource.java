// Stand-in for the MATLAB Runtime's Java layer.
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public interface MWCtfSource
{
  /** Opens the archive componentName.ctf. */
  InputStream open(String componentName) throws IOException;
}
