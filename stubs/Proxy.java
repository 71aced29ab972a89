// Stand-in for the BungeeCord proxy: loads target/'s plugins, posts each argument as chat.
import java.io.File;
import java.util.logging.Logger;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.ChatEvent;
import net.md_5.bungee.api.plugin.PluginManager;
import org.mockito.Mockito;

public class Proxy {

	public static void main(String[] args) {
		ProxyServer proxy = Mockito.mock(ProxyServer.class);
		Mockito.when(proxy.getLogger()).thenReturn(Logger.getGlobal());
		Mockito.when(proxy.getPluginsFolder()).thenReturn(new File("target"));
		PluginManager manager = new PluginManager(proxy);
		Mockito.when(proxy.getPluginManager()).thenReturn(manager);
		ProxyServer.setInstance(proxy);
		manager.detectPlugins(proxy.getPluginsFolder());
		manager.loadPlugins();
		manager.enablePlugins();
		ProxiedPlayer player = Mockito.mock(ProxiedPlayer.class);
		// Only the permission named by the system property "permission" is granted; Mockito
		// answers false for any other.
		Mockito.when(player.hasPermission(System.getProperty("permission"))).thenReturn(true);
		Mockito.doAnswer(a -> { System.out.println("to player: " + a.getArgument(0)); return null; }).when(player).sendMessage(Mockito.anyString());
		for(String line : args) {
			System.out.println((manager.callEvent(new ChatEvent(player, null, line)).isCancelled() ? "blocked: " : "sent: ") + line);
		}
	}
}
