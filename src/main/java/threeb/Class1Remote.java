package threeb;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

public interface Class1Remote extends Poolable
{
  // MATLAB Function
  /** Invokes the first MATLAB function from the threeb component. */
  Object[] threeb( Object... rhs) throws RemoteException;

  /**
   * Declared with RemoteException so pooled remote instances can be released.
   */
  void dispose() throws RemoteException;

}
