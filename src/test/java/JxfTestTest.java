/*
 * Tests JxfTest.main and XFXmlRuntime against a temporary file holding "<app/>", capturing both
 * standard streams so printed text can be compared exactly.
 */
import static org.junit.Assert.assertEquals;

import com.cymelia.xf.XFXmlRuntime;
import java.io.*;
import java.nio.file.Files;
import org.junit.*;

public class JxfTestTest {
   private String xml;
   private final ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();

   @Before
   public void setUp() throws IOException {
      xml = Files.writeString(Files.createTempFile("app", ".xml"), "<app/>").toString();
      // Redirecting both standard streams lets the assertions read everything main prints.
      System.setOut(new PrintStream(out));
      System.setErr(new PrintStream(err));
   }

   private static String twice(String result) {
      // Builds the expected output of two labelled runs, each printing the text, then the file
      // content; for example twice("hi\n") gives "TEST1: \nhi\n<app/>\nTEST2: \nhi\n<app/>\n".
      return "TEST1: \n" + result + "<app/>\nTEST2: \n" + result + "<app/>\n";
   }

   @Test
   public void mainExecutesConfigTwice() {
      JxfTest.main(new String[] {xml, "a", "b", "--", "head"});
      assertEquals(twice("head\na\nb\n"), out.toString());
   }

   @Test
   public void mainWithoutArgumentsPrintsUsage() {
      JxfTest.main(new String[0]);
      assertEquals("", out.toString());
      assertEquals("Usage: <xml_file> [options] [-- 'text']\n", err.toString());
   }

   @Test
   public void runtimeExecutesWithoutHeader() {
      XFXmlRuntime runtime = new XFXmlRuntime(xml, new String[] {"a"});
      new XFXmlRuntime();
      assertEquals("a\n<app/>", runtime.execute(null));
   }

   @Test
   public void dashDashSplitsHeaderFromOptions() {
      JxfTest.main(new String[] {xml, "--", "hi"});
      JxfTest.main(new String[] {xml, "a", "b"});
      // Both calls write to the same captured stream, so their expected outputs are joined in call
      // order.
      assertEquals(twice("hi\n") + twice("a\nb\n"), out.toString());
   }
}
