// Build tool: rewrites a support-library AAR to AndroidX names with the jetifier processor (served
// as com.android.tools.build.jetifier:jetifier-processor), using its default configuration.
// Usage: java -cp <jetifier jars> Jetify.java IN.aar OUT.aar
import java.io.File;
import java.util.Collections;
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // Forward mode, not rewriting the support library itself; a type missing from the map keeps
        // its name; no ambiguous packages; signatures kept; no data binding.
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
