// Stand-in for the MATLAB Runtime's Java layer.
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception
{
  public MWException(String message)
  {
    super(message);
  }
}
