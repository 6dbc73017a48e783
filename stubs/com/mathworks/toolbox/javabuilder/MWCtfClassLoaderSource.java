// Stand-in for the MATLAB Runtime's Java layer.
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class MWCtfClassLoaderSource implements MWCtfSource
{
  private final Class fClass;

  public MWCtfClassLoaderSource(Class componentClass)
  {
    fClass = componentClass;
  }

  public InputStream open(String componentName) throws FileNotFoundException
  {
    InputStream archive = fClass.getResourceAsStream(componentName + ".ctf");
    if (null == archive) {
      throw new FileNotFoundException(componentName + ".ctf");
    }
    return archive;
  }
}
