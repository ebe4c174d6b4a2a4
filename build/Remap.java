// Build tool: copies a jar, renaming one package prefix in every class it holds (with ASM).
// The published Kotlin Android Extensions compiler plugin refers to the IntelliJ classes under the
// prefix the embeddable compiler shades them to; kotlin-maven-plugin runs the unshaded compiler,
// so the copy it loads must name them as that compiler does.
// Usage: java -cp <asm jars> Remap.java IN.jar OUT.jar FROM/PREFIX/ TO/PREFIX/
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Remap {
    public static void main(String[] args) throws IOException {
        String from = args[2], to = args[3];
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                return name.startsWith(from) ? to + name.substring(from.length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
