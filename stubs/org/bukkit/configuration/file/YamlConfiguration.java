// Stand-in for the Bukkit API (no registry here serves it), written from MTitle's callers.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}

	/** A missing file gives an empty configuration; an unreadable one is reported and gives one too. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				Object values = new Yaml().load(reader);
				if (values instanceof Map) {
					config.root.putAll((Map<String, Object>) values);
				}
			} catch (IOException | YAMLException e) {
				e.printStackTrace();
			}
		}
		return config;
	}
}
