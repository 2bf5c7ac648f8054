/*
 * Reads one template file as UTF-8, migrates it with a TemplateReader in the chosen language (jsp
 * or ftl), and prints the migrated script. It then prints every area the reader collected, with
 * its name, available components and script, and finally whether the original script already
 * counts as migrated.
 */
import info.magnolia.templatingkit.migration.templatescript.TemplateReader;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/** Migrates one template file: MigrateTemplate jsp|ftl FILE [area] */
public class MigrateTemplate {
    public static void main(String[] args) throws Exception {
        if (args.length < 2 || !(args[0].equals("jsp") || args[0].equals("ftl"))) {
            System.err.println("usage: MigrateTemplate jsp|ftl FILE [area]  (languages: jsp, ftl)");
            System.exit(2);
        }
        String script = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        // Only an exact third argument "area" marks the file as an area script; any other third
        // word is ignored.
        boolean isArea = args.length > 2 && args[2].equals("area");
        TemplateReader reader = new TemplateReader();
        System.out.println(reader.migrateScript(args[0], script, isArea));
        for (Map<String, Object> area : reader.getAreas().values()) {
            System.out.println("== area " + area.get("name") + ", available components: " + area.get("availableComponents"));
            System.out.println(area.get("script"));
        }
        System.out.println("== already migrated: " + reader.isMigrated(args[0], script, isArea));
    }
}
