// Stand-in for the MATLAB Runtime's Java layer.
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
  void dispose();
}
