// Stand-in for the MATLAB Runtime's Java layer.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

public class MWCtfExtractLocation
{
  public static final MWCtfExtractLocation EXTRACT_TO_CACHE =
    new MWCtfExtractLocation(new File(System.getProperty("java.io.tmpdir"), "mcrCache").getPath());

  private final String fDirectory;

  public MWCtfExtractLocation(String directory)
  {
    fDirectory = directory;
  }

  public String getDirectory()
  {
    return fDirectory;
  }
}
