// Stand-in for ExternalParser.extractMetadata, which is private in tika-core.
package tika;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

public final class MetadataReader {
    // Reads the tool's output line by line into metadata by the parser's patterns; a pattern
    // with a key stores group 1 under it, one without stores group 2 under the name in group 1.
    // Lines no pattern takes go to the parser's ignored-line consumer.
    public static void extract(ExternalParser parser, InputStream stream, Metadata metadata) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                boolean consumed = false;
                for (Map.Entry<Pattern, String> entry : parser.getMetadataExtractionPatterns().entrySet()) {
                    Matcher m = entry.getKey().matcher(line);
                    if (m.find()) {
                        consumed = true;
                        if (entry.getValue() != null && !entry.getValue().equals("")) {
                            metadata.add(entry.getValue(), m.group(1));
                        } else {
                            metadata.add(m.group(1), m.group(2));
                        }
                    }
                }
                if (!consumed) {
                    parser.getIgnoredLineConsumer().consume(line);
                }
            }
        } catch (IOException e) {
            // Reading stops at the first failure, as the parser's own reader does.
        } finally {
            IOUtils.closeQuietly(reader);
            IOUtils.closeQuietly(stream);
        }
    }
}
