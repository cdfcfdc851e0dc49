// Example server, a Minecraft server stand-in: loads the plugin, runs the commands given, shoots a zombie.
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin pl = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		pl.onEnable();
		World world = new World();
		Player player = new Player(new Location(world, 0, 64, 0, 0, 0));
		new LivingEntity(new Location(world, 0, 64, 5, 0, 0), 0.6, 1.95);
		for (String name : args) pl.onCommand(player, new Command(name), name, new String[0]);
		AbstractArrow arrow = new AbstractArrow(player.getEyeLocation());
		arrow.setVelocity(player.getEyeLocation().getDirection().multiply(3));
		Bukkit.getPluginManager().callEvent(new EntityShootBowEvent(player, new ItemStack(Material.BOW), arrow, 1, false));
		player.messages.forEach(System.out::println);
		System.out.println("arrow at " + arrow.getLocation().toVector() + " moving " + arrow.getVelocity());
		world.particles.forEach(System.out::println);
		System.out.println(player.sounds);
	}
}
