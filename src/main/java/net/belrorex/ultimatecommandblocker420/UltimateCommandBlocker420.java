/*
 * Blocks chat commands on a BungeeCord proxy: each chat message is checked against the configured
 * blocked list, and players without the bypass permission have it cancelled and receive the block
 * message.
 */
package net.belrorex.ultimatecommandblocker420;

import java.util.List;
import java.util.Locale;

import net.craftminecraft.bungee.bungeeyaml.pluginapi.ConfigurablePlugin;
import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;

public class UltimateCommandBlocker420 extends ConfigurablePlugin implements Listener {

	public List<String> BCmds;
	
	public String BlockMessage;
	
	public String BlockPermBypass;
	
	@Override
	public void onEnable() {
		enable();
	}

	public void enable() {
		getProxy().getPluginManager().registerListener(this, this);
		configStuff();
	}

	public void configStuff() {
		// Copying defaults and then saving writes any missing default keys to the file before the
		// three settings are read.
		getConfig().options().copyDefaults(true);
		saveConfig();
		BCmds = getConfig().getStringList("BlockedCommands");
		BlockMessage = getConfig().getString("BlockMessage");
		
		BlockPermBypass = getConfig().getString("BlockPermBypass");
		
	}
	
	@EventHandler
	public void BungeeChat(ChatEvent ev) {
		ProxiedPlayer p = (ProxiedPlayer) ev.getSender();
		String msg = ev.getMessage();
		// The first matching entry decides; returning stops the scan for bypassing players too.
		for(String cmdz : BCmds) {
			if(matchesBlocked(msg, cmdz)) {
				if(!p.hasPermission(BlockPermBypass)) {
					ev.setCancelled(true);
					// Converts '&' colour codes in the configured message.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', BlockMessage));
				}
				return;
			}
			
		}
	}

	private boolean matchesBlocked(String msg, String cmdz) {
		if(msg == null || cmdz == null || cmdz.trim().isEmpty()) {
			return false;
		}
		String m = msg.trim().toLowerCase(Locale.ROOT);
		String c = cmdz.trim().toLowerCase(Locale.ROOT);
		// Trimmed and case-insensitive: entry "/tp" matches "/TP bob" and "/tp", but not "/tpa".
		return m.equals(c) || m.startsWith(c + " ");
	}

}
