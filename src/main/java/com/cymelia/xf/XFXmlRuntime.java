package com.cymelia.xf;

public class XFXmlRuntime {
   /**
    * Static, so each new instance replaces the handle used by every instance.
    */
   private static long context;
   
   static {
      try {
         System.loadLibrary("jxf");
         context = 0;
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
