/*
 * Java wrapper over the native jxf library: each instance keeps a native context handle created in
 * its constructor and passes it to every native call, so configuration loading and execution act
 * on the same native application.
 */
package com.cymelia.xf;

public class XFXmlRuntime {
   /**
    * Handle of this instance's native application.
    */
   private long context;
   
   static {
      try {
         System.loadLibrary("jxf");
      } 
      catch(UnsatisfiedLinkError e) {
         System.out.println("Can't load native library jxf "+e.getMessage());
      }
   }

   public XFXmlRuntime() {
      context = nativeCreateXmlApplication();
   }

   public XFXmlRuntime(String xmlFile, String[] options) {
      context = nativeCreateXmlApplication();
      nativeLoadConfigFile(context, xmlFile, options);
   }

   public void loadConfigFile(String xmlFile, String[] options) {
      nativeLoadConfigFile(context, xmlFile, options);
   }

   public String execute(String header) {
      return nativeExecute(context, header);
   }

   private native long nativeCreateXmlApplication();
   private native void nativeLoadConfigFile(long context, String xmlFile, String[] options);
   private native String nativeExecute(long context, String header);
}
