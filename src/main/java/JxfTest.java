/*
 * Command-line driver that loads an XML configuration through XFXmlRuntime with any extra options,
 * then executes it twice with the same optional header text and prints both results.
 */
import com.cymelia.xf.XFXmlRuntime;

public class JxfTest {
   public static void main(String[] args) { 
      if (args.length == 0) {
         System.err.println("Usage: <xml_file> [options] [-- 'text']");
         return;
      }

      XFXmlRuntime xmlRuntime = new XFXmlRuntime();
      String configFile = args[0];
      String[] options = null;
      int nbOptions = 0;
      String header = null;

      if (args.length > 1) {
         // A trailing "--" marks header text, so {f, a, --, hi} gives one option "a" and header
         // "hi".
         if (args.length > 2 && args[args.length - 2].equals("--")) {
            nbOptions = args.length-3;
            header = args[args.length-1];
         } 
         else {
            nbOptions = args.length-1; 
         }
      }

      // Options stay null when none are given.
      if (nbOptions > 0) {
          options = new String[nbOptions];
          System.arraycopy(args, 1, options, 0, nbOptions);
      }

      xmlRuntime.loadConfigFile(configFile, options);

      System.out.println("TEST1: ");
      System.out.println(xmlRuntime.execute(header));
      System.out.println("TEST2: ");
      System.out.println(xmlRuntime.execute(header));
   }
}
