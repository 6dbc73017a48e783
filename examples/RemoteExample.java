/*
 * Exports a Class1 as an RMI remote object by wrapping it in a dynamic proxy for Class1Remote,
 * then calls threeb and dispose through the exported stub and unexports it. The proxy's handler
 * finds the Class1 method with the same name and parameter types and runs it on the one shared
 * component.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.rmi.server.UnicastRemoteObject;

import threeb.Class1;
import threeb.Class1Remote;

/** Calls a Class1 over RMI through Class1Remote, as the runtime's remoting would host it. */
public class RemoteExample
{
  public static void main(String[] args) throws Exception
  {
    // The stub that exportObject returns reaches the object through this host name.
    System.setProperty("java.rmi.server.hostname", "localhost");
    final Class1 component = new Class1();
    InvocationHandler handler = (proxy, method, methodArgs) ->
      Class1.class.getMethod(method.getName(), method.getParameterTypes())
        .invoke(component, methodArgs);
    Class1Remote proxy = (Class1Remote) Proxy.newProxyInstance(
      Class1Remote.class.getClassLoader(), new Class[] {Class1Remote.class}, handler);
    // Port 0 lets RMI choose any free port, and the returned stub is what a client would hold.
    Class1Remote stub = (Class1Remote) UnicastRemoteObject.exportObject(proxy, 0);
    stub.threeb(1, 2, 3);
    stub.dispose();
    // Passing true unexports the proxy even if calls are still in progress.
    UnicastRemoteObject.unexportObject(proxy, true);
  }
}
