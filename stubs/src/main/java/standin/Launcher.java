// Stand-in for the game (not Minecraft): loads the mod as Forge would (a single-player game: both sides), makes a flat world with the
// player Dev, and runs typed lines: "/..." chat commands, summon, setblock, tp, kill, use, op, deop, tick [n], data.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.locale.Language;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
	private static Launcher game;
	public final MinecraftServer server = new MinecraftServer();

	public static void main(String[] args) throws Exception {
		Launcher launcher = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				Log.println("> " + line);
				launcher.run(line.trim());
			}
		}
	}

	/**
	 * Loads the mod and joins the world, once per process; later calls give the same game.
	 */
	public static synchronized Launcher start() throws Exception {
		if (game == null)
			game = new Launcher();
		return game;
	}

	private Launcher() throws Exception {
		URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No mod on the classpath: META-INF/mods.toml not found");
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!modId.find())
			throw new IllegalStateException("mods.toml names no modId");
		Language.load(modId.group(1));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> classes = scan(toml);
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1)))
				c.getConstructor().newInstance();
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null)
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Only these five registries get a RegisterEvent; Forge posts one for every registry,
		// blocks included.
		for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.ITEMS))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new FMLClientSetupEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Dev".getBytes()), "Dev");
		server.setOp("Dev", 4);
		Minecraft.getInstance().f_91074_ = new LocalPlayer(new ClientLevel(), profile);
		ServerPlayer player = new ServerPlayer(server, server.overworld(), profile);
		player.moveTo(0.5, 64, 0.5);
		SimpleChannel.connect(player);
		server.getPlayerList().placeNewPlayer(player);
	}

	private static List<Class<?>> scan(URL toml) throws Exception {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			String path = toml.getPath().substring("file:".length(), toml.getPath().indexOf("!"));
			try (JarFile jar = new JarFile(new File(path))) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		} else {
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader()));
		return classes;
	}

	public ServerLevel level() {
		return server.overworld();
	}

	public ServerPlayer player() {
		return server.getPlayerList().getPlayers().get(0);
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			server.tick();
	}

	public Entity summon(String id, double x, double y, double z) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (type == null)
			throw new IllegalArgumentException("Unknown entity type " + id);
		Entity entity = type.create(level());
		entity.moveTo(x, y, z);
		if (entity instanceof Mob mob)
			mob.finalizeSpawn(level(), new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
		level().addFreshEntity(entity);
		return entity;
	}

	/**
	 * Runs one typed line; a mistyped line is reported, not thrown.
	 */
	public void run(String line) {
		String[] w = line.split(" ");
		try {
			switch (line.startsWith("/") ? "/" : w[0]) {
				case "/" -> server.getCommands().performPrefixedCommand(player().createCommandSourceStack(), line.substring(1));
				case "summon" -> summon(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				// Any id but minecraft:stone places air, where the game's setblock command places
				// the named block.
				case "setblock" -> level().setBlock(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), (w[4].equals("minecraft:stone") ? Blocks.STONE : Blocks.AIR).defaultBlockState());
				case "tp" -> player().teleportTo(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
				case "kill" -> new ArrayList<>(level().getAllEntities()).stream().filter(e -> e.getType().toString().equals(new ResourceLocation(w[1]).toString())).forEach(Entity::kill);
				case "use" -> {
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1]));
					Log.println("[use] " + w[1] + ": " + item.useOn(new UseOnContext(level(), player(), new BlockPos(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])))));
				}
				case "op" -> server.setOp("Dev", 4);
				case "deop" -> server.setOp("Dev", 0);
				case "tick" -> tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				case "data" -> level().getAllEntities().forEach(e -> Log.println(describe(e)));
				default -> Log.println("[error] Unknown line: " + line);
			}
		} catch (RuntimeException e) {
			Log.println("[error] " + e);
		}
	}

	public static String describe(Entity e) {
		StringBuilder s = new StringBuilder(e.getType() + " #" + e.getId() + " at " + e.position() + " motion " + e.getDeltaMovement());
		if (e instanceof LivingEntity l)
			s.append(" health ").append(l.getHealth()).append(" effects ").append(l.getActiveEffects());
		if (e instanceof Mob m)
			s.append(" target ").append(m.getTarget());
		StringBuilder data = new StringBuilder();
		for (Class<?> c = e.getClass(); c != Entity.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == EntityDataAccessor.class) {
					try {
						data.append(data.length() == 0 ? "" : ", ").append(f.getName()).append('=').append(e.getEntityData().get((EntityDataAccessor<?>) f.get(null)));
					} catch (ReflectiveOperationException | RuntimeException ex) {
						data.append(f.getName()).append("=?");
					}
				}
			}
		}
		return s.append(" synced {").append(data).append("} persistent ").append(e.getPersistentData()).toString();
	}
}
