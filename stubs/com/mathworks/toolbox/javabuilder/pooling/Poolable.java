// Stand-in for the MATLAB Runtime's Java layer.
package com.mathworks.toolbox.javabuilder.pooling;

public interface Poolable extends java.rmi.Remote
{
}
