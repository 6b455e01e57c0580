// Build step: the Compose compiler plugin is served only in its "embeddable" form, whose references to the
// compiler's IntelliJ classes are relocated under org.jetbrains.kotlin.com.intellij; kotlin-maven-plugin runs the
// plain compiler, whose IntelliJ classes stay under com.intellij. This copies the plugin jar with those references
// put back (in every UTF-8 constant of every class, and in the service files).
// usage: java Unrelocate.java IN.jar OUT.jar
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.zip.*;

public class Unrelocate {
  static final String[][] MAP = {
    {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
    {"org.jetbrains.kotlin.com.intellij.", "com.intellij."},
  };

  static String fix(String s) {
    for (String[] m : MAP) s = s.replace(m[0], m[1]);
    return s;
  }

  static byte[] fixClass(byte[] in) throws IOException {
    DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
    ByteArrayOutputStream bout = new ByteArrayOutputStream(in.length);
    DataOutputStream w = new DataOutputStream(bout);
    w.writeInt(r.readInt());
    w.writeShort(r.readUnsignedShort());
    w.writeShort(r.readUnsignedShort());
    int count = r.readUnsignedShort();
    w.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = r.readUnsignedByte();
      w.writeByte(tag);
      switch (tag) {
        case 1: w.writeUTF(fix(r.readUTF())); break;
        case 3: case 4: w.writeInt(r.readInt()); break;
        case 5: case 6: w.writeLong(r.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18:
          w.writeShort(r.readUnsignedShort()); w.writeShort(r.readUnsignedShort()); break;
        case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    r.transferTo(w);
    w.flush();
    return bout.toByteArray();
  }

  public static void main(String[] args) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] data = in.readAllBytes();
        if (e.getName().endsWith(".class")) data = fixClass(data);
        else if (e.getName().startsWith("META-INF/services/")) data = fix(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(data);
        out.closeEntry();
      }
    }
  }
}
