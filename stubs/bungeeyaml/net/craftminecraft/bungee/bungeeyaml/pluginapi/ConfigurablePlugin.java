// Stand-in for BungeeYAML: the data folder's config.yml, the jar's as defaults.
package net.craftminecraft.bungee.bungeeyaml.pluginapi;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import net.md_5.bungee.api.plugin.Plugin;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class ConfigurablePlugin extends Plugin {

	private File file = new File(getDataFolder(), "config.yml");

	private YamlConfiguration config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();

	{
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getResourceAsStream("config.yml"))));
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			config.save(file);
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
}
