// Stand-in for the MATLAB Runtime's Java layer.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;

public class MWMCR implements Disposable
{
  private boolean fDisposed;

  /** Copies the archive to extractLocation/componentId/componentName.ctf. */
  public static MWMCR newInstance(MWComponentOptions options, Class componentClass,
                                  String componentName, String componentId, int[] version)
    throws MWException
  {
    // This stub ignores componentClass and version and copies the archive as is, whereas the real
    // runtime unpacks it.
    File directory = new File(options.getExtractLocation().getDirectory(), componentId);
    try (InputStream archive = options.getCtfSource().open(componentName)) {
      directory.mkdirs();
      Files.copy(archive, new File(directory, componentName + ".ctf").toPath(),
                 StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new MWException("No archive for " + componentName + ": " + e);
    }
    return new MWMCR();
  }

  public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
  {
    return Arrays.asList(rhs);
  }

  /** Checks the call against the signature and prints it, as name(input, ...). */
  public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
  {
    if (fDisposed) {
      throw new MWException("Instance disposed");
    }
    if (rhs.size() > signature.fMaxInputs && !signature.fHasVarargin) {
      throw new MWException("Too many inputs to " + signature.fName);
    }
    if (lhs.size() > signature.fMaxOutputs && !signature.fHasVarargout) {
      throw new MWException("Too many outputs from " + signature.fName);
    }
    // This stub only prints the call and never fills lhs; the real runtime runs the MATLAB
    // function and returns its outputs in lhs.
    StringJoiner call = new StringJoiner(", ", signature.fName + "(", ")");
    for (Object input : rhs) {
      call.add(String.valueOf(input));
    }
    System.out.println(call);
  }

  public void runMain(MWFunctionSignature signature, String[] args) throws MWException
  {
    invoke(Collections.emptyList(), Arrays.asList(args), signature);
  }

  public void dispose()
  {
    fDisposed = true;
  }
}
